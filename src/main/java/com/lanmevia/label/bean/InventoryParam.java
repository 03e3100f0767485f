package com.lanmevia.label.bean;

import com.mitalor.reader.bean.config.AntennaCount;
import com.mitalor.reader.bean.send.Inventory;

import java.util.Arrays;
import java.util.List;

/**
 * 盘存参数: the antenna count, the checked antennas, session and target, and a cursor on the
 * antenna of the current round. By default antenna 1 of four is checked, session S1, target A.
 */
public class InventoryParam {
    private AntennaCount mAntennaCount = AntennaCount.FOUR_CHANNELS;
    private boolean[] mChecked = {true, false, false, false};
    private byte mSession = 1;
    private byte mTarget = 0;
    private int mCursor = nextChecked(mChecked.length - 1);

    /**
     * One flag per antenna, as the configuration list shows them; it shows none for a single
     * antenna, which is then always checked.
     */
    public void setCheckedAnts(AntennaCount antennaCount, List<Boolean> checked) {
        mAntennaCount = antennaCount;
        mChecked = new boolean[antennaCount.getValue()];
        for (int i = 0; i < mChecked.length && i < checked.size(); i++) {
            mChecked[i] = checked.get(i);
        }
        if (antennaCount == AntennaCount.SINGLE_CHANNEL) {
            mChecked[0] = true;
        }
        mCursor = nextChecked(mChecked.length - 1);
    }

    /**
     * The parameters handed to the reader; null would mean they are not valid.
     */
    public Inventory getInventory() {
        int[] antennas = new int[mChecked.length];
        int count = 0;
        for (int i = 0; i < mChecked.length; i++) {
            if (mChecked[i]) {
                antennas[count++] = i;
            }
        }
        return new Inventory(mSession, mTarget, Arrays.copyOf(antennas, count));
    }

    public boolean hasCheckedAnts() {
        for (boolean checked : mChecked) {
            if (checked) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called at the end of each round: moves the cursor to the next checked antenna and tells
     * whether the round just ended was the last of the pass.
     */
    public boolean isLastAnt() {
        int next = nextChecked(mCursor);
        boolean last = next <= mCursor;
        mCursor = next;
        return last;
    }

    public AntennaCount getAntennaCount() {
        return mAntennaCount;
    }

    public boolean isCheckedAnt(int antenna) {
        return antenna < mChecked.length && mChecked[antenna];
    }

    /**
     * The antenna of the current round, counted from 0.
     */
    public int getCurrentAnt() {
        return mCursor;
    }

    public byte getSession() {
        return mSession;
    }

    public void setSession(byte session) {
        mSession = session;
    }

    public byte getTarget() {
        return mTarget;
    }

    public void setTarget(byte target) {
        mTarget = target;
    }

    /**
     * The first checked antenna after the given one, going round; the given one when none is.
     */
    private int nextChecked(int from) {
        for (int i = 1; i <= mChecked.length; i++) {
            int antenna = (from + i) % mChecked.length;
            if (mChecked[antenna]) {
                return antenna;
            }
        }
        return from;
    }
}
