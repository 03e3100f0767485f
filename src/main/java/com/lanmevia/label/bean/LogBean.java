package com.lanmevia.label.bean;

/**
 * One line of the operation log: when it was written, whether it reports a success, and its text.
 */
public class LogBean {

    private final long time;
    private final boolean success;
    private final CharSequence msg;

    public LogBean(long time, boolean success, CharSequence msg) {
        this.time = time;
        this.success = success;
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public boolean isSuccess() {
        return success;
    }

    public CharSequence getMsg() {
        return msg;
    }
}
