/*
 * Drives Home's inventory screen in Robolectric against a ReaderStandIn that serves the tags of
 * three-tags.txt over a network link. Each test starts and stops inventory with one button and
 * reads the results back through small helpers: one counts adapter rows, one checks the button
 * label and one reads the first row's EPC. Tags arrive asynchronously, so the tests wait with
 * waitUntil rather than asserting at once. Reader settings are checked by querying the reader
 * through a second Reader from TestSupport.connect. The find tests share openFind, which needs a
 * finished inventory so the list has a row to long-press.
 */
package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.ui.widget.ConvenientSeekBar;
import com.lanmevia.label.ui.widget.VerticalProgress;
import com.mitalor.reader.Reader;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import standin.ReaderStandIn;

/**
 * Inventory on Home against the reader stand-in, whose tag file lists three EPCs.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTagFragmentTest {

    private ReaderStandIn mStandIn;
    private Reader mReader;
    private ActivityController<HomeActivity> mController;
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        // The reader is started first so TestSupport.connect has a port to reach; later tests read
        // the reader's settings through mReader.
        mStandIn = ReaderStandIn.start(0, "src/test/resources/three-tags.txt");
        mReader = TestSupport.connect(mStandIn);
        // The network link type is set before the activity is built, so it is already in place
        // when Home is created.
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_NET);
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mHome = mController.get();
    }

    @After
    public void tearDown() {
        // Leaving Home ends its sync thread.
        mController.pause();
        mStandIn.stop();
    }

    /**
     * Counts adapter items, so it gives what the search and device filter let through, not only
     * the rows drawn on screen.
     */
    private int rows() {
        return ((RecyclerView) mHome.findViewById(R.id.rvInventory)).getAdapter().getItemCount();
    }

    private Button invent() {
        return mHome.findViewById(R.id.btn_invent);
    }

    private boolean stopped() {
        // Inventory counts as stopped once the button shows the start label again; contentEquals
        // compares the string with the button's CharSequence text.
        return mHome.getString(R.string.start_inventory).contentEquals(invent().getText());
    }

    @Test
    public void startListsEachTagOnceAndStopHalts() throws Exception {
        invent().performClick();
        // Waits for exactly three rows, one for each EPC in the file, however often each tag is
        // read.
        waitUntil(() -> rows() == 3);
        invent().performClick();
        waitUntil(this::stopped);
        ((EditText) mHome.findViewById(R.id.et_search)).setText("0002");
        // Checked with no wait, so the search must filter on the text change itself, leaving one
        // of the three rows.
        assertEquals(1, rows());
    }

    @Test
    public void sortsByEachDirectionAndFiltersByDevice() throws Exception {
        invent().performClick();
        waitUntil(() -> rows() == 3);
        invent().performClick();
        waitUntil(this::stopped);
        ((Spinner) mHome.findViewById(R.id.sp_sort)).setSelection(5);
        // With the sort option at index 5, the EPC ending 0001 leads; one tap on the direction
        // icon reverses the order so the one ending 0003 leads.
        waitUntil(() -> firstEpc().endsWith("0001"));
        mHome.findViewById(R.id.iv_sort_direction).performClick();
        waitUntil(() -> firstEpc().endsWith("0003"));
        ((Spinner) mHome.findViewById(R.id.sp_device_filter)).setSelection(1);
        // The device filter entry at index 1 matches none of the tags read here, so the list
        // empties.
        waitUntil(() -> rows() == 0);
    }

    private String firstEpc() {
        RecyclerView list = mHome.findViewById(R.id.rvInventory);
        // findViewByPosition returns null while the first row is not laid out; firstEpc turns that
        // into an empty string so the waits keep polling instead of failing.
        View row = list.getLayoutManager().findViewByPosition(0);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_tag_epc)).getText().toString();
    }

    @Test
    public void newTagsFollowTheSearch() throws Exception {
        ((EditText) mHome.findViewById(R.id.et_search)).setText("0002");
        // The search is typed before inventory starts, so rows arriving later must already be
        // filtered.
        invent().performClick();
        // A round's end comes after all of its tags.
        waitUntil(() -> ((TextView) mHome.findViewById(R.id.tv_toolbar_speed)).length() > 0);
        // Three tags were read in the round, yet only the one matching "0002" is listed.
        assertEquals(1, rows());
    }

    @Test
    public void leavingHomeStopsInventory() throws Exception {
        invent().performClick();
        waitUntil(() -> rows() == 3);
        // Pausing Home in the middle of inventory must bring the button back to its start label.
        mController.pause();
        waitUntil(this::stopped);
    }

    @Test
    public void startSendsTheSavedDefaultPower() throws Exception {
        // The default power is stored before the start click so it can be sent when inventory
        // starts.
        Hawk.put("default_power", 20);
        invent().performClick();
        waitUntil(() -> rows() == 3);
        AtomicInteger power = new AtomicInteger();
        // Queries the output power through the test's own connection and keeps the first entry of
        // the reported array.
        mReader.getOutputPower(p -> power.set(p.getOutputPower()[0]), null);
        // Waits rather than asserts because the answer comes through a callback.
        waitUntil(() -> power.get() == 20);
    }

    /** Reads the tags, then opens the find screen on the first row and gives its search button. */
    private Button openFind() throws Exception {
        invent().performClick();
        waitUntil(() -> rows() == 3);
        invent().performClick();
        waitUntil(this::stopped);
        RecyclerView list = mHome.findViewById(R.id.rvInventory);
        // The long-press opens a dialog whose positive button leads to the find screen; the row
        // exists only because the list was filled and stopped above.
        list.getLayoutManager().findViewByPosition(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // barVp exists only once the find screen is shown, so its presence marks the switch.
        waitUntil(() -> mHome.findViewById(R.id.barVp) != null);
        // btnSet is the button the find tests click both to start and to stop the search.
        return mHome.findViewById(R.id.btnSet);
    }

    @Test
    public void findShowsTheSignalOfTheLongPressedTagAndSetsPower() throws Exception {
        Button search = openFind();
        search.performClick();
        // The first click starts the search; a non-zero signal bar and the "RSSI: " text show that
        // readings for the tag arrive.
        waitUntil(() -> ((VerticalProgress) mHome.findViewById(R.id.barVp)).getProgress() > 0);
        assertTrue(((TextView) mHome.findViewById(R.id.tvInfo)).getText().toString().startsWith("RSSI: "));
        // The second click stops the search before the power is changed.
        search.performClick();

        ConvenientSeekBar power = mHome.findViewById(R.id.csb);
        power.setProgress(15);
        // From a seek bar value of 15, the add button is expected to step the power to 16 and send
        // it to the reader.
        mHome.findViewById(R.id.btnAdd).performClick();
        AtomicInteger read = new AtomicInteger();
        waitUntil(() -> {
            // The power is queried again on every poll, since one query could be answered before
            // the new power is applied.
            mReader.getOutputPower(p -> read.set(p.getOutputPower()[0]), null);
            return read.get() == 16;
        });
    }

    @Test
    public void findStoppedBeforeTheMaskIsSetDoesNotSearch() throws Exception {
        Button search = openFind();
        // Start and stop are clicked back to back, so the stop comes while the search is still
        // being set up.
        search.performClick();
        search.performClick();
        // The reader answers in order: once the power is read, the mask's answer has come too.
        AtomicInteger read = new AtomicInteger(-1);
        mReader.getOutputPower(p -> read.set(p.getOutputPower()[0]), null);
        waitUntil(() -> read.get() >= 0);
        waitUntil(() -> true);
        // Masking with FLAG_KEEP_SCREEN_ON gives zero only when that flag is off, so the screen is
        // no longer kept awake.
        assertEquals(0, mHome.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The button has returned to its search label.
        assertEquals(mHome.getString(R.string.search_tags), search.getText().toString());
    }
}
