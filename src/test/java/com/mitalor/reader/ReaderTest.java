/*
 * Runs the Reader against a ReaderStandIn on a local port, fed a temporary tag file and reached
 * through a NetworkHandle to 127.0.0.1. Each reply is checked through callbacks that complete
 * CompletableFutures. setUp starts the device and connects the shared reader once before all
 * tests, and tearDown disconnects it before stopping the device. The last test instead drives a
 * fresh Reader through an anonymous ConnectHandle: onSend feeds a ReaderStandIn.Device directly,
 * and onReceive keeps the receive callback, so the test chooses how reply bytes are split.
 */
package com.mitalor.reader;

import com.lanmevia.label.bean.InventoryParam;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.connect.net.NetworkHandle;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.config.ResultCode;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.receive.InventoryTagEnd;
import com.mitalor.reader.bean.receive.OutputPower;
import com.mitalor.reader.bean.receive.ReaderTemperature;
import com.mitalor.reader.bean.receive.Success;
import com.mitalor.reader.bean.receive.Version;
import com.mitalor.reader.bean.send.InventoryConfig;
import com.mitalor.reader.communication.ConnectHandle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.ReaderStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The reader against its stand-in on 127.0.0.1, through NetworkHandle and ReaderHelper.
 */
public class ReaderTest {
    /**
     * Shared by every test in the class, so a setting one test makes on the device, such as the
     * output power, is still there for the next.
     */
    private static ReaderStandIn sStandIn;
    private static Reader sReader;

    @BeforeClass
    public static void setUp() throws Exception {
        File tags = File.createTempFile("tags", ".txt");
        tags.deleteOnExit();
        // The first line is a header. The inventory test below expects exactly the first two
        // entries in a round on the work antenna, with the first EPC's RSSI of -52 coming back
        // unchanged.
        Files.write(tags.toPath(), Arrays.asList("# EPC RSSI antenna",
                "E2000017221101441890ABCD -52", "E2000017221101441890ABCE -67 1", "300833B2DDD9014000000001 -58 2"));
        // The port is read back with getPort() rather than fixed, and connect uses whatever port
        // the device opened.
        sStandIn = ReaderStandIn.start(0, tags.getPath());
        sReader = ReaderHelper.getReader();
        assertTrue(sReader.connect(new NetworkHandle("127.0.0.1", sStandIn.getPort())));
    }

    @AfterClass
    public static void tearDown() {
        // Disconnecting before stopping the device closes the link from the reader's side first.
        sReader.disconnect();
        sStandIn.stop();
    }

    private static <T> T get(CompletableFuture<T> future) throws Exception {
        // Bounds each wait at five seconds, so a callback that never fires fails the test with a
        // TimeoutException instead of hanging it.
        return future.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void readsVersionSetsPowerAndRunsAnInventoryRound() throws Exception {
        CompletableFuture<Version> version = new CompletableFuture<>();
        // Only the success callback completes the future, so any other outcome shows up as that
        // timeout.
        sReader.getFirmwareVersion(version::complete, null);
        assertEquals(Version.ChipType.E710, get(version).getChipType());
        assertEquals("1.0", get(version).getVersion());

        CompletableFuture<Success> set = new CompletableFuture<>();
        sReader.setOutputPowerUniformly((byte) 25, false, set::complete, null);
        get(set);
        CompletableFuture<OutputPower> power = new CompletableFuture<>();
        sReader.getOutputPower(power::complete, null);
        // One value per antenna: the uniform setting of 25 is expected back on all four.
        assertArrayEquals(new byte[]{25, 25, 25, 25}, get(power).getOutputPower());

        // As the inventory screen does it: the work antenna (antenna 1), then one round on it.
        List<InventoryTag> tags = new CopyOnWriteArrayList<>();
        CompletableFuture<InventoryTagEnd> end = new CompletableFuture<>();
        // The config must be in place before startInventory, since the round's tag and end reports
        // go to the callbacks it carries.
        sReader.setInventoryConfig(new InventoryConfig.Builder()
                .setInventory(new InventoryParam().getInventory())
                .setOnInventoryTagSuccess(tags::add)
                .setOnInventoryTagEndSuccess(end::complete)
                .build());
        // startInventory runs from the success callback, so the round begins only once the device
        // has accepted antenna 0.
        sReader.setWorkAntenna(0, s -> sReader.startInventory(false), null);
        // Three EPCs are in the file but two are expected; the entry listed with antenna 2 is not
        // expected in a round on antenna 0.
        assertEquals(2, get(end).getTotalRead());
        assertTrue(get(end).getReadRate() > 0);
        assertEquals(2, tags.size());
        InventoryTag tag = tags.get(0);
        assertEquals("E2000017221101441890ABCD", tag.getEpc());
        // The PC is not in the tag file; the expected value comes from the device's reply.
        assertEquals("3000", tag.getPc());
        assertEquals(-52, tag.getRssi());
        // Antenna 0, as set through setWorkAntenna, is reported as antenna id 1.
        assertEquals(1, tag.getAntId());
        assertEquals("E2000017221101441890ABCE", tags.get(1).getEpc());
    }

    @Test
    public void failureReplyReachesTheFailureCallbackWithItsName() throws Exception {
        CompletableFuture<Failure> failure = new CompletableFuture<>();
        // A power of 40 is expected to be refused, and only the failure callback completes this
        // future. The true flag makes the request the temporary-power command, as the next
        // assertion checks.
        sReader.setOutputPowerUniformly((byte) 40, true, null, failure::complete);
        assertEquals(Cmd.SET_TEMPORARY_OUTPUT_POWER, get(failure).getCmd());
        // getNameForResultCode turns the numeric error code into its constant's name.
        assertEquals("OUTPUT_POWER_OUT_OF_RANGE", ResultCode.getNameForResultCode(get(failure).getErrorCode()));
    }

    @Test
    public void framesSplitAndJoinedAcrossChunksStillParse() throws Exception {
        ByteArrayOutputStream replies = new ByteArrayOutputStream();
        // The device gets an empty tag list and writes each reply into replies. The buffer is read
        // right after both requests, so the test relies on each reply being written during onSend.
        ReaderStandIn.Device device = new ReaderStandIn.Device(new ArrayList<>(), b -> replies.write(b, 0, b.length));
        AtomicReference<Consumer<byte[]>> link = new AtomicReference<>();
        // A fresh Reader rather than the shared one, so its only link is this in-memory
        // ConnectHandle.
        Reader reader = new Reader();
        reader.connect(new ConnectHandle() {
            public boolean onConnect() {
                return true;
            }

            public boolean isConnected() {
                return true;
            }

            public void onSend(byte[] data) {
                device.accept(data);
            }

            // Keeps the reader's receive callback; no bytes reach the reader until the test calls
            // it below.
            public void onReceive(Consumer<byte[]> onReceived, Consumer<Exception> onError) {
                link.set(onReceived);
            }

            public void onDisconnect() {
            }
        });
        CompletableFuture<ReaderTemperature> temperature = new CompletableFuture<>();
        CompletableFuture<Version> version = new CompletableFuture<>();
        reader.getReaderTemperature(temperature::complete, null);
        reader.getFirmwareVersion(version::complete, null);

        // The first reply split in two, its end arriving with the whole second reply.
        byte[] bytes = replies.toByteArray();
        // Three bytes of the first reply arrive alone, then the rest together with the whole
        // second reply. The reader has to rebuild these chunks into two frames.
        link.get().accept(Arrays.copyOf(bytes, 3));
        link.get().accept(Arrays.copyOfRange(bytes, 3, bytes.length));
        // Both futures completing shows that both frames were parsed and matched to their
        // requests.
        assertEquals(36, get(temperature).getTemperature());
        assertEquals(Version.ChipType.E710, get(version).getChipType());
    }
}
