/*
 * Finds USB HID readers and opens TypeCConnectActivity. A plain click passes the first client
 * found, and a long click starts that activity with no client passed.
 */
package com.lanmevia.label.ui.usb;

import android.widget.Toast;

import com.gg.reader.api.dal.communication.AndroidUsbHidClient;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.util.StartActivityUtils;

import java.util.Map;

/**
 * One button: a click opens the first USB HID reader attached, a long click lists them all on
 * TypeCConnectActivity.
 */
public class UsbActivity extends OldBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_usb;
    }

    @Override
    public void initView() {
    }

    public void onViewClicked() {
        Map<String, AndroidUsbHidClient> clients = AndroidUsbHidClient.enumerate(this);
        // A null or empty map means no device: a toast says no Type-C device was found and nothing
        // opens.
        if (clients == null || clients.isEmpty()) {
            Toast.makeText(this, "未找到 Type-C 设备", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first client is whichever one the map's iterator yields first.
        TypeCConnectActivity.open(this, clients.values().iterator().next());
    }

    public boolean onViewLongClicked() {
        StartActivityUtils.startActivity(this, TypeCConnectActivity.class);
        // Returning true consumes the long click.
        return true;
    }
}
