/*
 * A success reply with one flag, fixed at construction, that tells whether fast TID reading is on.
 */
package com.mitalor.reader.bean.receive;

/**
 * Monza标签快速读TID: whether it is on.
 */
public class ImpinjFastTid extends Success {
    private final boolean open;

    public ImpinjFastTid(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
