/*
 * Tests the USB HID link: UsbHidReaderStandIn.attach registers a reader with the application,
 * TypeCConnectActivity lists and connects it, Home then inventories over that link, and
 * UsbActivity leads to the same connection. connect is the shared setup for the first two tests,
 * and tearDown closes GReaderHelper after every test so the next one starts with no open reader.
 */
package com.lanmevia.label.ui.usb;

import static org.junit.Assert.assertEquals;
import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.model.GReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import standin.UsbHidReaderStandIn;

/**
 * USB HID (Type-C): the attached stand-in reader is listed and connected, then inventories on Home;
 * the legacy USB screen opens it too.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeCConnectActivityTest {

    @After
    public void tearDown() {
        GReaderHelper.get().close();
    }

    private static TypeCConnectActivity connect() throws Exception {
        // The reader is attached before the activity is built, as the device list is filled during
        // setup; one device is expected, at /dev/bus/usb/001/002.
        UsbHidReaderStandIn.attach(RuntimeEnvironment.getApplication(), "stubs/tags.txt");
        TypeCConnectActivity activity = Robolectric.buildActivity(TypeCConnectActivity.class).setup().get();
        assertEquals("/dev/bus/usb/001/002", activity.spDevices.getSelectedItem());
        activity.btnConnect.performClick();
        // Lets ButterKnife's debouncing take clicks again (it is static, and a test's looper is reset).
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheAttachedReaderAndConnectsToHome() throws Exception {
        // With nothing attached, the screen's not-found toast is expected with its exact text.
        Robolectric.buildActivity(TypeCConnectActivity.class).setup();
        assertEquals("未找到 Type-C 设备", ShadowToast.getTextOfLatestToast());

        TypeCConnectActivity activity = connect();
        // Connecting records the USB HID link type in GlobalCfg, starts Home and finishes this
        // screen.
        assertEquals(LinkType.LINK_TYPE_USB_HID, GlobalCfg.get().getLinkType());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeInventoriesOverUsbHidUntilStopped() throws Exception {
        connect();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Button invent = home.findViewById(R.id.btn_invent);
        RecyclerView list = home.findViewById(R.id.rvInventory);
        invent.performClick();
        // The tag list stubs/tags.txt is expected to yield three distinct tags.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Known tags are redrawn with their growing read count.
        waitUntil(() -> {
            // findViewByPosition gives null until row 0 is laid out; a read count above 1 shows
            // the row was updated by a later read.
            View row = list.getLayoutManager().findViewByPosition(0);
            return row != null && Integer.parseInt(((TextView) row.findViewById(R.id.tv_tag_times)).getText().toString()) > 1;
        });
        // The second click stops the inventory; the button goes back to the start_inventory text
        // and the list keeps its three tags.
        invent.performClick();
        waitUntil(() -> home.getString(R.string.start_inventory).contentEquals(invent.getText()));
        assertEquals(3, list.getAdapter().getItemCount());
        controller.pause();
    }

    @Test
    public void legacyUsbScreenOpensTheFirstReaderOrListsThem() throws Exception {
        UsbHidReaderStandIn.attach(RuntimeEnvironment.getApplication(), "stubs/tags.txt");
        UsbActivity activity = Robolectric.buildActivity(UsbActivity.class).setup().get();
        View button = activity.findViewById(R.id.btn_usb);
        // A long click opens TypeCConnectActivity, while a plain click connects the first attached
        // reader, starts Home and finishes this screen.
        button.performLongClick();
        assertEquals(TypeCConnectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        button.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
