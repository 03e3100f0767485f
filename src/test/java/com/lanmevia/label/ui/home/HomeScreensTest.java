package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.ui.home.access.AccessTagAdapter;
import com.lanmevia.label.ui.home.inventory.InventoryTagAdapter;
import com.lanmevia.label.ui.inventory.InventorySettingsActivity;
import com.lanmevia.label.ui.log.LogActivity;
import com.lanmevia.label.util.FileUtils;
import com.orhanobut.hawk.Hawk;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.ReaderStandIn;

/**
 * The screens Home leads to: tag access (from a tag's long press), and from the drawer the
 * inventory configuration, the inventory settings and the log files; against the reader stand-in
 * with stubs/tags.txt (two tags on antenna 1, one on antenna 2).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private ReaderStandIn mStandIn;
    private ActivityController<HomeActivity> mController;
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        mStandIn = ReaderStandIn.start(0, "stubs/tags.txt");
        TestSupport.connect(mStandIn);
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_NET);
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mHome = mController.get();
    }

    @After
    public void tearDown() {
        // Leaving Home ends its sync thread and any inventory.
        mController.pause();
        mStandIn.stop();
    }

    private <T extends View> T view(int id) {
        return mHome.findViewById(id);
    }

    private void click(View v) throws InterruptedException {
        v.performClick();
        // A condition that is already true makes waitUntil a single idle of the main looper, which
        // runs whatever the click posted.
        waitUntil(() -> true);
    }

    private List<InventoryTagBean> tags() {
        return ((InventoryTagAdapter) this.<RecyclerView>view(R.id.rvInventory).getAdapter()).getData();
    }

    private InventoryTagBean tag(String epc) {
        // findFirst().get() throws when no row has this EPC, so a missing tag fails the test at
        // that point.
        return tags().stream().filter(t -> t.getEpc().equals(epc)).findFirst().get();
    }

    private View row(RecyclerView list, int position) {
        // Measuring at exactly 1000 by 2000 and then laying out gives the list rows to bind;
        // without a layout findViewHolderForAdapterPosition returns null and reading itemView
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void drawer(int item) throws InterruptedException {
        // Calls Home's item listener directly with the menu item, as though the entry had been
        // picked in the open drawer.
        mHome.onNavigationItemSelected(this.<NavigationView>view(R.id.nav_view).getMenu().findItem(item));
        waitUntil(() -> true);
    }

    private void back() throws InterruptedException {
        mHome.onBackPressed();
        // Back must return to Home's main screen; finding the inventory button again is the sign
        // that it has.
        waitUntil(() -> view(R.id.btn_invent) != null);
    }

    @Test
    public void accessWritesAndReadsBackTheUserBankThenLocksAndKills() throws Exception {
        // Inventory runs until two tags are listed, then the same button stops it before the
        // access steps begin.
        click(view(R.id.btn_invent));
        waitUntil(() -> tags().size() == 2);
        click(view(R.id.btn_invent));
        String epc = tags().get(0).getEpc();
        String other = tags().get(1).getEpc();
        // A long press on the first row opens a dialog whose neutral button leads to the access
        // screen for that tag.
        row(view(R.id.rvInventory), 0).performLongClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL));
        AccessTagAdapter results = (AccessTagAdapter) this.<RecyclerView>view(R.id.recycler).getAdapter();

        this.<EditText>view(R.id.et_data_input).setText("1234ABCD");
        click(view(R.id.btn_write_tag));
        // Each access command adds one result row, so the counts 1 to 4 follow write, read, lock
        // and kill in that order.
        waitUntil(() -> results.getItemCount() == 1);
        click(view(R.id.btnReadTag));
        waitUntil(() -> results.getItemCount() == 2);
        // Position 0 must carry the first row's EPC and the data just written.
        assertEquals(epc, results.getItem(0).getEpc());
        assertEquals("1234ABCD", results.getItem(0).getData());

        this.<NiceSpinner>view(R.id.sp_lock_area).setSelectedIndex(4);
        this.<NiceSpinner>view(R.id.sp_limit_area).setSelectedIndex(1);
        click(view(R.id.btn_lock_tag));
        waitUntil(() -> results.getItemCount() == 3);
        this.<EditText>view(R.id.et_destroy).setText("00000000");
        click(view(R.id.btn_destroy_tag));
        waitUntil(() -> results.getItemCount() == 4);

        back();
        // The killed tag's count is taken before a new inventory; a tag that still answered would
        // see its count grow like the other one.
        String killedTimes = tag(epc).getTimes();
        int otherTimes = Integer.parseInt(tag(other).getTimes());
        click(view(R.id.btn_invent));
        // Waiting for the other tag to be read at least three more times gives the killed tag the
        // chance to be seen, and its count must still be unchanged.
        waitUntil(() -> Integer.parseInt(tag(other).getTimes()) >= otherTimes + 3);
        assertEquals(killedTimes, tag(epc).getTimes());
    }

    @Test
    public void inventoryRunsOnTheConfiguredAntennas() throws Exception {
        drawer(R.id.nav_inventory_config);
        // Once row 0 is unticked, starting is refused with the select_least_antenna toast, which
        // shows that antenna 1 was the only one selected.
        click(row(view(R.id.rv_ants), 0).findViewById(R.id.cb_ant));
        back();
        click(view(R.id.btn_invent));
        assertEquals(mHome.getString(R.string.select_least_antenna), ShadowToast.getTextOfLatestToast());

        drawer(R.id.nav_inventory_config);
        // With only the second antenna ticked, just the single tag on antenna 2 is listed.
        click(row(view(R.id.rv_ants), 1).findViewById(R.id.cb_ant));
        back();
        click(view(R.id.btn_invent));
        waitUntil(() -> tags().size() == 1);
        assertEquals("300833B2DDD9014000000001", tags().get(0).getEpc());
    }

    @Test
    public void settingsSaveTheDefaultPower() throws Exception {
        drawer(R.id.nav_inventory_settings);
        InventorySettingsActivity settings = Robolectric.buildActivity(InventorySettingsActivity.class,
                shadowOf(mHome).getNextStartedActivity()).setup().get();
        click(settings.findViewById(R.id.btn_preset_max));
        click(settings.findViewById(R.id.btn_save_settings));
        // The max preset followed by save leaves 33 in Hawk under default_power.
        assertEquals(33, (int) Hawk.get("default_power", 0));
    }

    @Test
    public void aLogFileOpensAndTwoLongPressesDeleteIt() throws Exception {
        // A file written into the log directory beforehand is what LogActivity lists as its single
        // entry.
        File log = new File(FileUtils.getSaveLogDir(mHome), "2024-01-01.txt");
        Files.write(log.toPath(), "12:00:00.000 saved".getBytes());
        drawer(R.id.nav_log);
        LogActivity logs = Robolectric.buildActivity(LogActivity.class, shadowOf(mHome).getNextStartedActivity()).setup().get();
        ListView list = logs.findViewById(R.id.lvLog);
        assertEquals(1, list.getCount());

        // A click loads the file's text into showTxt and makes the scroll view visible; back then
        // returns to the list.
        list.performItemClick(null, 0, 0);
        assertEquals("12:00:00.000 saved", ((TextView) logs.findViewById(R.id.showTxt)).getText().toString());
        assertEquals(View.VISIBLE, logs.findViewById(R.id.nsv).getVisibility());
        logs.onBackPressed();

        // Two long presses on the same item delete the file from disk and leave the list empty.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertFalse(log.exists());
        assertEquals(0, list.getCount());
    }

    @Test
    public void theListEmptiesWhenTheLastFileWentMeanwhile() throws Exception {
        File log = new File(FileUtils.getSaveLogDir(mHome), "2024-01-01.txt");
        Files.write(log.toPath(), "saved".getBytes());
        ActivityController<LogActivity> logs = Robolectric.buildActivity(LogActivity.class).setup();
        ListView list = logs.get().findViewById(R.id.lvLog);
        // The file is removed after the list has been built, so the pause and resume are what must
        // bring the list up to date.
        log.delete();
        logs.pause().resume();
        // A list that was not told of the change throws here.
        list.layout(0, 0, 100, 100);
        assertEquals(0, list.getChildCount());
    }
}
