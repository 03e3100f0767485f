/*
 * Holds four antenna powers in a package-visible array that OutputPowerConfig reads directly.
 */
package com.mitalor.reader.bean.send;

/**
 * 4天线输出功率 (dBm), one value per antenna.
 */
public class PowerFourAntenna {
    final byte[] powers;

    private PowerFourAntenna(byte[] powers) {
        this.powers = powers;
    }

    public static class Builder {
        /**
         * Starts as four zeros; powers() swaps in the given array, whatever its length.
         */
        private byte[] powers = new byte[4];

        public Builder powers(byte[] powers) {
            this.powers = powers;
            return this;
        }

        public PowerFourAntenna build() {
            return new PowerFourAntenna(powers);
        }
    }
}
