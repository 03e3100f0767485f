/*
 * Tag mask numbers to choose from when setting a mask.
 */
package com.mitalor.reader.bean.config;

/**
 * 标签掩码编号
 */
public enum MaskId {
    TAG_MASK_NO1
}
