/*
 * Exercises the inventory task list and a task's records screen against ServerStandIn, which is
 * started per test with admin credentials and stopped after it. setUp logs in, creates one task of
 * three EPCs through NetHelper.batchAddRecords and blocks until the callback stores the new task's
 * id. Tests build the activities with Robolectric, follow started intents with next, confirm
 * dialogs with answer, and check the server's task JSON through TestSupport.server. The last test
 * reads the HTTP client's connection pool by reflection to check that polls answered with an error
 * release their connections.
 */
package com.lanmevia.label.ui.task;

import static com.lanmevia.label.TestSupport.row;
import static com.lanmevia.label.TestSupport.server;
import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.NetHelper;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import standin.ServerStandIn;

/**
 * The task list and a task's records against the server stand-in, which holds one ongoing task
 * with three records, saved as Home saves checked tags.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTaskActivityTest {

    /**
     * A, B and C differ only in their last digit, so by EPC A < B < C, and the search "0002"
     * matches only B.
     */
    private static final String A = "E20000172211014418900001", B = "E20000172211014418900002",
            C = "E20000172211014418900003", TASKS = "/inventory/api/tasks";

    private ServerStandIn mServer;
    /**
     * Id of the task created in setUp, or an empty string if the response body could not be
     * parsed.
     */
    private String mTaskId;

    @Before
    public void setUp() throws Exception {
        mServer = new ServerStandIn(0, "admin:admin");
        TestSupport.login(mServer, "admin", "admin");
        AtomicReference<String> id = new AtomicReference<>();
        // The three EPCs are sent as one comma-joined string, making one task with three records.
        NetHelper.get().batchAddRecords(null, A + "," + B + "," + C, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    id.set(new JSONObject(response.body().string()).getJSONObject("data").getString("id"));
                } catch (Exception e) {
                    // Any parse failure stores an empty string rather than leaving null, so the
                    // wait below ends.
                    id.set("");
                }
            }
        });
        // Blocks until the response callback has stored a value.
        waitUntil(() -> id.get() != null);
        mTaskId = id.get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog's text field and confirms it. */
    private static void answer(String text) throws InterruptedException {
        // Run with an always-true condition on both sides of the click, so the dialog is looked up
        // and then closed with no condition to meet.
        waitUntil(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null text confirms the dialog without typing into it.
        if (text != null) editText(dialog.getWindow().getDecorView()).setText(text);
        // android.R.id.button1 is the positive button of a platform dialog.
        dialog.findViewById(android.R.id.button1).performClick();
        waitUntil(() -> true);
    }

    /**
     * Depth-first search in child order; it returns the first EditText found, or null if the tree
     * has none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Connections of the app's HTTP client that a call still holds. */
    private static int held() throws Exception {
        // Reads NetHelper's private field client by reflection, so a rename of that field fails
        // here with NoSuchFieldException.
        Field client = NetHelper.class.getDeclaredField("client");
        client.setAccessible(true);
        ConnectionPool pool = ((OkHttpClient) client.get(NetHelper.get())).connectionPool();
        // Held connections are all connections minus idle ones; with nothing in flight the count
        // is 0.
        return pool.connectionCount() - pool.idleConnectionCount();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Robolectric records started activities instead of launching them, and each
        // getNextStartedActivity call takes one intent off that record; the array lets the lambda
        // hand the result out.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void taskListOpensRenamesFinishesAndDeletesTasks() throws Exception {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        home.findViewById(R.id.btn_tasks).performClick();
        Intent list = next(home);
        // Home is paused before the list is built on the recorded intent, as one screen is
        // replaced by the next.
        homeController.pause();
        ActivityController<InventoryTaskActivity> controller = Robolectric.buildActivity(InventoryTaskActivity.class,
                list).setup();
        RecyclerView tasks = controller.get().findViewById(R.id.rv_tasks);
        waitUntil(() -> count(tasks) == 1);
        // Three records show as "3" followed by the record_count_suffix string.
        assertEquals("3" + home.getString(R.string.record_count_suffix), text(row(tasks, 0), R.id.tv_tag_count));

        row(tasks, 0).findViewById(R.id.btn_edit).performClick();
        answer("Shelf 3");
        waitUntil(() -> "Shelf 3".equals(text(row(tasks, 0), R.id.tv_task_name)));
        // The rename must reach the server, not just the row.
        assertTrue(server(TASKS).contains("\"name\":\"Shelf 3\""));

        // Opened from the list, the task is finished on its records screen
        row(tasks, 0).performClick();
        // The list is paused while the records screen is open and resumed after the finish, and
        // the completed status is expected once it is back.
        controller.pause();
        InventoryRecordDetailActivity detail = Robolectric.buildActivity(InventoryRecordDetailActivity.class,
                next(controller.get())).setup().get();
        waitUntil(() -> count(detail.findViewById(R.id.rv_records)) == 3);
        detail.findViewById(R.id.btn_finish).performClick();
        answer(null);
        assertEquals(HomeActivity.class.getName(), next(detail).getComponent().getClassName());
        controller.resume();
        waitUntil(() -> home.getString(R.string.task_status_completed).equals(text(row(tasks, 0), R.id.tv_task_status)));

        // Deleting has no confirm dialog; the row goes and the server's task list becomes "[]".
        row(tasks, 0).findViewById(R.id.btn_delete).performClick();
        waitUntil(() -> count(tasks) == 0);
        assertEquals("[]", server(TASKS));
    }

    @Test
    public void recordsSortSearchDeleteRenameAndClear() throws Exception {
        InventoryRecordDetailActivity detail = Robolectric.buildActivity(InventoryRecordDetailActivity.class,
                new Intent().putExtra("TASK_ID", mTaskId).putExtra("TASK_NAME", "Shelf")).setup().get();
        RecyclerView records = detail.findViewById(R.id.rv_records);
        waitUntil(() -> count(records) == 3);
        // By EPC, descending, then ascending
        ((Spinner) detail.findViewById(R.id.sp_sort)).setSelection(1);
        // Sort position 1 orders by EPC descending, so C comes first; the direction toggle then
        // puts A first at once.
        waitUntil(() -> C.equals(text(row(records, 0), R.id.tv_epc)));
        detail.findViewById(R.id.iv_sort_direction).performClick();
        assertEquals(A, text(row(records, 0), R.id.tv_epc));

        ((EditText) detail.findViewById(R.id.et_search)).setText("0002");
        // The filter applies inside setText, so the count is checked with no wait.
        assertEquals(1, count(records));
        assertEquals(B, text(row(records, 0), R.id.tv_epc));
        ((EditText) detail.findViewById(R.id.et_search)).setText("");

        row(records, 0).findViewById(R.id.cb_record).performClick();
        // With a record checked, the clear button's label turns to the delete string.
        assertEquals(detail.getString(R.string.delete), text(detail.getWindow().getDecorView(), R.id.btn_clear));
        detail.findViewById(R.id.btn_clear).performClick();
        answer(null);
        // Both the list and the server must lose A.
        waitUntil(() -> count(records) == 2 && !server(TASKS).contains(A));

        detail.findViewById(R.id.iv_edit_name).performClick();
        answer("Shelf 4");
        waitUntil(() -> "Shelf 4".equals(text(detail.getWindow().getDecorView(), R.id.tv_task_name)));
        assertTrue(server(TASKS).contains("\"name\":\"Shelf 4\""));

        // With nothing selected the button clears the task and Home comes back
        detail.findViewById(R.id.btn_clear).performClick();
        answer(null);
        assertEquals(HomeActivity.class.getName(), next(detail).getComponent().getClassName());
        // Clearing empties the task's tags on the server rather than deleting the task.
        assertTrue(server(TASKS).contains("\"tags\":[]"));
    }

    @Test
    public void pollsAnsweredWithAnErrorGiveTheirConnectionBack() throws Exception {
        int held = held();
        // An expired token makes each load come back with 401, and the connections held before and
        // after must match, first on the list and then on the records screen.
        Hawk.put("TOKEN", "expired");
        ActivityController<InventoryTaskActivity> list = Robolectric.buildActivity(InventoryTaskActivity.class).setup();
        waitUntil(() -> "Refresh failed: 401".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(held, held());
        list.pause();
        Robolectric.buildActivity(InventoryRecordDetailActivity.class, new Intent().putExtra("TASK_ID", mTaskId)).setup();
        // The records screen's failure toast is matched as the exact string it shows.
        waitUntil(() -> "获取失败: 401".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(held, held());
    }
}
