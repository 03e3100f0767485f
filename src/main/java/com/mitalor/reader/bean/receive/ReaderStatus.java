/*
 * A success reply holding one reader status byte, set once and returned as is.
 */
package com.mitalor.reader.bean.receive;

/**
 * 读写器状态
 */
public class ReaderStatus extends Success {
    private final byte status;

    public ReaderStatus(byte status) {
        this.status = status;
    }

    public byte getStatus() {
        return status;
    }
}
