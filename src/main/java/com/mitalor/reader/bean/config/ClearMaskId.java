/*
 * Which tag masks clearTagMask removes; each constant's ordinal is sent as the mask number.
 */
package com.mitalor.reader.bean.config;

/**
 * 要清除的标签掩码
 */
public enum ClearMaskId {
    /**
     * Ordinal 0, the mask number that clears all masks.
     */
    TAG_MASK_ALL
}
