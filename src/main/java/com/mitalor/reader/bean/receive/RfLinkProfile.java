/*
 * A success reply carrying only the link ProfileId; unlike E710LinkProfile, it has no DR mode
 * byte.
 */
package com.mitalor.reader.bean.receive;

import com.mitalor.reader.bean.config.ProfileId;

/**
 * 射频链路配置 (R2000)
 */
public class RfLinkProfile extends Success {
    private final ProfileId linkProfile;

    public RfLinkProfile(ProfileId linkProfile) {
        this.linkProfile = linkProfile;
    }

    public ProfileId getLinkProfile() {
        return linkProfile;
    }
}
