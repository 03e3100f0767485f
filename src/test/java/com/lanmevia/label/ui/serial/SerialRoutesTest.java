/*
 * Connects the app to a ReaderStandIn over real pseudo-terminals. socat links pty nodes in a
 * per-test TemporaryFolder to the reader's TCP port. setUp starts the reader with an empty tag
 * file, and each test starts socat through socat or socatPrinter. tearDown disconnects the app's
 * reader, kills socat and stops the reader, in that order. The screen tests wait for Home with
 * nextStarted, while the handle tests drive SerialPortHandle and PrinterConnectHandle directly and
 * check connection state, link-loss reports and the count of receive threads.
 */
package com.lanmevia.label.ui.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;
import com.mitalor.connect.port.SerialPortHandle;
import com.mitalor.reader.bean.receive.Version;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import standin.ReaderStandIn;

/**
 * The serial and printer routes to the reader stand-in, through pseudo-terminals that socat links
 * to its TCP port in a folder of the test's own (Hawk "dev_dir").
 */
@RunWith(RobolectricTestRunner.class)
public class SerialRoutesTest {
    @Rule
    public TemporaryFolder mDir = new TemporaryFolder();
    private ReaderStandIn mStandIn;
    private Process mSocat;

    @Before
    public void setUp() throws Exception {
        // newFile creates an empty file, so the reader starts with no tags.
        mStandIn = ReaderStandIn.start(0, mDir.newFile("tags.txt").getPath());
        // Stored before any activity is built, so the screens look for nodes in this folder.
        Hawk.put("dev_dir", mDir.getRoot().getPath());
    }

    @After
    public void tearDown() {
        // The app's shared reader is disconnected first, so a test that connected through a screen
        // leaves no open link behind.
        ReaderHelper.getReader().disconnect();
        // mSocat is still null if a test fails before it starts socat.
        if (mSocat != null) {
            mSocat.destroy();
        }
        mStandIn.stop();
    }

    private String node(String name) {
        return new File(mDir.getRoot(), name).getPath();
    }

    /**
     * Starts socat between the pty address and the stand-in, and waits for the nodes it links.
     */
    private void socat(String pty, String... nodes) throws Exception {
        // inheritIO sends socat's output and errors to the test's own streams, where a failed link
        // shows up.
        mSocat = new ProcessBuilder("socat", pty, "tcp:127.0.0.1:" + mStandIn.getPort()).inheritIO().start();
        // One five-second deadline is shared by all the nodes waited for, not five seconds each.
        long deadline = System.currentTimeMillis() + 5000;
        for (String name : nodes) {
            // socat creates the links after it starts, so the test polls every 20 ms until each
            // one exists.
            while (!new File(node(name)).exists()) {
                if (System.currentTimeMillis() > deadline) fail("socat made no " + name);
                Thread.sleep(20);
            }
        }
    }

    private void socatPrinter() throws Exception {
        // The "!!" joins two ptys into one socat address, the first for data socat reads and the
        // second for data it writes, so the app writes to p_app_w_acm and reads the reader's
        // replies from p_app_r_acm.
        socat("pty,link=" + node("p_app_w_acm") + ",raw,echo=0!!pty,link=" + node("p_app_r_acm") + ",raw,echo=0",
                "p_app_w_acm", "p_app_r_acm");
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to ten seconds, idling the main looper each round so posted starts are
        // recorded, and throws AssertionError when nothing starts.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void serialListsThePtyReadsTheVersionAndGoesHome() throws Exception {
        socat("pty,link=" + node("ttyRS") + ",raw,echo=0", "ttyRS");
        // Saved baud rate choice; the screen must check the matching 921600 radio button.
        Hawk.put("key_baud_rate", "_921600");
        SerialPortActivity activity = Robolectric.buildActivity(SerialPortActivity.class).setup().get();
        Spinner nodes = activity.findViewById(R.id.sp_serial_number);
        // The spinner lists exactly the one node in the folder, by its full path.
        assertEquals(1, nodes.getCount());
        assertEquals(node("ttyRS"), nodes.getSelectedItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_baud_rate_921600)).isChecked());

        activity.findViewById(R.id.btn_connect).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(LinkType.LINK_TYPE_SERIAL_PORT, GlobalCfg.get().getLinkType());
        assertEquals("1.0", GlobalCfg.get().getVersion().getVersion());
    }

    @Test
    public void printerPowersTheModuleAndConnectsThroughTheNativeStream() throws Exception {
        // The power node is an ordinary file in the folder, so the values written to it can be
        // read back.
        File power = mDir.newFile("uhf_power");
        Hawk.put("module_power_node", power.getPath());
        socatPrinter();
        PrinterSerialActivity activity = Robolectric.buildActivity(PrinterSerialActivity.class).setup().get();
        activity.findViewById(R.id.scUp).performClick();
        // The result text is compared exactly, label included.
        assertEquals("上电结果: true", ((TextView) activity.findViewById(R.id.tvShowResult)).getText().toString());
        activity.findViewById(R.id.scDown).performClick();
        // readAllBytes reads the whole file, so any extra byte written by either click fails this
        // check.
        assertEquals("10", new String(Files.readAllBytes(power.toPath())));

        ((CheckBox) activity.findViewById(R.id.cbPassthrough)).setChecked(true);
        // With passthrough checked, the connect still records a serial-port link.
        activity.findViewById(R.id.btn_connect).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(LinkType.LINK_TYPE_SERIAL_PORT, GlobalCfg.get().getLinkType());
        // The reader's replies come back through the native input stream.
        CompletableFuture<Version> version = new CompletableFuture<>();
        // The version is requested again through the app's own reader to show that replies reach
        // it; get throws TimeoutException if none comes within five seconds.
        ReaderHelper.getReader().getFirmwareVersion(version::complete, null);
        assertEquals("1.0", version.get(5, TimeUnit.SECONDS).getVersion());
    }

    @Test
    public void serialLinkLostIsReportedAndNoLongerConnected() throws Exception {
        socat("pty,link=" + node("ttyRS") + ",raw,echo=0", "ttyRS");
        // The handle is opened directly on the pty at 115200.
        SerialPortHandle handle = new SerialPortHandle(node("ttyRS"), 115200);
        CompletableFuture<Exception> error = new CompletableFuture<>();
        // The exception consumer completes the future, so the test can wait for the report.
        handle.setOnExConsumer(error::complete);
        assertTrue(handle.onConnect());
        // Killing socat removes the pty's other end, which the handle must report as a lost link.
        mSocat.destroy();
        assertNotNull(error.get(5, TimeUnit.SECONDS));
        assertFalse(handle.isConnected());
    }

    @Test
    public void serialReconnectLeavesOneReceiveThread() throws Exception {
        socat("pty,link=" + node("ttyRS") + ",raw,echo=0", "ttyRS");
        SerialPortHandle handle = new SerialPortHandle(node("ttyRS"), 115200);
        assertTrue(handle.onConnect());
        // Reconnects while the receive thread sleeps between polls, as on an idle link.
        TestSupport.waitUntil(() -> receiveThreads().size() == 1
                && receiveThreads().get(0).getState() == Thread.State.TIMED_WAITING);
        // A second onConnect on an open handle must replace the receive thread rather than add
        // one.
        assertTrue(handle.onConnect());
        // Waits until the count is back to one; an old thread still running would keep it at two.
        TestSupport.waitUntil(() -> receiveThreads().size() == 1);
        // Disconnects so no receive thread outlives the test.
        handle.onDisconnect();
    }

    private static List<Thread> receiveThreads() {
        // Thread.getAllStackTraces covers every live thread; the filter keeps those whose class is
        // SerialPortHandle's nested ReceiveThread, by its binary name.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().endsWith("SerialPortHandle$ReceiveThread"))
                .collect(Collectors.toList());
    }

    @Test
    public void printerHandleIsNotConnectedOnceDisconnected() throws Exception {
        socatPrinter();
        // Built with no arguments, yet it must connect to the nodes socatPrinter made in the test
        // folder.
        PrinterConnectHandle handle = new PrinterConnectHandle();
        assertTrue(handle.onConnect());
        handle.onDisconnect();
        assertFalse(handle.isConnected());
    }

    @Test
    public void printerLinkLostIsReportedAndNoLongerConnected() throws Exception {
        socatPrinter();
        PrinterConnectHandle handle = new PrinterConnectHandle();
        CompletableFuture<Exception> error = new CompletableFuture<>();
        // Both consumers are registered before connecting; incoming data is ignored and the first
        // error completes the future.
        handle.onReceive(data -> {}, error::complete);
        assertTrue(handle.onConnect());
        mSocat.destroy();
        assertNotNull(error.get(5, TimeUnit.SECONDS));
        assertFalse(handle.isConnected());
        // The handle is still disconnected after the checks, even though the link is already lost.
        handle.onDisconnect();
    }
}
