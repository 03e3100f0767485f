/*
 * Binds the activity_inventory_record_detail layout: a LinearLayout root with seventeen required
 * descendants. These are three MaterialButtons, a CheckBox, a search EditText, five ImageViews, a
 * RecyclerView, three AppCompatSpinners, a SwipeRefreshLayout and two TextViews. Callers either go
 * through inflate, which loads the layout detached and optionally adds it to a parent, or call
 * bind on a view they already have. bind resolves the ids one by one in alphabetical order and
 * constructs the binding only after all seventeen are found, so no field of an instance is null.
 * The first absent id stops the search and is reported by name in a NullPointerException.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

public final class ActivityInventoryRecordDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three MaterialButton fields differ only by id; bind fills them from btn_clear, btn_finish
   * and btn_restart respectively.
   */
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialButton btnRestart;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * A plain EditText; bind attaches no listeners, so text handling is left to whoever holds the
   * binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSortDirection;

  /**
   * Only the view is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final AppCompatSpinner spDeleteTime;

  @NonNull
  public final AppCompatSpinner spDeviceFilter;

  @NonNull
  public final AppCompatSpinner spSort;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The parameter order matches the call at the end of bind. Swapping two arguments of the same
   * type, such as the three spinners, would still compile but bind the wrong views.
   */
  private ActivityInventoryRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnFinish,
      @NonNull MaterialButton btnRestart, @NonNull CheckBox cbSelectAll, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch, @NonNull ImageView ivEditName,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivSortDirection,
      @NonNull RecyclerView rvRecords, @NonNull AppCompatSpinner spDeleteTime,
      @NonNull AppCompatSpinner spDeviceFilter, @NonNull AppCompatSpinner spSort,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvTagCount,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFinish = btnFinish;
    this.btnRestart = btnRestart;
    this.cbSelectAll = cbSelectAll;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivEditName = ivEditName;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSortDirection = ivSortDirection;
    this.rvRecords = rvRecords;
    this.spDeleteTime = spDeleteTime;
    this.spDeviceFilter = spDeviceFilter;
    this.spSort = spSort;
    this.swipeRefresh = swipeRefresh;
    this.tvTagCount = tvTagCount;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root receives no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root, which bind casts; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_inventory_record_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryRecordDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      MaterialButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort_direction;
      ImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.sp_delete_time;
      AppCompatSpinner spDeleteTime = ViewBindings.findChildViewById(rootView, id);
      if (spDeleteTime == null) {
        break missingId;
      }

      id = R.id.sp_device_filter;
      AppCompatSpinner spDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (spDeviceFilter == null) {
        break missingId;
      }

      id = R.id.sp_sort;
      AppCompatSpinner spSort = ViewBindings.findChildViewById(rootView, id);
      if (spSort == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Found by id like the others, so bind requires it somewhere in the tree but does not link
      // it to rvRecords.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tag_count;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Runs only once all seventeen lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new ActivityInventoryRecordDetailBinding((LinearLayout) rootView, btnClear, btnFinish,
          btnRestart, cbSelectAll, etSearch, ivBack, ivClearSearch, ivEditName, ivSearchIcon,
          ivSortDirection, rvRecords, spDeleteTime, spDeviceFilter, spSort, swipeRefresh,
          tvTagCount, tvTaskName);
    }
    // Example: with btn_clear through rv_records present but sp_delete_time missing, eleven views
    // were found and id equals R.id.sp_delete_time. The message then ends with that id's
    // package:id/sp_delete_time name, and later views such as tv_task_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
