package com.mitalor.reader.bean.config;

/**
 * 天线数量: how many antenna ports the reader has.
 */
public enum AntennaCount {
    SINGLE_CHANNEL(1),
    FOUR_CHANNELS(4),
    EIGHT_CHANNELS(8),
    SIXTEEN_CHANNELS(16);

    private final int value;

    AntennaCount(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
