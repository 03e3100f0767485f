/*
 * A success reply holding one temperature as a signed int, so values below zero fit.
 */
package com.mitalor.reader.bean.receive;

/**
 * 读写器温度 in °C.
 */
public class ReaderTemperature extends Success {
    private final int temperature;

    public ReaderTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperature() {
        return temperature;
    }
}
