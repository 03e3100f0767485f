package com.lanmevia.label.model;

import com.lanmevia.label.bean.DevicePower;
import com.lanmevia.label.bean.InventoryParam;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.send.InventoryConfig;

/**
 * Holds the one Reader of the process, and runs on it the find-tag scan and the commands of the
 * device around the reader module (model/StringFormat names them).
 */
public class ReaderHelper {
    /**
     * 查询设备电量
     */
    private static final byte GET_DEVICE_POWER = (byte) 0xF7;

    private static final Reader sReader = new Reader();
    private static final ReaderHelper sDefaultHelper = new ReaderHelper();

    private volatile boolean mScanning;

    public static Reader getReader() {
        return sReader;
    }

    public static ReaderHelper getDefaultHelper() {
        return sDefaultHelper;
    }

    /**
     * Starts or stops a continuous inventory on the work antenna, under the tag mask set before:
     * each round's end starts the next until it is stopped.
     */
    public void startScan(boolean start, Consumer<InventoryTag> onTag) {
        mScanning = start;
        if (!start) {
            sReader.stopInventory();
            return;
        }
        sReader.setInventoryConfig(new InventoryConfig.Builder()
                .setInventory(new InventoryParam().getInventory())
                .setOnInventoryTagSuccess(onTag)
                .setOnInventoryTagEndSuccess(end -> {
                    if (mScanning) {
                        sReader.startInventory(false);
                    }
                })
                .build());
        sReader.startInventory(false);
    }

    /**
     * The battery level of the device, in percent.
     */
    public void getDevicePower(Consumer<DevicePower> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(GET_DEVICE_POWER, new byte[0], p -> {
            DevicePower power = new DevicePower();
            power.setDevicePower(p[0] & 0xFF);
            return power;
        }, onSuccess, onFailure);
    }
}
