/*
 * Turns a command byte and a result-code byte into one Chinese status message by joining a command
 * label and a result label. Both public builders share the private command table. They differ only
 * in which result table they use. The temperature-label variant checks two codes of its own first,
 * then falls back to the general result table. All methods are static lookups with no shared
 * state, so call order does not matter.
 */
package com.lanmevia.label.model;

public class StringFormat {
    /**
     * The two labels are joined with no separator, so cmd 0x72 with result 0x10 yields
     * "查询读写器固件版本成功".
     */
    public static String format(byte cmd, byte resultCode) {
        return formatCmd(cmd) + formatResultCode(resultCode);
    }

    /**
     * For cmd (byte) 0xFD and result 0x3C this returns "操作温度标签" followed by the tag-specific 0x3C
     * text, not the NXP custom-command text that the general table gives for 0x3C.
     */
    public static String formatTempLabel2(byte cmd, byte resultCode) {
        return formatCmd(cmd) + formatTempLabel2ResultCode(resultCode);
    }

    /**
     * Each code maps to exactly one label. Any byte not listed, such as 0x64 or 0x7C, falls
     * through to "未知操作", so gaps in the numbering are not errors.
     */
    private static String formatCmd(byte cmd) {
        switch (cmd) {
            case 0x60:
                return "读取GPIO电平值";
            case 0x61:
                return "设置GPIO电平";
            case 0x62:
                return "设置天线连接检测器状态";
            case 0x63:
                return "查询天线连接检测器状态";
            case 0x66:
                return "设置读写器临时射频输出功率";
            case 0x67:
                return "设置读写器识别码";
            case 0x68:
                return "查询读写器识别码";
            case 0x69:
                return "设置射频链路的通讯速率";
            case 0x6A:
                return "查询射频链路的通讯速率";
            case 0x70:
                return "复位读写器";
            case 0x71:
                return "设置串口通讯波特率";
            case 0x72:
                return "查询读写器固件版本";
            case 0x73:
                return "设置读写器地址";
            case 0x74:
                return "设置读写器工作天线";
            case 0x75:
                return "查询读写器当前工作天线";
            case 0x76:
                return "设置读写器射频输出功率";
            case 0x77:
                return "查询读写器当前输出功率";
            case 0x78:
                return "设置读写器工作频率范围";
            case 0x79:
                return "查询读写器工作频率范围";
            case 0x7A:
                return "设置蜂鸣器模式";
            case 0x7B:
                return "查询读写器温度";
            case 0x7E:
                return "测量天线端口的回波损耗";
            // Java bytes are signed, so constants from 0x80 upward need a (byte) cast to match the
            // parameter. Without the cast they are int values outside the byte range and the case
            // label does not compile.
            case (byte) 0x80:
                return "盘存标签";
            case (byte) 0x81:
                return "读标签";
            case (byte) 0x82:
                return "写标签";
            case (byte) 0x83:
                return "锁定标签";
            case (byte) 0x84:
                return "灭活标签";
            case (byte) 0x85:
                return "设置匹配标签";
            case (byte) 0x86:
                return "获取匹配标签";
            case (byte) 0x8A:
                return "快速轮询多天线盘存标签";
            case (byte) 0x8B:
                return "自定义参数盘存标签";
            case (byte) 0x8C:
                return "设置Monza标签快速读TID（不保存）";
            case (byte) 0x8D:
                return "设置Monza标签快速读TID（保存）";
            case (byte) 0x8E:
                return "查询当前快速TID设置";
            case (byte) 0x94:
                return "块写标签";
            case (byte) 0x98:
                return "操作标签Mask";
            case (byte) 0xA0:
                return "设置读写器状态";
            case (byte) 0xA1:
                return "查询读写器状态";
            case (byte) 0xAA:
                return "查询读写器固件子版本";
            case (byte) 0xF0:
                return "查询设备蓝牙版本号";
            case (byte) 0xF1:
                return "查询设备蓝牙MAC地址";
            case (byte) 0xF3:
                return "查询设备SN号";
            case (byte) 0xF4:
                return "设置设备SN号";
            case (byte) 0xF6:
                return "查询设备版本号";
            case (byte) 0xF7:
                return "查询设备电量";
            case (byte) 0xF8:
                return "设置设备蜂鸣器";
            case (byte) 0xF9:
                return "开关模块";
            case (byte) 0xFA:
                return "读取条码";
            case (byte) 0xFD:
                return "操作温度标签";
        }
        return "未知操作";
    }

    /**
     * Lookup for result codes in the general command context. Any unlisted code returns the
     * generic "错误", so callers cannot tell two unlisted codes apart from the text alone.
     */
    private static String formatResultCode(byte resultCode) {
        switch (resultCode) {
            case 0x10:
                return "成功";
            case 0x11:
                return "失败";
            case 0x20:
                return "失败，CPU复位错误";
            case 0x21:
                return "失败，打开CW错误";
            case 0x22:
                return "失败，天线未连接";
            case 0x23:
                return "失败，写Flash错误";
            case 0x24:
                return "失败，读Flash错误";
            case 0x25:
                return "失败，设置发射功率错误";
            case 0x31:
                return "失败，盘存标签错误";
            case 0x32:
                return "失败，读标签错误";
            case 0x33:
                return "失败，写标签错误";
            case 0x34:
                return "失败，锁定标签错误";
            case 0x35:
                return "失败，灭活标签错误";
            case 0x36:
                return "失败，无可操作标签错误";
            case 0x37:
                return "失败，成功盘存但访问失败";
            case 0x38:
                return "失败，缓存为空";
            case 0x3C:
                return "失败，NXP芯片自定义指令失败";
            case 0x40:
                return "失败，访问标签或密码错误";
            case 0x41:
                return "失败，无效的参数";
            case 0x42:
                return "失败，WordCnt参数超过规定长度";
            case 0x43:
                return "失败，MemBank参数超出范围";
            case 0x44:
                return "失败，Lock数据区参数超出范围";
            case 0x45:
                return "失败，LockType参数超出范围";
            case 0x46:
                return "失败，读写器地址无效";
            case 0x47:
                return "失败，AntennaId超出范围";
            case 0x48:
                return "失败，输出功率参数超出范围";
            case 0x49:
                return "失败，射频规范区域参数超出范围";
            case 0x4A:
                return "失败，波特率参数超出范围";
            case 0x4B:
                return "失败，蜂鸣器设置参数超出范围";
            case 0x4C:
                return "失败，EPC匹配长度越界";
            case 0x4D:
                return "失败，EPC匹配长度错误";
            case 0x4E:
                return "失败，EPC匹配参数超出范围";
            case 0x4F:
                return "失败，频率范围设置参数错误";
            case 0x50:
                return "失败，无法从标签接收RN16";
            case 0x51:
                return "失败，DRM设置参数错误";
            case 0x52:
                return "失败，PLL不能锁定";
            case 0x53:
                return "失败，射频芯片无响应";
            case 0x54:
                return "失败，输出达不到指定的输出功率";
            case 0x55:
                return "失败，版权认证未通过";
            case 0x56:
                return "失败，频谱规范设置错误";
            case 0x57:
                return "失败，输出功率过低";
            // 0xEE is the only code in this table at or above 0x80, which is why it is the only
            // one that needs a byte cast.
            case (byte) 0xEE:
                return "失败，测量回损值失败";
        }
        return "错误";
    }

    /**
     * This method is public, so callers can get result text without a command prefix. It overrides
     * only 0x3C and 0x3D. 0x3D is absent from the general table and would otherwise come out as
     * "错误".
     */
    public static String formatTempLabel2ResultCode(byte resultCode) {
        switch (resultCode) {
            case 0x3C:
                return "失败，标签不能识别该指令或者参数有误";
            case 0x3D:
                return "失败，标签认证失败";
        }
        // Every other code, including success 0x10, is delegated here. Changes to the general
        // result table therefore also change temperature-label messages, except for the two codes
        // overridden above.
        return formatResultCode(resultCode);
    }
}
