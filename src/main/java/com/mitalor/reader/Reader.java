package com.mitalor.reader;

import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.AntennaCount;
import com.mitalor.reader.bean.config.BaudRate;
import com.mitalor.reader.bean.config.Beeper;
import com.mitalor.reader.bean.config.ClearMaskId;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.config.MemBank;
import com.mitalor.reader.bean.config.ProfileId;
import com.mitalor.reader.bean.config.Region;
import com.mitalor.reader.bean.config.ResultCode;
import com.mitalor.reader.bean.receive.AntConnectionDetector;
import com.mitalor.reader.bean.receive.E710LinkProfile;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.FrequencyRegion;
import com.mitalor.reader.bean.receive.GpioValue;
import com.mitalor.reader.bean.receive.ImpinjFastTid;
import com.mitalor.reader.bean.receive.InventoryFailure;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.receive.InventoryTagEnd;
import com.mitalor.reader.bean.receive.OperationTag;
import com.mitalor.reader.bean.receive.OutputPower;
import com.mitalor.reader.bean.receive.ReaderIdentifier;
import com.mitalor.reader.bean.receive.ReaderStatus;
import com.mitalor.reader.bean.receive.ReaderTemperature;
import com.mitalor.reader.bean.receive.RfLinkProfile;
import com.mitalor.reader.bean.receive.RfPortReturnLoss;
import com.mitalor.reader.bean.receive.Success;
import com.mitalor.reader.bean.receive.Version;
import com.mitalor.reader.bean.receive.WorkAntenna;
import com.mitalor.reader.bean.send.Identifier;
import com.mitalor.reader.bean.send.Inventory;
import com.mitalor.reader.bean.send.InventoryConfig;
import com.mitalor.reader.bean.send.MaskConfig;
import com.mitalor.reader.bean.send.OutputPowerConfig;
import com.mitalor.reader.communication.ConnectHandle;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * 阅读器: sends commands through a ConnectHandle and hands each reply to the caller's callbacks,
 * on the reader's own thread.
 * <p>
 * Frame, both ways: head 0x5A, length (the number of bytes after it), reader address (requests go
 * to 0xFF, any reader; replies carry the reader's own), command byte, data, check (XOR of the
 * bytes from the length to the last data byte). A reply's data is a result byte
 * (ResultCode.SUCCESS or a failure code) and then the payload. Numbers are big-endian, enums go as their ordinal, antennas are counted from 0.
 * Replies are matched to requests by command byte, first in first out. An inventory command
 * (0x8A, 0x8B) is answered by one frame per tag read (antenna, frequency channel, PC (2), EPC
 * length, EPC, RSSI (signed dBm), phase (2)), then the round's end (read rate (2), total reads
 * (4): exactly 6 bytes), or by a failure whose payload is the antenna.
 * <p>
 * Tag access (0x81 read, 0x82 write, 0x94 block write, 0x83 lock, 0x84 kill) reaches the first tag
 * that the tag masks select. A request starts with a password (4): the access password, or for a
 * kill the kill password alone; then a read gives bank, word address, word count; a write the
 * same and the data; a lock the lock area and the lock type. The reply is one frame for that tag:
 * antenna, frequency channel, PC (2), EPC length, EPC, CRC (2), RSSI, times answered, data read.
 */
public class Reader {
    private static final byte HEAD = 0x5A;
    private static final byte ANY_READER = (byte) 0xFF;
    private static final int IDENTIFIER_LENGTH = 24;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "reader");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Byte, Deque<Pending<?>>> mPending = new HashMap<>();
    private final List<Consumer<byte[]>> mOriginalDataCallbacks = new CopyOnWriteArrayList<>();
    private final List<Consumer<byte[]>> mOriginalDataSentCallbacks = new CopyOnWriteArrayList<>();
    private volatile ConnectHandle mHandle;
    private volatile InventoryConfig mInventoryConfig;
    private volatile Consumer<Exception> mOnLinkError;
    private volatile AntennaCount mAntennaCount = AntennaCount.FOUR_CHANNELS;
    private volatile int mCacheWorkAntenna = -1;
    private volatile int mCacheAntennaGroup = 1;
    // Received bytes not yet framed; touched only on the reader's thread.
    private byte[] mBuffer = new byte[0];

    /**
     * Opens the link (blocking) and takes what it receives. True when the link is open.
     */
    public boolean connect(ConnectHandle handle) {
        mHandle = handle;
        handle.onReceive(data -> mExecutor.execute(() -> onReceived(data)),
                e -> mExecutor.execute(() -> {
                    Consumer<Exception> onLinkError = mOnLinkError;
                    mOnLinkError = null;
                    deliver(onLinkError, e);
                }));
        return handle.onConnect();
    }

    public void disconnect() {
        ConnectHandle handle = mHandle;
        mHandle = null;
        if (handle != null) {
            handle.onDisconnect();
        }
        synchronized (mPending) {
            mPending.clear();
        }
    }

    public boolean isConnected() {
        ConnectHandle handle = mHandle;
        return handle != null && handle.isConnected();
    }

    /**
     * Every received chunk, as it came, before framing.
     */
    public void addOriginalDataReceivedCallback(Consumer<byte[]> callback) {
        mOriginalDataCallbacks.add(callback);
    }

    public void removeOriginalDataReceivedCallback(Consumer<byte[]> callback) {
        mOriginalDataCallbacks.remove(callback);
    }

    /**
     * Every frame sent, as it goes, on the sender's thread.
     */
    public void addOriginalDataSentCallback(Consumer<byte[]> callback) {
        mOriginalDataSentCallbacks.add(callback);
    }

    public void removeOriginalDataSentCallback(Consumer<byte[]> callback) {
        mOriginalDataSentCallbacks.remove(callback);
    }

    /**
     * Drops the callbacks still waiting for a reply to this command.
     */
    public void removeCallback(byte cmd) {
        synchronized (mPending) {
            mPending.remove(cmd);
        }
    }

    public AntennaCount getAntennaCount() {
        return mAntennaCount;
    }

    public void switchAntennaCount(AntennaCount antennaCount) {
        mAntennaCount = antennaCount;
    }

    /**
     * The antenna group (0: antennas 1-8, 1: antennas 9-16) of the last fast switch round on a
     * sixteen-channel reader.
     */
    public int getCacheAntennaGroup() {
        return mCacheAntennaGroup;
    }

    /**
     * The last work antenna set, -1 before any.
     */
    public int getCacheWorkAntenna() {
        return mCacheWorkAntenna;
    }

    public void getFirmwareVersion(Consumer<Version> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_FIRMWARE_VERSION, new byte[0], p -> new Version()
                .setChipType(Version.ChipType.values()[p[0]])
                .setVersion(p[1] + "." + p[2]), onSuccess, onFailure);
    }

    public void getOutputPower(Consumer<OutputPower> onSuccess, Consumer<Failure> onFailure) {
        byte cmd = mAntennaCount.getValue() > 4 ? Cmd.GET_OUTPUT_POWER_EIGHT : Cmd.GET_OUTPUT_POWER;
        send(cmd, new byte[0], OutputPower::new, onSuccess, onFailure);
    }

    /**
     * One power goes to every antenna, several go to the antennas in order.
     */
    public void setOutputPower(OutputPowerConfig config, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_OUTPUT_POWER, config.getPowers(), p -> new Success(), onSuccess, onFailure);
    }

    /**
     * The same power on every antenna; a temporary one is not kept by the reader over a restart.
     */
    public void setOutputPowerUniformly(byte power, boolean temporary, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        byte cmd = temporary ? Cmd.SET_TEMPORARY_OUTPUT_POWER : Cmd.SET_OUTPUT_POWER;
        send(cmd, new byte[]{power}, p -> new Success(), onSuccess, onFailure);
    }

    public void setWorkAntenna(int antenna, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_WORK_ANTENNA, new byte[]{(byte) antenna}, p -> {
            mCacheWorkAntenna = antenna;
            return new Success();
        }, onSuccess, onFailure);
    }

    public void getWorkAntenna(Consumer<WorkAntenna> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_WORK_ANTENNA, new byte[0], p -> new WorkAntenna(p[0]), onSuccess, onFailure);
    }

    public void setAntConnectionDetector(byte detector, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_ANT_CONNECTION_DETECTOR, new byte[]{detector}, p -> new Success(), onSuccess, onFailure);
    }

    public void getAntConnectionDetector(Consumer<AntConnectionDetector> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_ANT_CONNECTION_DETECTOR, new byte[0], p -> new AntConnectionDetector(p[0]), onSuccess, onFailure);
    }

    /**
     * onLinkError gets the next error of the link, which a serial link gives once the reader
     * has switched its rate.
     */
    public void setBaudRate(BaudRate baudRate, Consumer<Success> onSuccess, Consumer<Failure> onFailure,
                            Consumer<Exception> onLinkError) {
        mOnLinkError = onLinkError;
        send(Cmd.SET_SERIAL_PORT_BAUD_RATE, int32(baudRate.getRate()), p -> new Success(), onSuccess, onFailure);
    }

    public void setBeeperMode(Beeper beeper, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_BEEPER_MODE, new byte[]{(byte) beeper.ordinal()}, p -> new Success(), onSuccess, onFailure);
    }

    public void setReaderAddress(byte address, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_READER_ADDRESS, new byte[]{address}, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * The identifier travels as 24 bytes of text, padded with spaces.
     */
    public void setReaderIdentifier(Identifier identifier, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        byte[] data = new byte[IDENTIFIER_LENGTH];
        Arrays.fill(data, (byte) ' ');
        byte[] text = identifier.getIdentifier().getBytes(StandardCharsets.UTF_8);
        System.arraycopy(text, 0, data, 0, Math.min(text.length, IDENTIFIER_LENGTH));
        send(Cmd.SET_READER_IDENTIFIER, data, p -> new Success(), onSuccess, onFailure);
    }

    public void getReaderIdentifier(Consumer<ReaderIdentifier> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_READER_IDENTIFIER, new byte[0],
                p -> new ReaderIdentifier(new String(p, StandardCharsets.UTF_8)), onSuccess, onFailure);
    }

    public void setReaderStatus(byte status, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_READER_STATUS, new byte[]{status}, p -> new Success(), onSuccess, onFailure);
    }

    public void getReaderStatus(Consumer<ReaderStatus> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.QUERY_READER_STATUS, new byte[0], p -> new ReaderStatus(p[0]), onSuccess, onFailure);
    }

    public void setRfLinkProfile(ProfileId profile, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_RF_LINK_PROFILE, new byte[]{(byte) profile.ordinal()}, p -> new Success(), onSuccess, onFailure);
    }

    public void getRfLinkProfile(Consumer<RfLinkProfile> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_RF_LINK_PROFILE, new byte[0], p -> new RfLinkProfile(ProfileId.values()[p[0]]), onSuccess, onFailure);
    }

    /**
     * One command both ways: data 0x01, profile, DR mode sets; data 0x00 reads.
     */
    public void setE710LinkProfile(ProfileId profile, byte drMode, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_GET_E710_LINK_PROFILE_Q, new byte[]{1, (byte) profile.ordinal(), drMode},
                p -> new Success(), onSuccess, onFailure);
    }

    public void getE710LinkProfile(Consumer<E710LinkProfile> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.SET_GET_E710_LINK_PROFILE_Q, new byte[]{0},
                p -> new E710LinkProfile(ProfileId.values()[p[0]], p[1]), onSuccess, onFailure);
    }

    public void getRfPortReturnLoss(byte port, Consumer<RfPortReturnLoss> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_RF_PORT_RETURN_LOSS, new byte[]{port}, p -> new RfPortReturnLoss(p[0]), onSuccess, onFailure);
    }

    public void getReaderTemperature(Consumer<ReaderTemperature> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_READER_TEMPERATURE, new byte[0], p -> new ReaderTemperature(p[0]), onSuccess, onFailure);
    }

    /**
     * A standard region: region, start and end frequency points (places in its frequency table).
     */
    public void setFrequencyRegion(Region region, byte startFreq, byte endFreq, Consumer<Success> onSuccess,
                                   Consumer<Failure> onFailure) {
        send(Cmd.SET_FREQUENCY_REGION, new byte[]{(byte) region.ordinal(), startFreq, endFreq},
                p -> new Success(), onSuccess, onFailure);
    }

    /**
     * A custom region: Region.CUSTOM, start frequency (kHz, 4 bytes), interval (kHz, 2 bytes), count.
     */
    public void setUserDefineFrequency(int startFreq, int interval, byte count, Consumer<Success> onSuccess,
                                       Consumer<Failure> onFailure) {
        byte[] data = ByteBuffer.allocate(8).put((byte) Region.CUSTOM.ordinal()).putInt(startFreq)
                .putShort((short) interval).put(count).array();
        send(Cmd.SET_FREQUENCY_REGION, data, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * Answered in the layout the region was set with.
     */
    public void getFrequencyRegion(Consumer<FrequencyRegion> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_FREQUENCY_REGION, new byte[0], p -> {
            ByteBuffer b = ByteBuffer.wrap(p);
            Region region = Region.values()[b.get()];
            return region == Region.CUSTOM
                    ? new FrequencyRegion(region, b.getInt(), 0, b.getShort() & 0xFFFF, b.get() & 0xFF)
                    : new FrequencyRegion(region, b.get(), b.get(), 0, 0);
        }, onSuccess, onFailure);
    }

    /**
     * The levels of GPIO1-4, a byte each: 1 high, 0 low.
     */
    public void readGpioValue(Consumer<GpioValue> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.READ_GPIO_VALUE, new byte[0], GpioValue::new, onSuccess, onFailure);
    }

    /**
     * An output, GPIO3 or GPIO4: its number, then 1 for high or 0 for low.
     */
    public void writeGpioValue(byte gpio, boolean high, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.WRITE_GPIO_VALUE, new byte[]{gpio, (byte) (high ? 1 : 0)}, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * Monza fast TID on (1) or off (0); saved, it stays over a restart of the reader.
     */
    public void setImpinjFastTid(boolean open, boolean save, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(save ? Cmd.SET_AND_SAVE_IMPINJ_FAST_TID : Cmd.SET_IMPINJ_FAST_TID, new byte[]{(byte) (open ? 1 : 0)},
                p -> new Success(), onSuccess, onFailure);
    }

    public void getImpinjFastTid(Consumer<ImpinjFastTid> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.GET_IMPINJ_FAST_TID, new byte[0], p -> new ImpinjFastTid(p[0] == 1), onSuccess, onFailure);
    }

    /**
     * Data 0x01, mask number (from 1), target, action, memory bank, start bit, bit length, value.
     */
    public void setTagMask(MaskConfig mask, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        byte[] value = hexToBytes(mask.getMaskValue());
        byte[] data = new byte[7 + value.length];
        data[0] = 1;
        data[1] = (byte) (mask.getFunction().ordinal() + 1);
        data[2] = (byte) mask.getTarget().ordinal();
        data[3] = (byte) mask.getAction().ordinal();
        data[4] = (byte) mask.getMemBank().ordinal();
        data[5] = mask.getMaskBitStartAddress();
        data[6] = mask.getMaskBitLength();
        System.arraycopy(value, 0, data, 7, value.length);
        send(Cmd.OPERATE_TAG_MASK, data, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * Data 0x02 and the mask number, 0 for all.
     */
    public void clearTagMask(ClearMaskId maskId, Consumer<Success> onSuccess, Consumer<Failure> onFailure) {
        send(Cmd.OPERATE_TAG_MASK, new byte[]{2, (byte) maskId.ordinal()}, p -> new Success(), onSuccess, onFailure);
    }

    /**
     * Reads length words of the bank from the word address.
     */
    public void readTag(String password, MemBank bank, byte address, byte length,
                        Consumer<OperationTag> onSuccess, Consumer<Failure> onFailure) {
        access(Cmd.READ_TAG, password, new byte[]{(byte) bank.ordinal(), address, length}, onSuccess, onFailure);
    }

    /**
     * Writes the data (hex, whole words) from the word address, word by word or with block as one
     * block.
     */
    public void writeTag(String password, MemBank bank, byte address, String data, boolean block,
                         Consumer<OperationTag> onSuccess, Consumer<Failure> onFailure) {
        byte[] words = hexToBytes(data);
        byte[] d = ByteBuffer.allocate(3 + words.length).put((byte) bank.ordinal()).put(address)
                .put((byte) (words.length / 2)).put(words).array();
        access(block ? Cmd.BLOCK_WRITE_TAG : Cmd.WRITE_TAG, password, d, onSuccess, onFailure);
    }

    /**
     * Area: 0 kill password, 1 access password, 2 EPC, 3 TID, 4 user. Type: 0 open, 1 lock (the
     * access password still opens it), 2 open for good, 3 locked for good.
     */
    public void lockTag(String password, byte area, byte type, Consumer<OperationTag> onSuccess,
                        Consumer<Failure> onFailure) {
        access(Cmd.LOCK_TAG, password, new byte[]{area, type}, onSuccess, onFailure);
    }

    public void killTag(String killPassword, Consumer<OperationTag> onSuccess, Consumer<Failure> onFailure) {
        access(Cmd.KILL_TAG, killPassword, new byte[0], onSuccess, onFailure);
    }

    private void access(byte cmd, String password, byte[] data, Consumer<OperationTag> onSuccess,
                        Consumer<Failure> onFailure) {
        byte[] d = ByteBuffer.allocate(4 + data.length).put(Arrays.copyOf(hexToBytes(password), 4)).put(data).array();
        send(cmd, d, p -> {
            int crcAt = 5 + (p[4] & 0xFF);
            return new OperationTag(p[0] + 1, String.valueOf(p[1] & 0xFF), bytesToHex(Arrays.copyOfRange(p, 2, 4)),
                    bytesToHex(Arrays.copyOfRange(p, 5, crcAt)), bytesToHex(Arrays.copyOfRange(p, crcAt, crcAt + 2)),
                    p[crcAt + 2], p[crcAt + 3] & 0xFF, bytesToHex(Arrays.copyOfRange(p, crcAt + 4, p.length)));
        }, onSuccess, onFailure);
    }

    /**
     * The parameters and callbacks of the following rounds.
     */
    public void setInventoryConfig(InventoryConfig config) {
        mInventoryConfig = config;
    }

    /**
     * Runs one round: on the work antenna (0x8B: session, target, fast flag), or with fastSwitch
     * over the inventory's antennas (0x8A: the same, then the antennas). On a sixteen-channel
     * reader the fast switch takes antennas 1-8 and 9-16 in turn.
     */
    public void startInventory(boolean fastSwitch) {
        InventoryConfig config = mInventoryConfig;
        if (config == null) {
            return;
        }
        Inventory inventory = config.getInventory();
        byte[] head = {inventory.getSession(), inventory.getTarget(), (byte) (config.isFastInventory() ? 1 : 0)};
        if (!fastSwitch) {
            write(Cmd.CUSTOMIZED_SESSION_TARGET_INVENTORY, head);
            return;
        }
        boolean sixteen = mAntennaCount == AntennaCount.SIXTEEN_CHANNELS;
        int group = mCacheAntennaGroup = sixteen ? 1 - mCacheAntennaGroup : 0;
        byte[] data = Arrays.copyOf(head, head.length + inventory.getAntennas().length);
        int length = head.length;
        for (int antenna : inventory.getAntennas()) {
            if (!sixteen || antenna / 8 == group) {
                data[length++] = (byte) antenna;
            }
        }
        write(Cmd.FAST_SWITCH_ANT_INVENTORY, Arrays.copyOf(data, length));
    }

    /**
     * No command: the reader stops after its round, and what is still reported is dropped.
     */
    public void stopInventory() {
        mInventoryConfig = null;
    }

    /**
     * Sends a command and hands the reply's payload, parsed, to onSuccess, or a Failure to
     * onFailure. For commands that have no method of their own.
     */
    public <T extends Success> void send(byte cmd, byte[] data, Function<byte[], T> parser,
                                         Consumer<T> onSuccess, Consumer<Failure> onFailure) {
        synchronized (mPending) {
            mPending.computeIfAbsent(cmd, k -> new ArrayDeque<>()).add(new Pending<>(parser, onSuccess, onFailure));
        }
        write(cmd, data);
    }

    private void write(byte cmd, byte[] data) {
        byte[] frame = new byte[data.length + 5];
        frame[0] = HEAD;
        frame[1] = (byte) (data.length + 3);
        frame[2] = ANY_READER;
        frame[3] = cmd;
        System.arraycopy(data, 0, frame, 4, data.length);
        frame[frame.length - 1] = check(frame, 1, frame.length - 1);
        sendOriginalData(frame);
    }

    /**
     * Sends bytes as they are, a whole frame; a reply no request waits for reaches only the
     * raw-data callbacks.
     */
    public void sendOriginalData(byte[] frame) {
        for (Consumer<byte[]> callback : mOriginalDataSentCallbacks) {
            deliver(callback, frame);
        }
        ConnectHandle handle = mHandle;
        if (handle != null) {
            handle.onSend(frame);
        }
    }

    /**
     * Appends a chunk to what is left over and takes every whole frame out of it. Bytes before a
     * head, and a head whose frame fails the check, are skipped.
     */
    private void onReceived(byte[] chunk) {
        for (Consumer<byte[]> callback : mOriginalDataCallbacks) {
            deliver(callback, chunk);
        }
        byte[] buffer = Arrays.copyOf(mBuffer, mBuffer.length + chunk.length);
        System.arraycopy(chunk, 0, buffer, mBuffer.length, chunk.length);
        int start = 0;
        while (true) {
            while (start < buffer.length && buffer[start] != HEAD) {
                start++;
            }
            if (buffer.length - start < 2) {
                break;
            }
            int length = buffer[start + 1] & 0xFF;
            int end = start + 2 + length;
            if (end > buffer.length) {
                break;
            }
            if (length >= 4 && check(buffer, start + 1, end - 1) == buffer[end - 1]) {
                try {
                    onFrame(buffer[start + 3], buffer[start + 4], Arrays.copyOfRange(buffer, start + 5, end - 1));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                start = end;
            } else {
                start++;
            }
        }
        mBuffer = Arrays.copyOfRange(buffer, start, buffer.length);
    }

    private void onFrame(byte cmd, byte result, byte[] payload) {
        if (cmd == Cmd.FAST_SWITCH_ANT_INVENTORY || cmd == Cmd.CUSTOMIZED_SESSION_TARGET_INVENTORY) {
            onInventory(cmd, result, payload);
            return;
        }
        Pending<?> pending;
        synchronized (mPending) {
            Deque<Pending<?>> queue = mPending.get(cmd);
            pending = queue == null ? null : queue.poll();
        }
        if (pending != null) {
            pending.onReply(cmd, result, payload);
        }
    }

    private void onInventory(byte cmd, byte result, byte[] p) {
        InventoryConfig config = mInventoryConfig;
        if (config == null) {
            return;
        }
        if (result != ResultCode.SUCCESS) {
            InventoryFailure failure = new InventoryFailure();
            failure.setCmd(cmd);
            failure.setErrorCode(result);
            failure.setAntId(p.length > 0 ? p[0] + 1 : 0);
            deliver(config.getOnFailure(), failure);
        } else if (p.length == 6) {
            deliver(config.getOnInventoryTagEndSuccess(), new InventoryTagEnd(
                    (p[0] & 0xFF) << 8 | p[1] & 0xFF,
                    (p[2] & 0xFF) << 24 | (p[3] & 0xFF) << 16 | (p[4] & 0xFF) << 8 | p[5] & 0xFF));
        } else {
            int epcLength = p[4] & 0xFF;
            int rssiAt = 5 + epcLength;
            deliver(config.getOnInventoryTagSuccess(), new InventoryTag(
                    bytesToHex(Arrays.copyOfRange(p, 5, rssiAt)),
                    bytesToHex(Arrays.copyOfRange(p, 2, 4)),
                    p[rssiAt], p[0] + 1, String.valueOf(p[1] & 0xFF),
                    (p[rssiAt + 1] & 0xFF) << 8 | p[rssiAt + 2] & 0xFF));
        }
    }

    private static <T> void deliver(Consumer<T> consumer, T value) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte check(byte[] bytes, int from, int to) {
        byte check = 0;
        for (int i = from; i < to; i++) {
            check ^= bytes[i];
        }
        return check;
    }

    private static byte[] int32(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * An odd count of digits ends with a half byte, filled with 0.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[(hex.length() + 1) / 2];
        for (int i = 0; i < hex.length(); i++) {
            bytes[i / 2] |= Character.digit(hex.charAt(i), 16) << (i % 2 == 0 ? 4 : 0);
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * A request waiting for its reply.
     */
    private static class Pending<T extends Success> {
        private final Function<byte[], T> mParser;
        private final Consumer<T> mOnSuccess;
        private final Consumer<Failure> mOnFailure;

        Pending(Function<byte[], T> parser, Consumer<T> onSuccess, Consumer<Failure> onFailure) {
            mParser = parser;
            mOnSuccess = onSuccess;
            mOnFailure = onFailure;
        }

        void onReply(byte cmd, byte result, byte[] payload) {
            if (result == ResultCode.SUCCESS) {
                deliver(mOnSuccess, mParser.apply(payload));
            } else {
                Failure failure = new Failure();
                failure.setCmd(cmd);
                failure.setErrorCode(result);
                deliver(mOnFailure, failure);
            }
        }
    }
}
