package com.gg.reader.api.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the client library's bit buffer: fields of any width in bits, most significant bit
 * first, written to a growing buffer or read from a wrapped array. Positions count bits.
 */
public class BitBuffer {
    private byte[] mBytes;
    private int mPosition;
    private int mLimit;

    private BitBuffer(byte[] bytes, int limit) {
        mBytes = bytes;
        mLimit = limit;
    }

    public static BitBuffer allocateDynamic() {
        return new BitBuffer(new byte[16], 0);
    }

    public static BitBuffer wrap(byte[] bytes) {
        return new BitBuffer(bytes, bytes.length * 8);
    }

    public void position(int position) {
        mPosition = position;
    }

    public void putInt(int value, int bits) {
        for (int i = bits - 1; i >= 0; i--, mPosition++) {
            if (mPosition / 8 == mBytes.length) {
                mBytes = Arrays.copyOf(mBytes, mBytes.length * 2);
            }
            int mask = 0x80 >> mPosition % 8;
            mBytes[mPosition / 8] = (byte) ((value >> i & 1) == 1 ? mBytes[mPosition / 8] | mask : mBytes[mPosition / 8] & ~mask);
        }
        mLimit = Math.max(mLimit, mPosition);
    }

    public void put(byte[] bytes) {
        for (byte b : bytes) {
            putInt(b, 8);
        }
    }

    public void put(String text) {
        put(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] asByteArray() {
        return Arrays.copyOf(mBytes, (mLimit + 7) / 8);
    }

    public int getIntUnsigned(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++, mPosition++) {
            value = value << 1 | mBytes[mPosition / 8] >> 7 - mPosition % 8 & 1;
        }
        return value;
    }

    public void get(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) getIntUnsigned(8);
        }
    }
}
