/*
 * Screen for turning power on and off through PowerUtils and connecting the reader from
 * ReaderHelper over a PrinterConnectHandle. The power buttons show the boolean result. The connect
 * button reuses an existing reader connection or connects with this screen's handle. It may send a
 * passthrough command through that handle, then stores a fixed version and the serial link type in
 * GlobalCfg and opens the home screen.
 */
package com.lanmevia.label.ui.serial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.databinding.ActivityPrinterRfidConnectionBinding;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.PowerUtils;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.Reader;
import com.mitalor.reader.bean.receive.Version;

public class PrinterSerialActivity extends BaseActivity<ActivityPrinterRfidConnectionBinding> {


    private PrinterConnectHandle mHandle;
    private Reader mReader;

    public static void start(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(new Intent(fragmentActivity, PrinterSerialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XLog.init(this, true, false);
        mHandle = new PrinterConnectHandle();
        // The reader comes from ReaderHelper rather than being built here, so it may already be
        // connected when this screen opens.
        mReader = ReaderHelper.getReader();
    }

    @Override
    protected ActivityPrinterRfidConnectionBinding getViewBinding() {
        return ActivityPrinterRfidConnectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle(R.string.printer_connection);
        ActionBar ab = getSupportActionBar();
        if(ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        binding.scUp.setOnClickListener(this::onClick);
        binding.scDown.setOnClickListener(this::onClick);
        binding.btnConnect.setOnClickListener(this::onViewClicked);
    }

    private void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.scUp) {
            boolean b = PowerUtils.powerOn();
            // The boolean is turned into the text true or false and placed in the formatted status
            // string.
            binding.tvShowResult.setText(getString(R.string.power_on_status, String.valueOf(b)));
        } else if(viewId == R.id.scDown) {
            boolean b = PowerUtils.powerOff();
            binding.tvShowResult.setText(getString(R.string.power_off_status, String.valueOf(b)));
        }
    }

    public void onViewClicked(View view) {
        boolean connectOK = mReader.isConnected();
        if(!connectOK) {
            // Connecting only when not already connected avoids opening the device nodes a second
            // time.
            connectOK = mReader.connect(mHandle);
        }
        XLog.i("连接结果: " + connectOK);
        if(connectOK) {
            // The passthrough command goes out only after a successful connection, just before
            // leaving the screen.
            boolean isPassthrough = binding.cbPassthrough.isChecked();
            if(isPassthrough) {
                enablePassthrough();
            }
            gotoHome();
        } else {
            showToast(R.string.serial_connect_failed);
        }
    }

    private void gotoHome() {
        // The version is filled with fixed values instead of being queried from the reader, with
        // the chip type set to E710.
        Version version = new Version();
        version.setVersion("...");
        version.setChipType(Version.ChipType.E710);
        GlobalCfg.get().setVersion(version);
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_SERIAL_PORT);
        BeeperHelper.beep(1);
        Intent intent = new Intent(this, HomeActivity.class);
        // Passes a timeout of 8 * 1000 = 8000 ms under the key timeout to the home screen.
        intent.putExtra("timeout", 8 * 1000L);
        startActivity(intent);
        // Finishing removes this screen, so going back from home doesn't return here.
        finish();
    }

    private void enablePassthrough() {
        byte[] cmd = new byte[]{(byte)0xB0, 0x00, 0x06, (byte)0xff, 0x03,(byte)0xF0,
                0x02,(byte)0x1e,(byte)0x81};
        // The bytes go out as one write through the handle, not through the reader. onSend
        // swallows write failures, so there is no result to check.
        mHandle.onSend(cmd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
