package com.mitalor.reader.bean.config;

/**
 * 射频规范: the standard frequency regions, and a custom one.
 */
public enum Region {
    FCC, ETSI, CHN, CUSTOM
}
