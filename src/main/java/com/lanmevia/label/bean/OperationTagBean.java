package com.lanmevia.label.bean;

import com.mitalor.reader.bean.receive.OperationTag;

/**
 * One row of the tag access results: the tag an operation reached, as the list shows it.
 */
public class OperationTagBean {
    private final OperationTag mTag;

    public OperationTagBean(OperationTag tag) {
        mTag = tag;
    }

    public String getPc() {
        return mTag.getPc();
    }

    public String getCrc() {
        return mTag.getCrc();
    }

    public String getEpc() {
        return mTag.getEpc();
    }

    public String getData() {
        return mTag.getData();
    }

    /**
     * The length of the data read, in words.
     */
    public byte getDataLen() {
        return (byte) (mTag.getData().length() / 4);
    }

    public byte getAntId() {
        return (byte) mTag.getAntId();
    }

    public String getTimes() {
        return String.valueOf(mTag.getTimes());
    }

    public String getFreq() {
        return mTag.getFreq();
    }

    public int getRssi() {
        return mTag.getRssi();
    }
}
