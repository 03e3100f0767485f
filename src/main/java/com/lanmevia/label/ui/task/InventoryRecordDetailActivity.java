/*
 * Shows the records of one inventory task, loads them from the server and reloads them every five
 * seconds while the screen is in the foreground, and also on pull-to-refresh. Each fetch parses
 * the response on the callback thread, replaces mAllRecords and the task status and id, then hops
 * to the UI thread to sort, filter and hand the result to the adapter. The search box, sort
 * spinner and direction icon all rerun that same sort-then-filter pipeline over mAllRecords, so
 * the adapter only ever receives that list itself or a filtered copy of it. Rename, clear, delete,
 * finish and restart send requests through NetHelper, and their callbacks check isFinishing before
 * and after moving to the UI thread. Whether mTaskId parses as a number decides between the
 * per-task endpoints and the ongoing or realtime ones.
 */
package com.lanmevia.label.ui.task;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.bean.InventoryRecord;
import com.lanmevia.label.databinding.ActivityInventoryRecordDetailBinding;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.NetHelper;
import com.lanmevia.label.util.XLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network callbacks write the task identity and status fields, and the UI code reads them.
 * mTaskStatus stays null until the first successful fetch, so every check against the completed
 * status treats the task as not completed until then.
 */
public class InventoryRecordDetailActivity extends BaseActivity<ActivityInventoryRecordDetailBinding> {
    /**
     * Comes from the TASK_ID extra and may later be replaced by the id the server returns. A value
     * that parses as a long selects the per-task endpoints; "realtime" or any non-numeric text
     * falls back to the ongoing or realtime ones.
     */
    private String mTaskId;
    private String mTaskName;
    /**
     * Set only from the taskStatus field of a fetch response and compared against the completed
     * text "已完成" to choose button wording and what happens after a clear or delete.
     */
    private String mTaskStatus;
    private InventoryRecordAdapter mAdapter;
    /**
     * Key looked up by the switch in sortRecords; "time" matches spinner position 0, so the
     * initial state and the first option agree.
     */
    private String mSortField = "time";
    /**
     * False means descending, because the comparator negates its result unless this is true.
     */
    private boolean mSortAsc = false;
    /**
     * Full, unfiltered record list. It is replaced as a whole on each fetch and otherwise only
     * reordered in place by sortRecords; filterRecords derives the visible list from it.
     */
    private List<InventoryRecord> mAllRecords = new ArrayList<>();

    /**
     * The delay is counted from the moment run() re-posts itself right after starting a fetch, not
     * from when that fetch's response arrives.
     */
    private static final int REFRESH_INTERVAL_MS = 5000;

    /**
     * Built without a Looper argument, so it is bound to the thread that constructs the activity,
     * which is the main thread; the refresh runnable therefore starts its fetches from the UI
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Null until startAutoRefresh builds it and again after stopAutoRefresh, which is why
     * onResume, onPause and onDestroy all null-check it.
     */
    private Runnable mRefreshRunnable;

    // 选中状态变化回调
    private OnSelectionChangedListener mOnSelectionChangedListener = this::updateActionButtons;

    /**
     * Up arrow for ascending, down arrow for descending; callers toggle mSortAsc first and then
     * call this so the icon matches the order sortRecords is about to apply.
     */
    private void updateSortDirectionIcon() {
        binding.ivSortDirection.setImageResource(mSortAsc
                ? R.drawable.bi_sort_up
                : R.drawable.bi_sort_down);
    }

    /**
     * Sorts mAllRecords in place by mSortField, then reapplies the current search text so the
     * adapter shows the new order. Example: field "rssi", descending, values -40 and -60 give
     * Integer.compare(-40, -60) = 1, negated to -1, so -40 lists first. A null or empty list
     * returns before the filter step and leaves the adapter as it was.
     */
    private void sortRecords() {
        if (mAllRecords == null || mAllRecords.isEmpty()) return;
        Collections.sort(mAllRecords, (a, b) -> {
            int cmp = 0;
            switch (mSortField) {
                case "epc": cmp = compareString(a.getEpc(), b.getEpc()); break;
                case "name": cmp = compareString(a.getItemName(), b.getItemName()); break;
                case "status": cmp = compareString(a.getStatus(), b.getStatus()); break;
                // A missing RSSI or antenna id counts as 0, so such records sort together with
                // records that really report 0.
                case "rssi": cmp = Integer.compare(a.getRssi() == null ? 0 : a.getRssi(), b.getRssi() == null ? 0 : b.getRssi()); break;
                case "times": cmp = Integer.compare(a.getReadCount(), b.getReadCount()); break;
                case "ant": cmp = Integer.compare(a.getAntId() == null ? 0 : a.getAntId(), b.getAntId() == null ? 0 : b.getAntId()); break;
                case "model": cmp = compareString(a.getModel(), b.getModel()); break;
                // Scan times are compared as plain text, so the order is the lexical order of the
                // time strings the server sends.
                case "time": cmp = compareString(a.getScanTime(), b.getScanTime()); break;
                // An unknown key yields 0 for every pair; Collections.sort is stable, so the list
                // keeps its current order.
                default: break;
            }
            // Negating here flips every field's order at once, so each case above only has to
            // produce ascending comparisons.
            return mSortAsc ? cmp : -cmp;
        });
        // The search box is read again so a resort while a query is active shows the filtered
        // subset in the new order.
        filterRecords(binding.etSearch.getText().toString());
    }

    /**
     * Null sorts before any non-null value, so nulls come first when ascending and last when
     * descending after negation. Non-null strings use String.compareTo, which is case-sensitive
     * and compares UTF-16 code units.
     */
    private int compareString(String s1, String s2) {
        if (s1 == null && s2 == null) return 0;
        if (s1 == null) return -1;
        if (s2 == null) return 1;
        return s1.compareTo(s2);
    }

    @Override
    protected ActivityInventoryRecordDetailBinding getViewBinding() {
        return ActivityInventoryRecordDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * A completed task always shows Delete. Otherwise the button shows Delete while at least one
     * record is selected and Clear when none are, which matches the two branches in handleClear
     * that use the same selected count. The adapter's selection listener and each successful fetch
     * call this.
     */
    private void updateActionButtons(int selectedCount) {
        if ("已完成".equals(mTaskStatus)) {
            binding.btnClear.setText(R.string.delete);
            binding.btnClear.setIconResource(R.drawable.bi_trash);
        } else {
            if (selectedCount > 0) {
                binding.btnClear.setText(R.string.delete);
                binding.btnClear.setIconResource(R.drawable.bi_trash);
            } else {
                binding.btnClear.setText(R.string.clear);
                binding.btnClear.setIconResource(R.drawable.bi_x_circle);
            }
        }
        // Ensure it stays visible
        binding.btnClear.setVisibility(View.VISIBLE);
    }
    @Override
    protected void initView() {
        // When the TASK_ID extra is missing or empty, the method returns before any listener is
        // wired or the refresh runnable is built, so onResume's null check then posts nothing.
        Intent intent = getIntent();
        mTaskId = intent.getStringExtra("TASK_ID");
        mTaskName = intent.getStringExtra("TASK_NAME");

        if (mTaskId == null || mTaskId.isEmpty()) {
            showToast(R.string.task_not_found);
            finish();
            return;
        }

        // A null name shows a placeholder until a fetch returns a usable task name.
        binding.tvTaskName.setText(mTaskName == null ? getString(R.string.ongoing_operations) : mTaskName);

        binding.ivBack.setOnClickListener(v -> finish());

        // The order of these labels must match the position-to-field switch in onItemSelected;
        // position 0 is time, 7 is model.
        String[] options = {
                getString(R.string.sort_by_time),
                getString(R.string.sort_by_epc),
                getString(R.string.sort_by_name),
                getString(R.string.sort_by_status),
                getString(R.string.sort_by_times),
                getString(R.string.sort_by_rssi),
                getString(R.string.sort_by_ant),
                getString(R.string.sort_by_model)
        };
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_item,
                options
        );
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spSort.setAdapter(spinnerAdapter);
        binding.spSort.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // A position outside 0 to 7 leaves mSortField unchanged, and the sort still runs
                // with the previous field.
                switch (position) {
                    case 0: mSortField = "time"; break;
                    case 1: mSortField = "epc"; break;
                    case 2: mSortField = "name"; break;
                    case 3: mSortField = "status"; break;
                    case 4: mSortField = "times"; break;
                    case 5: mSortField = "rssi"; break;
                    case 6: mSortField = "ant"; break;
                    case 7: mSortField = "model"; break;
                }
                sortRecords();
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });
        // The order matters: the flag flips first, then the icon reads it, then the sort uses the
        // new direction.
        binding.ivSortDirection.setOnClickListener(v -> {
            mSortAsc = !mSortAsc;
            updateSortDirectionIcon();
            sortRecords();
        });
        updateSortDirectionIcon();

        binding.ivEditName.setOnClickListener(v -> showEditTaskNameDialog());

        mAdapter = new InventoryRecordAdapter(this);
        // Selection changes from the adapter's checkboxes or from select-all come back here as a
        // count and update the clear or delete button.
        mAdapter.setOnSelectionChangedListener(this::updateActionButtons);
        binding.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecords.setAdapter(mAdapter);

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh uses the same fetch as the timer; each outcome branch of the fetch
        // callback turns the spinner off.
        binding.swipeRefresh.setOnRefreshListener(this::refreshData);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString();
                filterRecords(query);
                binding.ivClearSearch.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // Setting empty text fires the watcher above, which shows the whole list again and hides
        // this icon.
        binding.ivClearSearch.setOnClickListener(v -> binding.etSearch.setText(""));

        // The checkbox only drives the adapter's selection; the resulting count reaches the
        // activity through the adapter's selection listener.
        binding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) mAdapter.selectAll();
            else mAdapter.clearSelection();
        });

        binding.btnClear.setOnClickListener(v -> handleClear());
        binding.btnFinish.setOnClickListener(v -> finishInventory());
        binding.btnRestart.setOnClickListener(v -> handleRestart());

        // This only builds the runnable; onResume posts it, and onPause or onDestroy removes it.
        startAutoRefresh();
    }

    private void startAutoRefresh() {
        // Each run starts a fetch and re-posts itself, so the loop continues every
        // REFRESH_INTERVAL_MS until removeCallbacks drops the pending post.
        mRefreshRunnable = new Runnable() {
            @Override public void run() {
                refreshData();
                mHandler.postDelayed(this, REFRESH_INTERVAL_MS);
            }
        };
        // Posted in onResume and removed in onPause
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting without delay gives an immediate fetch each time the screen returns to the
        // foreground, then the runnable reschedules itself.
        if (mRefreshRunnable != null) mHandler.post(mRefreshRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing pending posts stops the loop while the screen is not in the foreground; a
        // request already sent still delivers its callback, which is why callbacks check
        // isFinishing.
        if (mRefreshRunnable != null) mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRefreshRunnable != null) mHandler.removeCallbacks(mRefreshRunnable);
    }

    private void refreshData() {
        fetchOngoingRecords();
    }

    /**
     * One callback serves both the per-task and the ongoing endpoint, because both responses are
     * parsed the same way. View work in it is posted through runOnUiThread, and isFinishing is
     * checked both before and after the hop because the activity can start finishing in between.
     */
    private void fetchOngoingRecords() {
        okhttp3.Callback summaryCallback = new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isFinishing()) return;
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    XLog.e("InventoryRecordDetailActivity", "获取进行中记录失败: " + e.getMessage());
                    showToast("获取失败: " + e.getMessage());
                    binding.swipeRefresh.setRefreshing(false);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When the screen is finishing the body is never read, so the response is closed
                // here to release it.
                if (isFinishing()) {
                    response.close();
                    return;
                }
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once, so it is kept as a string and parsed
                        // twice: here for the task fields and in parseOngoingRecords for the
                        // record list.
                        String body = response.body().string();
                        JSONObject json = new JSONObject(body);
                        String status = json.optString("taskStatus");
                        // mTaskStatus and, below, mTaskId are written on the callback thread
                        // before the UI hop and read later on the UI thread by the button logic
                        // and the clear, delete and finish paths.
                        mTaskStatus = status;
                        // optString with a fallback tries "taskName", then "name", then yields
                        // empty text. A JSON null comes back as the text "null", which is why the
                        // checks below reject that value as well as empty text.
                        String name = json.optString("taskName", json.optString("name"));
                        String taskId = json.optString("taskId", json.optString("id"));
                        // The stored id is replaced only by a usable value. For example, a
                        // response with taskId 42 makes mTaskId "42", so later refreshes and
                        // clears take the numeric per-task path.
                        if (taskId != null && !taskId.isEmpty() && !"null".equals(taskId)) {
                            mTaskId = taskId;
                        }

                        // The new list replaces mAllRecords before the UI hop; the lambda below
                        // then sorts it and pushes it to the adapter.
                        List<InventoryRecord> records = parseOngoingRecords(body);
                        mAllRecords = records;

                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            if (name != null && !name.isEmpty() && !"null".equals(name)) {
                                mTaskName = name;
                                binding.tvTaskName.setText(mTaskName);
                            }
                            // Apply current sort/filter to new data
                            sortRecords();
                            filterRecords(binding.etSearch.getText().toString());
                            // The counter shows the total number of records fetched, not the
                            // number left visible by the search filter.
                            updateTagCount(records.size());

                            // Refresh action button state (Clear/Delete)
                            updateActionButtons(mAdapter.getSelectedCount());

                            // Finish is hidden for a completed task and shown otherwise; restart
                            // stays hidden in both branches on this path.
                            if ("已完成".equals(status)) {
                                binding.btnFinish.setVisibility(View.GONE);
                                binding.btnRestart.setVisibility(View.GONE);
                            } else {
                                binding.btnFinish.setVisibility(View.VISIBLE);
                                binding.btnRestart.setVisibility(View.GONE);
                            }

                            binding.swipeRefresh.setRefreshing(false);
                        });
                    } catch (Exception e) {
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            XLog.e("InventoryRecordDetailActivity", "解析进行中记录失败: " + e.getMessage());
                            showToast("解析错误: " + e.getMessage());
                            binding.swipeRefresh.setRefreshing(false);
                        });
                    }
                } else {
                    // For a non-success status only the code is used, and it stays readable after
                    // close.
                    response.close();
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.e("InventoryRecordDetailActivity", "获取进行中记录失败，错误码: " + response.code());
                        showToast("获取失败: " + response.code());
                        binding.swipeRefresh.setRefreshing(false);
                    });
                }
            }
        };

        // Example: mTaskId "123" becomes 123L and loads that task's records; "realtime" or text
        // that does not parse leaves the id null and loads the ongoing inventory instead.
        Long finalTaskId = null;
        if (mTaskId != null && !mTaskId.isEmpty() && !"realtime".equals(mTaskId)) {
            try { finalTaskId = Long.parseLong(mTaskId); } catch (NumberFormatException ignore) {}
        }

        if (finalTaskId != null) {
            NetHelper.get().getTaskRecords(finalTaskId, null, summaryCallback);
        } else {
            // No numeric task id: fall back to the ongoing inventory
            NetHelper.get().getOngoingInventory(null, 1L, summaryCallback);
        }
    }

    /**
     * Reads the array under "records" at the root; if it is missing the result is an empty list
     * and the screen shows zero records. getJSONObject throws on an element that is not an object,
     * which aborts the whole parse.
     */
    private List<InventoryRecord> parseOngoingRecords(String body) throws JSONException {
        List<InventoryRecord> records = new ArrayList<>();
        JSONObject root = new JSONObject(body);
        // Records are at the root level
        JSONArray jsonArray = root.optJSONArray("records");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                InventoryRecord record = new InventoryRecord();
                // A missing id becomes 0 through optLong.
                record.setId(item.optLong("id"));
                record.setEpc(item.optString("epc"));

                // Mapping using 'itemName' or 'productName'
                String itemName = item.optString("itemName");
                // Falls back to "productName" when "itemName" is absent, empty or JSON null; when
                // both are unusable the record keeps whatever the second lookup returned.
                if (itemName == null || itemName.isEmpty() || "null".equals(itemName)) {
                    itemName = item.optString("productName");
                }
                record.setItemName(itemName);

                // Mapping using 'model' and 'unit'
                record.setModel(item.optString("model"));
                record.setUnit(item.optString("unit"));

                // Product status from 'productStatus' or 'statusName'
                String statusName = item.optString("productStatus");
                if (statusName == null || statusName.isEmpty() || "null".equals(statusName)) {
                    statusName = item.optString("statusName");
                }
                record.setProductStatus(statusName);

                // Inventory status, defaulting to the normal status
                String status = item.optString("status");
                if (status == null || status.isEmpty() || "null".equals(status)) {
                    // A record without a usable status gets the normal-status label, or empty text
                    // once the activity is finishing.
                    status = isFinishing() ? "" : getString(R.string.inventory_status_normal);
                }
                record.setStatus(status);

                record.setType(item.optString("deviceType"));
                // "quantity" wins; if absent, "readCount" is used; if both are absent the count is
                // 0. For example, an item with only readCount 3 records 3.
                record.setReadCount(item.optInt("quantity", item.optInt("readCount")));
                // optInt returns 0 for a missing RSSI or antenna id, so a missing value and a real
                // 0 look the same after parsing.
                record.setRssi(item.optInt("rssi"));
                record.setAntId(item.optInt("antId"));
                // "readerId" wins over "userId"; with neither present the field becomes empty
                // text.
                record.setUserId(item.optString("readerId", item.optString("userId")));
                String scanTime = item.optString("scanTime");
                // "readTime" is used when "scanTime" is absent or JSON null, and it feeds the
                // default time sort.
                if (scanTime == null || scanTime.isEmpty() || "null".equals(scanTime)) {
                    scanTime = item.optString("readTime");
                }
                record.setScanTime(scanTime);
                records.add(record);
            }
        }
        return records;
    }

    private void finishInventoryWithForce() {
        // Routes to the same confirmation dialog the finish button opens.
        finishInventory();
    }


    /**
     * Builds the record list from a task summary object and an array of items, keeping only the
     * first item for each EPC and skipping items with a blank EPC. For example, two items with EPC
     * "A" produce one record built from the first. It then runs the same sort, filter and counter
     * steps as a fetch and touches views directly, so it has to run on the UI thread.
     */
    private void updateUIWithTaskData(JSONObject taskSummary, JSONArray tasks) {
        if (taskSummary == null) return;
        mTaskName = taskSummary.optString("name");
        // The name falls back from "name" to "recordName" and then to "taskName".
        if (mTaskName == null || mTaskName.isEmpty()) mTaskName = taskSummary.optString("recordName", taskSummary.optString("taskName"));
        binding.tvTaskName.setText(mTaskName);

        List<InventoryRecord> records = new ArrayList<>();
        if (tasks != null) {
            Set<String> seen = new HashSet<>();
            for (int i = 0; i < tasks.length(); i++) {
                JSONObject item = tasks.optJSONObject(i);
                if (item == null) continue;
                String epc = item.optString("epc");
                // Blankness is tested on the trimmed EPC, but the untrimmed text is stored in the
                // set, so " A" and "A" count as different tags.
                if (epc == null || epc.trim().isEmpty() || seen.contains(epc)) continue;
                seen.add(epc);
                InventoryRecord record = new InventoryRecord();
                record.setId(item.optLong("id"));
                record.setEpc(epc);

                String itemName = item.optString("itemName");
                if (itemName == null || itemName.isEmpty() || "null".equals(itemName)) {
                    itemName = item.optString("productName");
                }
                // This path adds a third fallback, "name", which the fetch parser does not use.
                if (itemName == null || itemName.isEmpty() || "null".equals(itemName)) {
                    itemName = item.optString("name");
                }
                record.setItemName(itemName);

                record.setModel(item.optString("model"));
                record.setUnit(item.optString("unit"));

                String statusName = item.optString("productStatus");
                if (statusName == null || statusName.isEmpty() || "null".equals(statusName)) {
                    statusName = item.optString("statusName");
                }
                record.setProductStatus(statusName);

                String status = item.optString("status");
                if (status == null || status.isEmpty() || "null".equals(status)) {
                    status = isFinishing() ? "" : getString(R.string.inventory_status_normal);
                }
                record.setStatus(status);

                // The device type falls back to "type" here, unlike in parseOngoingRecords.
                record.setType(item.optString("deviceType", item.optString("type")));
                record.setReadCount(item.optInt("quantity", item.optInt("readCount")));
                record.setRssi(item.optInt("rssi"));
                record.setAntId(item.optInt("antId"));
                record.setUserId(item.optString("readerId", item.optString("userId")));
                String scanTime = item.optString("scanTime");
                if (scanTime == null || scanTime.isEmpty() || "null".equals(scanTime)) {
                    scanTime = item.optString("readTime");
                }
                record.setScanTime(scanTime);
                records.add(record);
            }
        }
        mAllRecords = records;
        // Apply current sort/filter to new data
        sortRecords();
        filterRecords(binding.etSearch.getText().toString());
        updateTagCount(records.size());
        String status = taskSummary.optString("status");
        // "进行中" is the in-progress status text: such a task gets the finish button, and any other
        // status gets the restart button.
        if ("进行中".equals(status)) {
            binding.btnFinish.setVisibility(View.VISIBLE);
            binding.btnRestart.setVisibility(View.GONE);
        } else {
            binding.btnFinish.setVisibility(View.GONE);
            binding.btnRestart.setVisibility(View.VISIBLE);
        }
    }

    // 停止自动刷新
    private void stopAutoRefresh() {
        // Nulling the runnable as well as removing it means later onResume calls post nothing
        // until startAutoRefresh builds a new one.
        if (mRefreshRunnable != null) {
            mHandler.removeCallbacks(mRefreshRunnable);
            mRefreshRunnable = null;
        }
    }

    private void handleRestart() {
        // The restart only runs after the user confirms; cancelling leaves everything unchanged.
        new AlertDialog.Builder(this)
                .setTitle(R.string.restart_operation)
                .setMessage(R.string.confirm_restart)
                .setPositiveButton(R.string.sure, (d, w) -> {
                    doRestartTask();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * With a numeric task id, the server clears the task's records and the screen reloads on
     * success. Without one, it falls through to clearAllRecords, which then takes its realtime
     * branch and navigates home afterwards.
     */
    private void doRestartTask() {
        Long finalTaskId = null;
        if (mTaskId != null && !mTaskId.isEmpty() && !"realtime".equals(mTaskId)) {
            try {
                finalTaskId = Long.parseLong(mTaskId);
            } catch (NumberFormatException e) {
                // mTaskId不是有效的数字
            }
        }

        if (finalTaskId != null) {
            NetHelper.get().clearOngoingTask(finalTaskId, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (isFinishing()) return;
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        showToast(getString(R.string.operation_failed) + ": " + e.getMessage());
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The response is closed at once because only its status code is needed
                    // afterwards.
                    response.close();
                    if (isFinishing()) return;
                    if (response.isSuccessful()) {
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            showToast(R.string.operation_success);
                            refreshData(); // 刷新数据
                        });
                    } else {
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            showToast(getString(R.string.operation_failed) + ": " + response.code());
                        });
                    }
                }
            });
        } else {
            clearAllRecords();
        }
    }

    /**
     * A blank or whitespace-only query hands mAllRecords itself to the adapter. Otherwise a new
     * list is built in the order of mAllRecords, so the current sort is kept. Text fields match
     * case-insensitively through toLowerCase on both sides. Numbers match as decimal text; for
     * example, the query "-4" matches an RSSI of -45. A non-blank query is not trimmed, so leading
     * or trailing spaces must also match.
     */
    private void filterRecords(String query) {
        if (mAllRecords == null) {
            mAdapter.setData(new ArrayList<>());
            return;
        }

        if (query == null || query.trim().isEmpty()) {
            mAdapter.setData(mAllRecords);
        } else {
            String lowerQuery = query.toLowerCase();
            List<InventoryRecord> filtered = new ArrayList<>();
            for (InventoryRecord record : mAllRecords) {
                // Search in multiple fields
                if ((record.getEpc() != null && record.getEpc().toLowerCase().contains(lowerQuery)) ||
                    (record.getItemName() != null && record.getItemName().toLowerCase().contains(lowerQuery)) ||
                    (record.getModel() != null && record.getModel().toLowerCase().contains(lowerQuery)) ||
                    (record.getUnit() != null && record.getUnit().toLowerCase().contains(lowerQuery)) ||
                    (record.getStatus() != null && record.getStatus().toLowerCase().contains(lowerQuery)) ||
                    (record.getProductStatus() != null && record.getProductStatus().toLowerCase().contains(lowerQuery)) ||
                    (record.getScanTime() != null && record.getScanTime().toLowerCase().contains(lowerQuery)) ||
                    (record.getUserId() != null && record.getUserId().toLowerCase().contains(lowerQuery)) ||
                    (record.getAntId() != null && String.valueOf(record.getAntId()).contains(lowerQuery)) ||
                    (record.getRssi() != null && String.valueOf(record.getRssi()).contains(lowerQuery)) ||
                    (record.getReadCount() != null && String.valueOf(record.getReadCount()).contains(lowerQuery))) {
                    filtered.add(record);
                }
            }
            mAdapter.setData(filtered);
        }
    }

    private void updateTagCount(int count) {
        // Called with the full record count after each load, so searching does not change this
        // number.
        binding.tvTagCount.setText(String.valueOf(count));
    }

    private void showEditTaskNameDialog() {
        // The field is prefilled with the current name and the cursor placed at the end. A name
        // that is empty after trimming is ignored and sends no request.
        EditText et = new EditText(this);
        et.setText(mTaskName);
        et.setSelection(et.getText().length());
        new AlertDialog.Builder(this)
                .setTitle(R.string.edit_task_name)
                .setView(et)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    String newName = et.getText().toString().trim();
                    if (!newName.isEmpty()) {
                        updateTaskName(newName);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The title changes only after the server confirms the rename, so a failed request leaves the
     * old name on screen. mTaskId is sent as text, without the numeric check the clear paths
     * apply.
     */
    private void updateTaskName(String newName) {
        NetHelper.get().updateInventoryTask(mTaskId, newName, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isFinishing()) return;
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    XLog.e("InventoryRecordDetailActivity", "修改任务名称失败: " + e.getMessage());
                    showToast("修改失败: " + e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                if (isFinishing()) return;
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.i("InventoryRecordDetailActivity", "修改任务名称成功: " + newName);
                        showToast("修改成功");
                        // The name is updated on the UI thread; until the next fetch, the server
                        // and screen agree on this value.
                        mTaskName = newName;
                        binding.tvTaskName.setText(mTaskName);
                    });
                } else {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.e("InventoryRecordDetailActivity", "修改任务名称失败，错误码: " + response.code());
                        showToast("修改失败: " + response.code());
                    });
                }
            }
        });
    }

    /**
     * The selected count picks between deleting the selection and clearing everything. The
     * completed status only changes the wording of the dialog, not which action runs.
     */
    private void handleClear() {
        int selectedCount = mAdapter.getSelectedCount();

        // A completed task uses "Delete" wording in the confirmation
        boolean isCompleted = "已完成".equals(mTaskStatus);

        if (selectedCount > 0) {
            // Delete selected records
            String title = isCompleted ? getString(R.string.delete) : getString(R.string.confirm_delete);
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(getString(R.string.confirm_delete_selected_records, selectedCount))
                    .setPositiveButton(R.string.sure, (d, w) -> {
                        deleteSelectedRecords();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            // Clear all records
            String title = isCompleted ? getString(R.string.delete) : getString(R.string.confirm_clear);
            String message = isCompleted ? getString(R.string.confirm_delete_all_records) : getString(R.string.confirm_clear_all_records);

            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.sure, (d, w) -> {
                        clearAllRecords();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * The ids are read again when the user confirms, and an empty selection returns without
     * sending a request. After a successful delete the selection is cleared; a completed task then
     * closes this screen, and any other task reloads its list.
     */
    private void deleteSelectedRecords() {
        List<Long> ids = mAdapter.getSelectedIds();
        if (ids.isEmpty()) return;

        NetHelper.get().deleteRecords(ids, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isFinishing()) return;
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    showToast("删除失败: " + e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                if (isFinishing()) return;
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        showToast("已删除选中记录");
                        // Clearing the selection first means the refresh below rebuilds the list
                        // with no stale checkboxes.
                        mAdapter.clearSelection();

                        // If completed, close this screen after deleting
                        if ("已完成".equals(mTaskStatus)) {
                            finish();
                        } else {
                            refreshData();
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        showToast("删除失败: " + response.code());
                    });
                }
            }
        });
    }

    /**
     * A numeric task id clears that task on the server; on success a completed task closes this
     * screen and any other goes home. Without a numeric id, the realtime records are cleared and
     * the app goes home. The early return keeps the two requests from both being sent.
     */
    private void clearAllRecords() {
        Long finalTaskId = null;
        if (mTaskId != null && !mTaskId.isEmpty() && !"realtime".equals(mTaskId)) {
            try { finalTaskId = Long.parseLong(mTaskId); } catch (NumberFormatException ignore) {}
        }
        if (finalTaskId != null) {
            NetHelper.get().clearOngoingTask(finalTaskId, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (isFinishing()) return;
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.e("InventoryRecordDetailActivity", "清空失败: " + e.getMessage());
                        showToast("清空失败: " + e.getMessage());
                    });
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                    if (isFinishing()) return;
                    if (response.isSuccessful()) {
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            XLog.i("InventoryRecordDetailActivity", "已清空任务记录");
                            showToast("已清空记录");

                            // If completed, close this screen
                            if ("已完成".equals(mTaskStatus)) {
                                finish();
                            } else {
                                goToHome();
                            }
                        });
                    } else {
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            XLog.e("InventoryRecordDetailActivity", "清空失败，错误码: " + response.code());
                            showToast("清空失败: " + response.code());
                        });
                    }
                }
            });
            return;
        }
        NetHelper.get().clearRealtimeRecords(null, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isFinishing()) return;
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    XLog.e("InventoryRecordDetailActivity", "清空实时缓存失败: " + e.getMessage());
                    showToast("清空失败: " + e.getMessage());
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                if (isFinishing()) return;
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.i("InventoryRecordDetailActivity", "已清空实时缓存记录");
                        showToast("已清空记录");
                        goToHome();
                    });
                } else {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.e("InventoryRecordDetailActivity", "清空实时缓存失败，错误码: " + response.code());
                        showToast("清空失败: " + response.code());
                    });
                }
            }
        });
    }

    private void goToHome() {
        // CLEAR_TOP with SINGLE_TOP brings an existing home activity in the task to the front and
        // finishes every activity above it, including this one, instead of stacking a new copy.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void finishInventory() {
        // The current task name fills the confirmation message; a null name formats as the text
        // "null".
        new AlertDialog.Builder(this)
                .setTitle(R.string.finish_operation)
                .setMessage(getString(R.string.confirm_finish_task, mTaskName))
                .setPositiveButton(R.string.sure, (d, w) -> doFinishInventory())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * mTaskId is passed as text whether or not it is numeric. On success the app returns home, and
     * on failure it stays here and shows the error.
     */
    private void doFinishInventory() {
        NetHelper.get().finishInventoryTask(mTaskId, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isFinishing()) return;
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    XLog.e("InventoryRecordDetailActivity", "完成任务失败: " + e.getMessage());
                    showToast("完成失败: " + e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                if (isFinishing()) return;
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.i("InventoryRecordDetailActivity", "任务已完成");
                        showToast("操作已完成");
                        goToHome();
                    });
                } else {
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        XLog.e("InventoryRecordDetailActivity", "完成任务失败，错误码: " + response.code());
                        showToast("操作失败: " + response.code());
                    });
                }
            }
        });
    }

    /**
     * Callback that reports how many records are currently selected; its single method has the
     * same shape as updateActionButtons, so that method can serve as its implementation through a
     * method reference.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selectedCount);
    }
}
