/*
 * Holds a requested output power and whether it lies within a limit read from GlobalCfg.
 */
package com.lanmevia.label.bean;

import com.lanmevia.label.GlobalCfg;

public class SetPowerBean {
    private boolean valid = false;
    private int power;
    /**
     * Limit is read once in the constructor, so later config changes do not affect this object.
     */
    private int maxOutPower;

    public SetPowerBean() {
        this.maxOutPower = GlobalCfg.get().getMaxOutPower();
    }

    public int getPower() {
        return power;
    }

    /**
     * Any value is stored, but it is marked valid only if it lies in 0..maxOutPower; with a limit
     * of 30, 30 is valid while 31 and -1 are not.
     */
    public void setPower(int power) {
        this.power = power;
        valid = power > -1 && power <= maxOutPower;
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public String toString() {
        return "SetPowerBean{" +
                "power=" + power +
                ", valid=" + valid +
                '}';
    }
}
