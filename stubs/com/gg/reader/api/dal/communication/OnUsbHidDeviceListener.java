package com.gg.reader.api.dal.communication;

/**
 * Stand-in for the client library's listener of a USB HID open: told whether the device opened.
 */
public interface OnUsbHidDeviceListener {
    void onDeviceConnected(AndroidUsbHidClient client);

    void onDeviceConnectFailed(AndroidUsbHidClient client);
}
