package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;

import com.lanmevia.label.model.RxBleHelper;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the UHF reader with a Bluetooth LE link, for runs and tests under Robolectric. It is
 * not the device: it is a GATT peer on Robolectric's Bluetooth shadows that serves the service of
 * model/RxBleHelper, passes the frames written to it to ReaderStandIn's Device and notifies the
 * Device's replies in pieces of 20 bytes (the default ATT payload).
 * <p>
 * {@link #advertise(String, String, String)} makes a scan started afterwards see it; connecting
 * to it by address then reaches it. Robolectric clears its Bluetooth shadows after each test.
 */
public class BleReaderStandIn {
    private static final int RSSI = -50;
    private static final int PAYLOAD = 20;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ble-reader-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final BluetoothGatt mGatt;
    private final BluetoothGattCallback mApp;
    private final BluetoothGattCharacteristic mNotify;
    private final ReaderStandIn.Device mDevice;
    private volatile boolean mNotifying;

    /**
     * Makes the reader seen by scans, under this name and address, with the tags of the tag file
     * (as ReaderStandIn reads it).
     */
    public static void advertise(String name, String address, String tagFile) throws IOException {
        List<ReaderStandIn.Tag> tags = ReaderStandIn.readTags(tagFile);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(gatt -> new BleReaderStandIn(gatt, address, tags));
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(new ScanResult(device, null, RSSI, 0));
    }

    /**
     * Serves a new connection: its services are offered, writes go to the Device, and the
     * connection is accepted from the stand-in's own thread, as a remote device would.
     */
    private BleReaderStandIn(BluetoothGatt gatt, String address, List<ReaderStandIn.Tag> tags) {
        mGatt = gatt;
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        mApp = shadowGatt.getGattCallback();
        BluetoothGattService service = new BluetoothGattService(RxBleHelper.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(RxBleHelper.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        mNotify = new BluetoothGattCharacteristic(RxBleHelper.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        mNotify.addDescriptor(new BluetoothGattDescriptor(RxBleHelper.CCCD_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(mNotify);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(mNotify);
        mDevice = new ReaderStandIn.Device(tags, this::notifyReply);
        // The shadow hands the app's writes only to the callback: this one sees them on the way.
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                mApp.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                mApp.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                mNotifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mApp.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                byte[] frame = characteristic.getValue();
                mExecutor.execute(() -> mDevice.accept(frame));
                mApp.onCharacteristicWrite(gatt, characteristic, status);
            }
        });
        mExecutor.execute(() -> shadowGatt.notifyConnection(address));
    }

    private void notifyReply(byte[] reply) {
        for (int i = 0; i < reply.length && mNotifying; i += PAYLOAD) {
            byte[] piece = Arrays.copyOfRange(reply, i, Math.min(reply.length, i + PAYLOAD));
            mNotify.setValue(piece);
            mApp.onCharacteristicChanged(mGatt, mNotify, piece);
        }
    }
}
