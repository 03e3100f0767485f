package com.gg.reader.api.protocol.gx;

import com.gg.reader.api.utils.BitBuffer;
import com.gg.reader.api.utils.HexUtils;

/**
 * Stand-in for the client library's tag report, sent by the reader for each tag read. Body: EPC
 * length in bytes (16 bits), EPC, antenna (8 bits, from 1), RSSI (8 bits, signed dBm), result (8
 * bits, 0 for a good read).
 */
public class LogBaseEpcInfo extends Message {
    private String epc;
    private int antId;
    private int rssi;
    private int result;

    public LogBaseEpcInfo() {
        msgType = new MsgType();
        msgType.mt_8_11 = "0010";
        msgType.msgId = 0x00;
    }

    @Override
    public void ackUnpack() {
        BitBuffer buf = BitBuffer.wrap(cData);
        byte[] epcBytes = new byte[buf.getIntUnsigned(16)];
        buf.get(epcBytes);
        epc = HexUtils.bytes2HexString(epcBytes);
        antId = buf.getIntUnsigned(8);
        rssi = (byte) buf.getIntUnsigned(8);
        result = buf.getIntUnsigned(8);
    }

    public String getEpc() {
        return epc;
    }

    public int getAntId() {
        return antId;
    }

    public int getRssi() {
        return rssi;
    }

    public int getResult() {
        return result;
    }
}
