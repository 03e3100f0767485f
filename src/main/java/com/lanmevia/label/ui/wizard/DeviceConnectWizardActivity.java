/*
 * Screen that lets the user pick a connection type (Bluetooth scan, network, serial port or USB)
 * or skip to the home screen, and each button handler opens the matching activity. An AUTO_SCAN
 * intent flag opens the Bluetooth scan straight away.
 */
package com.lanmevia.label.ui.wizard;

import butterknife.OnClick;

import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.ui.net.NetActivity;
import com.lanmevia.label.ui.scanble.ScanBleActivity;
import com.lanmevia.label.ui.serial.SerialPortActivity;
import com.lanmevia.label.ui.usb.TypeCConnectActivity;
import com.lanmevia.label.util.StartActivityUtils;

public class DeviceConnectWizardActivity extends OldBaseActivity {

    @Override
    public void initView() {
        // 检查是否需要自动进入扫描界面
        if (getIntent().getBooleanExtra("AUTO_SCAN", false)) {
            // 消费掉这个标记，防止重复跳转
            getIntent().removeExtra("AUTO_SCAN");
            StartActivityUtils.startActivity(this, ScanBleActivity.class);
        }
    }

    @OnClick(R.id.btn_bluetooth)
    public void onBluetoothClick() {
        StartActivityUtils.startActivity(this, ScanBleActivity.class);
    }

    @OnClick(R.id.btn_network)
    public void onNetworkClick() {
        // Network setup is opened through the activity's own static start helper rather than
        // through StartActivityUtils.
        NetActivity.start(this);
    }

    @OnClick(R.id.btn_serial)
    public void onSerialClick() {
        StartActivityUtils.startActivity(this, SerialPortActivity.class);
    }

    @OnClick(R.id.btn_usb_hid)
    public void onUsbHidClick() {
        StartActivityUtils.startActivity(this, TypeCConnectActivity.class);
    }

    @OnClick(R.id.btn_skip)
    public void onSkipClick() {
        StartActivityUtils.startActivity(this, HomeActivity.class);
        // Only the skip path calls finish(), closing the wizard once the home screen has been
        // started.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device_connect_wizard;
    }
}
