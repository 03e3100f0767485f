/*
 * Connects the shared Reader over a serial port chosen from the device nodes listed in the
 * spinner, at the baud rate chosen with the radio buttons. initView fills the spinner and checks
 * the stored rate's button; connect builds a SerialPortHandle from both and connects on the thread
 * pool. A connection counts only once the firmware version comes back; until then the button is
 * disabled and the progress bar shown, and any failure restores both through onFailed.
 */
package com.lanmevia.label.ui.serial;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.databinding.ActivitySerialPortBinding;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.StartActivityUtils;
import com.mitalor.connect.port.SerialPortHandle;
import com.mitalor.reader.Reader;
import com.mitalor.reader.bean.config.BaudRate;
import com.mitalor.reader.util.ThreadPool;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Connects to a reader over a serial port: one of the device's serial nodes (the tty* nodes in
 * the Hawk folder "dev_dir", /dev unless a run points it elsewhere), at the baud rate that the
 * baud rate screen stored. Success stores the link type and firmware version globally, then opens
 * HomeActivity.
 */
public class SerialPortActivity extends BaseActivity<ActivitySerialPortBinding> {

    private RadioButton[] mBaudButtons;
    /**
     * Kept so that a later attempt can disconnect the previous handle before replacing it.
     */
    private SerialPortHandle mHandle;

    @Override
    protected ActivitySerialPortBinding getViewBinding() {
        return ActivitySerialPortBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle(R.string.serial_connection);
        File dir = new File(Hawk.get("dev_dir", "/dev"));
        // File.list returns null when the folder does not exist or cannot be read; the spinner is
        // then empty.
        String[] names = dir.list((d, name) -> name.startsWith("tty"));
        List<String> nodes = new ArrayList<>();
        if (names != null) {
            // Sorted as strings, so for example ttyS10 comes before ttyS2.
            Arrays.sort(names);
            for (String name : names) {
                nodes.add(new File(dir, name).getPath());
            }
        }
        binding.spSerialNumber.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, nodes));
        // In the order of BaudRate's constants, whose name BaudRateFragment stores.
        mBaudButtons = new RadioButton[]{binding.rbBaudRate38400, binding.rbBaudRate115200,
                binding.rbBaudRate921600};
        // The stored constant's ordinal picks the button: with nothing stored, _115200 has ordinal
        // 1 and checks the second button, rbBaudRate115200.
        mBaudButtons[BaudRate.valueOf(Hawk.get("key_baud_rate", BaudRate._115200.name())).ordinal()]
                .setChecked(true);
        binding.pb.setVisibility(View.INVISIBLE);
        binding.btnConnect.setOnClickListener(v -> connect());
    }

    private void connect() {
        Object node = binding.spSerialNumber.getSelectedItem();
        // An empty spinner gives null; only the failure toast is shown and nothing is disabled.
        if (node == null) {
            showToast(R.string.serial_connect_failed);
            return;
        }
        // Stays 0 if no rate button is checked.
        int baud = 0;
        for (BaudRate rate : BaudRate.values()) {
            if (mBaudButtons[rate.ordinal()].isChecked()) {
                baud = rate.getRate();
            }
        }
        binding.btnConnect.setEnabled(false);
        binding.pb.setVisibility(View.VISIBLE);
        if (mHandle != null) {
            // The old handle is told to disconnect before a new one takes its place.
            mHandle.onDisconnect();
        }
        mHandle = new SerialPortHandle(node.toString(), baud);
        ThreadPool.get().execute(() -> {
            Reader reader = ReaderHelper.getReader();
            // On a failed connect the version is never requested.
            if (!reader.connect(mHandle)) {
                runOnUiThread(this::onFailed);
                return;
            }
            // Connected only once the reader answers with its firmware version.
            reader.getFirmwareVersion(v -> runOnUiThread(() -> {
                GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_SERIAL_PORT);
                GlobalCfg.get().setVersion(v);
                BeeperHelper.beep(1);
                StartActivityUtils.startActivity(this, HomeActivity.class);
                finish();
            }), f -> runOnUiThread(this::onFailed));
        });
    }

    /**
     * Always called on the UI thread; it restores the button and progress bar for another try.
     */
    private void onFailed() {
        showToast(R.string.serial_connect_failed);
        binding.btnConnect.setEnabled(true);
        binding.pb.setVisibility(View.INVISIBLE);
    }
}
