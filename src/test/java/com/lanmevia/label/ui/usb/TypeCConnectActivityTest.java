package com.lanmevia.label.ui.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.model.GReaderHelper;
import com.lanmevia.label.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.UsbHidReaderStandIn;

/**
 * USB HID (Type-C): the attached stand-in reader is listed and connected, then inventories through
 * GReaderHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeCConnectActivityTest {

    @After
    public void tearDown() {
        GReaderHelper.get().close();
    }

    private static TypeCConnectActivity connect() throws Exception {
        UsbHidReaderStandIn.attach(RuntimeEnvironment.getApplication(), "stubs/tags.txt");
        TypeCConnectActivity activity = Robolectric.buildActivity(TypeCConnectActivity.class).setup().get();
        assertEquals("/dev/bus/usb/001/002", activity.spDevices.getSelectedItem());
        activity.btnConnect.performClick();
        // Lets ButterKnife's debouncing take clicks again (it is static, and a test's looper is reset).
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheAttachedReaderAndConnectsToHome() throws Exception {
        Robolectric.buildActivity(TypeCConnectActivity.class).setup();
        assertEquals("未找到 Type-C 设备", ShadowToast.getTextOfLatestToast());

        TypeCConnectActivity activity = connect();
        assertEquals(LinkType.LINK_TYPE_USB_HID, GlobalCfg.get().getLinkType());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inventoryDeliversTheTagsUntilStopped() throws Exception {
        connect();
        List<String> reads = new CopyOnWriteArrayList<>();
        boolean[] ended = new boolean[1];
        GReaderHelper helper = GReaderHelper.get();
        helper.registerListener(new GReaderHelper.DataListener() {
            @Override
            public void onTagReceived(InventoryTagBean tag) {
                reads.add(tag.getEpc() + " " + tag.getRssi() + " " + tag.getAntId());
            }

            @Override
            public void onInventoryEnd() {
                ended[0] = true;
            }
        });
        helper.startInventory();
        await(() -> reads.size() >= 6);
        assertEquals(new HashSet<>(Arrays.asList("E2000017221101441890ABCD -52 1",
                "E2000017221101441890ABCE -67 1", "300833B2DDD9014000000001 -58 2")), new HashSet<>(reads));

        helper.stopInventory();
        await(() -> ended[0]);
        int count = reads.size();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, reads.size());
    }
}
