package com.lanmevia.label;

import com.lanmevia.label.bean.InventoryParam;
import com.lanmevia.label.bean.type.LinkType;
import com.mitalor.reader.bean.receive.Version;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide state of the current connection: the link type, the reader's firmware version,
 * its highest output power, the EPCs read in this session, and the inventory parameters that the
 * inventory configuration sets and inventory uses.
 */
public class GlobalCfg {

    private static final GlobalCfg INSTANCE = new GlobalCfg();
    private static final int MAX_OUT_POWER = 33;

    private volatile LinkType mLinkType;
    private volatile Version mVersion;
    private final Set<String> mEpcs = ConcurrentHashMap.newKeySet();
    private volatile InventoryParam mInventoryParam;

    private GlobalCfg() {
    }

    public static GlobalCfg get() {
        return INSTANCE;
    }

    /**
     * Starts a session with no link, no version, no EPCs and the default inventory parameters.
     */
    public void init() {
        mLinkType = null;
        mVersion = null;
        mEpcs.clear();
        mInventoryParam = new InventoryParam();
    }

    public int getMaxOutPower() {
        return MAX_OUT_POWER;
    }

    public LinkType getLinkType() {
        return mLinkType;
    }

    public void setLinkType(LinkType linkType) {
        mLinkType = linkType;
    }

    public Version getVersion() {
        return mVersion;
    }

    public void setVersion(Version version) {
        mVersion = version;
    }

    public InventoryParam getInventoryParam() {
        return mInventoryParam;
    }

    public void addEpc(String epc) {
        mEpcs.add(epc);
    }
}
