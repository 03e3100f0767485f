/*
 * Shows a live list of RFID tags for stock-taking, built from three sources: reads from the
 * attached reader (onRecv, or processInventoryTagBean on a USB HID link), NFC scans, and a server
 * tag list polled by a background thread that is started on resume and on inventory start. Every
 * tag is kept once in mMap, keyed by EPC, and once in the unfiltered mAllData; filterData rebuilds
 * the adapter's mData from them by device filter and search text, then sorts it, and refreshUi
 * updates the toolbar counters. Locally read EPCs go into mPendingEpcs and are uploaded on each
 * poll until the server accepts them. Reader callbacks reach the main thread as InnerHandler
 * messages, which chain one inventory round after another until a stop, a loop limit or a duration
 * timer. Checked tags can be deleted, stocked in or out, or saved to a task; tags without a name
 * first pass through a supplement dialog that saves product fields to the server.
 */
package com.lanmevia.label.ui.home.inventory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.bean.InventoryParam;
import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.bean.InventoryTaskTag;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.GReaderHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.AfterTextWatcher;
import com.lanmevia.label.ui.task.InventoryRecordDetailActivity;
import com.lanmevia.label.ui.task.InventoryTaskActivity;
import com.lanmevia.label.util.NetHelper;
import com.lanmevia.label.util.StartActivityUtils;
import com.lanmevia.label.util.TimeUtils;
import com.lanmevia.label.util.XLog;
import com.orhanobut.hawk.Hawk;
import com.mitalor.reader.Reader;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.AntennaCount;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.config.ResultCode;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.InventoryFailure;
import com.mitalor.reader.bean.receive.InventoryTag;
import com.mitalor.reader.bean.receive.InventoryTagEnd;
import com.mitalor.reader.bean.receive.OutputPower;
import com.mitalor.reader.bean.receive.ReaderTemperature;
import com.mitalor.reader.bean.receive.Success;
import com.mitalor.reader.bean.send.InventoryConfig;
import com.mitalor.reader.util.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class InventoryTagFragment extends OldBaseFragment {

    private View llToolbarStats;


    private InventoryTagAdapter mAdapter;


    /**
     * Polling thread created by startSyncThread; at most one is alive at a time, and
     * stopSyncThread interrupts it and drops the reference so the next start creates a fresh
     * thread.
     */
    private Thread mSyncThread;
    /**
     * Index of every known tag by EPC, upper-cased with spaces removed for reader and server tags
     * and used as given for NFC UIDs. It holds the same beans as mAllData, and each add and remove
     * in this class touches both.
     */
    private HashMap<String, InventoryTagBean> mMap = new HashMap<>(100);
    /**
     * The adapter's own backing list, obtained in initView. It is the filtered, sorted view, and
     * its indexes are the positions stored on each bean by refreshDataPositions and used for item
     * notifications.
     */
    private List<InventoryTagBean> mData;
    private SimpleDateFormat mSdf = XLog.getSafeDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
    /**
     * Parses server lastSeen values in mergeRemoteTags. SimpleDateFormat is not thread-safe; here
     * it is only used by the merge, which is posted to the UI thread.
     */
    private SimpleDateFormat mServerTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());
    /**
     * Sort key chosen by the sort spinner; it must match a case label in sortData, otherwise the
     * comparator returns 0 for every pair and the current order is kept.
     */
    private String mSortField = "time";

    /**
     * False means descending: sortData negates each comparison, so with "time" the most recently
     * seen tag comes first.
     */
    private boolean mSortAsc = false;
    /**
     * mTotalCount counts every read, repeats included; mLastSecondCount is its value at the last
     * speed sample, so their difference is the number of reads in that window.
     */
    private int mTotalCount = 0, mLastSecondCount = 0;
    private long mLastSecondTime = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * -1 means no loop limit: onEnd stops only when this is positive and reached, and onFailure
     * compares it with -1 before stopping.
     */
    private volatile int mLoopCount = -1;

    /**
     * Holds every tag regardless of device filter or search; filterData copies from it into mData,
     * so a removal must touch both lists.
     */
    private List<InventoryTagBean> mAllData = new ArrayList<>(); // 全量数据缓存
    /**
     * Task tag details by EPC; onRecv copies the name from here onto a re-read tag, and clearing
     * the inventory empties it.
     */
    private Map<String, InventoryTaskTag> mTaskTags = new HashMap<>();
    /**
     * EPCs read locally and not yet accepted by the server. uploadData copies this concurrent set
     * before sending and removes only that copy on success, so EPCs added meanwhile stay pending.
     * The merge cleanup keeps these tags even when the server no longer lists them.
     */
    private Set<String> mPendingEpcs = ConcurrentHashMap.newKeySet();

    @BindView(R.id.rvInventory)
    RecyclerView rvInventory;
    @BindView(R.id.btn_inventory_check)
    MaterialButton btnInventoryCheck;
    @BindView(R.id.btn_in_stock)
    MaterialButton btnInStock;
    @BindView(R.id.btn_out_stock)
    MaterialButton btnOutStock;
    @BindView(R.id.btn_clear)
    MaterialButton btnClear;
    @BindView(R.id.btn_invent)
    MaterialButton btnInvent;
    @BindView(R.id.btn_tasks)
    View btnTasks;
    @BindView(R.id.card_view_count)
    View cardViewCount;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.sp_device_filter)
    Spinner spDeviceFilter;
    @BindView(R.id.sp_delete_time)
    Spinner spDeleteTime;
    /**
     * Labels of the device filter spinner, in order: all devices, fixed devices, handheld devices.
     */
    private List<String> mDeviceList = new ArrayList<>();
    /**
     * Current device filter label. "All" and the localized all-devices label both mean no filter
     * in filterData; a label that is neither fixed nor handheld is compared with each tag's device
     * ID.
     */
    private String mCurrentFilterDevice = "All";
    /**
     * Age limit in seconds for server tags, 0 meaning no limit. initView replaces the initial 15
     * with the spinner's first option, 0.
     */
    private int mDeleteTime = 15;
    private ArrayAdapter<String> mDeviceAdapter;

    @BindView(R.id.sp_sort)
    Spinner spSort;
    @BindView(R.id.iv_sort_direction)
    ImageView ivSortDirection;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private String mSearchText = "";

    /**
     * Starts the polling loop unless one is already running. Each pass calls syncData while the
     * fragment is attached, then sleeps 500 ms. An interrupt ends the loop whether it arrives
     * during the sleep or between passes; other exceptions are logged and the loop goes on, so a
     * failing pass is tried again on the next cycle.
     */
    private void startSyncThread() {
        if (mSyncThread != null && mSyncThread.isAlive())
            return;
        mSyncThread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    if (isAdded())
                        syncData();
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    break;
                } catch (Exception e) {
                    XLog.e(getString(R.string.sync_thread_error) + e.getMessage());
                }
            }
        });
        mSyncThread.start();
    }

    /**
     * Set while a clear request is in flight. syncData skips both upload and fetch then, so server
     * data from before the clear is not merged back into the freshly emptied lists; both clear
     * callbacks reset it.
     */
    private volatile boolean mIsClearing = false;

    /**
     * Runs on the polling thread. It posts the pending upload to the UI thread, maps the device
     * filter to the server's device type (null for all or any other label) and requests the
     * realtime tags. The body is read on the network thread and the merge is posted to the UI
     * thread, so list changes happen there; failures are ignored because the next poll tries
     * again.
     */
    private void syncData() {
        if (mIsClearing)
            return;

        // Upload locally recorded tags (from handheld scans), on the UI thread where they change
        runOnUiIfAdded(this::uploadData);

        String deviceType = null;
        if (mCurrentFilterDevice != null) {
            if (mCurrentFilterDevice.equals(getString(R.string.fixed_devices))) {
                deviceType = "fixed";
            } else if (mCurrentFilterDevice.equals(getString(R.string.handheld_devices))) {
                deviceType = "handheld";
            }
        }
        NetHelper.get().getRealtimeTags(deviceType, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Silent fail for polling
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        runOnUiIfAdded(() -> mergeRemoteTags(body));
                    }
                } catch (Exception e) {
                    XLog
                            .e(getString(R.string.parse_remote_data_failed) + e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Merges one polled response into the local lists on the UI thread. The body may be a bare
     * array of tags or an object whose data or rows field holds them, and an object may also carry
     * the task name and ID. Each tag updates or creates a bean, tags older than the delete time
     * are skipped, and beans the server no longer lists are removed unless pending or updated
     * within 10 s. filterData and refreshUi run only when something changed.
     */
    private void mergeRemoteTags(String json) {
        try {
            JSONTokener tokener = new JSONTokener(json);
            Object nextValue = tokener.nextValue();
            JSONArray arr = null;

            if (nextValue instanceof JSONObject) {
                JSONObject root = (JSONObject) nextValue;

                // 获取任务名称
                String newTaskName = root.optString("taskName", root.optString("name"));
                // optString gives an empty string for a missing key and the text "null" for a JSON
                // null, so both are rejected and the toolbar title keeps its current value.
                if (newTaskName != null && !newTaskName.isEmpty() && !"null".equals(newTaskName)) {
                    mCurrentTaskName = newTaskName;
                    runOnUiIfAdded(() -> {
                        if (tvToolbarTitle != null)
                            tvToolbarTitle.setText(mCurrentTaskName);
                    });
                }

                // 获取任务ID
                String newTaskId = root.optString("taskId", root.optString("id"));
                if (newTaskId != null && !newTaskId.isEmpty() && !"null".equals(newTaskId)) {
                    mCurrentTaskId = newTaskId;
                }

                arr = root.optJSONArray("data");
                if (arr == null)
                    arr = root.optJSONArray("rows");
                if (arr != null) {
                    // Whenever a tag array is present the task ID is forced to "realtime",
                    // overriding any ID read just above; performInventoryCheckAction then sends no
                    // task ID.
                    mCurrentTaskId = "realtime";
                }
            } else if (nextValue instanceof JSONArray) {
                mCurrentTaskId = "realtime";
                arr = (JSONArray) nextValue;
            }

            if (arr != null) {
                boolean changed = false;
                // EPCs of this response that passed the age filter; the cleanup below removes
                // local beans missing from it.
                Set<String> currentKeys = new HashSet<>();
                long now = System.currentTimeMillis();

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    // Normalized like reader EPCs (spaces removed, upper case) so both sources
                    // share one mMap key; an entry without an EPC is skipped.
                    String epc = obj.optString("epc").replace(" ", "").toUpperCase();
                    if (epc.isEmpty())
                        continue;

                    // lastSeen is tried in three forms: the plain server format, then the same
                    // text with the T separator replaced and everything from the first dot cut
                    // off, then a number of epoch milliseconds.
                    long lastSeenMs = 0;
                    String lastSeenStr = obj.optString("lastSeen");
                    if (lastSeenStr != null && !lastSeenStr.isEmpty()) {
                        try {
                            Date d = mServerTimeFormat.parse(lastSeenStr);
                            lastSeenMs = (d != null) ? d.getTime() : 0;
                        } catch (Exception e) {
                            try {
                                String fixed = lastSeenStr.replace("T", " ");
                                if (fixed.contains(".")) {
                                    fixed = fixed.substring(0, fixed.indexOf("."));
                                }
                                Date d = mServerTimeFormat.parse(fixed);
                                lastSeenMs = (d != null) ? d.getTime() : 0;
                            } catch (Exception e2) {
                                try {
                                    lastSeenMs = Long.parseLong(lastSeenStr);
                                } catch (Exception e3) {
                                }
                            }
                        }
                    }
                    // A zero result, from a missing field or from every parse failing, counts as
                    // seen now, so such a tag always passes the age filter.
                    if (lastSeenMs == 0)
                        lastSeenMs = now;

                    // 应用全路径超时过滤
                    if (mDeleteTime > 0 && now - lastSeenMs > mDeleteTime * 1000) {
                        // Example: with a delete time of 30 the limit is 30000 ms, so a tag last
                        // seen 45 s ago stays out of currentKeys and, unless pending or recently
                        // updated, is removed by the cleanup.
                        continue;
                    }
                    currentKeys.add(epc);

                    // A new EPC starts with one read and enters both mMap and mAllData; an
                    // existing bean is updated in place, so its checked state and local fields
                    // survive the merge.
                    InventoryTagBean remoteTag = mMap.get(epc);
                    boolean isNew = (remoteTag == null);
                    boolean localChanged = false;

                    if (isNew) {
                        remoteTag = new InventoryTagBean(epc);
                        remoteTag.setTimes(1);
                        mMap.put(epc, remoteTag);
                        mAllData.add(remoteTag);
                        changed = true;
                    }

                    // 始终更新最后见到时间，用于“丢失”检测
                    remoteTag.setLastUpdateTime(lastSeenMs);

                    // 始终同步最新信息
                    boolean infoChanged = false;

                    // 物品名称：如果是底层默认的“未命名物资”且本地已有名称，则保留本地（识别缓存）
                    String productName = obj.optString("productName");
                    // A server default name, either the localized unnamed label or the hard-coded
                    // literal, never replaces a name already held locally; without a local name it
                    // is stored as an empty string, so the tag still counts as incomplete.
                    if (productName != null && !productName.isEmpty() && !productName.equals(remoteTag.getName())) {
                        String defaultName = getString(R.string.inventory_unnamed_material);
                        boolean isDefault = (defaultName != null && !defaultName.isEmpty() && defaultName.equals(productName))
                                || "未命名物资".equals(productName);

                        if (isDefault && remoteTag.getName() != null && !remoteTag.getName().isEmpty()) {
                            // 保持本地识别到的名称，不覆盖
                        } else {
                            remoteTag.setName(isDefault ? "" : productName);
                            infoChanged = true;
                        }
                    }

                    // 型号
                    String model = obj.optString("model");
                    // Model, unit, status name, device type, device ID, RSSI and antenna only
                    // overwrite local values when the server sends a non-empty, different value; a
                    // missing field keeps what the tag already has.
                    if (model != null && !model.isEmpty() && !model.equals(remoteTag.getModel())) {
                        remoteTag.setModel(model);
                        infoChanged = true;
                    }

                    // 单位
                    String unit = obj.optString("unit");
                    if (unit != null && !unit.isEmpty() && !unit.equals(remoteTag.getUnit())) {
                        remoteTag.setUnit(unit);
                        infoChanged = true;
                    }

                    // 物品状态
                    String status = obj.optString("statusName");
                    if (status != null && !status.isEmpty() && !status.equals(remoteTag.getStatus())) {
                        remoteTag.setStatus(status);
                        infoChanged = true;
                    }

                    // 设备类型
                    String deviceType = obj.optString("type");
                    if (deviceType != null && !deviceType.isEmpty() && !deviceType.equals(remoteTag.getDeviceType())) {
                        remoteTag.setDeviceType(deviceType);
                        infoChanged = true;
                    }

                    // 设备 ID
                    String userId = obj.optString("userId");
                    // The server's userId field fills the bean's device ID, which the device
                    // filter and the search compare against.
                    if (userId != null && !userId.isEmpty() && !userId.equals(remoteTag.getDeviceId())) {
                        remoteTag.setDeviceId(userId);
                        infoChanged = true;
                    }

                    // RSSI
                    String rssi = obj.optString("rssi");
                    if (rssi != null && !rssi.isEmpty() && !rssi.equals(remoteTag.getRssi())) {
                        remoteTag.setRssi(rssi);
                        infoChanged = true;
                    }

                    // AntId
                    int antId = obj.optInt("antId", -1);
                    // -1 marks a missing antId, so an absent field never resets the antenna.
                    if (antId != -1 && antId != remoteTag.getAntId()) {
                        remoteTag.setAntId(antId);
                        infoChanged = true;
                    }

                    // 现有 Times 更新逻辑
                    int count = obj.optInt("readCount", 0);
                    // readCount is used first; when it is 0 or absent, quantity is used with a
                    // default of 1, and the result is raised to at least 1.
                    if (count == 0) {
                        count = obj.optInt("quantity", 1);
                    }
                    if (count < 1)
                        count = 1;

                    // An unparseable local count is treated as 0, so any server count replaces it.
                    int currentTimes = 0;
                    try {
                        currentTimes = Integer.parseInt(remoteTag.getTimes());
                    } catch (Exception e) {
                    }

                    // The read count only grows: local 5 against server 3 keeps 5, while server 8
                    // sets 8, so local reads made between polls are not rolled back.
                    if (count > currentTimes) {
                        remoteTag.setTimes(count);
                        infoChanged = true;
                    }
                    remoteTag.setLastUpdateTime(lastSeenMs);

                    if (infoChanged) {
                        changed = true;
                    }
                }

                // 清理机制：排除本地缓存列表中，远程数据中没有且本地也没待上传记录的标签
                Iterator<InventoryTagBean> it = mAllData.iterator();
                // Example: a tag absent from the response, not pending, and last updated 12 s ago
                // is removed from mAllData and mMap; one updated 4 s ago, such as a fresh local
                // read, is kept for now.
                while (it.hasNext()) {
                    InventoryTagBean bean = it.next();
                    String epc = bean.getEpc();
                    if (!currentKeys.contains(epc) && !mPendingEpcs.contains(epc)) {
                        // 如果标签刚更新过（例如小于10秒），暂时不删，防止轮询延迟导致的误删
                        if (now - bean.getLastUpdateTime() < 10000) {
                            continue;
                        }

                        it.remove();
                        mMap.remove(epc);
                        changed = true;
                    }
                }

                // filterData rebuilds and sorts mData and already ends with refreshUi; an
                // unchanged poll skips both and does not redraw the list.
                if (changed) {
                    filterData();
                    refreshUi();
                }
            }
        } catch (Exception e) {
            XLog.e("Merge tags error: " + e.getMessage());
        }
    }

    /**
     * Interrupts the polling thread and forgets it; a request already in flight still completes
     * and posts its merge if the fragment is attached.
     */
    private void stopSyncThread() {
        if (mSyncThread != null) {
            mSyncThread.interrupt();
            mSyncThread = null;
        }
    }

    /**
     * Stores each bean's index in mData on the bean. It must run after every reorder or removal,
     * since onRecv uses the stored position for notifyItemChanged.
     */
    private void refreshDataPositions() {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setPosition(i);
            }
        }
    }

    /**
     * Triggers one poll at once; the request itself is asynchronous, so calling this from the UI
     * thread does not block it.
     */
    private void syncOngoingTask() {
        syncData();
    }

    /**
     * Guards every position-based action, because positions come from the adapter while mData can
     * be rebuilt by a poll or a filter change.
     */
    private boolean isValidPosition(int position) {
        return mData != null && position >= 0 && position < mData.size();
    }

    /**
     * Saves one tag to a task through the same check as the batch action, including the supplement
     * dialog for an unnamed tag.
     */
    private void inventorySingle(int position) {
        if (!isValidPosition(position)) {
            XLog.e("InventoryTagFragment", "Invalid position for inventorySingle: " + position);
            return;
        }
        performInventorySingle(mData.get(position));
    }

    private void performInventorySingle(InventoryTagBean bean) {
        List<InventoryTagBean> list = new ArrayList<>();
        list.add(bean);
        inventoryCheck(list, true, true);
    }

    private void cancelSingle(int position) {
        deleteSingle(position);
    }

    private void inStockSingle(int position) {
        operateStockSingle(position, true);
    }

    private void outStockSingle(int position) {
        operateStockSingle(position, false);
    }

    private void operateStockSingle(int position, boolean isIn) {
        operateStockSingle(position, isIn, false);
    }

    /**
     * When skipConfirm is true, the request is sent without the confirmation dialog. The
     * supplement dialog's callback uses that after a successful save.
     */
    private void operateStockSingle(int position, boolean isIn, boolean skipConfirm) {
        if (!isValidPosition(position)) {
            XLog.e("InventoryTagFragment", "Invalid position for operateStockSingle: " + position);
            return;
        }
        InventoryTagBean bean = mData.get(position);

        // A tag without a usable name is sent to the supplement dialog first, preset to the chosen
        // operation. Saving re-sorts the list, so the tag is looked up again afterwards.
        if (isInfoIncomplete(bean)) {
            List<InventoryTagBean> list = new ArrayList<>();
            list.add(bean);
            showBatchSupplementDialog(list, isIn ? 0 : 1, () -> {
                // indexOf returns -1 if the tag was removed meanwhile, and the position check then
                // rejects the call.
                operateStockSingle(mData.indexOf(bean), isIn, true);
            });
            return;
        }
        List<InventoryTagBean> list = new ArrayList<>();
        list.add(bean);
        List<String> epcs = new ArrayList<>();
        epcs.add(bean.getEpc());
        String tip = getString(isIn ? R.string.stock_in : R.string.stock_out);

        if (skipConfirm) {
            performOperateStockSingle(epcs, isIn, bean);
        } else {
            // The confirm message names the tag and the operation; the request is sent only when
            // the positive button is pressed.
            new AlertDialog.Builder(getContext())
                    .setTitle(tip)
                    .setMessage(String.format(getString(R.string.confirm_operate_format), bean.getName(), tip))
                    .setPositiveButton(R.string.sure, (dialog, which) -> {
                        performOperateStockSingle(epcs, isIn, bean);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * This single-tag path sends the update unconfirmed. A WARNING status in the body is confirmed
     * by sending it once more with confirm set; then any 2xx counts as success.
     */
    private void performOperateStockSingle(List<String> epcs, boolean isIn, InventoryTagBean bean) {
        NetHelper.get().batchUpdateStatus(epcs, isIn ? 0 : 1, false, new Callback() {
            // Set before the confirming resend, so a second WARNING answer is not confirmed again;
            // the same callback object handles both responses.
            private boolean mConfirmed;

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiIfAdded(() -> showToast(getString(R.string.operation_failed) + ": " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only for a 2xx first response, and the status is found by
                // searching the text for the quoted word WARNING rather than by parsing JSON.
                if (response.isSuccessful() && !mConfirmed && response.body().string().contains("\"WARNING\"")) {
                    mConfirmed = true;
                    response.close();
                    NetHelper.get().batchUpdateStatus(epcs, isIn ? 0 : 1, true, this);
                    return;
                }
                if (response.isSuccessful()) {
                    runOnUiIfAdded(() -> {
                        showToast(getString(R.string.operation_success));
                        List<InventoryTagBean> list = new ArrayList<>();
                        list.add(bean);
                    });
                }
                response.close();
            }
        });
    }

    private void updateTagName(int position, String newName) {
        if (!isValidPosition(position))
            return;
    }

    /**
     * Runs on the UI thread from each poll. It needs a stored user name and sends only pending
     * EPCs that still have a bean, so deleted tags are not sent; with nothing pending no request
     * is made. On failure nothing leaves the pending set, so the same tags are sent again on the
     * next poll.
     */
    private void uploadData() {
        if (!isAdded())
            return;
        String username = Hawk.get("USERNAME", "");
        if (username.isEmpty())
            return;

        List<InventoryTagBean> toUpload = new ArrayList<>();
        List<String> epcsToUpload = new ArrayList<>(mPendingEpcs);

        for (String epc : epcsToUpload) {
            InventoryTagBean bean = mMap.get(epc);
            if (bean != null) {
                toUpload.add(bean);
            }
        }

        if (toUpload.isEmpty())
            return;

        NetHelper.get().uploadInventoryTags(toUpload, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiIfAdded(() -> XLog
                        .e(getString(R.string.upload_failed) + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        runOnUiIfAdded(() -> {
                            // Only the copied EPCs are removed; EPCs read while the request was
                            // running stay pending for the next poll.
                            mPendingEpcs.removeAll(epcsToUpload);
                            for (InventoryTagBean bean : toUpload) {
                                bean.setUploaded(true);
                            }
                            mAdapter.notifyDataSetChanged();
                        });
                    } else {
                        final int code = response.code();
                        runOnUiIfAdded(() -> XLog.e(getString(R.string.upload_error) + code));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * mSetPower is the requested output power and mCurrPower the last confirmed one; both are
     * written by reader callbacks.
     */
    private volatile byte mSetPower, mCurrPower;
    /**
     * Fast mode is passed to the inventory config; freezer mode turns on the EPC length check in
     * onRecv and adds a marker to the log header. Both are read from Hawk in initView.
     */
    private boolean mFastMode;
    private boolean mFreezerMode;

    /**
     * True from start until stopInventory and read from the thread pool, the handler and the
     * reader callbacks. Once it is false, onRecv ignores reads and doNextInventory ends the chain
     * of rounds.
     */
    private volatile boolean mRunning;
    private Reader mReader;
    /**
     * Used only while mCanSaveTemp is set: reads of EPCs in mBaseList are collected in
     * mCurrRecvList, and reads of any other EPC are counted per EPC in mOverMap.
     */
    private Set<String> mBaseList, mCurrRecvList;
    private HashMap<String, Integer> mOverMap;
    private InnerHandler mHandler = new InnerHandler(this);
    /**
     * Reset to 0 on each start and only written into the log header.
     */
    private volatile int mDelayMs;
    /**
     * Beep rate limit: toBeep sounds only when at least mBeepInterval ms have passed since
     * mLastBeepTime, and 0 lets every beep through.
     */
    private long mLastBeepTime;
    private int mBeepInterval = 0;
    /**
     * 0 until the first temperature reading; mTempSuccess uses that to start inventory once.
     */
    private volatile int mTemperature;
    private int mAntennaId;
    /**
     * Fast antenna switch: the reader cycles its antennas itself, so a start needs no checked
     * antenna and each round starts without selecting one.
     */
    private boolean mFastSwitch;
    private int mEpcLength;
    /**
     * Run start and stop times in ms; refreshUi shows their difference, using the current time
     * while running. Clearing sets both to 0, after which refreshUi no longer updates the time
     * until the next start.
     */
    private long mStartRunTime, mEndRunTime;
    private long mCmdStartTime;
    private int mCountTag;
    private InventoryParam mInventoryParam;

    /**
     * mCanSaveTemp turns on the base and over tracking in onRecv; mSaveInventoryLog is read from
     * Hawk on each start and turns on the log file and the endLog call in onEnd.
     */
    private boolean mCanSaveTemp;
    /**
     * Registered with the reader in onCreate and removed in onDestroy; both calls must use this
     * same instance.
     */
    private InnerConsumer<byte[]> mConsumer;
    private boolean mSaveInventoryLog;
    private GlobalCfg mCfg;
    private String mCurrentTaskId;
    private String mCurrentTaskName;
    private String mLogSavePath;
    private int mSaveId;
    /**
     * Rounds finished since start, counted in onEnd when the last antenna or antenna group
     * completes, and compared with mLoopCount.
     */
    private volatile int mCompletedLoops;
    private TextView tvToolbarCount, tvToolbarSpeed, tvToolbarTotal, tvToolbarTime, tvToolbarTitle;

    /**
     * On the first reading, while mTemperature is still 0 or below, the value is stored and
     * inventory is started through the handler; later readings go to the handler as MSG_SHOW_TEMP
     * with the value in arg1. Readings that arrive while the fragment is not visible are dropped.
     */
    private Consumer<ReaderTemperature> mTempSuccess = new Consumer<ReaderTemperature>() {
        @Override
        public void accept(ReaderTemperature result) throws Exception {
            if (!isVisible()) {
                return;
            }
            int temperature = result.getTemperature();
            if (mTemperature <= 0) {
                // First reading: remember it and start inventory
                mTemperature = temperature;
                mHandler.sendEmptyMessage(InnerHandler.MSG_START_INVENTORY);
                return;
            }
            Message msg = Message.obtain();
            msg.what = InnerHandler.MSG_SHOW_TEMP;
            msg.arg1 = temperature;
            mHandler.sendMessage(msg);
        }
    };

    private Consumer<Failure> mTempFailure = new Consumer<Failure>() {
        @Override
        public void accept(Failure failure) throws Exception {
        }
    };

    private InventoryTagAdapter.OnItemLongClickListener onItemLongClickListener = this::itemLongClick;

    /**
     * Registers mConsumer for raw reader data for the fragment's whole life, not only while
     * resumed; onDestroy removes it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReader = ReaderHelper.getReader();
        mCfg = GlobalCfg.get();
        mConsumer = new InnerConsumer<byte[]>();
        mReader.addOriginalDataReceivedCallback(mConsumer);
    }

    /**
     * Restarts polling and handles an NFC scan passed in the arguments. The keys are removed
     * before handling, so a later resume does not count the same scan a second time.
     */
    @Override
    public void onResume() {
        super.onResume();
        startSyncThread();
        Bundle args = getArguments();
        if (args != null && args.containsKey("NFC_UID")) {
            String nfcUID = args.getString("NFC_UID");
            String nfcContent = args.getString("NFC_CONTENT");
            args.remove("NFC_UID");
            args.remove("NFC_CONTENT");
            if (nfcUID != null) {
                onNfcTagRead(nfcUID, nfcContent);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling runs only while resumed. Both onResume and startStop restart it. Inventory stops
        // with the screen.
        stopSyncThread();
        if (mRunning) {
            startStop(false);
        }
    }

    /**
     * Looks up the stats and title views in the activity's toolbar rather than in the fragment
     * layout, so any of them can be null, and later uses check for that.
     */
    private void initToolbarViews() {
        if (getActivity() == null)
            return;

        tvToolbarTitle = getActivity().findViewById(R.id.tv_toolbar_title);
        tvToolbarCount = getActivity().findViewById(R.id.tv_toolbar_count);
        tvToolbarSpeed = getActivity().findViewById(R.id.tv_toolbar_speed);
        tvToolbarTotal = getActivity().findViewById(R.id.tv_toolbar_total);
        tvToolbarTime = getActivity().findViewById(R.id.tv_toolbar_time);
        llToolbarStats = getActivity().findViewById(R.id.ll_toolbar_stats);

        if (llToolbarStats != null)
            llToolbarStats.setVisibility(View.VISIBLE);
        if (tvToolbarTitle != null)
            tvToolbarTitle.setText(R.string.app_name);

        // We hide the default ActionBar title because we use a custom Container +
        // tv_toolbar_title
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * Runs once the layout is bound. The adapter and mData are set up before the spinners and the
     * search box are wired, because their listeners call filterData, which returns early while
     * mData is null. The first poll is skipped when the arguments carry a TASK_ID.
     */
    @Override
    public void initView(View root, LayoutInflater inflater, ViewGroup container) {
        // root view is passed from OldBaseFragment
        mCurrentTaskName = getString(R.string.ongoing_operations);

        initToolbarViews();

        Context c = getContext();
        mLayoutManager = new LinearLayoutManager(c);
        mAdapter = new InventoryTagAdapter(c);
        // mData is the adapter's own list, so changing it changes what the adapter shows once it
        // is notified.
        mData = mAdapter.getData();
        rvInventory.setHasFixedSize(true);
        rvInventory.setLayoutManager(mLayoutManager);
        rvInventory.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        rvInventory.setItemAnimator(null);
        // Select All logic
        if (cbAll != null) {
            // Select all sets only rows currently in mData, so tags hidden by a filter or search
            // keep their checked state; new reads are checked too while this box is ticked.
            cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
                for (InventoryTagBean bean : mData) {
                    bean.setChecked(isChecked);
                }
                mAdapter.notifyDataSetChanged();
                updateActionButtons();
            });
        }

        if (etDuration != null) {
            etDuration.setText("0");
        }

        // Setup Spinners
        if (spDeviceFilter != null) {
            mDeviceList.clear();
            mDeviceList.add(getString(R.string.all_devices));
            mDeviceList.add(getString(R.string.fixed_devices));
            mDeviceList.add(getString(R.string.handheld_devices));
            mDeviceAdapter = new ArrayAdapter<>(c,
                    android.R.layout.simple_spinner_item, mDeviceList);
            mDeviceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spDeviceFilter.setAdapter(mDeviceAdapter);

            spDeviceFilter.setSelection(0);
            mCurrentFilterDevice = getString(R.string.all_devices);

            spDeviceFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen label is stored as is; filterData and syncData translate it into
                    // a device type.
                    mCurrentFilterDevice = mDeviceList.get(position);
                    filterData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        if (spDeleteTime != null) {
            // Ages in seconds matching the labels by index; 0 means no age limit.
            Integer[] deleteOptions = { 0, 5, 10, 30, 60, 300, 600, 3600, 86400 };
            String[] deleteOptionsLabels = new String[] {
                    getString(R.string.all_time_no_auto_delete),
                    getString(R.string.time_5s),
                    getString(R.string.time_10s),
                    getString(R.string.time_30s),
                    getString(R.string.time_1m),
                    getString(R.string.time_5m),
                    getString(R.string.time_10m),
                    getString(R.string.time_1h),
                    getString(R.string.time_24h)
            };
            ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(c,
                    android.R.layout.simple_spinner_item, deleteOptionsLabels);
            timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spDeleteTime.setAdapter(timeAdapter);

            spDeleteTime.setSelection(0);
            mDeleteTime = deleteOptions[0];

            spDeleteTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int newTimeVal = deleteOptions[position];
                    // Only a real change triggers a poll, so the call caused by setSelection
                    // during setup, which reports the same 0, does not.
                    if (newTimeVal != mDeleteTime) {
                        mDeleteTime = newTimeVal;
                        syncOngoingTask();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // Sort Spinner Setup
        if (spSort != null) {
            // Keys by index matching the labels; each must have a case in sortData.
            String[] sortFields = { "time", "epc", "name", "status", "times", "rssi", "ant", "model" };
            String[] sortLabels = new String[] {
                    getString(R.string.sort_by_time),
                    getString(R.string.sort_by_epc),
                    getString(R.string.sort_by_name),
                    getString(R.string.sort_by_status),
                    getString(R.string.sort_by_times),
                    getString(R.string.sort_by_rssi),
                    getString(R.string.sort_by_ant),
                    getString(R.string.sort_by_model)
            };
            ArrayAdapter<String> sortAdapter = new ArrayAdapter<>(c,
                    android.R.layout.simple_spinner_item, sortLabels);
            sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spSort.setAdapter(sortAdapter);

            spSort.setSelection(0);
            updateSortDirectionIcon();

            spSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mSortField = sortFields[position];
                    filterData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // Search Logic
        if (etSearch != null) {
            etSearch.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Every text change rebuilds the list; the trimmed text is matched
                    // case-insensitively in filterData.
                    mSearchText = s.toString().trim();
                    filterData();
                }
            });
        }

        // SwipeRefresh Logic for UHF Handheld / Fixed Inventory
        if (swipeRefresh != null) {
            swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
            // Pull to refresh is refused during inventory. Otherwise it starts one poll and hides
            // the spinner after a fixed second, not when the response arrives.
            swipeRefresh.setOnRefreshListener(() -> {
                if (mRunning) {
                    Toast.makeText(getContext(),
                            R.string.stop_inventory_first, Toast.LENGTH_SHORT).show();
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                // Trigger immediate UI sync directly
                syncOngoingTask();
                // Automatically hide refresh spinner after 1 second
                swipeRefresh.postDelayed(() -> {
                    if (swipeRefresh != null)
                        swipeRefresh.setRefreshing(false);
                }, 1000);
            });
        }

        mInventoryParam = mCfg.getInventoryParam();
        mBaseList = new LinkedHashSet<>();
        mCurrRecvList = new HashSet<>();
        mOverMap = new HashMap<>();

        // Reader options stored in Hawk; they are read once here, so a change applies the next
        // time this view is created.
        mFastMode = Hawk.get("key_fast_mode", false);
        mFastSwitch = Hawk.get("key_fast_switch", false);
        mFreezerMode = Hawk.get("key_freezer_mode", false);

        mAdapter.setOnItemChildLongClickListener(onItemLongClickListener);
        mAdapter.setOnItemCheckedChangeListener((adapter, position, isChecked) -> updateActionButtons());
        mAdapter.setOnScrollListener((dx, dy, firstVisibleItem, visibleItemCount) -> {
        });
        // Row action IDs sent by the adapter; the position is checked again here because several
        // handlers index mData directly.
        mAdapter.setOnActionClickListener((adapter, position, actionId) -> {
            if (!isValidPosition(position))
                return;
            switch (actionId) {
                case "inventory":
                    inventorySingle(position);
                    break;
                case "cancel":
                    cancelSingle(position);
                    break;
                case "delete":
                    deleteSingle(position);
                    break;
                case "update_name":
                    updateTagName(position, mData.get(position).getName());
                    break;
                case "in_stock":
                    inStockSingle(position);
                    break;
                case "out_stock":
                    outStockSingle(position);
                    break;
                case "edit":
                    showEditDialog(mData.get(position));
                    break;
            }
        });

        if (btnInventoryCheck != null)
            btnInventoryCheck.setOnClickListener(this::onViewClicked);
        if (btnInStock != null)
            btnInStock.setOnClickListener(this::onViewClicked);
        if (btnOutStock != null)
            btnOutStock.setOnClickListener(this::onViewClicked);

        // Fall back to findViewById if binding left these views null
        if (btnClear == null && root != null) {
            btnClear = root.findViewById(R.id.btn_clear);
        }
        if (cardViewCount == null && root != null) {
            cardViewCount = root.findViewById(R.id.card_view_count);
        }

        if (btnClear != null)
            btnClear.setOnClickListener(this::onViewClicked);

        if (btnInvent != null)
            btnInvent.setOnClickListener(this::onViewClicked);
        if (btnTasks != null)
            btnTasks.setOnClickListener(this::onViewClicked);

        updateActionButtons();

        // Initial Sync unless opened for a specific task
        Bundle args = getArguments();
        if (args != null && args.containsKey("TASK_ID")) {
            return;
        }

        syncOngoingTask();
    }

    @Override
    protected void runOnUiIfAdded(Runnable action) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(action);
        }
    }

    /**
     * Records an NFC scan as a handheld tag, keyed by the UID exactly as given, without the
     * normalizing applied to reader EPCs. A new tag is named from the NFC content or the unnamed
     * label; a repeat adds one read and replaces the name when content is present. The UID becomes
     * pending for upload, then the list is rebuilt and the counters redrawn.
     */
    public void onNfcTagRead(String nfcUID, String nfcContent) {
        if (nfcUID == null || nfcUID.isEmpty())
            return;

        InventoryTagBean bean = mMap.get(nfcUID);
        boolean isNew = (bean == null);
        long now = System.currentTimeMillis();

        mTotalCount++;

        if (isNew) {
            bean = new InventoryTagBean(nfcUID);
            bean.setDeviceType("handheld");
            bean.setLastUpdateTime(now);
            bean.setTimes(1);

            String displayName = getString(R.string.inventory_unnamed_material);
            if (nfcContent != null && !nfcContent.isEmpty()) {
                displayName = nfcContent;
            }
            bean.setName(displayName);

            if (cbAll != null && cbAll.isChecked()) {
                bean.setChecked(true);
            }

            mMap.put(nfcUID, bean);
            mAllData.add(bean);
        } else {
            bean.addTimes();
            bean.setLastUpdateTime(now);

            // Update name if we have new content
            if (nfcContent != null && !nfcContent.isEmpty()) {
                bean.setName(nfcContent);
            }
        }

        mPendingEpcs.add(nfcUID);

        toBeep(2); // Beep on scan

        filterData(); // This will refresh UI
        refreshUi(); // Update stats
    }

    /**
     * Rebuilds mData from mAllData: device filter first, then the search text over many fields,
     * then sortData and refreshUi. The fixed filter also accepts tags whose device ID is "Fixed
     * Reader", and a label that is neither fixed nor handheld is matched against the device ID.
     */
    private void filterData() {
        if (mData == null)
            return;

        mData.clear();
        List<InventoryTagBean> filtered = new ArrayList<>();

        // 1. Filter by Source (Device type/ID)
        if (mCurrentFilterDevice != null && !mCurrentFilterDevice.equals("All")
                && !mCurrentFilterDevice.equals(getString(R.string.all_devices))) {
            if (mCurrentFilterDevice.equals(getString(R.string.fixed_devices))) {
                for (InventoryTagBean bean : mAllData) {
                    if ("fixed".equalsIgnoreCase(bean.getDeviceType()) || "Fixed Reader".equals(bean.getDeviceId())) {
                        filtered.add(bean);
                    }
                }
            } else if (mCurrentFilterDevice.equals(getString(R.string.handheld_devices))) {
                for (InventoryTagBean bean : mAllData) {
                    if ("handheld".equalsIgnoreCase(bean.getDeviceType())) {
                        filtered.add(bean);
                    }
                }
            } else {
                // Specific Device ID
                for (InventoryTagBean bean : mAllData) {
                    if (mCurrentFilterDevice.equals(bean.getDeviceId())) {
                        filtered.add(bean);
                    }
                }
            }
        } else {
            filtered.addAll(mAllData);
        }

        // 2. Filter by Search Text (Multi-field)
        if (mSearchText != null && !mSearchText.isEmpty()) {
            // Each field is lower-cased and searched for the query as a substring; for example the
            // query "12" matches an EPC containing 12, a read count of 120 or an RSSI of -12.
            String lowerQuery = mSearchText.toLowerCase();
            Iterator<InventoryTagBean> it = filtered.iterator();
            while (it.hasNext()) {
                InventoryTagBean bean = it.next();
                boolean match = (bean.getEpc() != null && bean.getEpc().toLowerCase().contains(lowerQuery)) ||
                        (bean.getName() != null && bean.getName().toLowerCase().contains(lowerQuery)) ||
                        (bean.getModel() != null && bean.getModel().toLowerCase().contains(lowerQuery)) ||
                        (bean.getUnit() != null && bean.getUnit().toLowerCase().contains(lowerQuery)) ||
                        (bean.getStatus() != null && bean.getStatus().toLowerCase().contains(lowerQuery)) ||
                        (bean.getBatchNumber() != null && bean.getBatchNumber().toLowerCase().contains(lowerQuery)) ||
                        (bean.getProductionDate() != null && bean.getProductionDate().toLowerCase().contains(lowerQuery))
                        ||
                        (bean.getExpiryDate() != null && bean.getExpiryDate().toLowerCase().contains(lowerQuery)) ||
                        (bean.getPackagingSpec() != null && bean.getPackagingSpec().toLowerCase().contains(lowerQuery))
                        ||
                        (bean.getDeviceId() != null && bean.getDeviceId().toLowerCase().contains(lowerQuery)) ||
                        (bean.getTimes() != null && bean.getTimes().toLowerCase().contains(lowerQuery)) ||
                        (bean.getRssi() != null && bean.getRssi().toLowerCase().contains(lowerQuery));

                if (!match) {
                    it.remove();
                }
            }
        }

        mData.addAll(filtered);
        sortData();
        refreshUi();
    }

    /**
     * Returns the live adapter list, not a copy, so callers see later rebuilds.
     */
    public List<InventoryTagBean> getTags() {
        return mData;
    }

    public boolean isPhase() {
        return mAdapter.isPhase();
    }

    /**
     * Offers search and access screens for the long-pressed tag. Inventory is stopped before
     * either navigation, and the tag is passed on through its bundle.
     */
    private boolean itemLongClick(InventoryTagAdapter adapter, View view, int position) {
        InventoryTagBean bean = mAdapter.getData(position);
        if (bean == null) {
            return true;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.current_tag)
                .setMessage(bean.getEpc())
                .setPositiveButton(R.string.search_tags, (dialog, which) -> {
                    startStop(false);
                    NavHostFragment.findNavController(this)
                            .navigate(R.id.action_InventoryTagFragment_to_FindTagFragment, bean.getBundle());
                })
                .setNeutralButton(R.string.access_tag, (dialog, which) -> {
                    startStop(false);
                    NavHostFragment.findNavController(this)
                            .navigate(R.id.action_InventoryTagFragment_to_AccessTagFragment, bean.getBundle());
                })
                .show();
        return true;
    }

    @OnClick({ R.id.btn_tasks, R.id.btn_inventory_check, R.id.btn_in_stock, R.id.btn_out_stock, R.id.btn_clear,
            R.id.btn_invent, R.id.iv_sort_direction })
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tasks:
                startStop(false);
                StartActivityUtils.startActivity(getActivity(), InventoryTaskActivity.class);
                break;

            case R.id.btn_in_stock:
                operateStock(true);
                break;
            case R.id.btn_out_stock:
                operateStock(false);
                break;

            case R.id.btn_clear:
                if (mData != null) {
                    boolean anyChecked = false;
                    for (InventoryTagBean bean : mData) {
                        if (bean.isChecked()) {
                            anyChecked = true;
                            break;
                        }
                    }
                    if (anyChecked) {
                        deleteSelected();
                        return;
                    }
                }
                clearInventory();
                break;
            case R.id.btn_inventory_check:
                inventoryCheck();
                break;
            case R.id.btn_invent:
                if (mRunning) {
                    startStop(false);
                } else {
                    startStop(true);
                }
                break;
            case R.id.iv_sort_direction:
                mSortAsc = !mSortAsc;
                updateSortDirectionIcon();
                sortData();
                refreshUi();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return only redraws the rows; the list contents change with the next poll.
        if (resultCode == Activity.RESULT_OK) {
            // Refresh UI to reflect changes in local list totals/status
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateSortDirectionIcon() {
        if (ivSortDirection != null) {
            ivSortDirection.setImageResource(mSortAsc ? R.drawable.bi_sort_up : R.drawable.bi_sort_down);
        }
    }

    /**
     * Sorts mData in place by mSortField, negating for descending order. Unparseable counts and
     * RSSI values sort as 0 and null text as empty. Collections.sort is stable, so equal keys keep
     * their previous order. Positions are renumbered afterwards, and the notify is posted for
     * later when the RecyclerView is in the middle of a layout pass, where notifying would throw.
     */
    private void sortData() {
        if (mData != null && !mData.isEmpty()) {
            Collections.sort(mData, (o1, o2) -> {
                int result = 0;
                switch (mSortField) {
                    case "time":
                        result = Long.compare(o1.getLastUpdateTime(), o2.getLastUpdateTime());
                        break;
                    case "phase":
                        result = (o1.getPhase() != null ? o1.getPhase() : "").compareToIgnoreCase(
                                o2.getPhase() != null ? o2.getPhase() : "");
                        break;
                    case "epc":
                        result = (o1.getEpc() != null ? o1.getEpc() : "").compareToIgnoreCase(
                                o2.getEpc() != null ? o2.getEpc() : "");
                        break;
                    case "name":
                        result = (o1.getName() != null ? o1.getName() : "").compareToIgnoreCase(
                                o2.getName() != null ? o2.getName() : "");
                        break;
                    case "status":
                        result = (o1.getStatus() != null ? o1.getStatus() : "")
                                .compareToIgnoreCase(o2.getStatus() != null ? o2.getStatus() : "");
                        break;
                    case "times":
                        int t1 = 0, t2 = 0;
                        try {
                            t1 = Integer.parseInt(o1.getTimes());
                        } catch (Exception e) {
                        }
                        try {
                            t2 = Integer.parseInt(o2.getTimes());
                        } catch (Exception e) {
                        }
                        result = Integer.compare(t1, t2);
                        break;
                    case "rssi":
                        float r1 = 0, r2 = 0;
                        try {
                            r1 = Float.parseFloat(o1.getRssi());
                        } catch (Exception e) {
                        }
                        try {
                            r2 = Float.parseFloat(o2.getRssi());
                        } catch (Exception e) {
                        }
                        result = Float.compare(r1, r2);
                        break;
                    case "model":
                        result = (o1.getModel() != null ? o1.getModel() : "").compareToIgnoreCase(
                                o2.getModel() != null ? o2.getModel() : "");
                        break;
                    case "ant":
                        result = Integer.compare(o1.getAntId(), o2.getAntId());
                        break;
                }
                // Example: read counts 3 and 7 compare as -1; descending returns 1, so the tag
                // with 7 reads comes first.
                return mSortAsc ? result : -result;
            });
        }
        refreshDataPositions();

        runOnUiIfAdded(() -> {
            if (rvInventory != null && !rvInventory.isComputingLayout()) {
                mAdapter.notifyDataSetChanged();
            } else if (rvInventory != null) {
                rvInventory.post(() -> mAdapter.notifyDataSetChanged());
            }
        });
    }

    private void clearInventory() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.clear)
                .setMessage(R.string.confirm_clear_all_records)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    performClearInventory(true);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Clears this device filter's records on the server and all local lists at once, without
     * waiting for the answer. The local lists are emptied in full whatever the filter, even if the
     * request fails, and polling stays paused through mIsClearing until either callback runs.
     */
    private void performClearInventory(boolean showToast) {
        String deviceType = null;
        if (mCurrentFilterDevice != null) {
            if (mCurrentFilterDevice.equals(getString(R.string.fixed_devices))) {
                deviceType = "fixed";
            } else if (mCurrentFilterDevice.equals(getString(R.string.handheld_devices))) {
                deviceType = "handheld";
            }
        }

        // Sync clear to server
        mIsClearing = true;
        NetHelper.get().clearRealtimeRecords(deviceType, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XLog
                        .e(getString(R.string.operation_failed) + ": " + e.getMessage());
                mIsClearing = false;
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                response.close();
                mIsClearing = false;
            }
        });

        mData.clear();
        mMap.clear();
        mAllData.clear();

        mStartRunTime = 0;
        mEndRunTime = 0;

        refreshDataPositions();
        mPendingEpcs.clear();
        mTaskTags.clear();
        mAdapter.notifyDataSetChanged();

        refreshUi();
        updateActionButtons();
        if (showToast && isAdded()) {
            Toast.makeText(getContext(), R.string.cleared, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inventory_tag;
    }

    /**
     * Treats the texts "null" and "undefined", in any case and with surrounding spaces, as empty;
     * for example " NULL " counts as empty.
     */
    private boolean isStringEmptyOrNull(String str) {
        return str == null || str.trim().isEmpty() || "null".equalsIgnoreCase(str.trim())
                || "undefined".equalsIgnoreCase(str.trim());
    }

    /**
     * A tag counts as incomplete only by its name: empty, a null-like text, or the unnamed label.
     * Stock and task actions send such tags to the supplement dialog first.
     */
    private boolean isInfoIncomplete(InventoryTagBean bean) {
        String name = bean.getName();
        boolean isNameEmpty = isStringEmptyOrNull(name) ||
                getString(R.string.inventory_unnamed_material).equals(name);

        if (isNameEmpty) {
            XLog.d("Incomplete Tag: " + bean.getEpc() + " N:" + isNameEmpty);
        }
        return isNameEmpty;
    }

    /**
     * Only the clear button depends on the selection: it becomes a red delete button when any
     * visible row is checked and a clear button otherwise; the other buttons are just made
     * visible.
     */
    private void updateActionButtons() {
        boolean isAnyChecked = false;
        if (mData != null) {
            for (InventoryTagBean bean : mData) {
                if (bean.isChecked()) {
                    isAnyChecked = true;
                    break;
                }
            }
        }

        if (cardViewCount != null) {
            cardViewCount.setVisibility(View.VISIBLE);
        }

        if (btnClear != null) {
            btnClear.setVisibility(View.VISIBLE);
            // Delete when anything is checked, otherwise clear all
            if (isAnyChecked) {
                btnClear.setText(R.string.delete);
                btnClear.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.error)));
                btnClear.setStrokeWidth(1);
                // Stroke of 1 dp in pixels, truncated: density 2.75 gives 2 px. It replaces the 1
                // px set just above.
                int strokeWidth = (int) (getResources().getDisplayMetrics().density * 1.0f);
                btnClear.setStrokeWidth(strokeWidth);
                btnClear.setTextColor(getResources().getColor(R.color.error));
                btnClear.setIconResource(R.drawable.bi_trash);
                btnClear.setIconTintResource(R.color.error);
            } else {
                btnClear.setText(R.string.clear);
                btnClear.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                int strokeWidth = (int) (getResources().getDisplayMetrics().density * 1.0f);
                btnClear.setStrokeWidth(strokeWidth);
                btnClear.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnClear.setIconResource(R.drawable.bi_x_circle);
                btnClear.setIconTintResource(R.color.colorPrimary);
            }
            btnClear.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
            btnClear.setIconPadding(4); // Tighter padding
        }

        if (btnInventoryCheck != null)
            btnInventoryCheck.setVisibility(View.VISIBLE);
        if (btnInStock != null)
            btnInStock.setVisibility(View.VISIBLE);
        if (btnOutStock != null)
            btnOutStock.setVisibility(View.VISIBLE);

        if (btnInvent != null) {
            btnInvent.setIconResource(0); // No icon for Invent
        }
        if (btnTasks != null && btnTasks instanceof MaterialButton) {
            ((MaterialButton) btnTasks).setIconResource(0); // No icon for Tasks
        }
    }

    /**
     * Checked rows, minus those whose status equals the excluded literal, are split: complete ones
     * are unchecked and sent at once, incomplete ones go to the supplement dialog preset to stock
     * in (0) or out (1). After a save the dialog reruns this method, which finds the supplemented
     * rows because they are still checked.
     */
    private void operateStock(boolean isIn) {
        List<InventoryTagBean> selected = new ArrayList<>();
        if (mData != null) {
            for (InventoryTagBean bean : mData) {
                if (bean.isChecked() && !"盘盈".equals(bean.getStatus())) {
                    selected.add(bean);
                }
            }
        }

        if (selected.isEmpty()) {
            showToast(getString(R.string.inventory_select_label_prompt));
            return;
        }

        List<InventoryTagBean> incomplete = new ArrayList<>();
        List<InventoryTagBean> finalSelected = new ArrayList<>();

        for (InventoryTagBean bean : selected) {
            if (isInfoIncomplete(bean)) {
                incomplete.add(bean);
            } else {
                finalSelected.add(bean);
            }
        }

        if (!finalSelected.isEmpty()) {
            for (InventoryTagBean bean : finalSelected) {
                bean.setChecked(false);
            }
            performOperateStock(finalSelected, isIn);
        }

        if (!incomplete.isEmpty()) {
            showBatchSupplementDialog(incomplete, isIn ? 0 : 1, () -> {
                operateStock(isIn);
            });
        }
    }

    /**
     * Sends one status change for all listed EPCs, 0 for in and 1 for out. Success needs an HTTP
     * 2xx and a body code of 200; a WARNING status is confirmed by a second request with confirm
     * set. Otherwise the body's msg, or the HTTP code, is shown.
     */
    private void performOperateStock(List<InventoryTagBean> list, boolean isIn) {
        List<String> epcs = new ArrayList<>();
        for (InventoryTagBean bean : list) {
            epcs.add(bean.getEpc());
        }
        String tip = getString(isIn ? R.string.stock_in : R.string.stock_out);
        int status = isIn ? 0 : 1;

        // First call without confirmation; a WARNING status is confirmed by a second call
        NetHelper.get().batchUpdateStatus(epcs, status, false, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiIfAdded(() -> showToast(getString(R.string.operation_failed_with_msg, "", e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread before posting, so the UI lambda does no
                // I/O and only checks the response status.
                final String body = response.body().string();
                runOnUiIfAdded(() -> {
                    try {
                        JSONObject root = new JSONObject(body);
                        if (response.isSuccessful() && root.optInt("code") == 200) {
                            if ("WARNING".equals(root.optString("status"))) {
                                // Confirm action
                                NetHelper.get().batchUpdateStatus(epcs, status, true, new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        runOnUiIfAdded(() -> showToast(getString(R.string.operation_failed_with_msg, "", e.getMessage())));
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        runOnUiIfAdded(() -> {
                                            if (response.isSuccessful()) {
                                                showToast(getString(R.string.operation_success_toast));
                                            } else {
                                                showToast(getString(R.string.operation_failed_with_msg, "", response.code()));
                                            }
                                        });
                                        response.close();
                                    }
                                });
                            } else {
                                showToast(getString(R.string.operation_success_toast));
                            }
                        } else {
                            Object msg = root.has("msg") ? root.getString("msg") : Integer.valueOf(response.code());
                            showToast(getString(R.string.operation_failed_with_msg, "", msg));
                        }
                    } catch (Exception e) {
                        showToast(getString(R.string.parse_failed_with_msg, e.getMessage()));
                    }
                });
            }
        });
    }

    private void inventoryCheck() {
        List<InventoryTagBean> selected = new ArrayList<>();
        if (mData != null) {
            for (InventoryTagBean bean : mData) {
                if (bean.isChecked() && !"盘盈".equals(bean.getStatus())) {
                    selected.add(bean);
                }
            }
        }

        if (selected.isEmpty()) {
            showToast(getString(R.string.inventory_select_label_prompt));
            return;
        }
        inventoryCheck(selected, false, false);
    }

    /**
     * All selected tags must be complete before anything is saved: if any is incomplete, only
     * those go to the supplement dialog, and after a save the whole original selection is checked
     * again. isStart and isSingle are passed through unchanged.
     */
    private void inventoryCheck(List<InventoryTagBean> selected, boolean isStart, boolean isSingle) {
        if (selected == null || selected.isEmpty())
            return;

        List<InventoryTagBean> incomplete = new ArrayList<>();
        List<InventoryTagBean> finalSelected = new ArrayList<>();

        for (InventoryTagBean bean : selected) {
            if (isInfoIncomplete(bean)) {
                incomplete.add(bean);
            } else {
                finalSelected.add(bean);
            }
        }

        if (!incomplete.isEmpty()) {
            // Show supplement dialog and wait for completion
            showBatchSupplementDialog(incomplete, null, () -> {
                // Retry with the same selection once supplemented
                inventoryCheck(selected, isStart, isSingle);
            });
            return;
        }

        if (!finalSelected.isEmpty()) {
            performInventoryCheckAction(finalSelected, isStart, isSingle);
        }
    }

    /**
     * Joins the EPCs with commas, so three tags give "A,B,C". A task ID is sent only when the
     * current one names a real task; null, empty, the text "null", "realtime" and
     * "temp_realtime_task" send null instead, and after any poll that returned a tag array the
     * current ID is "realtime".
     */
    private void performInventoryCheckAction(List<InventoryTagBean> finalSelected, boolean isStart, boolean isSingle) {
        StringBuilder epcs = new StringBuilder();
        for (int i = 0; i < finalSelected.size(); i++) {
            epcs.append(finalSelected.get(i).getEpc());
            if (i < finalSelected.size() - 1)
                epcs.append(",");
        }

        String targetTaskId = null;
        if (mCurrentTaskId != null && !mCurrentTaskId.isEmpty() && !"null".equals(mCurrentTaskId)
                && !"realtime".equals(mCurrentTaskId) && !"temp_realtime_task".equals(mCurrentTaskId)) {
            targetTaskId = mCurrentTaskId;
        }
        final String finalTargetTaskId = targetTaskId;

        NetHelper.get().batchAddRecords(targetTaskId, epcs.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiIfAdded(() -> showToast(getString(R.string.save_failed_with_msg, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                runOnUiIfAdded(() -> {
                    // The task to open is the ID that was sent, else id or taskId from a data
                    // object, else data itself as text, and "realtime" when none is usable. The
                    // name comes from data first, then from the root.
                    String returnedTaskId = finalTargetTaskId;
                    try {
                        JSONObject root = new JSONObject(body);
                        if (response.isSuccessful() && root.optInt("code") == 200) {
                            showToast(getString(R.string.save_to_task_success));

                            String returnedTaskName = null;
                            if (!root.isNull("data")) {
                                Object dataObj = root.get("data");
                                if (dataObj instanceof JSONObject) {
                                    JSONObject data = (JSONObject) dataObj;
                                    if (returnedTaskId == null) {
                                        returnedTaskId = data.optString("id", data.optString("taskId"));
                                    }
                                    returnedTaskName = data.optString("taskName", data.optString("name"));
                                } else {
                                    if (returnedTaskId == null) {
                                        returnedTaskId = dataObj.toString();
                                    }
                                }
                            }

                            if (returnedTaskName == null || returnedTaskName.isEmpty()) {
                                returnedTaskName = root.optString("taskName", root.optString("name"));
                            }

                            final String finalName = returnedTaskName;

                            // 自动终止当前盘点并同步任务
                            startStop(false);
                            syncOngoingTask();

                            if (returnedTaskId == null || returnedTaskId.isEmpty() || "null".equals(returnedTaskId)) {
                                returnedTaskId = "realtime";
                            }
                            final String finalId = returnedTaskId;

                            // A single tag asks before opening the task detail; several tags open
                            // it directly.
                            if (finalSelected.size() == 1) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.alert_dialog_title)
                                        .setMessage(R.string.save_success_view_detail)
                                        .setPositiveButton(R.string.sure, (d, w) -> {
                                            navigateToTaskDetail(finalId, finalName);
                                        })
                                        .setNegativeButton(R.string.cancel, null)
                                        .show();
                            } else {
                                navigateToTaskDetail(finalId, finalName);
                            }
                        } else {
                            Object msg = root.has("msg") ? root.getString("msg") : Integer.valueOf(response.code());
                            showToast(getString(R.string.save_failed_with_msg, msg));
                        }
                    } catch (Exception e) {
                        XLog.e("Response error: " + e.getMessage());
                    }
                });
            }
        });
    }

    private void navigateToTaskDetail(String taskId) {
        navigateToTaskDetail(taskId, null);
    }

    private void navigateToTaskDetail(String taskId, String taskName) {
        if (getActivity() == null)
            return;
        Intent intent = new Intent(getActivity(),
                InventoryRecordDetailActivity.class);
        intent.putExtra("TASK_ID", taskId);

        // 优先使用传入的准确名称，其次是当前的展示名称，最后是默认名称
        String displayTaskName = taskName;
        if (displayTaskName == null || displayTaskName.isEmpty()) {
            displayTaskName = mCurrentTaskName;
        }
        if (displayTaskName == null || displayTaskName.isEmpty()) {
            displayTaskName = getString(R.string.inventory_task_label);
        }

        intent.putExtra("TASK_NAME", displayTaskName);
        startActivity(intent);
    }

    /**
     * Marks a task finished. On success inventory is stopped and a poll started; on failure the
     * raw body is shown.
     */
    private void performFinishInventoryTask(String taskId, List<InventoryTagBean> list) {
        NetHelper.get().finishInventoryTask(taskId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiIfAdded(() -> showToast(getString(R.string.submit_failed_with_msg, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiIfAdded(() -> {
                    if (response.isSuccessful()) {
                        showToast(getString(R.string.operation_success_toast));
                        // 自动终止当前盘点并触发后台同步
                        startStop(false);
                        syncOngoingTask();
                    } else {
                        showToast(getString(R.string.submit_failed_with_msg, body));
                    }
                });
            }
        });
    }

    /**
     * Removes tags from every local store: the index, pending uploads, the view and the full list.
     * Removing them from pending stops the deleted tags from being uploaded again.
     */
    private void removeItems(List<InventoryTagBean> list) {
        if (list == null || list.isEmpty())
            return;
        for (InventoryTagBean bean : list) {
            String epc = bean.getEpc();
            mMap.remove(epc);
            mPendingEpcs.remove(epc);
        }
        mData.removeAll(list);
        mAllData.removeAll(list);
        refreshDataPositions();
        mAdapter.notifyDataSetChanged();
        refreshUi();
        updateActionButtons();
    }

    /**
     * Deletes checked rows on the server and locally at once, without waiting for the answer. If
     * the server delete fails, a later poll that still lists an EPC adds it back as a new tag.
     */
    private void deleteSelected() {
        List<InventoryTagBean> toDelete = new ArrayList<>();
        List<String> epcsToDelete = new ArrayList<>();
        for (InventoryTagBean bean : mData) {
            if (bean.isChecked()) {
                toDelete.add(bean);
                epcsToDelete.add(bean.getEpc());
            }
        }

        if (toDelete.isEmpty()) {
            showToast(getString(R.string.inventory_delete_label_prompt));
            return;
        }

        // Sync delete to server
        NetHelper.get().deleteRealtimeRecords(null, epcsToDelete, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XLog
                        .e("Delete realtime records failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });

        removeItems(toDelete);
        showToast(getString(R.string.inventory_deleted));
    }

    /**
     * Same removal for one row: the server request, then the local stores, renumbering, and a
     * notify for just that row.
     */
    private void deleteSingle(int position) {
        if (!isValidPosition(position)) {
            XLog.e("InventoryTagFragment", "Invalid position for deleteSingle: " + position);
            return;
        }
        InventoryTagBean bean = mData.get(position);
        String epc = bean.getEpc();
        List<String> deleteList = new ArrayList<>();
        deleteList.add(epc);
        NetHelper.get().deleteRealtimeRecords(null, deleteList, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });

        mMap.remove(epc);
        mPendingEpcs.remove(epc);
        mAllData.remove(bean);

        if (position != -1) {
            mData.remove(position);
            refreshDataPositions();
            mAdapter.notifyItemRemoved(position);
        }

        refreshUi();
        showToast(getString(R.string.inventory_deleted));
    }

    /**
     * Clears queued handler messages so no start, stop or read runs after destruction, and
     * unregisters the raw data callback added in onCreate.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mReader != null) {
            mReader.removeOriginalDataReceivedCallback(mConsumer);
        }
        super.onDestroy();
    }

    @BindView(R.id.etDuration)
    EditText etDuration;

    /**
     * Schedules an automatic stop after the entered number of seconds; for example 10 gives a
     * delay of 10000 ms. Nothing is scheduled when not running or when the text is empty, not a
     * number, 0 or negative. startStop calls this after setting mRunning, which it needs, and
     * stopInventory removes a pending stop so it cannot end a later run.
     */
    private void setDuration() {
        if (etDuration == null || !mRunning)
            return;
        String durationStr = etDuration.getText().toString().trim();
        if (TextUtils.isEmpty(durationStr))
            return;
        try {
            long duration = Long.parseLong(durationStr);
            if (duration > 0) {
                Message msg = Message.obtain();
                msg.what = InnerHandler.MSG_STOP;
                msg.obj = mStartRunTime;
                mHandler.sendMessageDelayed(msg, duration * 1000L);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts or stops inventory and returns false only when a start is refused. A USB HID link
     * takes its own path. A start needs an inventory setting and, unless fast switching, at least
     * one checked antenna. The battery query, power, config and first round run on the thread pool
     * in that order, so power and config are sent before the first round; stopping also runs on
     * the pool.
     */
    public boolean startStop(boolean isStart) {
        if (GlobalCfg.get()
                .getLinkType() == LinkType.LINK_TYPE_USB_HID) {
            return startStopUsbHid(isStart);
        }
        if (isStart) {
            if (mRunning)
                return false;
            if (mInventoryParam.getInventory() == null) {
                showToast(R.string.inventory_param_error);
                return false;
            }

            if (!mFastSwitch && !mInventoryParam.hasCheckedAnts()) {
                showToast(R.string.select_least_antenna);
                return false;
            }
            // mRunning is set before any reader call, so callbacks of the first round are accepted
            // by onRecv and onEnd.
            mRunning = true;
            keepScreenOn(true);

            runOnUiIfAdded(() -> {
                if (btnInvent != null) {
                    btnInvent.setText(R.string.stop_inventory);
                    btnInvent.setBackgroundResource(R.drawable.bg_button_danger);
                    btnInvent.setIconResource(0);
                }
            });

            mCompletedLoops = 0;
            mDelayMs = 0;
            // The default power saved by InventorySettingsActivity (30 when none is saved, as that
            // screen shows), narrowed to a byte and set on every antenna before the first round.
            mSetPower = (byte) Hawk.get("default_power", 30).intValue();
            mBeepInterval = Hawk.get("minimum_beep_time", 0);
            mSaveInventoryLog = Hawk.get("save_inventory_log", false);
            if (mSaveInventoryLog) {
                mSaveId = 1;
                mCmdStartTime = System.currentTimeMillis();
                final File file = Environment.getExternalStorageDirectory();
                // The log path is computed once and reused, and each run appends one header line;
                // with fast switch off it ends in ".0 ms.repeat:1.loop:-1" after the session and
                // target label.
                if (mLogSavePath == null) {
                    mLogSavePath = file.getAbsolutePath() + File.separator
                            + getString(R.string.inventory_test_log_filename);
                }
                ThreadPool.get().execute(() -> {
                    if (!isAdded()) {
                        return;
                    }
                    String test = getString(
                            mFastSwitch ? R.string.fast_switch_ant_inventory : R.string.customized_session_target_inventory);
                    if (mFreezerMode) {
                        test += "." + getString(R.string.freezer);
                    }
                    test += "." + mDelayMs + " ms.repeat:" + 1 + ".loop:" + mLoopCount + "\n";
                    saveInventoryLog(test);
                });
            }
            mStartRunTime = System.currentTimeMillis();

            // 开启后台同步线程
            startSyncThread();

            setDuration();

            ThreadPool.get().execute(() -> {
                checkBattery();
                mReader.setOutputPowerUniformly(mSetPower, true, mOnSetPowerSuccess, mOnSetPowerError);
                setInventoryConfig(mFastMode);
                doNextInventory(false);
            });
        } else {
            ThreadPool.get().execute(this::stopInventory);
        }
        return true;
    }

    /**
     * Selects the current antenna and starts a round. If the reader's cached work antenna already
     * matches, the round starts directly; otherwise the antenna is set and the round starts on
     * success, while a failure calls this method again, with no retry limit.
     */
    private void setInventoryAnt() {
        mAntennaId = mInventoryParam.getCurrentAnt();
        int cacheAntenna = mReader.getCacheWorkAntenna();
        if (mAntennaId == cacheAntenna) {
            mReader.startInventory(mFastSwitch);
            return;
        }
        mReader.setWorkAntenna(mAntennaId, t -> mReader.startInventory(mFastSwitch), t -> setInventoryAnt());
    }

    /**
     * Routes each tag and round-end callback to InnerHandler, so onRecv and onEnd run on the main
     * thread in arrival order; failures go to onFailure on the callback's own thread.
     */
    private void setInventoryConfig(boolean fast) {
        InventoryConfig config = new InventoryConfig.Builder()
                .setInventory(mInventoryParam.getInventory())
                .setOnInventoryTagSuccess(tag -> {
                    Message msg = Message.obtain();
                    msg.what = InnerHandler.MSG_ON_RECV;
                    msg.obj = tag;
                    mHandler.sendMessage(msg);
                })
                .setOnInventoryTagEndSuccess(tagEnd -> {
                    Message msg = Message.obtain();
                    msg.what = InnerHandler.MSG_ON_END;
                    msg.obj = tagEnd;
                    mHandler.sendMessage(msg);
                })
                .setOnFailure(this::onFailure)
                .setFastInventory(fast)
                .build();
        mReader.setInventoryConfig(config);
    }

    /**
     * Decides how to go on after a failed command. A full command queue (code -80) is only logged,
     * and a missing antenna during fast switching is skipped. If a loop limit is set and reached
     * the run stops; otherwise the current antenna is set again through MSG_RESUME.
     */
    private void onFailure(InventoryFailure failure) {
        if (!isAdded()) {
            return;
        }

        byte resultCode = failure.getErrorCode();

        // Command queue is full
        if (resultCode == -80) {
            XLog.w(getString(R.string.queue_limit_exceeded));
            return;
        }

        byte cmd = failure.getCmd();
        int currentAnt = failure.getAntId();
        String cmdName = Cmd.getNameForCmd(cmd);

        if (mFastSwitch && resultCode == ResultCode.ANTENNA_NOT_CONNECTED) {
            XLog.w("天线（" + currentAnt + "）丢失: " + cmdName);
            return;
        }

        if (XLog.sShowLog) {
            String antMsg = "天线（" + currentAnt + "）失败: " + cmdName + "-->"
                    + ResultCode.getNameForResultCode(resultCode);
            XLog.w(antMsg);
        }

        if (mLoopCount != -1 && mCompletedLoops >= mLoopCount) {
            Message msg = Message.obtain();
            msg.what = InnerHandler.MSG_STOP;
            msg.obj = mStartRunTime;
            mHandler.sendMessage(msg);
            return;
        }

        XLog.w(getString(R.string.recovery_in_progress));
        Message msg = Message.obtain();
        msg.what = InnerHandler.MSG_RESUME;
        mHandler.sendMessage(msg);
    }

    /**
     * Runs reader-driven work on the main looper. It holds the fragment weakly and drops any
     * message once the fragment is gone or detached, so a late callback cannot reach a destroyed
     * view.
     */
    private static class InnerHandler extends Handler {
        public static final int MSG_START_INVENTORY = 0x01;
        public static final int MSG_STOP = 0x03;
        public static final int MSG_RESUME = 0x04;
        public static final int MSG_REFRESH_UI = 0x05;
        public static final int MSG_ON_RECV = 0x06;
        public static final int MSG_ON_END = 0x07;
        public static final int MSG_SHOW_TEMP = 0x02;

        private WeakReference<InventoryTagFragment> mWeakReference;

        public InnerHandler(InventoryTagFragment fragment) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            InventoryTagFragment fragment = mWeakReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            switch (msg.what) {
                case MSG_START_INVENTORY:
                    fragment.startStop(true);
                    break;
                case MSG_SHOW_TEMP:
                    break;
                case MSG_STOP:
                    fragment.startStop(false);
                    break;
                case MSG_RESUME:
                    fragment.setInventoryAnt();
                    break;
                case MSG_REFRESH_UI:
                    fragment.refreshUi();
                    break;
                case MSG_ON_RECV:
                    fragment.onRecv((InventoryTag) msg.obj);
                    break;
                case MSG_ON_END:
                    fragment.onEnd((InventoryTagEnd) msg.obj);
                    break;
            }
        }
    }

    /**
     * Consumer that ignores what it receives; it fills the raw-data callback slot on the reader.
     */
    private static class InnerConsumer<T> implements Consumer<T> {
        @Override
        public void accept(T result) throws Exception {
        }
    }

    /**
     * Stores the first antenna's power as the current one; the error handler requests the power
     * again, with no retry limit.
     */
    private Consumer<OutputPower> mOnGetPowerSuccess = new Consumer<OutputPower>() {
        @Override
        public void accept(OutputPower result) throws Exception {
            mCurrPower = result.getOutputPower()[0];
        }
    };

    private Consumer<Failure> mOnGetPowerError = new Consumer<Failure>() {
        @Override
        public void accept(Failure failure) throws Exception {
            mReader.getOutputPower(mOnGetPowerSuccess, mOnGetPowerError);
        }
    };

    /**
     * After a uniform set the requested power is taken as current; a failure repeats the same set,
     * with no retry limit.
     */
    private Consumer<Success> mOnSetPowerSuccess = new Consumer<Success>() {
        @Override
        public void accept(Success success) throws Exception {
            mCurrPower = mSetPower;
        }
    };

    private Consumer<Failure> mOnSetPowerError = new Consumer<Failure>() {
        @Override
        public void accept(Failure failure) throws Exception {
            mReader.setOutputPowerUniformly(mSetPower, true, mOnSetPowerSuccess, mOnSetPowerError);
        }
    };

    private void clearData() {
        clearInventory();
    }

    /**
     * Toggles multi-select in the adapter; the select-all box stays visible either way.
     */
    private void toggleMultiSelect() {
        boolean isMulti = mAdapter.isMultiSelectMode();
        mAdapter.setMultiSelectMode(!isMulti);
        if (cbAll != null)
            cbAll.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the toolbar only while resumed: count is the rows in the current view, total sums
     * their read counts with an unparseable count adding 1, and time is the run length. Example:
     * stopped 90 s after start, the time stays at 90 s until the next start. It ends by refreshing
     * the action buttons.
     */
    private void refreshUi() {
        if (!isResumed())
            return;
        if (tvToolbarCount != null) {
            tvToolbarCount.setText(getString(R.string.inventory_quantity_label) + mData.size());
        }
        long totalScans = 0;
        for (InventoryTagBean bean : mData) {
            try {
                totalScans += Long.parseLong(bean.getTimes());
            } catch (Exception e) {
                totalScans += 1;
            }
        }
        if (tvToolbarTotal != null) {
            tvToolbarTotal.setText(getString(R.string.inventory_data_label) + totalScans);
        }
        long endTime = mRunning || mEndRunTime <= 0 ? System.currentTimeMillis() : mEndRunTime;
        if (mStartRunTime > 0 && tvToolbarTime != null) {
            tvToolbarTime.setText(getString(R.string.inventory_time) + TimeUtils.formatTime(endTime - mStartRunTime));
        }
        updateActionButtons();
    }

    /**
     * Handles one reader read on the main thread and ignores reads after a stop. It queues at most
     * one toolbar refresh per 200 ms, beeps, normalizes the EPC, applies the freezer length check
     * and the base and over tracking, then adds or updates the bean and marks the EPC pending.
     */
    private void onRecv(InventoryTag tag) {
        if (!mRunning)
            return;
        mTotalCount++;

        // 只有当 refreshUi 不是在队列中时才发送刷新消息 (防抖)
        if (!mHandler.hasMessages(InnerHandler.MSG_REFRESH_UI)) {
            mHandler.sendEmptyMessageDelayed(InnerHandler.MSG_REFRESH_UI, 200);
        }

        toBeep(2);

        String epc = tag.getEpc();
        if (epc != null) {
            epc = epc.replace(" ", "").toUpperCase();
        }

        if (epc == null || epc.isEmpty()) {
            return;
        }

        // The length check applies only in freezer mode with a positive expected length; a
        // mismatch is logged and the read is not stored.
        if (mFreezerMode && mEpcLength > 0) {
            final int len = epc.length();
            if (len != mEpcLength) {
                XLog.w(getString(R.string.ignore_epc_length, len,
                        mEpcLength));
                return;
            }
        }

        if (mCanSaveTemp) {
            if (mBaseList != null && mBaseList.contains(epc)) {
                if (mCurrRecvList != null) {
                    mCurrRecvList.add(epc);
                }
            } else {
                if (mOverMap != null) {
                    Integer count = mOverMap.get(epc);
                    if (count == null)
                        count = 0;
                    mOverMap.put(epc, count + 1);
                }
            }
        }

        InventoryTagBean bean = mMap.get(epc);

        // A new tag gets the handheld type, the time of this read and the unnamed label, is
        // checked when select all is ticked, and is also handed to mCfg.addEpc.
        if (bean == null) {
            bean = new InventoryTagBean(tag);
            bean.setDeviceType("handheld"); // 本地识别设为手持类型
            bean.setLastUpdateTime(System.currentTimeMillis()); // 记录本地记录时间
            bean.setName(getString(R.string.inventory_unnamed_material));
            if (cbAll != null && cbAll.isChecked()) {
                bean.setChecked(true);
            }
            mAllData.add(bean);
            mMap.put(epc, bean);

            // 只有当匹配当前的设备筛选时才添加到显示列表
            boolean match;
            // Decides whether the new tag belongs in the current filtered view. It is inserted at
            // index 0 without re-sorting, so the chosen sort order only applies again after the
            // next filterData or sortData call. While a search is typed, the view is rebuilt so
            // the search applies to the new tag too.
            if (mCurrentFilterDevice.equals(getString(R.string.fixed_devices))) {
                match = "fixed".equalsIgnoreCase(bean.getDeviceType()) || "Fixed Reader".equals(bean.getDeviceId());
            } else {
                match = !mCurrentFilterDevice.equals(getString(R.string.handheld_devices))
                        || ("handheld".equalsIgnoreCase(bean.getDeviceType())
                                && !"Fixed Reader".equals(bean.getDeviceId()));
            }
            if (!mSearchText.isEmpty()) {
                filterData();
            } else if (match) {
                mData.add(0, bean);
                refreshDataPositions();
                mAdapter.notifyItemInserted(0);
                if (rvInventory != null)
                    rvInventory.scrollToPosition(0);
            }
            mCfg.addEpc(epc);
        } else {
            // A repeat read updates the tag's reader data and count. Its row is redrawn and its
            // time advanced only when more than 500 ms have passed, so a tag read 20 times a
            // second redraws about twice a second; the time sort and the merge's 10 s grace see
            // this same throttled time.
            bean.setInventoryTag(tag);
            bean.addTimes();

            // Get info from local cache if exists (Task name case)
            InventoryTaskTag cacheTag = mTaskTags.get(epc);
            if (cacheTag != null) {
                bean.setName(cacheTag.getName());
            }

            int position = bean.getPosition();

            long now = System.currentTimeMillis();
            if (now - bean.getLastUpdateTime() > 500) {
                // A stored position of -1 falls back to a full redraw.
                if (position != -1) {
                    mAdapter.notifyItemChanged(position);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                bean.setLastUpdateTime(now);
            }
        }
        mPendingEpcs.add(epc);
    }

    /**
     * Handles the end of one round: shows elapsed time and read rate, beeps once if anything was
     * read, counts a completed loop, then stops at the loop limit, ends the chain if no longer
     * running, or starts the next round.
     */
    private void onEnd(InventoryTagEnd end) {
        if (tvToolbarTime != null) {
            tvToolbarTime.setText("时间:" + TimeUtils.formatTime(System.currentTimeMillis() - mStartRunTime));
        }

        int readRate = end.getReadRate();
        if (readRate > 0 && tvToolbarSpeed != null) {
            tvToolbarSpeed.setText("速度:" + readRate);
        }
        if (end.getTotalRead() > 0) {
            toBeep(1);
        }

        final boolean sixteen = mReader.getAntennaCount() == AntennaCount.SIXTEEN_CHANNELS;
        final int index = mReader.getCacheAntennaGroup();
        // With fast switching on a sixteen-channel reader a loop is complete when the cached
        // antenna group is 1; otherwise when the round ran on the last antenna.
        if (mFastSwitch && sixteen) {
            if (index == 1) {
                mCompletedLoops++;
            }
        } else if (mInventoryParam.isLastAnt()) {
            mCompletedLoops++;
        }

        if (XLog.sShowLog || mSaveInventoryLog) {
            endLog(end);
        }

        if (mLoopCount > 0 && mCompletedLoops >= mLoopCount) {
            Message msg = Message.obtain();
            msg.what = InnerHandler.MSG_STOP;
            msg.obj = mStartRunTime;
            mHandler.sendMessage(msg);
            return;
        } else if (!mRunning) {
            return;
        }

        doNextInventory(true);
    }

    private void doNextInventory(boolean isSameAnt) {
        // Fast switching restarts the reader's own antenna cycle; otherwise the current antenna is
        // selected first.
        if (!mRunning)
            return;
        if (mFastSwitch) {
            mReader.startInventory(true);
            return;
        }
        setInventoryAnt();
    }

    /**
     * Runs on the thread pool. mRunning is cleared first so reads and round ends still queued are
     * ignored, the end time freezes the time display, and a scheduled duration stop is removed
     * before the reader is told to stop.
     */
    private void stopInventory() {
        mRunning = false;
        keepScreenOn(false);
        mEndRunTime = System.currentTimeMillis();
        mHandler.removeMessages(InnerHandler.MSG_STOP);
        mReader.stopInventory();

        runOnUiIfAdded(() -> {
            if (btnInvent != null) {
                btnInvent.setText(R.string.start_inventory);
                btnInvent.setBackgroundResource(R.drawable.bg_button_primary);
                btnInvent.setIconResource(0);
            }
        });
    }

    private void checkBattery() {
        ReaderHelper.getDefaultHelper().getDevicePower(r -> {
        }, null);
    }

    /**
     * Appends to the log file, creating it when needed; write errors are only printed.
     */
    private void saveInventoryLog(String content) {
        if (mLogSavePath == null) {
            return;
        }
        try (OutputStream os = new FileOutputStream(mLogSavePath, true)) {
            os.write(content.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 2 is the per-read beep and type 1 the end-of-round beep. Beeper type 1 silences both,
     * per-read beeps sound only with beeper type 3, and round-end beeps only with type 2. Example
     * with a 200 ms interval: beeps at 0 and 150 ms give one sound, at 0 and 250 ms two.
     */
    private void toBeep(int type) {
        int beeperType = BeeperHelper.getBeeperType();
        if (beeperType == 1) {
            return;
        }
        if (type == 2 && beeperType != 3) {
            return;
        }
        if (type == 1 && beeperType != 2) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - mLastBeepTime >= mBeepInterval) {
            mLastBeepTime = now;
            BeeperHelper.beep(type);
        }
    }

    private void endLog(InventoryTagEnd endData) {
    }

    /**
     * USB HID start and stop, without parameter, antenna, power, log or duration handling; tags
     * arrive through mUsbHidListener, registered on start and removed on stop.
     */
    private boolean startStopUsbHid(boolean isStart) {
        if (isStart) {
            if (mRunning)
                return false;
            mRunning = true;
            keepScreenOn(true);

            runOnUiIfAdded(() -> {
                if (btnInvent != null) {
                    btnInvent.setText(R.string.stop_inventory);
                    btnInvent.setBackgroundResource(R.drawable.bg_button_danger);
                    btnInvent.setIconResource(0);
                }
            });

            mStartRunTime = System.currentTimeMillis();
            mBeepInterval = Hawk.get("minimum_beep_time", 0);

            // 开启后台同步线程
            startSyncThread();

            GReaderHelper.get().registerListener(mUsbHidListener);
            GReaderHelper.get().startInventory();
        } else {
            mRunning = false;
            keepScreenOn(false);
            mEndRunTime = System.currentTimeMillis();

            // 停止 G-Reader 轮询
            GReaderHelper.get().stopInventory();
            GReaderHelper.get().unregisterListener(mUsbHidListener);

            runOnUiIfAdded(() -> {
                if (btnInvent != null) {
                    btnInvent.setText(R.string.start_inventory);
                    btnInvent.setBackgroundResource(R.drawable.bg_button_primary);
                    btnInvent.setIconResource(0);
                }
            });
        }
        return true;
    }

    /**
     * Bridges GReaderHelper callbacks; both post to the UI thread and are dropped when the
     * fragment is detached.
     */
    private GReaderHelper.DataListener mUsbHidListener = new GReaderHelper.DataListener() {
        @Override
        public void onTagReceived(InventoryTagBean bean) {
            InventoryTagFragment.this.onUsbHidTagReceived(bean);
        }

        @Override
        public void onInventoryEnd() {
            InventoryTagFragment.this.onUsbHidInventoryEnd();
        }
    };

    private void onUsbHidTagReceived(InventoryTagBean bean) {
        runOnUiIfAdded(() -> processInventoryTagBean(bean));
    }

    private void onUsbHidInventoryEnd() {
        runOnUiIfAdded(() -> {
            toBeep(1); // Short beep/confirm
        });
    }

    /**
     * Changes the window flag on the UI thread, so stopInventory can call it from the thread pool.
     */
    private void keepScreenOn(boolean on) {
        runOnUiIfAdded(() -> {
            if (getActivity() != null) {
                if (on) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }

    /**
     * Handles one USB HID read on the UI thread. A new tag gets one read and the unnamed label and
     * is appended to mData, or the view is rebuilt when a device filter or search is active; &&
     * binds before ||, so either condition triggers the rebuild. A repeat adds a read and takes
     * the new RSSI and antenna. The toolbar total here is the number of distinct tags.
     */
    private void processInventoryTagBean(InventoryTagBean bean) {
        String epc = bean.getEpc();
        if (epc == null || epc.isEmpty())
            return;

        // Beep on each read
        toBeep(2);

        long now = System.currentTimeMillis();
        boolean isNew = false;
        mTotalCount++;

        InventoryTagBean existingBean = mMap.get(epc);
        if (existingBean == null) {
            isNew = true;
            bean.setTimes(1);
            bean.setName(getString(R.string.inventory_unnamed_material));
            mMap.put(epc, bean);

            mAllData.add(bean);
            // With a device filter or a search in force, the view is rebuilt to decide on the tag.
            if (mCurrentFilterDevice != null && !mCurrentFilterDevice.equals("All")
                    && !mCurrentFilterDevice.equals(getString(R.string.all_devices))
                    || !mSearchText.isEmpty()) {
                filterData();
            } else {
                mData.add(bean);
            }
        } else {
            existingBean.addTimes();
            existingBean.setRssi(bean.getRssi());
            existingBean.setAntId(bean.getAntId());
            bean = existingBean;
        }

        mPendingEpcs.add(epc);

        // Update UI for new tags, or at most every 500ms for known ones
        if (isNew || now - bean.getLastUpdateTime() > 500) {
            if (isNew) {
                // A new tag re-sorts the whole list; a known one redraws its row at most every 500
                // ms.
                sortData();
                mAdapter.notifyDataSetChanged();
                refreshUi();
            } else {
                int position = mData.indexOf(bean);
                if (position != -1) {
                    mAdapter.notifyItemChanged(position);
                }
            }
            bean.setLastUpdateTime(now);
        }

        // Stat updates
        if (tvToolbarTotal != null) {
            tvToolbarTotal.setText(getString(R.string.inventory_total_label) + mMap.size());
        }

        // Calculate speed (simple delta)
        if (Math.abs(now - mLastSecondTime) >= 1000) {
            // Example: 150 reads now after 120 at the last sample shows 30, even when the window
            // lasted longer than a second.
            if (tvToolbarSpeed != null) {
                // This is a rough estimate of scans/sec
                long scansInLastSec = mTotalCount - mLastSecondCount;
                tvToolbarSpeed.setText(getString(R.string.inventory_speed_label) + scansInLastSec);
            }
            mLastSecondCount = mTotalCount;
            mLastSecondTime = now;
        }
    }

    /**
     * Collects product details for one or more tags and saves them for all in one request.
     * initialStatus presets the status spinner by index (0 in, 1 out); otherwise a single tag's
     * status label is matched. Fields are prefilled only for a single tag, and onComplete runs
     * only after a successful save, so cancelling ends the flow.
     */
    private void showBatchSupplementDialog(List<InventoryTagBean> incompleteList, Integer initialStatus,
            Runnable onComplete) {
        if (getContext() == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_inventory_supplement, null);

        EditText etName = view.findViewById(R.id.et_material_name);
        EditText etModel = view.findViewById(R.id.et_material_model);
        EditText etUnit = view.findViewById(R.id.et_material_unit);
        EditText etQuantity = view.findViewById(R.id.et_material_quantity);
        EditText etBatchNo = view.findViewById(R.id.et_batch_no);
        EditText etProdDate = view.findViewById(R.id.et_prod_date);
        EditText etExpDate = view.findViewById(R.id.et_exp_date);
        EditText etPackSpec = view.findViewById(R.id.et_pack_spec);
        EditText etGross = view.findViewById(R.id.et_gross_weight);
        EditText etNet = view.findViewById(R.id.et_net_weight);
        Spinner spStatus = view.findViewById(R.id.sp_status);

        String[] statuses = new String[] {
                getString(R.string.inventory_status_in_stock),
                getString(R.string.inventory_status_out_stock),
                getString(R.string.inventory_status_loss_simple),
                getString(R.string.inventory_status_pending)
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, statuses);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spStatus.setAdapter(adapter);

        if (initialStatus != null && initialStatus >= 0 && initialStatus < statuses.length) {
            spStatus.setSelection(initialStatus);
        } else if (incompleteList.size() == 1) {
            String status = incompleteList.get(0).getStatus();
            if (status != null) {
                for (int i = 0; i < statuses.length; i++) {
                    if (statuses[i].equals(status)) {
                        spStatus.setSelection(i);
                        break;
                    }
                }
            }
        }

        // Opens a date picker at the field's current yyyy-MM-dd value, or today when it is empty
        // or unparseable. Calendar months start at 0, so the picked month is stored plus one and
        // zero-padded; month index 2 becomes 03.
        View.OnClickListener dateClickListener = v -> {
            EditText et = (EditText) v;
            final Calendar c = Calendar.getInstance();
            String currentStr = et.getText().toString();
            if (!currentStr.isEmpty()) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date d = sdf.parse(currentStr);
                    c.setTime(d);
                } catch (Exception ignored) {
                }
            }
            new DatePickerDialog(getContext(),
                    (view1, year, month, dayOfMonth) -> et
                            .setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH))
                    .show();
        };
        etProdDate.setOnClickListener(dateClickListener);
        etExpDate.setOnClickListener(dateClickListener);

        // Pre-fill values ONLY for single item editing
        if (incompleteList.size() == 1) {
            InventoryTagBean existing = incompleteList.get(0);
            if (existing.getName() != null && !"null".equals(existing.getName()))
                etName.setText(existing.getName());
            if (existing.getModel() != null && !"null".equals(existing.getModel()))
                etModel.setText(existing.getModel());
            if (existing.getUnit() != null && !"null".equals(existing.getUnit()))
                etUnit.setText(existing.getUnit());
            if (existing.getQuantity() != null)
                etQuantity.setText(String.valueOf(existing.getQuantity()));
            if (existing.getBatchNumber() != null && !"null".equals(existing.getBatchNumber()))
                etBatchNo.setText(existing.getBatchNumber());
            if (existing.getProductionDate() != null && !"null".equals(existing.getProductionDate()))
                etProdDate.setText(existing.getProductionDate());
            if (existing.getExpiryDate() != null && !"null".equals(existing.getExpiryDate()))
                etExpDate.setText(existing.getExpiryDate());
            if (existing.getPackagingSpec() != null && !"null".equals(existing.getPackagingSpec()))
                etPackSpec.setText(existing.getPackagingSpec());
            if (existing.getGrossWeight() != null)
                etGross.setText(String.valueOf(existing.getGrossWeight()));
            if (existing.getNetWeight() != null)
                etNet.setText(String.valueOf(existing.getNetWeight()));
        }

        // Not cancelable, so only the buttons close it; the save button gets its listener in
        // onShow, replacing the default one that would dismiss the dialog even when validation
        // fails.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(incompleteList.size() > 1 ? "快速批量补充 (" + incompleteList.size() + "个)" : "补充信息")
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null)
                .create();

        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String name = etName.getText().toString().trim();
                String model = etModel.getText().toString().trim();
                String unit = etUnit.getText().toString().trim();
                String quantity = etQuantity.getText().toString().trim();
                String batchNo = etBatchNo.getText().toString().trim();
                String prodDate = etProdDate.getText().toString().trim();
                String expDate = etExpDate.getText().toString().trim();
                String packSpec = etPackSpec.getText().toString().trim();
                String gross = etGross.getText().toString().trim();
                String net = etNet.getText().toString().trim();
                int statusIdx = spStatus.getSelectedItemPosition();
                String statusStr = statuses[statusIdx];

                String unnamed = getString(R.string.inventory_unnamed_material);
                // The name is required and may not be the unnamed label, since such a tag would
                // still count as incomplete.
                if (TextUtils.isEmpty(name) || unnamed.equals(name)) {
                    showToast("物资名称为必填项");
                    return;
                }

                List<String> targetEpcs = new ArrayList<>();
                for (InventoryTagBean b : incompleteList)
                    targetEpcs.add(b.getEpc());

                // Empty numeric fields are left out of the request; a malformed number throws
                // NumberFormatException before sending and is caught below as a format error with
                // the dialog still open. The status is sent as its spinner index, while local
                // beans get the label.
                try {
                    JSONObject extraFields = new JSONObject();
                    extraFields.put("name", name);
                    extraFields.put("model", model);
                    extraFields.put("unit", unit);
                    if (!quantity.isEmpty())
                        extraFields.put("quantity", Double.parseDouble(quantity));
                    extraFields.put("batchNumber", batchNo);
                    extraFields.put("productionDate", prodDate);
                    extraFields.put("expiryDate", expDate);
                    extraFields.put("packagingSpec", packSpec);
                    if (!gross.isEmpty())
                        extraFields.put("grossWeight", Double.parseDouble(gross));
                    if (!net.isEmpty())
                        extraFields.put("netWeight", Double.parseDouble(net));
                    extraFields.put("status", statusIdx);

                    NetHelper.get().batchSaveProduct(targetEpcs, extraFields, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiIfAdded(() -> showToast("保存失败: " + e.getMessage()));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // The body is read on the network thread before posting; only the
                                // HTTP status decides success.
                                response.body().string();
                                runOnUiIfAdded(() -> {
                                    if (response.isSuccessful()) {
                                        showToast("保存成功");
                                        // Local update persistence for consistency
                                        for (InventoryTagBean b : incompleteList) {
                                            b.setName(name);
                                            b.setModel(model);
                                            b.setUnit(unit);
                                            if (!quantity.isEmpty())
                                                b.setQuantity(Double.parseDouble(quantity));
                                            b.setBatchNumber(batchNo);
                                            b.setProductionDate(prodDate);
                                            b.setExpiryDate(expDate);
                                            b.setPackagingSpec(packSpec);
                                            if (!gross.isEmpty())
                                                b.setGrossWeight(Double.parseDouble(gross));
                                            if (!net.isEmpty())
                                                b.setNetWeight(Double.parseDouble(net));
                                            b.setStatus(statusStr);
                                        }
                                        // Re-sorting can move the tags, which is why onComplete
                                        // callers look them up again.
                                        sortData(); // Refresh UI
                                        dialog.dismiss();
                                        if (onComplete != null)
                                            onComplete.run();
                                    } else {
                                        showToast("保存失败: " + response.code());
                                    }
                                });
                            } catch (Exception e) {
                                runOnUiIfAdded(() -> showToast("保存失败: " + e.getMessage()));
                            } finally {
                                response.close();
                            }
                        }
                    });
                } catch (Exception e) {
                    showToast("参数格式错误");
                }
            });
        });

        dialog.show();
    }

    private void showEditDialog(InventoryTagBean bean) {
    }

    private void updateSortIndicators() {
    }
}
