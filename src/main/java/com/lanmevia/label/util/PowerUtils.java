package com.lanmevia.label.util;

import com.lanmevia.serial.port.ModuleManager;

/**
 * Switches the UHF module's power; true when the switch took.
 */
public class PowerUtils {

    public static boolean powerOn() {
        return ModuleManager.newInstance().setPower(true);
    }

    public static boolean powerOff() {
        return ModuleManager.newInstance().setPower(false);
    }
}
