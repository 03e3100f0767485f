/*
 * A success reply pairing a ProfileId with a DR mode byte. Both are set once in the constructor
 * and are only read back through the getters.
 */
package com.mitalor.reader.bean.receive;

import com.mitalor.reader.bean.config.ProfileId;

/**
 * 射频链路配置 (E710), with the DR mode (0x00 or 0x01).
 */
public class E710LinkProfile extends Success {
    private final ProfileId linkProfile;
    private final byte drMode;

    public E710LinkProfile(ProfileId linkProfile, byte drMode) {
        this.linkProfile = linkProfile;
        this.drMode = drMode;
    }

    public ProfileId getLinkProfile() {
        return linkProfile;
    }

    public byte getDrMode() {
        return drMode;
    }
}
