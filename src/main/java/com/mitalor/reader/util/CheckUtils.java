package com.mitalor.reader.util;

public class CheckUtils {

    /**
     * True for null, empty, or any text that is not all hex digits.
     */
    public static boolean isNotHexString(String str) {
        return str == null || !str.matches("[0-9a-fA-F]+");
    }
}
