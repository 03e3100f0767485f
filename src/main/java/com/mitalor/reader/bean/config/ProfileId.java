package com.mitalor.reader.bean.config;

/**
 * 射频链路配置: profiles 0 to 3 of R2000 chips, and the E710 profiles.
 */
public enum ProfileId {
    PROFILE_0, PROFILE_1, PROFILE_2, PROFILE_3,
    PROFILE_E710_103, PROFILE_E710_241, PROFILE_E710_244, PROFILE_E710_285
}
