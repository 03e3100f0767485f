package com.mitalor.reader.bean.receive;

import com.mitalor.reader.bean.config.Region;

/**
 * 射频规范: a standard region with its start and end frequency points (places in the frequency
 * table), or a custom one with its start frequency and interval (kHz) and its count of points.
 */
public class FrequencyRegion extends Success {
    private final Region region;
    private final int startFreq;
    private final int endFreq;
    private final int interval;
    private final int count;

    public FrequencyRegion(Region region, int startFreq, int endFreq, int interval, int count) {
        this.region = region;
        this.startFreq = startFreq;
        this.endFreq = endFreq;
        this.interval = interval;
        this.count = count;
    }

    public Region getRegion() {
        return region;
    }

    public int getStartFreq() {
        return startFreq;
    }

    public int getEndFreq() {
        return endFreq;
    }

    public int getInterval() {
        return interval;
    }

    public int getCount() {
        return count;
    }
}
