package com.mitalor.reader.bean.receive;

/**
 * 一轮盘存结束: the round's read rate (reads per second) and total reads.
 */
public class InventoryTagEnd extends Success {
    private final int readRate;
    private final int totalRead;

    public InventoryTagEnd(int readRate, int totalRead) {
        this.readRate = readRate;
        this.totalRead = totalRead;
    }

    public int getReadRate() {
        return readRate;
    }

    public int getTotalRead() {
        return totalRead;
    }
}
