package com.gg.reader.api.utils;

/**
 * Stand-in for the client library's string helpers.
 */
public class StringUtils {

    public static boolean isNullOfEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
