package com.gg.reader.api.protocol.gx;

import com.gg.reader.api.utils.BitBuffer;

/**
 * Stand-in for the client library's inventory command. Body: the enabled antennas (32 bits, bit 0
 * antenna 1), then the inventory mode (8 bits; 1 inventories until MsgBaseStop). The reader
 * reports each tag read as LogBaseEpcInfo and the end as LogBaseEpcOver.
 */
public class MsgBaseInventoryEpc extends Message {
    private long antennaEnable;
    private int inventoryMode;

    public MsgBaseInventoryEpc() {
        msgType = new MsgType();
        msgType.mt_8_11 = "0010";
        msgType.msgId = 0x10;
    }

    public void setAntennaEnable(long antennaEnable) {
        this.antennaEnable = antennaEnable;
    }

    public void setInventoryMode(int inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    @Override
    public void pack() {
        BitBuffer buf = BitBuffer.allocateDynamic();
        buf.putInt((int) antennaEnable, 32);
        buf.putInt(inventoryMode, 8);
        cData = buf.asByteArray();
        dataLen = cData.length;
    }
}
