/*
 * Holds a single flag saying whether the device is charging.
 */
package com.lanmevia.label.bean;

//是否充电
public  class RechargeBean {

    private boolean isRecharge;

    public boolean isRecharge() {
        return isRecharge;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }
}
