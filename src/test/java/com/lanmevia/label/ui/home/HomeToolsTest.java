/*
 * Builds Home against a ReaderStandIn serving three-tags.txt and keeps the connected reader, so a
 * test can send commands through it directly. The monitor test opens the monitor from the drawer
 * and turns capture on. It then checks that a firmware query shows as a sent frame followed by a
 * received one, that a typed frame gets its check value and sends the same bytes, and that clear
 * empties the list. The exit test confirms the dialog and expects both activities to finish and
 * the reader to disconnect. The NFC test delivers an NDEF intent to the activity that resolves for
 * it and follows that activity's result back into Home.
 */
package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.openFromDrawer;
import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.ui.home.inventory.InventoryTagAdapter;
import com.lanmevia.label.ui.monitor.MonitorActivity;
import com.lanmevia.label.ui.monitor.MonitorAdapter;
import com.lanmevia.label.ui.nfc.NfcActivity;
import com.lanmevia.label.ui.scanble.DialogActivity;
import com.mitalor.reader.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ReaderStandIn;

/**
 * Home's monitor and exit entries against the reader stand-in, and an NFC read joining Home's list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsTest {

    private ReaderStandIn mStandIn;
    private Reader mReader;
    private ActivityController<HomeActivity> mController;
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        mStandIn = ReaderStandIn.start(0, "src/test/resources/three-tags.txt");
        mReader = TestSupport.connect(mStandIn);
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mHome = mController.get();
    }

    @After
    public void tearDown() {
        mStandIn.stop();
    }

    @Test
    public void monitorListsFramesBothWaysAndSendsATypedOne() throws Exception {
        MonitorActivity monitor = openFromDrawer(mHome, R.id.nav_monitor);
        ((CheckBox) monitor.findViewById(R.id.cb_open)).setChecked(true);
        MonitorAdapter adapter = (MonitorAdapter) ((RecyclerView) monitor.findViewById(R.id.rv_monitor)).getAdapter();
        // Capture is already switched on, so this query's frames are listed; its result is
        // ignored, since only the frames matter here.
        mReader.getFirmwareVersion(v -> {}, null);
        waitUntil(() -> adapter.getItemCount() == 2);
        assertEquals("5A03FF728E", adapter.getItem(0).getData());
        assertTrue(adapter.getItem(0).isSend());
        assertFalse(adapter.getItem(1).isSend());

        ((EditText) monitor.findViewById(R.id.et_send_data)).setText("03 ff 72");
        // The check value appears as soon as the text changes, before any send: typing 03 ff 72
        // shows 8E, and the frame sent below is 5A, then the three typed bytes, then 8E.
        assertEquals("8E", ((TextView) monitor.findViewById(R.id.tv_check)).getText().toString());
        monitor.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> adapter.getItemCount() == 4);
        assertEquals("5A03FF728E", adapter.getItem(2).getData());
        // Sending the same bytes as the firmware query gets back the same answer that the first
        // exchange received.
        assertEquals(adapter.getItem(1).getData(), adapter.getItem(3).getData());
        monitor.findViewById(R.id.btn_clear).performClick();
        waitUntil(() -> adapter.getItemCount() == 0);
    }

    @Test
    public void exitClosesTheApp() throws Exception {
        DialogActivity dialog = openFromDrawer(mHome, R.id.nav_exit);
        dialog.findViewById(R.id.tv_sure).performClick();
        // Confirming finishes Home as well as the dialog, and the reader is disconnected as part
        // of the exit.
        waitUntil(() -> mHome.isFinishing() && dialog.isFinishing());
        assertFalse(mReader.isConnected());
    }

    @Test
    public void nfcReadJoinsHomesList() throws Exception {
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xA1, 0x22})
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                        new Parcelable[]{new NdefMessage(NdefRecord.createTextRecord("en", "Pallet 7"))});
        // The target is looked up through the package manager, so the intent reaches whatever
        // activity the manifest's filter names for it.
        String screen = mHome.getPackageManager().resolveActivity(tag, 0).activityInfo.name;
        // Home is paused and stopped, as it would be while another screen is in front.
        mController.pause().stop();
        NfcActivity nfc = Robolectric.buildActivity(NfcActivity.class, tag.setClassName(mHome, screen)).setup().get();
        // The id bytes 04, A1 and 22 are shown as the upper-case hex string 04A122.
        assertEquals("04A122", ((TextView) nfc.findViewById(R.id.tv_tag_id)).getText().toString());

        // The intent that NfcActivity starts is handed to Home as a new intent, and Home is
        // restarted and resumed so that it acts on it.
        mController.newIntent(shadowOf(nfc).getNextStartedActivity()).restart().resume();
        InventoryTagAdapter list = (InventoryTagAdapter) ((RecyclerView) mHome.findViewById(R.id.rvInventory)).getAdapter();
        waitUntil(() -> list.getItemCount() == 1);
        // The tag joins Home's list with its id as the EPC and the NDEF text record as its name.
        assertEquals("04A122", list.getData(0).getEpc());
        assertEquals("Pallet 7", list.getData(0).getName());
    }
}
