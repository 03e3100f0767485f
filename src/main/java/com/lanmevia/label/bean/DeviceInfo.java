package com.lanmevia.label.bean;

import com.mitalor.reader.bean.receive.Success;

/**
 * A text the device reports (BLE version, BLE MAC, board version), carried as a successful reader
 * response.
 */
public class DeviceInfo extends Success {
    private final String info;

    public DeviceInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
