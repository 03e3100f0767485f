package com.mitalor.reader.bean.receive;

/**
 * 操作的标签: the tag a read, write, lock or kill reached, with the data read (hex; empty for the
 * other operations).
 */
public class OperationTag extends Success {
    private final int antId;
    private final String freq;
    private final String pc;
    private final String epc;
    private final String crc;
    private final int rssi;
    private final int times;
    private final String data;

    public OperationTag(int antId, String freq, String pc, String epc, String crc, int rssi, int times, String data) {
        this.antId = antId;
        this.freq = freq;
        this.pc = pc;
        this.epc = epc;
        this.crc = crc;
        this.rssi = rssi;
        this.times = times;
        this.data = data;
    }

    /**
     * The antenna number, counted from 1.
     */
    public int getAntId() {
        return antId;
    }

    public String getFreq() {
        return freq;
    }

    public String getPc() {
        return pc;
    }

    public String getEpc() {
        return epc;
    }

    public String getCrc() {
        return crc;
    }

    /**
     * In dBm, so negative.
     */
    public int getRssi() {
        return rssi;
    }

    /**
     * How many times the tag answered the operation.
     */
    public int getTimes() {
        return times;
    }

    public String getData() {
        return data;
    }
}
