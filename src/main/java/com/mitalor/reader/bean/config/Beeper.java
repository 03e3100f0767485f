package com.mitalor.reader.bean.config;

/**
 * 蜂鸣器模式 of the reader itself.
 */
public enum Beeper {
    QUIET
}
