/*
 * Response object carrying one integer power reading, built on the reader library's Success result
 * type.
 */
package com.lanmevia.label.bean;

import com.mitalor.reader.bean.receive.Success;

public class DevicePower extends Success{
    private int devicePower;

    public int getDevicePower() {
        return devicePower;
    }

    public void setDevicePower(int devicePower) {
        this.devicePower = devicePower;
    }
}
