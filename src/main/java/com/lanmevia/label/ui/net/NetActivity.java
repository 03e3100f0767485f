/*
 * Connects to a reader over the network from a host and port. The host can be typed, picked from a
 * preset dropdown, pasted as host:port or filled in by LAN discovery. Connect builds a
 * NetworkHandle and connects on a ThreadPool thread, then a main-looper Handler asks the reader
 * for its firmware version. Success records the net link type and the version in GlobalCfg and
 * opens HomeActivity. A failed version read is retried once before the button is re-enabled. The
 * handle, the discovery results and startTime are shared between the click handler, the worker
 * runnable and the callbacks.
 */
package com.lanmevia.label.ui.net;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.databinding.ActivityNetBinding;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.DeviceDiscoveryHelper;
import com.lanmevia.label.util.PowerUtils;
import com.lanmevia.label.util.StartActivityUtils;
import com.lanmevia.label.util.XLog;
import com.mitalor.connect.net.NetworkHandle;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.Version;
import com.mitalor.reader.util.ThreadPool;

import java.util.ArrayList;
import java.util.List;

public class NetActivity extends BaseActivity<ActivityNetBinding> {

    /**
     * Replaced on each connect attempt after the previous handle is disconnected; mConnectRunnable
     * reads it on the pool thread.
     */
    private NetworkHandle mNetworkHandle;
    /**
     * Holds the latest discovery results; the selection dialog uses its indexes, so it changes
     * only when new results arrive.
     */
    private List<DeviceDiscoveryHelper.DiscoveredDevice> mDiscoveredDevices = new ArrayList<>();

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, NetActivity.class));
    }

    @Override
    protected ActivityNetBinding getViewBinding() {
        return ActivityNetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle(R.string.net_connection);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The connect button starts the chain onViewClicked, then mConnectRunnable, then mHandler,
        // then the firmware version consumers.
        binding.btnConnect.setOnClickListener(this::onViewClicked);
        binding.btnSearch.setOnClickListener(v -> searchDevice());
        
        // 初始化服务器地址下拉框
        initServerIpDropdown();
    }
    
    /**
     * Adds three ways to fill host and port: two preset host:port entries, a dropdown that opens
     * on click or focus, and automatic splitting of any host:port text typed or pasted into the IP
     * field.
     */
    private void initServerIpDropdown() {
        // 设置下拉选项
        String[] serverOptions = new String[]{
                "reader.example:9999",
                "203.0.113.14:80"
        };
        
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line,
                serverOptions);
        // setAdapter and showDropDown show that etIP is an autocomplete field; the port field gets
        // no suggestions.
        binding.etIP.setAdapter(adapter);
        
        // 点击自动完成框时显示下拉列表
        binding.etIP.setOnClickListener(v -> binding.etIP.showDropDown());
        binding.etIP.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etIP.showDropDown();
            }
        });
        
        // 当选择下拉项时，同时填充IP和端口
        binding.etIP.setOnItemClickListener((parent, view, position, id) -> {
            // For example, choosing reader.example:9999 puts reader.example in the IP field and
            // 9999 in the port field.
            String selected = (String) parent.getItemAtPosition(position);
            if (selected.contains(":")) {
                // Only the first two pieces are used; text after a second colon is dropped.
                String[] parts = selected.split(":");
                binding.etIP.setText(parts[0]);
                if (parts.length > 1) {
                    binding.etPort.setText(parts[1]);
                }
            }
        });
        
        // 同时监听文本变化，自动解析IP:端口格式
        binding.etIP.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(android.text.Editable s) {
                String text = s.toString();
                if (text.contains(":")) {
                    String[] parts = text.split(":");
                    if (parts.length > 1) {
                        // 临时移除监听器，避免递归调用
                        binding.etIP.removeTextChangedListener(this);
                        binding.etIP.setText(parts[0]);
                        binding.etIP.setSelection(parts[0].length());
                        binding.etPort.setText(parts[1]);
                        // 重新添加监听器
                        binding.etIP.addTextChangedListener(this);
                    }
                }
            }
        });
    }

    private void searchDevice() {
        // The button stays disabled until one of the two callbacks re-enables it, which prevents
        // overlapping searches.
        binding.btnSearch.setEnabled(false);
        binding.btnSearch.setText("搜索中...");

        DeviceDiscoveryHelper.discover(this, new DeviceDiscoveryHelper.DiscoveryCallback() {
            @Override
            public void onResult(List<DeviceDiscoveryHelper.DiscoveredDevice> results) {
                // Results can arrive after the screen starts closing; the UI is left untouched in
                // that case.
                if (isFinishing()) return;
                binding.btnSearch.setEnabled(true);
                binding.btnSearch.setText("搜索设备");
                mDiscoveredDevices.clear();
                // The old results are cleared first, so the list holds only this search's devices
                // and dialog indexes match them.
                mDiscoveredDevices.addAll(results);
                
                // Zero results show a toast, one result fills the fields directly, and two or more
                // open a chooser.
                if (mDiscoveredDevices.isEmpty()) {
                    showToast("未找到设备");
                } else if (mDiscoveredDevices.size() == 1) {
                    DeviceDiscoveryHelper.DiscoveredDevice device = mDiscoveredDevices.get(0);
                    binding.etIP.setText(device.ip);
                    binding.etPort.setText(device.port);
                    showToast("已自动填写找到的设备: " + device.ip);
                } else {
                    showDeviceSelectionDialog();
                }
            }

            @Override
            public void onError(String error) {
                if (isFinishing()) return;
                binding.btnSearch.setEnabled(true);
                binding.btnSearch.setText("搜索设备");
                showToast("搜索出错: " + error);
            }
        });
    }

    private void showDeviceSelectionDialog() {
        String[] items = new String[mDiscoveredDevices.size()];
        // Labels are built in list order, so the dialog's which index maps straight back to the
        // same device.
        for (int i = 0; i < mDiscoveredDevices.size(); i++) {
            items[i] = mDiscoveredDevices.get(i).toString();
        }

        new AlertDialog.Builder(this)
                .setTitle("选择已发现的设备")
                .setItems(items, (dialog, which) -> {
                    DeviceDiscoveryHelper.DiscoveredDevice device = mDiscoveredDevices.get(which);
                    binding.etIP.setText(device.ip);
                    binding.etPort.setText(device.port);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onViewClicked(View sender) {
        // The button is disabled before validation and is restored on the parse failure path or by
        // the later result callbacks.
        binding.btnConnect.setEnabled(false);
        binding.btnConnect.setText(R.string.connecting);
        String ip = binding.etIP.getText().toString().trim();
        String port = binding.etPort.getText().toString().trim();
        // Empty fields fall back to their hint text. A port that does not parse as an int is
        // refused with a toast, and the button comes back.
        if (TextUtils.isEmpty(ip)) {
            // The hint doubles as the default host when the field is empty.
            ip = binding.etIP.getHint().toString();
        }
        if (TextUtils.isEmpty(port)) {
            port = binding.etPort.getHint().toString().trim();
        }
        int portNumber;
        try {
            portNumber = Integer.parseInt(port);
        } catch (NumberFormatException e) {
            showToast(R.string.invalid_number_format);
            binding.btnConnect.setEnabled(true);
            binding.btnConnect.setText(R.string.connect_now);
            return;
        }

        if (mNetworkHandle != null) {
            // The old connection is closed before its handle is overwritten, so it is not left
            // open without a reference.
            mNetworkHandle.onDisconnect();// 断开旧连接
        }
        // The field must be set before the runnable is queued, because the runnable reads
        // mNetworkHandle rather than a captured copy.
        mNetworkHandle = new NetworkHandle(ip, portNumber);
        // The connect call runs on a ThreadPool thread, not the UI thread, and reports back
        // through mHandler.
        ThreadPool.get().execute(mConnectRunnable);
    }

    private Runnable mConnectRunnable = new Runnable() {
        @Override
        public void run() {
            boolean connected = ReaderHelper.getReader().connect(mNetworkHandle);
            // The result is encoded as message what 1 for connected and 0 for failed, which
            // handleMessage checks.
            mHandler.sendEmptyMessage(connected ? 1 : 0);
        }
    };

    /**
     * Written on the main thread in handleMessage and read in successConsumer, which may be called
     * on another thread since it switches with runOnUiThread.
     */
    private volatile long startTime;
    /**
     * Bound to the main looper, so the UI changes here run on the main thread even though the
     * message comes from the pool thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                showToast(R.string.serial_connect_failed);
                binding.btnConnect.setEnabled(true);
                binding.btnConnect.setText(R.string.connect_now);
                return;
            }

            // A socket connection alone is not taken as success; the firmware version read
            // confirms the reader answers, and the progress bar shows while it runs.
            binding.pb.setVisibility(View.VISIBLE);
            startTime = System.currentTimeMillis();
            ReaderHelper.getReader().getFirmwareVersion(successConsumer, failureConsumer);
        }
    };

    private Consumer<Version> successConsumer = v -> {
        // Logs the milliseconds from the connect result to the version reply, for example 1250
        // minus 1000 gives 250ms.
        XLog.i("网络连接成功，耗时: " + (System.currentTimeMillis() - startTime) + "ms");
        BeeperHelper.beep(1);
        runOnUiThread(() -> {
            if (isFinishing()) return;
            binding.btnConnect.setEnabled(true);
            binding.btnConnect.setText(R.string.connect_now);
            binding.pb.setVisibility(View.INVISIBLE);

            // Removes the reader's callback registered for the firmware version command before
            // leaving the screen.
            ReaderHelper.getReader().removeCallback(Cmd.GET_FIRMWARE_VERSION);

            // The link type and version are stored globally before HomeActivity starts, so they
            // are already set when it opens.
            GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_NET);
            GlobalCfg.get().setVersion(v);
            StartActivityUtils.startActivity(this, HomeActivity.class);
            finish();
        });
    };

    private Consumer<Failure> failureConsumer = new Consumer<Failure>() {
        @Override
        public void accept(Failure f) {
            // The numeric error code is turned into its name for the log.
            XLog.w("失败:" + Failure.getNameForResultCode(f.getErrorCode()));
            // 再次尝试
            ReaderHelper.getReader().getFirmwareVersion(successConsumer, new Consumer<Failure>() {
                @Override
                public void accept(Failure failure) throws Exception {
                    // The failure callback is not assumed to be on the UI thread, so the toast and
                    // button reset run through runOnUiThread.
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        showToast(R.string.read_firm_version_error);
                        binding.btnConnect.setEnabled(true);
                        binding.btnConnect.setText(R.string.connect_now);
                        binding.pb.setVisibility(View.INVISIBLE);
                    });
                }
            });
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes the screen, and the event still reaches the base class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // PowerUtils.powerOff() is called first, then the default back handling closes the screen.
        PowerUtils.powerOff();
        super.onBackPressed();
    }
}
