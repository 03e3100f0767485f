package com.lanmevia.label.model;

/**
 * Bluetooth LE scanning and the reader's link over GATT.
 */
public class RxBleHelper {

    private static final RxBleHelper INSTANCE = new RxBleHelper();

    private RxBleHelper() {
    }

    public static RxBleHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Ends any scan and closes any link.
     */
    public void release() {
    }
}
