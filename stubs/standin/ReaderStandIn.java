package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * Stand-in for the UHF reader device, for runs and tests on loopback. It is not the device: it
 * speaks the frames of com.mitalor.reader.Reader (described there), also for the commands of the
 * handheld around the reader (model.ReaderHelper's), keeps what is set so that a later read
 * returns it, and in inventory reports the tags listed in a text file.
 * <p>
 * Tag file: one tag a line, EPC in hex, then optionally RSSI (dBm, default -60) and antenna
 * (from 1, default 1); '#' starts a comment.
 * <p>
 * Run: {@code java -cp <classes> standin.ReaderStandIn <port> <tag-file>}, listening on 127.0.0.1
 * only; tests use {@link #start(int, String)} with port 0 and {@link #stop()}.
 */
public class ReaderStandIn {

    /**
     * The device itself: takes received chunks in any split and answers each frame through out,
     * whatever the link (TCP here).
     */
    public static class Device implements Consumer<byte[]> {
        private static final int SUCCESS = 0x10;
        private static final int FAILURE = 0x11;
        private static final int OUTPUT_POWER_OUT_OF_RANGE = 0x48;
        private static final int FREQUENCY_RANGE_ERROR = 0x4F;
        private static final int MAX_POWER = 33;
        private static final int ROUND_MS = 50;

        private final List<Tag> mTags;
        private final Consumer<byte[]> mOut;
        private byte[] mBuffer = new byte[0];
        private final byte[] mPower = new byte[16];
        private final Map<Integer, byte[]> mMasks = new TreeMap<>();
        private byte[] mIdentifier = "STAND-IN READER         ".getBytes(StandardCharsets.UTF_8);
        private byte mWorkAntenna, mAddress = 1, mStatus, mProfile, mDrMode, mDetector, mBeeper;
        // The Reader sends profiles by their place in its list: 6 is E710 profile 244.
        private byte mE710Profile = 6;
        private int mBaud = 115200;
        // Region FCC (the Reader's list), frequency points 7 to 59.
        private byte[] mRegion = {0, 7, 59};
        // GPIO1-4; GPIO1 and GPIO2 are inputs, high and low here.
        private final byte[] mGpio = {1, 0, 0, 0};
        private byte mFastTid;
        private byte[] mBleMac = text("00:00:00:00:00:01");
        private byte[] mSn = text("SN0001");

        public Device(List<Tag> tags, Consumer<byte[]> out) {
            mTags = tags;
            mOut = out;
            Arrays.fill(mPower, (byte) 30);
        }

        @Override
        public synchronized void accept(byte[] chunk) {
            byte[] b = Arrays.copyOf(mBuffer, mBuffer.length + chunk.length);
            System.arraycopy(chunk, 0, b, mBuffer.length, chunk.length);
            int start = 0;
            while (true) {
                while (start < b.length && b[start] != 0x5A) {
                    start++;
                }
                if (b.length - start < 2 || start + 2 + (b[start + 1] & 0xFF) > b.length) {
                    break;
                }
                int end = start + 2 + (b[start + 1] & 0xFF);
                if (end - start >= 5 && check(b, start + 1, end - 1) == b[end - 1]) {
                    answer(b[start + 3] & 0xFF, Arrays.copyOfRange(b, start + 4, end - 1));
                    start = end;
                } else {
                    start++;
                }
            }
            mBuffer = Arrays.copyOfRange(b, start, b.length);
        }

        private void answer(int cmd, byte[] d) {
            switch (cmd) {
                case 0x72: // firmware version: chip E710 (its place in the Reader's list), 1.0
                    reply(cmd, SUCCESS, 2, 1, 0);
                    break;
                case 0x77: // output power, 4 ports
                    reply(cmd, SUCCESS, Arrays.copyOf(mPower, 4));
                    break;
                case 0x97: // output power, all ports
                    reply(cmd, SUCCESS, mPower);
                    break;
                case 0x76: // output power
                case 0x66: // temporary output power
                    for (byte power : d) {
                        if (power < 0 || power > MAX_POWER) {
                            reply(cmd, OUTPUT_POWER_OUT_OF_RANGE);
                            return;
                        }
                    }
                    if (d.length == 1) {
                        Arrays.fill(mPower, d[0]);
                    } else {
                        System.arraycopy(d, 0, mPower, 0, Math.min(d.length, mPower.length));
                    }
                    reply(cmd, SUCCESS);
                    break;
                case 0x74:
                    mWorkAntenna = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0x75:
                    reply(cmd, SUCCESS, mWorkAntenna);
                    break;
                case 0x62:
                    mDetector = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0x63:
                    reply(cmd, SUCCESS, mDetector);
                    break;
                case 0x71: // baud rate; there is no serial line here to switch
                    mBaud = (d[0] & 0xFF) << 24 | (d[1] & 0xFF) << 16 | (d[2] & 0xFF) << 8 | d[3] & 0xFF;
                    reply(cmd, SUCCESS);
                    break;
                case 0x7A:
                    mBeeper = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0x73: // address, carried by every reply from now on
                    mAddress = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0x67:
                    mIdentifier = d;
                    reply(cmd, SUCCESS);
                    break;
                case 0x68:
                    reply(cmd, SUCCESS, mIdentifier);
                    break;
                case 0xA0:
                    mStatus = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0xA1:
                    reply(cmd, SUCCESS, mStatus);
                    break;
                case 0x69:
                    mProfile = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0x6A:
                    reply(cmd, SUCCESS, mProfile);
                    break;
                case 0xEF: // E710 profile: 1, profile, DR mode sets; 0 reads
                    if (d[0] == 1) {
                        mE710Profile = d[1];
                        mDrMode = d[2];
                        reply(cmd, SUCCESS);
                    } else {
                        reply(cmd, SUCCESS, mE710Profile, mDrMode);
                    }
                    break;
                case 0x7E: // return loss of a port, dB
                    reply(cmd, SUCCESS, 15);
                    break;
                case 0x7B: // temperature, °C
                    reply(cmd, SUCCESS, 36);
                    break;
                case 0x98: // tag mask: 1, number, target, action, bank, start, length, value sets;
                    // 2, number (0 for all) clears
                    if (d[0] == 1) {
                        mMasks.put((int) d[1], Arrays.copyOfRange(d, 2, d.length));
                    } else if (d[1] == 0) {
                        mMasks.clear();
                    } else {
                        mMasks.remove((int) d[1]);
                    }
                    reply(cmd, SUCCESS);
                    break;
                case 0x8A: // fast switch: session, target, fast flag, antennas
                case 0x8B: // on the work antenna: session, target, fast flag
                    inventory(cmd, cmd == 0x8B ? new byte[]{mWorkAntenna} : Arrays.copyOfRange(d, 3, d.length));
                    break;
                case 0x78: // region: standard (region, start and end points) or custom (3, start, interval, count)
                    if (d[0] != 3 && d[1] > d[2]) {
                        reply(cmd, FREQUENCY_RANGE_ERROR);
                        return;
                    }
                    mRegion = d;
                    reply(cmd, SUCCESS);
                    break;
                case 0x79:
                    reply(cmd, SUCCESS, mRegion);
                    break;
                case 0x60:
                    reply(cmd, SUCCESS, mGpio);
                    break;
                case 0x61: // GPIO number, level
                    mGpio[d[0] - 1] = d[1];
                    reply(cmd, SUCCESS);
                    break;
                case 0x8C: // Monza fast TID; there is no restart here to keep it over
                case 0x8D:
                    mFastTid = d[0];
                    reply(cmd, SUCCESS);
                    break;
                case 0x8E:
                    reply(cmd, SUCCESS, mFastTid);
                    break;
                case 0xF0: // BLE version
                    reply(cmd, SUCCESS, text("BLE V1.0"));
                    break;
                case 0xF1:
                    reply(cmd, SUCCESS, mBleMac);
                    break;
                case 0xF2:
                    mBleMac = d;
                    reply(cmd, SUCCESS);
                    break;
                case 0xF3:
                    reply(cmd, SUCCESS, mSn);
                    break;
                case 0xF4: // password length, password, SN
                    mSn = Arrays.copyOfRange(d, 1 + d[0], d.length);
                    reply(cmd, SUCCESS);
                    break;
                case 0xF6: // board version
                    reply(cmd, SUCCESS, text("BOARD V1.0"));
                    break;
                case 0xF8: // device beeper, module switch: there is no beeper or module here
                case 0xF9:
                    reply(cmd, SUCCESS);
                    break;
                case 0xFA: // barcode scanner on (1): one barcode read; off (0): none
                    reply(cmd, SUCCESS, d[0] == 1 ? text("6901234567892") : new byte[0]);
                    break;
                case 0xF7: // battery of the device, percent
                    reply(cmd, SUCCESS, 80);
                    break;
                default:
                    reply(cmd, FAILURE);
            }
        }

        /**
         * One round: each listed tag on the given antennas that every mask selects, then the
         * round's end with its read rate and total.
         */
        private void inventory(int cmd, byte[] antennas) {
            long startMs = System.currentTimeMillis();
            int total = 0;
            for (byte antenna : antennas) {
                for (Tag tag : mTags) {
                    if (tag.antenna == antenna && selected(tag)) {
                        byte[] p = new byte[8 + tag.epc.length];
                        p[0] = antenna;
                        p[2] = (byte) (tag.epc.length / 2 << 3);
                        p[4] = (byte) tag.epc.length;
                        System.arraycopy(tag.epc, 0, p, 5, tag.epc.length);
                        p[5 + tag.epc.length] = (byte) tag.rssi;
                        reply(cmd, SUCCESS, p);
                        total++;
                    }
                }
            }
            try {
                // A round takes time on a real reader too.
                Thread.sleep(ROUND_MS);
            } catch (InterruptedException ignored) {
            }
            int rate = (int) (total * 1000L / Math.max(1, System.currentTimeMillis() - startMs));
            reply(cmd, SUCCESS, rate >> 8, rate, total >> 24, total >> 16, total >> 8, total);
        }

        /**
         * Whether the tag matches every mask, comparing bits of the EPC bank (CRC, not modelled,
         * then PC and EPC); masks on other banks match nothing.
         */
        private boolean selected(Tag tag) {
            byte[] bank = new byte[4 + tag.epc.length];
            bank[2] = (byte) (tag.epc.length / 2 << 3);
            System.arraycopy(tag.epc, 0, bank, 4, tag.epc.length);
            for (byte[] m : mMasks.values()) {
                int start = m[3] & 0xFF, length = m[4] & 0xFF;
                if (m[2] != 1 || start + length > bank.length * 8) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (bit(bank, start + i) != bit(m, 5 * 8 + i)) {
                        return false;
                    }
                }
            }
            return true;
        }

        private void reply(int cmd, int result, int... payload) {
            byte[] p = new byte[payload.length];
            for (int i = 0; i < p.length; i++) {
                p[i] = (byte) payload[i];
            }
            reply(cmd, result, p);
        }

        private void reply(int cmd, int result, byte[] payload) {
            byte[] f = new byte[payload.length + 6];
            f[0] = 0x5A;
            f[1] = (byte) (payload.length + 4);
            f[2] = mAddress;
            f[3] = (byte) cmd;
            f[4] = (byte) result;
            System.arraycopy(payload, 0, f, 5, payload.length);
            f[f.length - 1] = check(f, 1, f.length - 1);
            mOut.accept(f);
        }

        private static byte[] text(String text) {
            return text.getBytes(StandardCharsets.UTF_8);
        }

        private static int bit(byte[] bytes, int i) {
            return bytes[i / 8] >> (7 - i % 8) & 1;
        }

        private static byte check(byte[] bytes, int from, int to) {
            byte check = 0;
            for (int i = from; i < to; i++) {
                check ^= bytes[i];
            }
            return check;
        }
    }

    /**
     * A tag of the tag file; the antenna is counted from 0.
     */
    public static class Tag {
        final byte[] epc;
        final int rssi;
        final int antenna;

        Tag(byte[] epc, int rssi, int antenna) {
            this.epc = epc;
            this.rssi = rssi;
            this.antenna = antenna;
        }
    }

    public static List<Tag> readTags(String file) throws IOException {
        List<Tag> tags = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file))) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            if (f[0].isEmpty()) {
                continue;
            }
            byte[] epc = new byte[f[0].length() / 2];
            for (int i = 0; i < epc.length; i++) {
                epc[i] = (byte) Integer.parseInt(f[0].substring(2 * i, 2 * i + 2), 16);
            }
            tags.add(new Tag(epc, f.length > 1 ? Integer.parseInt(f[1]) : -60,
                    f.length > 2 ? Integer.parseInt(f[2]) - 1 : 0));
        }
        return tags;
    }

    private final ServerSocket mServer;
    private final Device mDevice;
    private volatile Socket mClient;

    private ReaderStandIn(int port, List<Tag> tags) throws IOException {
        mServer = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        mDevice = new Device(tags, this::write);
        new Thread(this::serve, "reader-stand-in").start();
    }

    /**
     * Listens on 127.0.0.1:port (0 for any free port) and serves one client at a time.
     */
    public static ReaderStandIn start(int port, String tagFile) throws IOException {
        return new ReaderStandIn(port, readTags(tagFile));
    }

    public int getPort() {
        return mServer.getLocalPort();
    }

    public void stop() {
        try {
            mServer.close();
            Socket client = mClient;
            if (client != null) {
                client.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void serve() {
        while (!mServer.isClosed()) {
            try (Socket client = mServer.accept()) {
                mClient = client;
                InputStream in = client.getInputStream();
                byte[] buffer = new byte[1024];
                int size;
                while ((size = in.read(buffer)) > 0) {
                    mDevice.accept(Arrays.copyOf(buffer, size));
                }
            } catch (IOException ignored) {
                // The client went, or stop() closed the server.
            }
        }
    }

    private void write(byte[] bytes) {
        try {
            mClient.getOutputStream().write(bytes);
        } catch (IOException ignored) {
        }
    }

    /**
     * PORT TAG_FILE [--discovery]: --discovery also answers LAN discovery (DiscoveryResponder).
     */
    public static void main(String[] args) throws IOException {
        ReaderStandIn standIn = start(Integer.parseInt(args[0]), args[1]);
        if (args.length > 2 && "--discovery".equals(args[2])) DiscoveryResponder.answer(standIn.getPort());
        System.out.println("reader stand-in on 127.0.0.1:" + standIn.getPort());
    }
}
