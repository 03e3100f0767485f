package com.lanmevia.label.bean;

/**
 * One line of the monitor: the bytes as hex, whether they were sent or received, and when.
 */
public class MonitorDataBean {

    private final String data;
    private final boolean send;
    private final long currentTime;

    public MonitorDataBean(String data, boolean send, long currentTime) {
        this.data = data;
        this.send = send;
        this.currentTime = currentTime;
    }

    public String getData() {
        return data;
    }

    public boolean isSend() {
        return send;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
