package com.lanmevia.label.bean;

/**
 * A device seen in a Bluetooth LE scan. Its signal is a level from the RSSI: 0 at -100 dBm and one
 * more for every 2 dB above that, so 18 (four bars in the list) is -64 dBm.
 */
public class BleDeviceBean {

    private final String name;
    private final String address;
    private final int signal;

    public BleDeviceBean(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.signal = (rssi + 100) / 2;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getSignal() {
        return signal;
    }
}
