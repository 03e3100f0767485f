/*
 * Exercises ScanBleActivity on Robolectric's Bluetooth shadows, with BleReaderStandIn advertising
 * a reader named "BLE Reader" at ADDRESS. search builds the activity, presses search and idles the
 * main looper so scan results reach the list before any assertion. The tests check the listed row
 * and counts, the empty state when nothing is advertised, and that tapping the row connects, reads
 * the version and opens Home.
 */
package com.lanmevia.label.ui.scanble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BleReaderStandIn;

/**
 * The Bluetooth screen against the BLE reader stand-in on Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBleActivityTest {
    /**
     * Bluetooth address of the advertised reader; the row must show it unchanged.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";

    private static ScanBleActivity search() {
        ScanBleActivity activity = Robolectric.buildActivity(ScanBleActivity.class).setup().get();
        activity.btnSearch.performClick();
        // Idling runs posted main-thread work, so results delivered through the looper are in the
        // adapter when search returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void searchListsTheAdvertisedReader() throws Exception {
        BleReaderStandIn.advertise("BLE Reader", ADDRESS, "stubs/tags.txt");
        ScanBleActivity activity = search();
        assertEquals(1, activity.rvResult.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which is adapter item 0 here since the list
        // holds one item.
        View row = activity.rvResult.getChildAt(0);
        assertEquals("BLE Reader", text(row, R.id.tv_name));
        assertEquals(ADDRESS, text(row, R.id.tv_address));
        // The signal strength field stays hidden for this device.
        assertEquals(View.GONE, row.findViewById(R.id.tv_rssi).getVisibility());
        // The count is read from the decor view and compared with device_count formatted for 1.
        assertEquals(activity.getString(R.string.device_count, 1), text(activity.getWindow().getDecorView(), R.id.tv_device_count));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_state).getVisibility());
    }

    @Test
    public void searchWithNothingAdvertisedShowsTheEmptyState() {
        ScanBleActivity activity = search();
        assertEquals(0, activity.rvResult.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_state).getVisibility());
        // With no results, the scanning indicator still shows alongside the empty state.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scanning_indicator).getVisibility());
    }

    @Test
    public void tapConnectsReadsTheVersionAndGoesHome() throws Exception {
        BleReaderStandIn.advertise("BLE Reader", ADDRESS, "stubs/tags.txt");
        ScanBleActivity activity = search();
        // The click goes to the row's view with id parent.
        activity.rvResult.getChildAt(0).findViewById(R.id.parent).performClick();
        Intent next;
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds, idling the looper each round, because Home is started only
        // after the connect and the version read complete.
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A null here means nothing was started within the deadline.
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LinkType.LINK_TYPE_BLUETOOTH, GlobalCfg.get().getLinkType());
        // The version "1.0" came from the BLE reader.
        assertEquals("1.0", GlobalCfg.get().getVersion().getVersion());
    }
}
