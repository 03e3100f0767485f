/*
 * A success reply carrying one raw antenna-detector byte, stored as given and returned unchanged.
 */
package com.mitalor.reader.bean.receive;

/**
 * 天线连接检测器
 */
public class AntConnectionDetector extends Success {
    private final byte antDetector;

    public AntConnectionDetector(byte antDetector) {
        this.antDetector = antDetector;
    }

    public byte getAntDetector() {
        return antDetector;
    }
}
