/*
 * A success reply holding the working antenna index, counted from 0, while InventoryTag's antId
 * counts from 1.
 */
package com.mitalor.reader.bean.receive;

/**
 * 工作天线, counted from 0.
 */
public class WorkAntenna extends Success {
    private final int workAntenna;

    public WorkAntenna(int workAntenna) {
        this.workAntenna = workAntenna;
    }

    public int getWorkAntenna() {
        return workAntenna;
    }
}
