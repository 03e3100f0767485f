/*
 * Wraps the result of any of the four power types in one byte array, which getPowers returns as
 * is.
 */
package com.mitalor.reader.bean.send;

/**
 * 输出功率设置: one power for every antenna, or one per antenna.
 */
public class OutputPowerConfig {
    private final byte[] powers;

    private OutputPowerConfig(byte[] powers) {
        this.powers = powers;
    }

    public byte[] getPowers() {
        return powers;
    }

    /**
     * The single power becomes a new one-element array.
     */
    public static OutputPowerConfig outputPower(PowerSingleAntenna power) {
        return new OutputPowerConfig(new byte[]{power.power});
    }

    public static OutputPowerConfig outputPower(PowerFourAntenna power) {
        // Keeps the builder's array itself, so the array's length, not the method chosen, sets how
        // many powers there are.
        return new OutputPowerConfig(power.powers);
    }

    public static OutputPowerConfig outputPower(PowerEightAntenna power) {
        return new OutputPowerConfig(power.powers);
    }

    public static OutputPowerConfig outputPower(PowerSixteenAntenna power) {
        return new OutputPowerConfig(power.powers);
    }
}
