/*
 * Lists the USB HID devices that the reader library enumerates in a spinner, and opens the one the
 * user picks. refreshDevices fills the map and the name list from a single enumeration, so the
 * spinner rows are exactly the map's keys, and onConnectClick can look up the client by the
 * selected text. open puts a listener on the chosen client and then asks the shared reader client
 * to open it. The callbacks record the connection state in GReaderHelper, and on success they set
 * the link type and replace the calling screen with Home.
 */
package com.lanmevia.label.ui.usb;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gg.reader.api.dal.communication.AndroidUsbHidClient;
import com.gg.reader.api.dal.communication.OnUsbHidDeviceListener;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.model.GReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.StartActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TypeCConnectActivity extends OldBaseActivity {

    /**
     * Keyed by device name. The same keys feed deviceNames and so the spinner rows.
     */
    private Map<String, AndroidUsbHidClient> hidEnumerate;
    /**
     * Cleared and refilled in place on each refresh.
     */
    private final List<String> deviceNames = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @BindView(R.id.sp_devices)
    Spinner spDevices;
    @BindView(R.id.btn_connect)
    Button btnConnect;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_typec_connect;
    }

    @Override
    public void initView() {
        refreshDevices();
    }

    private void refreshDevices() {
        hidEnumerate = AndroidUsbHidClient.enumerate(this);
        deviceNames.clear();
        // A null enumeration leaves the list empty, which leads to the not-found toast and an
        // empty spinner.
        if (hidEnumerate != null) {
            deviceNames.addAll(hidEnumerate.keySet());
        }
        if (deviceNames.isEmpty()) {
            Toast.makeText(this, "未找到 Type-C 设备", Toast.LENGTH_SHORT).show();
        }

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, deviceNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDevices.setAdapter(adapter);
    }

    @OnClick(R.id.btn_connect)
    public void onConnectClick() {
        // An empty spinner has no selected item, so this check also covers the case where no
        // device was found.
        if (spDevices.getSelectedItem() == null) {
            Toast.makeText(this, "请选择设备", Toast.LENGTH_SHORT).show();
            return;
        }
        String deviceName = spDevices.getSelectedItem().toString();
        // A null map implies an empty list, and the check above has already returned in that case.
        // A name with no client does nothing.
        AndroidUsbHidClient client = hidEnumerate.get(deviceName);
        if (client == null) return;
        open(this, client);
    }

    /**
     * Opens the reader and, once connected, goes Home in its place; UsbActivity opens through it
     * too.
     */
    static void open(Activity activity, AndroidUsbHidClient client) {
        // The listener is attached before openAndroidUsbHid is called, so the outcome of that open
        // reaches it.
        client.deviceListener = new OnUsbHidDeviceListener() {
            @Override
            public void onDeviceConnected(AndroidUsbHidClient device) {
                // Toasts, starting an activity and finishing all run on the UI thread, whatever
                // thread the library calls back on.
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "已连接: " + device.getUsbName(), Toast.LENGTH_SHORT).show();
                    GReaderHelper.get().setConnected(true);
                    // The connected flag and the link type are both set before Home is started.
                    GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_USB_HID);

                    StartActivityUtils.startActivity(activity, HomeActivity.class);
                    // Finishing the caller takes the connect screen off the back stack, so Back
                    // from Home does not return to it.
                    activity.finish();
                });
            }

            @Override
            public void onDeviceConnectFailed(AndroidUsbHidClient device) {
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "连接失败", Toast.LENGTH_SHORT).show();
                    // On failure only the flag is cleared, and the screen stays open so another
                    // device can be chosen.
                    GReaderHelper.get().setConnected(false);
                });
            }
        };
        GReaderHelper.get().getClient().openAndroidUsbHid(client);
    }
}
