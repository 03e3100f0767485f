/*
 * Maps a battery level step to its icon resource.
 */
package com.lanmevia.label.util;

import com.lanmevia.label.R;

public class BatteryUtils {

    /**
     * Levels 0 to 8 each select the icon one step higher in tens, so 4 gives device_battery_50.
     * Any other value, including negatives and 9 or more, gives device_battery_100.
     */
    public static int getPowerPic(int electricLevel) {
        if (electricLevel == 0) {
            return R.mipmap.device_battery_10;
        } else if (electricLevel == 1) {
            return R.mipmap.device_battery_20;
        } else if (electricLevel == 2) {
            return R.mipmap.device_battery_30;
        } else if (electricLevel == 3) {
            return R.mipmap.device_battery_40;
        } else if (electricLevel == 4) {
            return R.mipmap.device_battery_50;
        } else if (electricLevel == 5) {
            return R.mipmap.device_battery_60;
        } else if (electricLevel == 6) {
            return R.mipmap.device_battery_70;
        } else if (electricLevel == 7) {
            return R.mipmap.device_battery_80;
        } else if (electricLevel == 8) {
            return R.mipmap.device_battery_90;
        } else {
            return R.mipmap.device_battery_100;
        }
    }
}
