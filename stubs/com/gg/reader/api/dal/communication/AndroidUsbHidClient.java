package com.gg.reader.api.dal.communication;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * Stand-in for the client library's USB HID link: an attached device with a HID interface that has
 * two endpoints, opened through Android's USB host API. Bytes go out on the OUT endpoint and come
 * in on the IN endpoint in 64-byte reports: a count byte (1 to 63), that many bytes, zero padding.
 */
public class AndroidUsbHidClient {
    public static final int REPORT = 64;
    private static final String ACTION_PERMISSION = "com.gg.reader.api.USB_PERMISSION";

    public OnUsbHidDeviceListener deviceListener;

    private final Context mContext;
    private final UsbManager mManager;
    private final UsbDevice mDevice;
    private final UsbInterface mInterface;
    private UsbDeviceConnection mConnection;
    private UsbEndpoint mOut;
    private UsbRequest mIn;

    private AndroidUsbHidClient(Context context, UsbManager manager, UsbDevice device, UsbInterface hid) {
        mContext = context.getApplicationContext();
        mManager = manager;
        mDevice = device;
        mInterface = hid;
    }

    /**
     * The attached HID devices by name.
     */
    public static Map<String, AndroidUsbHidClient> enumerate(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Map<String, AndroidUsbHidClient> clients = new TreeMap<>();
        for (UsbDevice device : manager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface hid = device.getInterface(i);
                if (hid.getInterfaceClass() == UsbConstants.USB_CLASS_HID && hid.getEndpointCount() == 2) {
                    clients.put(device.getDeviceName(), new AndroidUsbHidClient(context, manager, device, hid));
                    break;
                }
            }
        }
        return clients;
    }

    public String getUsbName() {
        return mDevice.getDeviceName();
    }

    /**
     * Asks for permission if the app has none, opens the device and hands each received report's
     * bytes to received, on a thread of its own; the outcome goes to deviceListener.
     */
    public void open(Consumer<byte[]> received) {
        if (mManager.hasPermission(mDevice)) {
            connect(received);
            return;
        }
        BroadcastReceiver answer = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mContext.unregisterReceiver(this);
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    connect(received);
                } else {
                    deviceListener.onDeviceConnectFailed(AndroidUsbHidClient.this);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_PERMISSION);
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(answer, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(answer, filter);
        }
        Intent intent = new Intent(ACTION_PERMISSION).setPackage(mContext.getPackageName());
        mManager.requestPermission(mDevice, PendingIntent.getBroadcast(mContext, 0, intent,
                Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0));
    }

    private void connect(Consumer<byte[]> received) {
        UsbDeviceConnection connection = mManager.openDevice(mDevice);
        if (connection == null || !connection.claimInterface(mInterface, true)) {
            deviceListener.onDeviceConnectFailed(this);
            return;
        }
        UsbEndpoint in = mInterface.getEndpoint(0);
        mOut = mInterface.getEndpoint(1);
        if (in.getDirection() != UsbConstants.USB_DIR_IN) {
            mOut = in;
            in = mInterface.getEndpoint(1);
        }
        UsbRequest request = new UsbRequest();
        request.initialize(connection, in);
        mConnection = connection;
        mIn = request;
        new Thread(() -> {
            ByteBuffer report = ByteBuffer.allocate(REPORT);
            while (request.queue(report, REPORT) && connection.requestWait() == request) {
                received.accept(Arrays.copyOfRange(report.array(), 1, 1 + (report.get(0) & 0xFF)));
                report.clear();
            }
        }, "usb-hid-receive").start();
        deviceListener.onDeviceConnected(this);
    }

    /**
     * Sends bytes in reports; false if the device is not open or refuses a report.
     */
    public boolean send(byte[] bytes) {
        for (byte[] report : reports(bytes)) {
            if (mConnection == null || mConnection.bulkTransfer(mOut, report, REPORT, 1000) != REPORT) {
                return false;
            }
        }
        return true;
    }

    public void close() {
        if (mConnection != null) {
            mConnection.releaseInterface(mInterface);
            mIn.close();
            mConnection.close();
            mConnection = null;
        }
    }

    public static List<byte[]> reports(byte[] bytes) {
        List<byte[]> reports = new ArrayList<>();
        for (int i = 0; i < bytes.length; i += REPORT - 1) {
            byte[] report = new byte[REPORT];
            report[0] = (byte) Math.min(REPORT - 1, bytes.length - i);
            System.arraycopy(bytes, i, report, 1, report[0]);
            reports.add(report);
        }
        return reports;
    }
}
