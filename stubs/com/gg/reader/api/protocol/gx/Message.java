package com.gg.reader.api.protocol.gx;

import com.gg.reader.api.utils.BitBuffer;

import java.util.Arrays;
import java.util.function.BiConsumer;

/**
 * Stand-in for the client library's message base: a message type, the body (cData, dataLen) that
 * pack() builds and ackUnpack() reads back from the reply, and the reply's return code and text.
 * <p>
 * Frame, both ways: head 0x5A, the message type word (16 bits: bits 8-11 the category mt_8_11,
 * bits 0-7 msgId, the rest 0), the body's length (16 bits, at most 1024), the body, a check (XOR
 * of the bytes from the type word to the body's last byte); numbers big-endian. A reply carries
 * its request's type word; the reader's own reports (LogBaseEpcInfo, LogBaseEpcOver) carry
 * theirs. A plain reply body is one status byte, 0 for success.
 */
public abstract class Message {
    private static final int HEAD = 0x5A;
    private static final int MAX_LENGTH = 1024;

    public MsgType msgType;
    public int dataLen;
    public byte[] cData;
    private byte rtCode;
    private String rtMsg;

    /**
     * Builds the body; by default there is none.
     */
    public void pack() {
        cData = new byte[0];
        dataLen = 0;
    }

    /**
     * Reads the reply's body; by default its status byte.
     */
    public void ackUnpack() {
        if (cData != null && cData.length > 0) {
            setRtCode(cData[0]);
            setRtMsg(cData[0] == 0 ? "Success." : "Failure.");
        }
    }

    public int type() {
        return Integer.parseInt(msgType.mt_8_11, 2) << 8 | msgType.msgId & 0xFF;
    }

    public byte getRtCode() {
        return rtCode;
    }

    public void setRtCode(byte rtCode) {
        this.rtCode = rtCode;
    }

    public String getRtMsg() {
        return rtMsg;
    }

    public void setRtMsg(String rtMsg) {
        this.rtMsg = rtMsg;
    }

    public static byte[] frame(int type, byte[] data) {
        BitBuffer buf = BitBuffer.allocateDynamic();
        buf.putInt(HEAD, 8);
        buf.putInt(type, 16);
        buf.putInt(data.length, 16);
        buf.put(data);
        byte[] bytes = buf.asByteArray();
        buf.putInt(check(bytes, 1, bytes.length), 8);
        return buf.asByteArray();
    }

    private static int check(byte[] bytes, int from, int to) {
        int check = 0;
        for (int i = from; i < to; i++) {
            check ^= bytes[i];
        }
        return check & 0xFF;
    }

    /**
     * Collects received bytes in any split and hands on each whole frame's type word and body; a
     * bad check or length drops only the head byte, so the next head is found.
     */
    public static class Receiver {
        private final BiConsumer<Integer, byte[]> mOut;
        private byte[] mBytes = new byte[0];

        public Receiver(BiConsumer<Integer, byte[]> out) {
            mOut = out;
        }

        public void accept(byte[] more) {
            byte[] b = Arrays.copyOf(mBytes, mBytes.length + more.length);
            System.arraycopy(more, 0, b, mBytes.length, more.length);
            int i = 0;
            while (b.length - i >= 6) {
                BitBuffer buf = BitBuffer.wrap(b);
                buf.position(8 * (i + 1));
                int type = buf.getIntUnsigned(16);
                int length = buf.getIntUnsigned(16);
                boolean head = b[i] == HEAD && length <= MAX_LENGTH;
                if (head && b.length - i < 6 + length) {
                    break;
                }
                if (head && check(b, i + 1, i + 5 + length) == (b[i + 5 + length] & 0xFF)) {
                    mOut.accept(type, Arrays.copyOfRange(b, i + 5, i + 5 + length));
                    i += 6 + length;
                } else {
                    i++;
                }
            }
            mBytes = Arrays.copyOfRange(b, i, b.length);
        }
    }
}
