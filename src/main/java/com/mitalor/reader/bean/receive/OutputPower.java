/*
 * A success reply holding the per-antenna power array. The getter returns that same array, not a
 * copy.
 */
package com.mitalor.reader.bean.receive;

/**
 * 输出功率, one value (dBm) per antenna.
 */
public class OutputPower extends Success {
    private final byte[] outputPower;

    public OutputPower(byte[] outputPower) {
        this.outputPower = outputPower;
    }

    public byte[] getOutputPower() {
        return outputPower;
    }
}
