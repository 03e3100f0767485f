/*
 * Holds eight antenna powers in a package-visible array that OutputPowerConfig reads directly.
 */
package com.mitalor.reader.bean.send;

/**
 * 8天线输出功率 (dBm), one value per antenna.
 */
public class PowerEightAntenna {
    final byte[] powers;

    private PowerEightAntenna(byte[] powers) {
        this.powers = powers;
    }

    public static class Builder {
        /**
         * Starts as eight zeros; powers() swaps in the given array, whatever its length.
         */
        private byte[] powers = new byte[8];

        public Builder powers(byte[] powers) {
            this.powers = powers;
            return this;
        }

        public PowerEightAntenna build() {
            return new PowerEightAntenna(powers);
        }
    }
}
