/*
 * Describes one tag mask as an immutable value built through Builder. It records which mask slot,
 * target and action to use, which memory bank, and which bits of that bank to compare with a hex
 * value. The private constructor copies the builder's fields once. MaskId, MaskTarget, MaskAction
 * and MemBank come from the config package.
 */
package com.mitalor.reader.bean.send;

import com.mitalor.reader.bean.config.MaskAction;
import com.mitalor.reader.bean.config.MaskId;
import com.mitalor.reader.bean.config.MaskTarget;
import com.mitalor.reader.bean.config.MemBank;

/**
 * 标签掩码: which tags a mask selects, by the bits of a memory bank (start and length in bits, the
 * value as hex).
 */
public class MaskConfig {
    private final MaskId function;
    private final MaskTarget target;
    private final MaskAction action;
    private final MemBank memBank;
    /**
     * Stored as a signed byte, so 0 to 127 fit as written. A larger value such as 200 must be
     * cast, and it reads back as -56 unless masked with & 0xFF.
     */
    private final byte maskBitStartAddress;
    private final byte maskBitLength;
    /**
     * Each hex digit is 4 bits, so 24 digits spell 96 bits. The value is kept exactly as the text
     * given.
     */
    private final String maskValue;

    private MaskConfig(Builder builder) {
        function = builder.function;
        target = builder.target;
        action = builder.action;
        memBank = builder.memBank;
        maskBitStartAddress = builder.maskBitStartAddress;
        maskBitLength = builder.maskBitLength;
        maskValue = builder.maskValue;
    }

    public MaskId getFunction() {
        return function;
    }

    public MaskTarget getTarget() {
        return target;
    }

    public MaskAction getAction() {
        return action;
    }

    public MemBank getMemBank() {
        return memBank;
    }

    public byte getMaskBitStartAddress() {
        return maskBitStartAddress;
    }

    public byte getMaskBitLength() {
        return maskBitLength;
    }

    public String getMaskValue() {
        return maskValue;
    }

    /**
     * The defaults are the first mask slot, Inventoried_S0, Action0, the EPC bank, start 0, length
     * 0 and an empty value. CheckUtils.isNotHexString reports that empty value as not hex.
     */
    public static class Builder {
        private MaskId function = MaskId.TAG_MASK_NO1;
        private MaskTarget target = MaskTarget.Inventoried_S0;
        private MaskAction action = MaskAction.Action0;
        private MemBank memBank = MemBank.EPC;
        private byte maskBitStartAddress;
        private byte maskBitLength;
        private String maskValue = "";

        public Builder setFunction(MaskId function) {
            this.function = function;
            return this;
        }

        public Builder setTarget(MaskTarget target) {
            this.target = target;
            return this;
        }

        public Builder setAction(MaskAction action) {
            this.action = action;
            return this;
        }

        public Builder setMemBank(MemBank memBank) {
            this.memBank = memBank;
            return this;
        }

        public Builder setMaskBitStartAddress(byte maskBitStartAddress) {
            this.maskBitStartAddress = maskBitStartAddress;
            return this;
        }

        public Builder setMaskBitLength(byte maskBitLength) {
            this.maskBitLength = maskBitLength;
            return this;
        }

        public Builder setMaskValue(String maskValue) {
            this.maskValue = maskValue;
            return this;
        }

        public MaskConfig build() {
            return new MaskConfig(this);
        }
    }
}
