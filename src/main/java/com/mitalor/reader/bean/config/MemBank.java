package com.mitalor.reader.bean.config;

/**
 * 标签存储区. The order gives the bank number.
 */
public enum MemBank {
    RESERVED, EPC, TID, USER
}
