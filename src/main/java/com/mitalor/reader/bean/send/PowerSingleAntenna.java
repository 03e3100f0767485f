/*
 * Holds one power as a package-visible byte, which OutputPowerConfig wraps in an array.
 */
package com.mitalor.reader.bean.send;

/**
 * 单天线输出功率 (dBm).
 */
public class PowerSingleAntenna {
    final byte power;

    private PowerSingleAntenna(byte power) {
        this.power = power;
    }

    public static class Builder {
        /**
         * Stays 0 if power() is never called before build().
         */
        private byte power;

        public Builder power(byte power) {
            this.power = power;
            return this;
        }

        public PowerSingleAntenna build() {
            return new PowerSingleAntenna(power);
        }
    }
}
