package com.mitalor.reader.bean.receive;

/**
 * GPIO电平: the levels of GPIO1-4.
 */
public class GpioValue extends Success {
    private final byte[] levels;

    public GpioValue(byte[] levels) {
        this.levels = levels;
    }

    /**
     * gpio counts from 1.
     */
    public boolean isHigh(int gpio) {
        return levels[gpio - 1] != 0;
    }
}
