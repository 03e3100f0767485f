/*
 * Holds the single-byte command codes used by the reader package as public static byte constants,
 * and maps a code back to its constant's name by reflection for display. getNameForCmd scans every
 * field declared in this class, so any field added here joins that lookup and must also be a
 * static byte.
 */
package com.mitalor.reader.bean.config;

import java.lang.reflect.Field;

/**
 * 指令
 */
public class Cmd {

    //阅读器状态
    public static final byte SET_READER_STATUS = (byte) 0xA0;
    public static final byte QUERY_READER_STATUS = (byte) 0xA1;

    //控制读卡器GPIO端口
    public static final byte WRITE_GPIO_VALUE = 0x61;
    public static final byte READ_GPIO_VALUE = 0x60;

    public static final byte SET_READER_IDENTIFIER = 0x67;
    public static final byte GET_READER_IDENTIFIER = 0x68;

    //控制读卡器速度参数设置
    public static final byte SET_RF_LINK_PROFILE = 0x69;
    public static final byte GET_RF_LINK_PROFILE = 0x6A;

    //盘存标签
    public static final byte INVENTORY = (byte) 0x80;
    /**
     * Codes of 0x80 and above need the (byte) cast because they exceed 127; 0x81 is 129 and is
     * stored as -127.
     */
    public static final byte READ_TAG = (byte) 0x81;
    public static final byte WRITE_TAG = (byte) 0x82;
    public static final byte KILL_TAG = (byte) 0x84;
    public static final byte LOCK_TAG = (byte) 0x83;
    public static final byte BLOCK_WRITE_TAG = (byte) 0x94;
    public static final byte CUSTOMIZED_SESSION_TARGET_INVENTORY = (byte) 0x8B;
    public static final byte FAST_SWITCH_ANT_INVENTORY = (byte) 0x8A;
    public static final byte FAST_INVENTORY = (byte) 0x89;
    // 标签掩码操作
    public static final byte OPERATE_TAG_MASK = (byte) 0x98;

    //关于阅读器参数
    public static final byte RESET = 0x70;
    public static final byte SET_SERIAL_PORT_BAUD_RATE = 0x71;
    public static final byte SET_READER_ADDRESS = 0x73;
    public static final byte SET_WORK_ANTENNA = 0x74;
    public static final byte GET_WORK_ANTENNA = 0x75;

    //设置天线功率
    public static final byte SET_OUTPUT_POWER = 0x76;
    //获得天线功率
    public static final byte GET_OUTPUT_POWER = 0x77;
    //设置阅读器的工作频率
    public static final byte SET_FREQUENCY_REGION = 0x78;
    //获取阅读器的工作频率
    public static final byte GET_FREQUENCY_REGION = 0x79;

    //设置蜂鸣器模式
    public static final byte SET_BEEPER_MODE = 0x7A;

    //获取读卡器温度
    public static final byte GET_READER_TEMPERATURE = 0x7B;
    //获取RF端口回波损耗
    public static final byte GET_RF_PORT_RETURN_LOSS = 0x7E;

    public static final byte SET_TEMPORARY_OUTPUT_POWER = 0x66;
    public static final byte SET_ANT_CONNECTION_DETECTOR = 0x62;
    public static final byte GET_ANT_CONNECTION_DETECTOR = 0x63;

    //设置模块为中国标准
    public static final byte SET_GB = 0x6E;
    //获取模块是否为中国标准
    public static final byte GET_IS_GB = 0x6F;

    //获得阅读器固件版本
    public static final byte GET_FIRMWARE_VERSION = 0x72;

    /**
     * These are plain negative byte literals and compare the same way as the cast hex codes.
     */
    public static final byte GET_IMPINJ_FAST_TID = -114;
    public static final byte SET_AND_SAVE_IMPINJ_FAST_TID = -115;
    public static final byte SET_IMPINJ_FAST_TID = -116;

    public static final byte SET_ACCESS_EPC_MATCH = -123;
    public static final byte GET_ACCESS_EPC_MATCH = -122;

    // 温度标签
    public static final byte TEMPERATURE_LABEL_COMMAND = (byte) 0xFD;
    public static final byte GET_OUTPUT_POWER_EIGHT = (byte) 0x97;

    public static final byte SET_GET_E710_LINK_PROFILE_Q = (byte) 0xEF;

    /**
     * 获取指令所对应的名字
     *
     * @param cmd 指令
     * @return 指令对应的名字
     */
    public static String getNameForCmd(byte cmd) {
        // Returned when no constant matches or when reflection fails.
        String name = "unknown cmd";
        try {
            // getDeclaredFields gives no guaranteed order, but no two constants here share a
            // value, so the first match is the only one.
            Field[] fields = Cmd.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                // field.get(null) works because every field is static, and comparing as bytes lets
                // 0xA0 match the signed -96 passed in.
                if ((byte) field.get(null) == cmd) {
                    name = field.getName();
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Any reflection error is only printed, and the caller still gets the default name.
            throwable.printStackTrace();
        }
        return name;
    }
}
