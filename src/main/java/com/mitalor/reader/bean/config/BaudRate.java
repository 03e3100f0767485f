package com.mitalor.reader.bean.config;

/**
 * 串口波特率. The names are the labels of the baud rate screen.
 */
public enum BaudRate {
    _38400(38400),
    _115200(115200),
    _921600(921600);

    private final int rate;

    BaudRate(int rate) {
        this.rate = rate;
    }

    public int getRate() {
        return rate;
    }
}
