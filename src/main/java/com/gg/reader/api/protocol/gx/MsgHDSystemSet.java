/*
 * Builds a settings request from optional fields, where -1 (or a null or empty name) means leave
 * unchanged, and decodes the device's reply. pack appends each set field as a one-byte tag and its
 * value, then stores the bytes in cData and dataLen. ackUnpack reads the reply's leading tag. Tags
 * 1-3 yield a status code and text, tag 4 refreshes batteryLevel, and any other tag is treated as
 * a custom reply whose bytes go to cusResult.
 */
package com.gg.reader.api.protocol.gx;

import com.gg.reader.api.utils.BitBuffer;
import com.gg.reader.api.utils.StringUtils;

import java.util.HashMap;

public class MsgHDSystemSet extends Message {

    /**
     * Each int field uses -1 as its unset marker, so -1 itself is never sent for these fields.
     */
    private int autoShutdownTime = -1;
    private int buzzerSwitch = -1;
    private String bluetoothName;
    private int batteryLevel = -1;
    private int cusPid = -1;
    private int cusParam = -1;
    private byte[] cusResult;

    public MsgHDSystemSet() {

        try {
            msgType = new MsgType();
            // Message type bits 8-11 are "1111" with id 0; setup exceptions are swallowed.
            msgType.mt_8_11 = "1111";
            msgType.msgId = 0x00;

            dataLen = 0;
        } catch (Exception ex) {
        }
    }

    public int getAutoShutdownTime() {
        return autoShutdownTime;
    }

    /**
     * 自动关机时间设置
     */
    public void setAutoShutdownTime(int autoShutdownTime) {
        this.autoShutdownTime = autoShutdownTime;
    }

    public int getBuzzerSwitch() {
        return buzzerSwitch;
    }

    /**
     * 蜂鸣器开关
     */
    public void setBuzzerSwitch(int buzzerSwitch) {
        this.buzzerSwitch = buzzerSwitch;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    /**
     * 蓝牙名字设置
     */
    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getCusPid() {
        return cusPid;
    }

    public void setCusPid(int cusPid) {
        this.cusPid = cusPid;
    }

    public int getCusParam() {
        return cusParam;
    }

    public void setCusParam(int cusParam) {
        this.cusParam = cusParam;
    }

    public byte[] getCusResult() {
        return cusResult;
    }

    public void setCusResult(byte[] cusResult) {
        this.cusResult = cusResult;
    }

    @Override
    public void pack() {
        BitBuffer tmpBuf = BitBuffer.allocateDynamic();
        if (autoShutdownTime != -1) {
            tmpBuf.putInt(0x01, 8);
            tmpBuf.putInt(autoShutdownTime, 8);
        }
        if (buzzerSwitch != -1) {
            tmpBuf.putInt(0x02, 8);
            tmpBuf.putInt(buzzerSwitch, 8);
        }
        if (!StringUtils.isNullOfEmpty(bluetoothName)) {
            tmpBuf.putInt(0x03, 8);
            // The name gets a one-byte length prefix taken from its character count.
            tmpBuf.putInt(bluetoothName.length(), 8);
            tmpBuf.put(bluetoothName);
        }
        if (batteryLevel != -1) {
            tmpBuf.putInt(0x04, 8);
            tmpBuf.putInt(batteryLevel, 8);
        }
        if (cusPid != -1) {
            // The custom pair has no fixed tag: cusPid itself is the tag and cusParam follows, and
            // cusParam is written even if it is still -1.
            tmpBuf.putInt(cusPid, 8);
            tmpBuf.putInt(cusParam, 8);
        }
        this.cData = tmpBuf.asByteArray();
        this.dataLen = this.cData.length;
    }

    @Override
    public void ackUnpack() {
        HashMap<Byte, String> msg = new HashMap<Byte, String>() {{
            put((byte) 0x00, "Success.");
            put((byte) 0x01, "Failure.");
        }};
        if (this.cData != null && this.cData.length > 0) {
            BitBuffer buf = BitBuffer.wrap(this.cData);
            buf.position(0);
            int pid = buf.getIntUnsigned(8);
            if (pid == 1 || pid == 2 || pid == 3) {
                byte rc = (byte) buf.getIntUnsigned(8);
                setRtCode(rc);
                // Codes other than 0 and 1 set the return code but leave the message unset.
                if (msg.containsKey(rc)) {
                    setRtMsg(msg.get(rc));
                }
            } else if (pid == 4) {
                setRtCode((byte) 0x00);
                // A reply of 04 55 sets batteryLevel to 85 and reports code 0.
                batteryLevel = buf.getIntUnsigned(8);
            } else {
                setRtCode((byte) 0x00);
                // Custom replies carry a one-byte length, so 07 02 AA BB yields the two bytes AA
                // BB.
                cusResult = new byte[buf.getIntUnsigned(8)];
                buf.get(cusResult);
            }
        }
    }
}
