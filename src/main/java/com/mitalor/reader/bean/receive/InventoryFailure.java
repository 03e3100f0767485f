package com.mitalor.reader.bean.receive;

/**
 * 盘存失败, with the number (from 1) of the antenna that failed.
 */
public class InventoryFailure extends Failure {
    private int antId;

    public int getAntId() {
        return antId;
    }

    public void setAntId(int antId) {
        this.antId = antId;
    }
}
