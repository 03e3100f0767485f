/*
 * Shows the inventory task list, polling the server every five seconds while the screen is in the
 * foreground, and lets the user open, rename or delete a task. Each poll fetches a JSON array
 * through NetHelper on a network callback thread and parses it into InventoryTask objects. The
 * result is published through mAllTasks, and then, on the UI thread, it is copied, sorted and
 * handed to the adapter. A successful rename or delete on the server triggers an immediate extra
 * refresh. Refresh callbacks check isFinishing so that a closing screen is not updated.
 */
package com.lanmevia.label.ui.task;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.bean.InventoryTask;
import com.lanmevia.label.bean.InventoryTaskTag;
import com.lanmevia.label.databinding.ActivityInventoryTaskListBinding;
import com.lanmevia.label.util.NetHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryTaskActivity extends BaseActivity<ActivityInventoryTaskListBinding> {

    private InventoryTaskAdapter mAdapter;
    /**
     * Created without a Looper argument, the Handler binds to the looper of the thread that
     * constructs the activity, so the polling runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Reposts itself after every run, giving a 5000 ms cycle; it does not wait for the previous
     * request, so a slow response can overlap the next poll.
     */
    private Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshData();
            mHandler.postDelayed(this, 5000); // 每5秒刷新一次
        }
    };
    
    /**
     * Written on the network callback thread and read on the UI thread in updateUI; volatile makes
     * the new list reference visible there. The list is always replaced whole and is not modified
     * in place.
     */
    private volatile List<InventoryTask> mAllTasks = new ArrayList<>();

    @Override
    protected ActivityInventoryTaskListBinding getViewBinding() {
        return ActivityInventoryTaskListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting with no delay refreshes as soon as the screen returns; the runnable then
        // schedules each following run itself.
        mHandler.post(mRefreshRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending post stops the loop while hidden; a request already in flight still
        // completes and delivers its result.
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // 隐藏添加任务按钮
        binding.ivAddTask.setVisibility(View.GONE);

        mAdapter = new InventoryTaskAdapter(this);
        binding.rvTasks.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTasks.setAdapter(mAdapter);

        // Positions are turned into tasks at click time, through the adapter's current data.
        mAdapter.setOnItemClickListener(pos -> openTask(mAdapter.getData(pos)));

        mAdapter.setOnItemLongClickListener(pos -> {
            showEditDeleteDialog(mAdapter.getData(pos));
        });

        // These strings must match the ones the adapter's buttons send; any other action string is
        // ignored.
        mAdapter.setOnActionClickListener((pos, action) -> {
            InventoryTask task = mAdapter.getData(pos);
            switch (action) {
                case "inventory":
                    openTask(task);
                    break;
                case "edit":
                    showEditTaskDialog(task);
                    break;
                case "delete":
                    deleteTask(task);
                    break;
            }
        });
    }

    private void openTask(InventoryTask task) {
        Intent intent = new Intent(this, InventoryRecordDetailActivity.class);
        // The id passed here is the string parsed from the server's "id" field.
        intent.putExtra("TASK_ID", task.getId()); // 传递任务ID
        intent.putExtra("TASK_NAME", task.getName());
        startActivity(intent);
    }

    private void refreshData() {
        NetHelper.get().getInventoryTasks(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Checked on the network thread and again inside the posted lambda, because the
                // activity can start finishing between the two.
                if (isFinishing()) return;
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    showToast("Refresh failed: " + e.getMessage());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed before returning, so its connection is released even
                // though the body is never read.
                if (isFinishing()) {
                    response.close();
                    return;
                }
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body and closes it, so this path needs no
                        // separate close; a read or parse failure lands in the catch below, and
                        // the previous list stays on screen.
                        String json = response.body().string();
                        List<InventoryTask> tasks = parseTasks(json);
                        // Published before posting, so the updateUI that runs on the UI thread
                        // sees the new list.
                        mAllTasks = tasks;
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            updateUI();
                        });
                    } catch (Exception e) {
                        runOnUiThread(() -> {
                            if (isFinishing()) return;
                            showToast("Parse error: " + e.getMessage());
                        });
                    }
                } else {
                    response.close();
                    runOnUiThread(() -> {
                        if (isFinishing()) return;
                        showToast("Refresh failed: " + response.code());
                    });
                }
            }
        });
    }

    private void updateUI() {
        // Sorting a copy leaves the shared list untouched while the network thread may replace it.
        List<InventoryTask> showList = new ArrayList<>();
        if (mAllTasks != null) {
            for (InventoryTask item : mAllTasks) {
                showList.add(item);
            }
        }
        
        // Sort: InProgress > Todo > Done. Then Newest > Oldest.
        Collections.sort(showList, new Comparator<InventoryTask>() {
            @Override
            public int compare(InventoryTask o1, InventoryTask o2) {
                int s1 = getStatusScore(o1.getStatus());
                int s2 = getStatusScore(o2.getStatus());
                
                if (s1 != s2) {
                    // Scores range from 0 to 3, so the subtraction cannot overflow; e.g. o1 in
                    // progress (3) against o2 done (1) gives 1 - 3 = -2, which places o1 first.
                    return s2 - s1; // Higher score first
                }
                
                // Same status, sort by time Newest first
                return Long.compare(o2.getCreateTime(), o1.getCreateTime());
            }
            
            private int getStatusScore(String status) {
                if (status == null) return 0;
                if (status.equals("进行中")) return 3;
                if (status.equals("待开始")) return 2;
                if (status.equals("已完成")) return 1;
                // Null and unrecognised statuses score 0 and sort after all three known ones.
                return 0;
            }
        });
        
        mAdapter.setData(showList);
    }
    
    private List<InventoryTask> parseTasks(String json) throws JSONException {
        List<InventoryTask> list = new ArrayList<>();
        // Throws JSONException when the body is not a top-level array; refreshData catches it and
        // shows a parse-error toast.
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            list.add(parseTask(array.getJSONObject(i)));
        }
        return list;
    }

    private InventoryTask parseTask(JSONObject json) throws JSONException {
        InventoryTask task = new InventoryTask();
        // optString and optLong return "" and 0 for absent keys, so a task with missing fields is
        // still produced rather than rejected.
        task.setId(json.optString("id"));
        task.setName(json.optString("name"));
        task.setStatus(json.optString("status"));
        task.setCreateTime(json.optLong("createTime"));
        
        JSONArray tagsArray = json.optJSONArray("tags");
        // Without a "tags" array setTags is never called; the adapter counts null tags as zero.
        if (tagsArray != null) {
            List<InventoryTaskTag> tags = new ArrayList<>();
            for (int i = 0; i < tagsArray.length(); i++) {
                // getJSONObject throws when an element is not an object, which fails the whole
                // parse.
                JSONObject tagJson = tagsArray.getJSONObject(i);
                InventoryTaskTag tag = new InventoryTaskTag();
                tag.setEpc(tagJson.optString("epc"));
                tag.setName(tagJson.optString("name"));
                tag.setModel(tagJson.optString("model"));
                tag.setUnit(tagJson.optString("unit"));
                tag.setStatus(tagJson.optString("status"));
                tags.add(tag);
            }
            task.setTags(tags);
        }
        return task;
    }

    private void showEditDeleteDialog(InventoryTask task) {
        String[] options = {getString(R.string.edit_name), getString(R.string.delete_task)};
        new AlertDialog.Builder(this)
                .setItems(options, (dialog, which) -> {
                    // Index 0 is the edit option; every other index, only 1 here, deletes.
                    if (which == 0) {
                        showEditTaskDialog(task);
                    } else {
                        deleteTask(task);
                    }
                })
                .show();
    }

    private void showEditTaskDialog(InventoryTask task) {
        final EditText etName = new EditText(this);
        etName.setText(task.getName());

        new AlertDialog.Builder(this)
                .setTitle(R.string.edit_task_name)
                .setView(etName)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    String newName = etName.getText().toString();
                    // Only completely empty text is rejected; the value is not trimmed before it
                    // is sent.
                    if (!newName.isEmpty()) {
                        updateTask(task.getId(), newName);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void updateTask(String id, String name) {
        NetHelper.get().updateInventoryTask(id, name, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showToast("Update failed: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closed first because the body is not needed; the status code is still read from
                // the Response object afterwards.
                response.close();
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        showToast(getString(R.string.update_success));
                        // Refreshes at once instead of waiting for the next poll tick, so the new
                        // name shows without delay.
                        refreshData();
                    });
                } else {
                    runOnUiThread(() -> showToast("Update failed: " + response.code()));
                }
            }
        });
    }

    private void deleteTask(InventoryTask task) {
        NetHelper.get().deleteInventoryTask(task.getId(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showToast("Delete failed: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Same pattern as updateTask: the body is not read, and a success triggers an
                // immediate list refresh.
                response.close();
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        showToast(getString(R.string.delete_success));
                        refreshData();
                    });
                } else {
                    runOnUiThread(() -> showToast("Delete failed: " + response.code()));
                }
            }
        });
    }
}
