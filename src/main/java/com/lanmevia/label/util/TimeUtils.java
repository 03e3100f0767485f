/*
 * Formats a duration in milliseconds as a short readable string.
 */
package com.lanmevia.label.util;

import java.util.Locale;

public class TimeUtils {
    public static String formatTime(long ms) {
        // Values under one second, including negatives, are shown as raw milliseconds, e.g. 250ms.
        if (ms < 1000) {
            return ms + "ms";
        }
        long milliseconds = ms % 1000;
        long totalSeconds = ms / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        long hours = minutes / 60;
        minutes = minutes % 60;

        // The hour and minute formats drop the milliseconds: 3725000 gives 1h 2m 5s and 65000
        // gives 1m 5s.
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%dh %dm %ds", hours, minutes, seconds);
        } else if (minutes > 0) {
            return String.format(Locale.getDefault(), "%dm %ds", minutes, seconds);
        } else {
            if (milliseconds == 0) {
                return seconds + "s";
            } else {
                // 1500 gives 1.5s while 2000 gives 2s; the decimal separator follows the default
                // locale.
                double finalSeconds = seconds + (milliseconds / 1000.0);
                return String.format(Locale.getDefault(), "%.1fs", finalSeconds);
            }
        }
    }
}
