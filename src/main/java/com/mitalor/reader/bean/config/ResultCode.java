/*
 * Holds the result codes a reply can carry, as static byte constants, and maps a code back to a
 * name. Callers compare a reply's result byte against these fields. getNameForResultCode passes
 * the lookup on to Failure, so a constant added here is one that lookup can then name.
 */
package com.mitalor.reader.bean.config;

import com.mitalor.reader.bean.receive.Failure;

/**
 * 结果码: the result byte of every reply. Only static byte fields may be declared here, since
 * Failure.getNameForResultCode reads every field by reflection.
 */
public class ResultCode {
    /**
     * 0x10 is the only constant named for success; every comparison against a reply's result byte
     * is an exact byte match.
     */
    public static final byte SUCCESS = 0x10;
    public static final byte FAILURE = 0x11;
    public static final byte CPU_RESET_ERROR = 0x20;
    public static final byte CW_ON_ERROR = 0x21;
    public static final byte ANTENNA_NOT_CONNECTED = 0x22;
    public static final byte WRITE_FLASH_ERROR = 0x23;
    public static final byte READ_FLASH_ERROR = 0x24;
    public static final byte SET_OUTPUT_POWER_ERROR = 0x25;
    public static final byte INVENTORY_TAG_ERROR = 0x31;
    public static final byte READ_TAG_ERROR = 0x32;
    public static final byte WRITE_TAG_ERROR = 0x33;
    public static final byte LOCK_TAG_ERROR = 0x34;
    public static final byte KILL_TAG_ERROR = 0x35;
    public static final byte NO_TAG_ERROR = 0x36;
    public static final byte INVENTORY_OK_ACCESS_FAILED = 0x37;
    public static final byte BUFFER_EMPTY = 0x38;
    public static final byte NXP_CUSTOM_COMMAND_FAILED = 0x3C;
    public static final byte ACCESS_OR_PASSWORD_ERROR = 0x40;
    public static final byte INVALID_PARAMETER = 0x41;
    public static final byte WORD_COUNT_TOO_LONG = 0x42;
    public static final byte MEM_BANK_OUT_OF_RANGE = 0x43;
    public static final byte LOCK_REGION_OUT_OF_RANGE = 0x44;
    public static final byte LOCK_TYPE_OUT_OF_RANGE = 0x45;
    public static final byte INVALID_READER_ADDRESS = 0x46;
    public static final byte ANTENNA_ID_OUT_OF_RANGE = 0x47;
    public static final byte OUTPUT_POWER_OUT_OF_RANGE = 0x48;
    public static final byte FREQUENCY_REGION_OUT_OF_RANGE = 0x49;
    public static final byte BAUD_RATE_OUT_OF_RANGE = 0x4A;
    public static final byte BEEPER_MODE_OUT_OF_RANGE = 0x4B;
    public static final byte EPC_MATCH_LENGTH_OVERFLOW = 0x4C;
    public static final byte EPC_MATCH_LENGTH_ERROR = 0x4D;
    public static final byte EPC_MATCH_MODE_OUT_OF_RANGE = 0x4E;
    public static final byte FREQUENCY_RANGE_ERROR = 0x4F;
    public static final byte NO_RN16_FROM_TAG = 0x50;
    public static final byte DRM_MODE_ERROR = 0x51;
    public static final byte PLL_NOT_LOCKED = 0x52;
    public static final byte RF_CHIP_NO_RESPONSE = 0x53;
    public static final byte OUTPUT_POWER_NOT_REACHED = 0x54;
    public static final byte COPYRIGHT_CHECK_FAILED = 0x55;
    public static final byte SPECTRUM_RULE_ERROR = 0x56;
    public static final byte OUTPUT_POWER_TOO_LOW = 0x57;
    /**
     * 0xEE is 238, above Byte.MAX_VALUE, so it needs the cast and is stored as -18. A result byte
     * widened to an int with & 0xFF gives 238 and will not equal this field, so compare the values
     * as bytes.
     */
    public static final byte RETURN_LOSS_MEASURE_FAILED = (byte) 0xEE;

    /**
     * 获取结果码所对应的名字
     */
    public static String getNameForResultCode(byte resultCode) {
        // Passes the whole lookup to Failure, so both known and unknown codes are named there, not
        // here.
        return Failure.getNameForResultCode(resultCode);
    }
}
