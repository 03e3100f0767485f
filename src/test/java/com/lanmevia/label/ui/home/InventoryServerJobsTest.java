/*
 * Runs Home's server features end to end. setUp starts a ServerStandIn that accepts admin:admin
 * and logs in through TestSupport, so the server address and token are in Hawk. It then connects
 * the reader to a ReaderStandIn with three tags, sets the network link and builds Home. Each test
 * first reads the three tags until Home marks all of them uploaded, then acts on rows found by
 * EPC. It checks both what the row shows and what the server lists under /api/rfid/tags/all. The
 * tests cover syncing with the server list and removing tags by age, deleting, stock in and out
 * through the supplement dialog, sorting, and saving tags to a task.
 */
package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.row;
import static com.lanmevia.label.TestSupport.server;
import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.ui.home.inventory.InventoryTagAdapter;
import com.lanmevia.label.ui.task.InventoryRecordDetailActivity;
import com.lanmevia.label.util.NetHelper;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.ReaderStandIn;
import standin.ServerStandIn;

/**
 * Home's server jobs against the server stand-in, logged in as admin, with the three tags of the
 * reader stand-in's tag file read on Home.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryServerJobsTest {

    /**
     * A, B and C are the EPCs that readTags waits for; TAGS is the server path whose data array
     * lists the stored tags.
     */
    private static final String A = "E20000172211014418900001", B = "E20000172211014418900002",
            C = "E20000172211014418900003", TAGS = "/api/rfid/tags/all";

    private ServerStandIn mServer;
    private ReaderStandIn mReader;
    private ActivityController<HomeActivity> mController;
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        mServer = new ServerStandIn(0, "admin:admin");
        // Login comes before Home is built, so Home starts with the server address and token
        // already in Hawk.
        TestSupport.login(mServer, "admin", "admin");
        mReader = ReaderStandIn.start(0, "src/test/resources/three-tags.txt");
        TestSupport.connect(mReader);
        GlobalCfg.get().setLinkType(LinkType.LINK_TYPE_NET);
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mHome = mController.get();
    }

    @After
    public void tearDown() {
        mController.pause();
        mReader.stop();
        mServer.stop();
    }

    private List<InventoryTagBean> tags() {
        return ((InventoryTagAdapter) list().getAdapter()).getData();
    }

    private RecyclerView list() {
        return mHome.findViewById(R.id.rvInventory);
    }

    private InventoryTagBean tag(String epc) {
        // A bean built from the EPC alone is the key for indexOf; a result of -1, when no row
        // equals it, gives null.
        int i = tags().indexOf(new InventoryTagBean(epc));
        return i < 0 ? null : tags().get(i);
    }

    private View rowOf(String epc) {
        // TestSupport.row lays the list out at its full height, so rows below the visible area are
        // found too.
        return row(list(), tags().indexOf(new InventoryTagBean(epc)));
    }

    private String shown(String epc, int id) {
        return ((TextView) rowOf(epc).findViewById(id)).getText().toString();
    }

    /** The server's entry for a tag, or null. */
    private static JsonObject serverTag(String epc) {
        // Each call fetches the whole list again, so every poll in waitUntil sees the server's
        // current state.
        for (JsonElement e : new JsonParser().parse(server(TAGS)).getAsJsonObject().getAsJsonArray("data")) {
            if (epc.equals(e.getAsJsonObject().get("epc").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private void click(int id) throws InterruptedException {
        mHome.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    private boolean uploaded(String epc) {
        return tag(epc) != null && tag(epc).isUploaded();
    }

    /** Reads the three tags until Home has uploaded them, and stops. */
    private void readTags() throws InterruptedException {
        click(R.id.btn_invent);
        // Waiting until the rows are marked uploaded, and not only listed, means the later server
        // checks start after the first upload.
        waitUntil(() -> uploaded(A) && uploaded(B) && uploaded(C));
        click(R.id.btn_invent);
        // The button's text returning to start_inventory is the sign that inventory has actually
        // stopped.
        waitUntil(() -> mHome.getString(R.string.start_inventory).contentEquals(((TextView) mHome.findViewById(R.id.btn_invent)).getText()));
    }

    /** Fills the product name into the supplement dialog and saves. */
    private void supplement(String name) throws InterruptedException {
        // One idle lets the dialog opened by the preceding click appear before it is looked up.
        waitUntil(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_material_name)).setText(name);
        dialog.findViewById(android.R.id.button1).performClick();
        // android.R.id.button1 is the dialog's positive button; the dialog closing marks the save
        // as done.
        waitUntil(() -> !dialog.isShowing());
    }

    private void toast(int resId) throws InterruptedException {
        waitUntil(() -> mHome.getString(resId).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Resetting means the next toast check waits for a new toast and cannot match this one.
        ShadowToast.reset();
    }

    /** A fixed reader at the gate reports a tag, as such readers post to the server. */
    private void fixedReader(String epc) throws Exception {
        // Posts one plain-text line to the gate endpoint with type=fixed; the body is the EPC
        // followed by two comma-separated fields.
        Request request = new Request.Builder().url(NetHelper.get().getBaseUrl() + "/api/rfid/httpd-client/gate?type=fixed")
                .header("Authorization", Hawk.get("TOKEN", ""))
                .post(RequestBody.create(epc + ",-40,1", MediaType.parse("text/plain"))).build();
        // Closing the response releases the connection; the reply itself is not checked.
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void syncUploadsReadsMergesTheServerListAndDropsOldTags() throws Exception {
        readTags();
        waitUntil(() -> serverTag(A) != null && serverTag(B) != null && serverTag(C) != null);
        // An uploaded tag carries the logged-in user as its userId.
        assertEquals("admin", serverTag(A).get("userId").getAsString());
        fixedReader("E2FF0001");
        waitUntil(() -> tag("E2FF0001") != null);
        // With polling stopped, pulling the list down fetches it
        mController.pause();
        fixedReader("E2FF0002");
        // SwipeRefreshLayout keeps its refresh listener in the private mListener field, so
        // reflection lets the test call onRefresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(mHome.findViewById(R.id.swipe_refresh))).onRefresh();
        waitUntil(() -> tag("E2FF0002") != null);
        // A tag that the fixed reader posted comes back with deviceType fixed.
        assertEquals("fixed", tag("E2FF0002").getDeviceType());
        mController.resume();
        // Keeping 5 s: each tag goes once it is older than that and than the 10 s grace
        ((Spinner) mHome.findViewById(R.id.sp_delete_time)).setSelection(1);
        // Sleeping 9 s outside the looper lets the tags age, and the following wait adds up to 5 s
        // more, so 9 + 5 = 14 s is enough to pass the 10 s grace.
        Thread.sleep(9000);
        waitUntil(() -> tags().isEmpty());
    }

    @Test
    public void deleteSelectedAndClearAllReachTheServer() throws Exception {
        readTags();
        rowOf(A).findViewById(R.id.cb_tag).performClick();
        // Clear with a ticked row removes only that row, at once and with no dialog; the server
        // delete follows later and is awaited.
        mHome.findViewById(R.id.btn_clear).performClick();
        assertNull(tag(A));
        waitUntil(() -> serverTag(A) == null);
        click(R.id.btn_clear);
        // With nothing ticked, clear asks for confirmation first; confirming empties the list and
        // removes the remaining tags from the server.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitUntil(() -> tags().isEmpty() && serverTag(B) == null && serverTag(C) == null);
    }

    @Test
    public void stockInAndOutAnswerTheWarningWithForce() throws Exception {
        readTags();
        // Unnamed tags taken out are named first, together
        rowOf(A).findViewById(R.id.cb_tag).performClick();
        rowOf(B).findViewById(R.id.cb_tag).performClick();
        click(R.id.btn_out_stock);
        supplement("Bolt");
        toast(R.string.operation_success_toast);
        assertEquals("Bolt", shown(B, R.id.tv_tag_name));
        // The new name reaches the server only through a later upload, so it is awaited rather
        // than read straight away.
        waitUntil(() -> "Bolt".equals(serverTag(B).get("productName").getAsString()));
        // A stocked in shows its new status after the next sync
        rowOf(A).findViewById(R.id.cb_tag).performClick();
        click(R.id.btn_in_stock);
        waitUntil(() -> "在库".equals(shown(A, R.id.tv_tag_status)));
        // B is out already: the server warns and only the forced resend takes A out
        rowOf(A).findViewById(R.id.cb_tag).performClick();
        rowOf(B).findViewById(R.id.cb_tag).performClick();
        click(R.id.btn_out_stock);
        waitUntil(() -> "出库".equals(shown(A, R.id.tv_tag_status)));
    }

    @Test
    public void rowStockInActsOnItsOwnTagAfterTheDialogResorts() throws Exception {
        readTags();
        // By name, descending: the tag named in the dialog moves from the top to the end
        ((Spinner) mHome.findViewById(R.id.sp_sort)).setSelection(2);
        // One idle lets the list re-sort before the top row is taken.
        waitUntil(() -> true);
        String epc = tags().get(0).getEpc();
        // The row's own stock-in button opens the supplement dialog for that tag alone.
        rowOf(epc).findViewById(R.id.btn_in_stock).performClick();
        supplement("Nut");
        toast(R.string.operation_success);
        // Checking by EPC rather than by position shows the action hit the tag it began on, even
        // though naming it moved the row.
        assertEquals("Nut", shown(epc, R.id.tv_tag_name));
        assertEquals("Nut", serverTag(epc).get("productName").getAsString());
    }

    @Test
    public void savingTwoTagsToATaskOpensItsRecords() throws Exception {
        readTags();
        rowOf(A).findViewById(R.id.cb_tag).performClick();
        rowOf(C).findViewById(R.id.cb_tag).performClick();
        click(R.id.btn_inventory_check);
        supplement("Bolt");
        Intent[] next = new Intent[1];
        // The array holds the started intent because the lambda can only write through an
        // effectively final reference; polling allows for the save finishing later.
        waitUntil(() -> (next[0] = shadowOf(mHome).getNextStartedActivity()) != null);
        InventoryRecordDetailActivity detail = Robolectric.buildActivity(InventoryRecordDetailActivity.class, next[0])
                .setup().get();
        RecyclerView records = detail.findViewById(R.id.rv_records);
        // Both saved tags appear as records in no fixed order, so their EPCs are joined and each
        // one is searched for.
        waitUntil(() -> records.getAdapter().getItemCount() == 2);
        String epcs = ((TextView) row(records, 0).findViewById(R.id.tv_epc)).getText() + ","
                + ((TextView) row(records, 1).findViewById(R.id.tv_epc)).getText();
        assertTrue(epcs, epcs.contains(A) && epcs.contains(C));
    }
}
