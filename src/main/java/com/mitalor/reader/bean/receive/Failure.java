/*
 * Carries the command byte and error byte of a failed reply. It also turns a result byte into the
 * name of the matching ResultCode constant by reflection over that class's declared fields.
 */
package com.mitalor.reader.bean.receive;

import com.mitalor.reader.bean.config.ResultCode;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 失败的结果
 */
public class Failure implements Serializable {

    private byte cmd;
    private byte errorCode;

    public byte getCmd() {
        return cmd;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public void setErrorCode(byte errorCode) {
        this.errorCode = errorCode;
    }

    public byte getErrorCode() {
        return errorCode;
    }

    /**
     * 获取结果码所对应的名字
     *
     * @param resultCode 结果码
     * @return 结果码对应的名字
     */
    public static String getNameForResultCode(byte resultCode) {
        // The default shows the byte as two hex digits, and %02X prints a negative byte unsigned,
        // so (byte) 0xEE gives "Unknown resultCode: EE".
        String name = String.format("Unknown resultCode: %02X", resultCode);
        try {
            Field[] fields = ResultCode.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                if ((byte) field.get(null) == resultCode) {
                    name = field.getName();
                    break;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return name;
    }

  @Override
  public String toString() {
    // Masking with 0xFF prints the codes unsigned, so 0xA0 appears as 160 rather than -96.
    return "Failure{" +
        "cmd=" + (cmd & 0xFF) +
        ", errorCode=" + (errorCode & 0xFF) +
        '}';
  }
}
