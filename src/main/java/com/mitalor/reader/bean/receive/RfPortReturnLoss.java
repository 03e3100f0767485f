/*
 * A success reply holding one return-loss byte. Java bytes are signed, so read values above 127
 * with & 0xFF.
 */
package com.mitalor.reader.bean.receive;

/**
 * 天线端口回波损耗 in dB, unsigned.
 */
public class RfPortReturnLoss extends Success {
    private final byte returnLoss;

    public RfPortReturnLoss(byte returnLoss) {
        this.returnLoss = returnLoss;
    }

    public byte getReturnLoss() {
        return returnLoss;
    }
}
