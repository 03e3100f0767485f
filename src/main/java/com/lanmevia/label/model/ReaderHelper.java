package com.lanmevia.label.model;

import com.lanmevia.label.bean.BarcodeData;
import com.lanmevia.label.bean.DeviceInfo;
import com.lanmevia.label.bean.DevicePower;
import com.lanmevia.label.bean.InventoryParam;
import com.lanmevia.label.bean.SnNumber;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.receive.Success;
import com.mitalor.reader.bean.send.InventoryConfig;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Holds the one Reader of the process, and runs on it the find-tag scan and the commands of the
 * device around the reader module (model/StringFormat names them). Texts go as UTF-8.
 */
public class ReaderHelper {
    /**
     * 查询设备电量
     */
    private static final byte GET_DEVICE_POWER = (byte) 0xF7;
    /**
     * 查询设备蓝牙版本号
     */
    private static final byte GET_BLE_VERSION = (byte) 0xF0;
    /**
     * 查询设备蓝牙MAC地址
     */
    private static final byte GET_BLE_MAC = (byte) 0xF1;
    /**
     * 设置设备蓝牙地址 (StringFormat has no text for it)
     */
    private static final byte SET_BLE_MAC = (byte) 0xF2;
    /**
     * 查询设备SN号
     */
    private static final byte GET_SN = (byte) 0xF3;
    /**
     * 设置设备SN号
     */
    private static final byte SET_SN = (byte) 0xF4;
    /**
     * 查询设备版本号
     */
    private static final byte GET_DEVICE_VERSION = (byte) 0xF6;
    /**
     * 设置设备蜂鸣器
     */
    private static final byte SET_DEVICE_BEEPER = (byte) 0xF8;
    /**
     * 开关模块: the module (0 the device itself, 1 UHF), then 1 on or 0 off.
     */
    private static final byte SWITCH_MODULE = (byte) 0xF9;
    /**
     * 读取条码
     */
    private static final byte READ_BARCODE = (byte) 0xFA;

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

    public void getBleVersion(Consumer<DeviceInfo> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(GET_BLE_VERSION, new byte[0], p -> new DeviceInfo(text(p)), onSuccess, onFailure);
    }

    public void getBleMac(Consumer<DeviceInfo> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(GET_BLE_MAC, new byte[0], p -> new DeviceInfo(text(p)), onSuccess, onFailure);
    }

    /**
     * The MAC as text, AA:BB:CC:DD:EE:FF.
     */
    public void setBleAddress(String mac, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(SET_BLE_MAC, bytes(mac), p -> new Success(), onSuccess, onFailure);
    }

    public void getBoardVersion(Consumer<DeviceInfo> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(GET_DEVICE_VERSION, new byte[0], p -> new DeviceInfo(text(p)), onSuccess, onFailure);
    }

    public void getSnNumber(Consumer<SnNumber> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(GET_SN, new byte[0], p -> {
            SnNumber sn = new SnNumber();
            sn.setInterfaceBoardSn(text(p));
            return sn;
        }, onSuccess, onFailure);
    }

    /**
     * The password's length, the password, then the serial number.
     */
    public void setSnNumber(String password, String sn, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        byte[] psd = bytes(password);
        byte[] number = bytes(sn);
        byte[] data = ByteBuffer.allocate(1 + psd.length + number.length).put((byte) psd.length).put(psd).put(number).array();
        sReader.send(SET_SN, data, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * How many times the device beeps, and for how long it sounds and keeps quiet each time (10 ms).
     */
    public void setDeviceBeeper(byte repeat, byte soundingTime, byte quietTime, Consumer<Success> onSuccess,
                                Consumer<Failure> onFailure) {
        sReader.send(SET_DEVICE_BEEPER, new byte[]{repeat, soundingTime, quietTime}, p -> new Success(), onSuccess, onFailure);
    }

    public void setUhfPower(boolean on, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(SWITCH_MODULE, new byte[]{1, (byte) (on ? 1 : 0)}, p -> new Success(), onSuccess, onFailure);
    }

    public void powerOff(Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(SWITCH_MODULE, new byte[]{0, 0}, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * 1 starts the scanner and the reply carries the barcode read; 0 stops it, with an empty reply.
     */
    public void readBarcode(boolean start, Consumer<BarcodeData> onSuccess, Consumer<Failure> onFailure) {
        sReader.send(READ_BARCODE, new byte[]{(byte) (start ? 1 : 0)}, p -> {
            BarcodeData barcode = new BarcodeData();
            barcode.setBarcodeData(text(p));
            return barcode;
        }, onSuccess, onFailure);
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
