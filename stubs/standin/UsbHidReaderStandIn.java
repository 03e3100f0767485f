package standin;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import com.gg.reader.api.dal.communication.AndroidUsbHidClient;
import com.gg.reader.api.protocol.gx.LogBaseEpcInfo;
import com.gg.reader.api.protocol.gx.LogBaseEpcOver;
import com.gg.reader.api.protocol.gx.Message;
import com.gg.reader.api.protocol.gx.MsgBaseInventoryEpc;
import com.gg.reader.api.protocol.gx.MsgBaseStop;
import com.gg.reader.api.utils.BitBuffer;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a UHF reader on USB HID (Type-C), for runs and tests under Robolectric; it is not the
 * device. {@link #attach} adds a USB device with one HID interface (interrupt endpoints IN 0x81 and
 * OUT 0x01) to Robolectric's ShadowUsbManager, permission granted. When the app claims that
 * interface, the device reads the app's reports from the connection (ShadowUsbDeviceConnection's
 * outgoing stream) and answers through writeIncomingData, which the app's UsbRequest on the IN
 * endpoint receives. Reports and frames are those of AndroidUsbHidClient and Message.
 * <p>
 * MsgBaseInventoryEpc: status 0, then every 50 ms a LogBaseEpcInfo for each tag of the tag file
 * (ReaderStandIn's format) on an enabled antenna, until MsgBaseStop, which gets LogBaseEpcOver and
 * then status 0. Other messages get no answer.
 * <p>
 * Robolectric must take {@link Connection} as UsbDeviceConnection's shadow: the tests'
 * robolectric.properties names it under "shadows".
 */
public class UsbHidReaderStandIn {
    private static final int ROUND_MS = 50;
    private static final Map<UsbInterface, UsbHidReaderStandIn> sDevices = new ConcurrentHashMap<>();

    /**
     * UsbDeviceConnection's shadow that hands a connection claiming a stand-in's interface to it.
     */
    @Implements(UsbDeviceConnection.class)
    public static class Connection extends ShadowUsbDeviceConnection {
        @Override
        @Implementation
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            boolean claimed = super.claimInterface(intf, force);
            UsbHidReaderStandIn device = sDevices.get(intf);
            if (claimed && device != null) {
                device.serve(this);
            }
            return claimed;
        }
    }

    private final List<ReaderStandIn.Tag> mTags;
    private ShadowUsbDeviceConnection mConnection;
    private Thread mInventory;
    private volatile boolean mRunning;

    private UsbHidReaderStandIn(List<ReaderStandIn.Tag> tags) {
        mTags = tags;
    }

    /**
     * Attaches a stand-in reader that reports the tags of tagFile.
     */
    public static void attach(Context context, String tagFile) throws IOException {
        UsbInterface hid = new UsbInterface(0, 0, "HID", UsbConstants.USB_CLASS_HID, 0, 0);
        hid.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, AndroidUsbHidClient.REPORT, 1),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, AndroidUsbHidClient.REPORT, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{hid});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1209, 0x0001, 0, 0, 0, "Stand-in",
                "UHF reader", "1.0", new UsbConfiguration[]{configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        sDevices.put(hid, new UsbHidReaderStandIn(ReaderStandIn.readTags(tagFile)));
        Shadows.shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
    }

    private void serve(ShadowUsbDeviceConnection connection) {
        mConnection = connection;
        DataInputStream in = new DataInputStream(connection.getOutgoingDataStream());
        new Thread(() -> {
            Message.Receiver receiver = new Message.Receiver(this::handle);
            byte[] report = new byte[AndroidUsbHidClient.REPORT];
            try {
                while (true) {
                    in.readFully(report);
                    receiver.accept(Arrays.copyOfRange(report, 1, 1 + report[0]));
                }
            } catch (IOException released) {
                stopInventory();
            }
        }, "usb-hid-stand-in").start();
    }

    private void handle(int type, byte[] data) {
        if (type == new MsgBaseInventoryEpc().type()) {
            int antennas = BitBuffer.wrap(data).getIntUnsigned(32);
            stopInventory();
            send(type, new byte[1]);
            mRunning = true;
            mInventory = new Thread(() -> inventory(antennas), "usb-hid-stand-in-inventory");
            mInventory.start();
        } else if (type == new MsgBaseStop().type()) {
            if (stopInventory()) {
                send(new LogBaseEpcOver().type(), new byte[0]);
            }
            send(type, new byte[1]);
        }
    }

    private void inventory(int antennas) {
        int info = new LogBaseEpcInfo().type();
        while (mRunning) {
            for (ReaderStandIn.Tag tag : mTags) {
                if ((antennas >> tag.antenna & 1) == 1) {
                    BitBuffer buf = BitBuffer.allocateDynamic();
                    buf.putInt(tag.epc().length, 16);
                    buf.put(tag.epc());
                    buf.putInt(tag.antenna + 1, 8);
                    buf.putInt(tag.rssi, 8);
                    buf.putInt(0, 8);
                    send(info, buf.asByteArray());
                }
            }
            try {
                Thread.sleep(ROUND_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Ends a running inventory after its round, so no tag follows; false if none ran.
     */
    private boolean stopInventory() {
        Thread inventory = mInventory;
        if (inventory == null) {
            return false;
        }
        mRunning = false;
        try {
            inventory.join();
        } catch (InterruptedException ignored) {
        }
        mInventory = null;
        return true;
    }

    private synchronized void send(int type, byte[] data) {
        for (byte[] report : AndroidUsbHidClient.reports(Message.frame(type, data))) {
            mConnection.writeIncomingData(report);
        }
    }
}
