/*
 * An immutable success reply for one tag seen during an inventory. EPC, PC and frequency are kept
 * as strings, and RSSI, antenna and phase as ints, all set once by the constructor.
 */
package com.mitalor.reader.bean.receive;

/**
 * 盘存到的标签
 */
public class InventoryTag extends Success {
    private final String epc;
    private final String pc;
    private final int rssi;
    /**
     * Counted from 1, while WorkAntenna counts its antenna from 0.
     */
    private final int antId;
    private final String freq;
    private final int phase;

    public InventoryTag(String epc, String pc, int rssi, int antId, String freq, int phase) {
        this.epc = epc;
        this.pc = pc;
        this.rssi = rssi;
        this.antId = antId;
        this.freq = freq;
        this.phase = phase;
    }

    public String getEpc() {
        return epc;
    }

    public String getPc() {
        return pc;
    }

    /**
     * In dBm, so negative.
     */
    public int getRssi() {
        return rssi;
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

    public int getPhase() {
        return phase;
    }
}
