package com.mitalor.reader.bean.config;

/**
 * 掩码目标: the inventoried flag of a session, or SL. The order gives the target code.
 */
public enum MaskTarget {
    Inventoried_S0, Inventoried_S1, Inventoried_S2, Inventoried_S3, SL
}
