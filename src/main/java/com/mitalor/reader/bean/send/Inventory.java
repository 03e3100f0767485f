package com.mitalor.reader.bean.send;

/**
 * 盘存参数 of one round: session (0 to 3), target (0 = A, 1 = B) and, for the fast antenna
 * switch, the antennas to cycle through (counted from 0).
 */
public class Inventory {
    private final byte session;
    private final byte target;
    private final int[] antennas;

    public Inventory(byte session, byte target, int[] antennas) {
        this.session = session;
        this.target = target;
        this.antennas = antennas;
    }

    public byte getSession() {
        return session;
    }

    public byte getTarget() {
        return target;
    }

    public int[] getAntennas() {
        return antennas;
    }
}
