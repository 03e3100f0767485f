/*
 * Holds sixteen antenna powers in a package-visible array that OutputPowerConfig reads directly.
 */
package com.mitalor.reader.bean.send;

/**
 * 16天线输出功率 (dBm), one value per antenna.
 */
public class PowerSixteenAntenna {
    final byte[] powers;

    private PowerSixteenAntenna(byte[] powers) {
        this.powers = powers;
    }

    public static class Builder {
        /**
         * Starts as sixteen zeros; powers() swaps in the given array, whatever its length.
         */
        private byte[] powers = new byte[16];

        public Builder powers(byte[] powers) {
            this.powers = powers;
            return this;
        }

        public PowerSixteenAntenna build() {
            return new PowerSixteenAntenna(powers);
        }
    }
}
