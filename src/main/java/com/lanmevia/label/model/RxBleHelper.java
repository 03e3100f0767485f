/*
 * Wraps the Bluetooth LE scanner and one GATT link to a reader behind a single shared instance.
 * startScan hands every scan result to a callback until stopScan. getHandle replaces any earlier
 * link with a GattHandle, which Reader drives through ConnectHandle. onConnect opens the
 * connection and blocks on a latch while the callbacks run, in turn, service discovery and the
 * write of the notification descriptor; the status of that descriptor write decides whether the
 * link counts as connected. onSend sends frames one at a time, gated by a semaphore that the write
 * callback releases, and notifications go to the consumer set through onReceive.
 */
package com.lanmevia.label.model;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.lanmevia.label.bean.BleDeviceBean;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.communication.ConnectHandle;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bluetooth LE scanning and the reader's link over GATT. The reader serves the UART-like service
 * below: the Reader's frames are written to one characteristic and the reader's replies come as
 * notifications of another.
 */
public class RxBleHelper {

    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * The client configuration descriptor, which switches the notifications on.
     */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long TIMEOUT_MS = 10000;

    /**
     * Eager singleton: the scan callback and the current handle are shared by every caller, so a
     * second getHandle closes the first caller's link.
     */
    private static final RxBleHelper INSTANCE = new RxBleHelper();

    private ScanCallback mScanCallback;
    private GattHandle mHandle;

    private RxBleHelper() {
    }

    public static RxBleHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Scans until stopScan, handing on each advertisement seen (a device is seen many times).
     */
    public void startScan(androidx.core.util.Consumer<BleDeviceBean> onFound) {
        // Stops any earlier scan first, so only one callback is ever registered and none is left
        // running out of reach.
        stopScan();
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                onFound.accept(new BleDeviceBean(device.getName(), device.getAddress(), result.getRssi()));
            }
        };
        BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(mScanCallback);
    }

    public void stopScan() {
        if (mScanCallback != null) {
            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().stopScan(mScanCallback);
            mScanCallback = null;
        }
    }

    /**
     * The link to the reader at this address, for Reader.connect. It closes the link made before.
     */
    public ConnectHandle getHandle(Context context, String address) {
        release();
        mHandle = new GattHandle(context.getApplicationContext(), address);
        return mHandle;
    }

    /**
     * Ends any scan and closes any link.
     */
    public void release() {
        stopScan();
        if (mHandle != null) {
            mHandle.onDisconnect();
            mHandle = null;
        }
    }

    private static class GattHandle extends BluetoothGattCallback implements ConnectHandle {
        private final Context mContext;
        private final String mAddress;
        /**
         * Set true only by a successful descriptor write and cleared on disconnect, so true means
         * the link can both send and receive.
         */
        private final AtomicBoolean mIsConnected = new AtomicBoolean(false);
        // GATT takes one write at a time: the next waits for onCharacteristicWrite.
        private final Semaphore mWriteDone = new Semaphore(1);
        private volatile Consumer<byte[]> mConsumer;
        private volatile Consumer<Exception> mExConsumer;
        private volatile BluetoothGatt mGatt;
        private volatile BluetoothGattCharacteristic mWrite;
        /**
         * Starts at count 0, so a stray countDown before any onConnect does nothing; each connect
         * attempt gets a fresh one-count latch.
         */
        private volatile CountDownLatch mReady = new CountDownLatch(0);

        GattHandle(Context context, String address) {
            mContext = context;
            mAddress = address;
        }

        /**
         * Connects, discovers the reader's service and switches its notifications on; true when
         * all of that is done within the timeout.
         */
        @Override
        public boolean onConnect() {
            onDisconnect();
            mReady = new CountDownLatch(1);
            mGatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mAddress).connectGatt(mContext, false, this);
            try {
                // Wakes on a failed connection, a missing service or the descriptor write, or
                // after ten seconds; the await result is ignored because mIsConnected alone tells
                // which happened.
                mReady.await(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
            if (!mIsConnected.get()) {
                onDisconnect();
            }
            return mIsConnected.get();
        }

        @Override
        public boolean isConnected() {
            return mIsConnected.get();
        }

        @Override
        public void onSend(byte[] data) {
            // Local copies, because onDisconnect on another thread may clear mGatt between the
            // null check and the write.
            BluetoothGatt gatt = mGatt;
            BluetoothGattCharacteristic write = mWrite;
            if (gatt == null || write == null) {
                return;
            }
            try {
                // Callers take the permit and set the characteristic value in turn, so one
                // caller's bytes cannot replace another's before they are written.
                synchronized (this) {
                    if (!mWriteDone.tryAcquire(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                        throw new IOException("write timed out");
                    }
                    write.setValue(data);
                    if (!gatt.writeCharacteristic(write)) {
                        // A refused write gets no onCharacteristicWrite, so the permit is returned
                        // here; without this every later write would time out.
                        mWriteDone.release();
                        throw new IOException("write refused");
                    }
                }
            } catch (Exception e) {
                onError(e);
            }
        }

        @Override
        public void onReceive(Consumer<byte[]> consumer, Consumer<Exception> exConsumer) {
            mConsumer = consumer;
            mExConsumer = exConsumer;
        }

        @Override
        public void onDisconnect() {
            mIsConnected.set(false);
            BluetoothGatt gatt = mGatt;
            mGatt = null;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (mIsConnected.getAndSet(false)) {
                onError(new IOException("connection closed by the reader"));
            } else {
                mReady.countDown();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // Not a reader.
            if (service == null) {
                mReady.countDown();
                return;
            }
            mWrite = service.getCharacteristic(WRITE_UUID);
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
            // Enabling locally only routes notifications to onCharacteristicChanged; the
            // descriptor write below asks the reader to send them.
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(cccd);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mIsConnected.set(status == BluetoothGatt.GATT_SUCCESS);
            mReady.countDown();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Returns the permit whatever the status, so a failed write does not block the next
            // one.
            mWriteDone.release();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Consumer<byte[]> consumer = mConsumer;
            if (consumer != null) {
                try {
                    consumer.accept(characteristic.getValue());
                } catch (Exception e) {
                    onError(e);
                }
            }
        }

        private void onError(Exception e) {
            // Errors are dropped when no error consumer is set, and exceptions thrown by that
            // consumer are swallowed so they never reach the Bluetooth callback thread.
            if (mExConsumer != null)
                try {
                    mExConsumer.accept(e);
                } catch (Exception ignored) {
                }
        }
    }
}
