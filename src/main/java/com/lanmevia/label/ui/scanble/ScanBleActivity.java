/*
 * Scans for BLE readers through RxBleHelper and connects the one whose list item is tapped. Scan
 * results go to onFound, which drops addresses already listed, and showResults keeps the empty
 * view, scanning indicator and device count in step with mDevices and mScanning. A tap calls
 * connect, which stops any scan and connects the shared Reader on the thread pool, then asks for
 * the firmware version. mOnVersion completes the connection on the UI thread; onFailed shows the
 * error and lets a new tap try again.
 */
package com.lanmevia.label.ui.scanble;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.bean.BleDeviceBean;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.model.RxBleHelper;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.StartActivityUtils;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.receive.Version;
import com.mitalor.reader.communication.ConnectHandle;
import com.mitalor.reader.util.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for readers over Bluetooth LE and connects the one tapped. Success stores the link type
 * and firmware version globally, then opens HomeActivity.
 */
public class ScanBleActivity extends OldBaseActivity {

    AppCompatButton btnSearch;
    RecyclerView rvResult;

    /**
     * The adapter is built on this list, and the duplicate check, the count and the empty view all
     * read it.
     */
    private final List<BleDeviceBean> mDevices = new ArrayList<>();
    private BleAdapter mAdapter;
    private boolean mScanning;
    // Taps are ignored while a connect is under way.
    private volatile boolean mConnecting;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_ble;
    }

    @Override
    public void initView() {
        mAdapter = new BleAdapter(mDevices);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setAdapter(mAdapter);
        // The tapped position indexes mDevices, so the list must not be reordered apart from the
        // adapter.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> connect(mDevices.get(position).getAddress()));
        showResults();
    }

    /**
     * Search starts a scan with an empty list, and stops the scan under way.
     */
    public void onViewClicked() {
        if (mScanning) {
            stopScan();
        } else {
            // Emptied before scanning so the count restarts at zero and earlier devices can be
            // listed again.
            mDevices.clear();
            mAdapter.notifyDataSetChanged();
            mScanning = true;
            btnSearch.setText(R.string.stop);
            showResults();
            RxBleHelper.getInstance().startScan(this::onFound);
        }
    }

    /**
     * A device reported again with an address already listed is ignored, so each address appears
     * once.
     */
    private void onFound(BleDeviceBean device) {
        for (BleDeviceBean listed : mDevices) {
            if (listed.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        mAdapter.addData(device);
        showResults();
    }

    private void stopScan() {
        RxBleHelper.getInstance().stopScan();
        mScanning = false;
        btnSearch.setText(R.string.search_device);
        showResults();
    }

    private void showResults() {
        findViewById(R.id.empty_state).setVisibility(mDevices.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.scanning_indicator).setVisibility(mScanning ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_device_count)).setText(getString(R.string.device_count, mDevices.size()));
    }

    /**
     * Connects the Reader on the thread pool, then reads the firmware version, with one retry.
     */
    private void connect(String address) {
        // A second tap during a connect does nothing; mConnecting is cleared only by onFailed.
        if (mConnecting) {
            return;
        }
        mConnecting = true;
        // The scan is stopped before connecting.
        if (mScanning) {
            stopScan();
        }
        Toast.makeText(this, R.string.connecting, Toast.LENGTH_SHORT).show();
        ConnectHandle handle = RxBleHelper.getInstance().getHandle(this, address);
        Reader reader = ReaderHelper.getReader();
        ThreadPool.get().execute(() -> {
            if (reader.connect(handle)) {
                // If the first version request fails it is sent once more; a second failure
                // reports read_firm_version_error.
                reader.getFirmwareVersion(mOnVersion, f -> reader.getFirmwareVersion(mOnVersion,
                        failure -> onFailed(R.string.read_firm_version_error)));
            } else {
                // The connect itself returned false, so no version is asked for.
                onFailed(R.string.serial_connect_failed);
            }
        });
    }

    private final Consumer<Version> mOnVersion = v -> runOnUiThread(() -> {
        // Skips everything if the activity is already finishing.
        if (isFinishing()) return;
        BeeperHelper.beep(1);
        // Drops the reader's callback for the firmware version command before leaving this screen.
        ReaderHelper.getReader().removeCallback(Cmd.GET_FIRMWARE_VERSION);
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_BLUETOOTH);
        GlobalCfg.get().setVersion(v);
        StartActivityUtils.startActivity(this, HomeActivity.class);
        finish();
    });

    private void onFailed(int resId) {
        runOnUiThread(() -> {
            // Reset on the UI thread so that the next tap can start another connect.
            mConnecting = false;
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the scan whether or not one is running.
        RxBleHelper.getInstance().stopScan();
        super.onDestroy();
    }
}
