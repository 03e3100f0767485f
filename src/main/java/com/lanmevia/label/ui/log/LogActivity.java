/*
 * Lists log files and shows the contents of the one tapped. On every resume, loadLogs refills
 * mList from three sources: a crash file, a fixed file at the external storage root, and each file
 * in the save-log folder as "path---size". It does this only after the storage permission check
 * passes on the API levels that need it. The same list object is shared with LogFileAdapter, so
 * changes here appear once the adapter is notified. A tap loads a file into the scroll view, two
 * long presses on the same row delete the file, and back hides the viewer before leaving.
 */
package com.lanmevia.label.ui.log;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.databinding.ActivityLogBinding;
import com.lanmevia.label.util.FileUtils;
import com.lanmevia.label.util.XLog;

import java.io.File;
import java.util.ArrayList;

/**
 * 日志页面
 */


public class LogActivity extends BaseActivity<ActivityLogBinding> {

  /**
   * This file sits in the shared storage root rather than an app folder, and it is listed only if
   * it exists at load time.
   */
  private String path = Environment.getExternalStorageDirectory()
      .getAbsolutePath() + File.separator + "InventoryTesting-log.txt";
  private File mCrashFile;
  /**
   * The adapter is given this exact list, so it is always cleared and refilled in place, never
   * replaced.
   */
  private ArrayList<String> mList = new ArrayList<>();
  private LogFileAdapter mAdapter;
  /**
   * Position of the row awaiting a second long press, or -1 when no delete is pending.
   */
  private int mDeletePosition = -1;

  @Override
  protected ActivityLogBinding getViewBinding() {
    return ActivityLogBinding.inflate(getLayoutInflater());
  }


  @Override
  public void initView() {
    setTitle(R.string.request_details);
    mCrashFile = FileUtils.getCrashFile(this);
    // get device Information
    String device_Information =
        "设备型号: " + Build.MODEL +// 设备型号
            "\n系统版本: Android " + Build.VERSION.RELEASE + " (API " +
            Build.VERSION.SDK_INT + ")" +// 系统版本号
            "\n制造商: " + Build.MANUFACTURER +
            "\n---------------------------------------------------------------\n";
    XLog.i("DeviceDiagnostic", device_Information);

    binding.nsv.setScrollBarSize(60);
    binding.lvLog.setOnItemLongClickListener((parent, view, position, id) -> {

      // first long press asks for confirmation, second one on the same item deletes it
      if (mDeletePosition != position) {
        // Example: a long press on row 2 stores 2 and asks for confirmation; a second long press
        // on row 2 resets this to -1 and falls through to delete; a long press on row 3 instead
        // restarts confirmation for row 3.
        mDeletePosition = position;
        Snackbar.make(binding.lvLog,
            R.string.log_delete_confirm,
            Snackbar.LENGTH_SHORT).show();
        return true;
      } else {
        mDeletePosition = -1;
      }

      // A stale position, one past a list that has just shrunk, refreshes the rows instead of
      // indexing out of range.
      if (position >= mList.size()) {
        mAdapter.notifyDataSetChanged();
        return true;
      }

      String s = mList.get(position);
      // Entries are either a bare absolute path or "path---size". Splitting keeps the path in both
      // cases. Relative paths resolve against the save-log directory.
      String path = s.split("---")[0];
      File file =
          path.startsWith("/") ? new File(path) : new File(FileUtils.getSaveLogDir(this),
              path);
      // File.delete returns false on failure, and the row is removed only after the file is really
      // gone.
      if (file.delete()) {
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
      } else {
        Snackbar.make(binding.lvLog,
            R.string.log_delete_failed,
            Snackbar.LENGTH_SHORT).show();
      }
      return true;
    });
    binding.lvLog.setOnItemClickListener((parent, view, position, id) -> {
      // A short tap cancels any pending delete confirmation, so the next long press starts again.
      mDeletePosition = -1;
      if (position >= mList.size()) {
        mAdapter.notifyDataSetChanged();
        return;
      }

      String s = mList.get(position);
      String path = s.split("---")[0];
      File file =
          path.startsWith("/") ? new File(path) : new File(FileUtils.getSaveLogDir(this),
              path);

      binding.showTxt.setText(FileUtils.readFile2String(file, "utf-8"));
      binding.nsv.setVisibility(View.VISIBLE);
      // Opens the viewer at the end of the file, once the new text is laid out.
      binding.nsv.post(() -> binding.nsv.fullScroll(ScrollView.FOCUS_DOWN));
    });
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Concatenating with "" logs "null" when the intent carries no data.
    XLog.i(intent.getData() + "");
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume picks up files created or deleted elsewhere. The list also loads
    // once the user returns from the permission dialog.
    loadLogs();
  }

  private void loadLogs() {

    // Below M, permissions are granted at install and no runtime check is made; from T on, storage
    // permissions are never granted and the app's own folders need none. Only read is checked, but
    // read and write are requested together.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      if (LogActivityPermissions.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        LogActivityPermissions.requestPermission(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE},
            666);
        Snackbar.make(binding.getRoot(), R.string.sd_card_permission_required,
            Snackbar.LENGTH_SHORT).show();
        // Returns before touching mList, so the rows shown before stay as they were.
        return;
      }
    }

    mList.clear();
    if (mCrashFile != null && mCrashFile.exists()) {
      mList.add(mCrashFile.getAbsolutePath());
    }
    File fixedLog = new File(path);
    if (fixedLog.exists()) {
      mList.add(path);
    }
    // listFiles returns null when the folder is missing or cannot be read, hence the null check
    // below.
    File[] files = FileUtils.getSaveLogDir(this).listFiles();
    if (files != null && files.length > 0) {
      for (File f : files) {
        String s = FileUtils.formatFileSize(f.length());
        // File's string form is its path, so each entry reads as the path followed by "---" and
        // the formatted size; the click handlers split on "---" to get the path back.
        mList.add(f + "---" + s);
      }
    }
    // The adapter is created on the first load that gets past the permission check, and only
    // notified after that.
    if (mAdapter == null) {
      mAdapter = new LogFileAdapter(this, mList);
      binding.lvLog.setAdapter(mAdapter);
    } else {
      mAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onBackPressed() {
    // While the viewer is open, back only hides it; a second back then leaves the page.
    if (binding.nsv.getVisibility() == View.VISIBLE) {
      binding.nsv.setVisibility(View.GONE);
      return;
    }
    super.onBackPressed();
  }
}
