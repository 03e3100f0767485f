/*
 * Binds the view_inventory_tag_compact layout, a LinearLayout root, to one public final field per
 * child view. These are Material and plain buttons, a CheckBox, two text fields, an ImageView, a
 * RecyclerView, three spinners, a CardView and a SwipeRefreshLayout. inflate builds the layout
 * unattached, optionally adds it to the parent, then passes the root to bind. bind resolves 16 ids
 * in a fixed order and either returns an instance with every child field set or throws naming the
 * first absent id. The constructor is private, so bind is the only way to create one.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanmevia.label.R;

public final class ViewInventoryTagCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button fields mix two types: btnClear, btnInStock, btnInventoryCheck and btnOutStock are
   * MaterialButton, while btnInvent and btnTasks are plain Button. MaterialButton-only features
   * are reachable through the first four alone.
   */
  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnInStock;

  @NonNull
  public final Button btnInvent;

  @NonNull
  public final MaterialButton btnInventoryCheck;

  @NonNull
  public final MaterialButton btnOutStock;

  @NonNull
  public final Button btnTasks;

  @NonNull
  public final CardView cardViewCount;

  @NonNull
  public final CheckBox cbAll;

  /**
   * A TextInputEditText here, while ViewInventoryTagBinding holds the same R.id.etDuration as a
   * plain EditText. Code shared between the two bindings can rely only on the EditText type.
   */
  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSortDirection;

  @NonNull
  public final RecyclerView rvInventory;

  @NonNull
  public final AppCompatSpinner spDeleteTime;

  @NonNull
  public final AppCompatSpinner spDeviceFilter;

  @NonNull
  public final AppCompatSpinner spSort;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ViewInventoryTagCompactBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull MaterialButton btnInStock,
      @NonNull Button btnInvent, @NonNull MaterialButton btnInventoryCheck,
      @NonNull MaterialButton btnOutStock, @NonNull Button btnTasks,
      @NonNull CardView cardViewCount, @NonNull CheckBox cbAll,
      @NonNull TextInputEditText etDuration, @NonNull EditText etSearch,
      @NonNull ImageView ivSortDirection, @NonNull RecyclerView rvInventory,
      @NonNull AppCompatSpinner spDeleteTime, @NonNull AppCompatSpinner spDeviceFilter,
      @NonNull AppCompatSpinner spSort, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnInStock = btnInStock;
    this.btnInvent = btnInvent;
    this.btnInventoryCheck = btnInventoryCheck;
    this.btnOutStock = btnOutStock;
    this.btnTasks = btnTasks;
    this.cardViewCount = cardViewCount;
    this.cbAll = cbAll;
    this.etDuration = etDuration;
    this.etSearch = etSearch;
    this.ivSortDirection = ivSortDirection;
    this.rvInventory = rvInventory;
    this.spDeleteTime = spDeleteTime;
    this.spDeviceFilter = spDeviceFilter;
    this.spSort = spSort;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInventoryTagCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInventoryTagCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_inventory_tag_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInventoryTagCompactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so at a break it holds exactly the id that failed.
    // Example: if sp_sort and swipe_refresh are both absent, the exception names sp_sort, the
    // earlier check.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById is generic, so each local's declared type decides the cast. If the
      // layout puts a plain Button under btn_clear, this assignment throws ClassCastException
      // instead of taking the missing-id path.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_in_stock;
      MaterialButton btnInStock = ViewBindings.findChildViewById(rootView, id);
      if (btnInStock == null) {
        break missingId;
      }

      id = R.id.btn_invent;
      Button btnInvent = ViewBindings.findChildViewById(rootView, id);
      if (btnInvent == null) {
        break missingId;
      }

      id = R.id.btn_inventory_check;
      MaterialButton btnInventoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryCheck == null) {
        break missingId;
      }

      id = R.id.btn_out_stock;
      MaterialButton btnOutStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutStock == null) {
        break missingId;
      }

      id = R.id.btn_tasks;
      Button btnTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnTasks == null) {
        break missingId;
      }

      id = R.id.card_view_count;
      CardView cardViewCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCount == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.etDuration;
      TextInputEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort_direction;
      ImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      id = R.id.rvInventory;
      RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
      if (rvInventory == null) {
        break missingId;
      }

      id = R.id.sp_delete_time;
      // The three spinners come from separate ids. Their order here matters only for which id is
      // reported when more than one is missing.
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
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. The LinearLayout cast runs last, so a root of
      // another class still throws ClassCastException here.
      return new ViewInventoryTagCompactBinding((LinearLayout) rootView, btnClear, btnInStock,
          btnInvent, btnInventoryCheck, btnOutStock, btnTasks, cardViewCount, cbAll, etDuration,
          etSearch, ivSortDirection, rvInventory, spDeleteTime, spDeviceFilter, spSort,
          swipeRefresh);
    }
    // The numeric id becomes its resource name for the message. A missing view surfaces as
    // NullPointerException, not as a layout-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
