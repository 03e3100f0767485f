/*
 * Binds the fields of InventoryTagFragment to views found by id in source. Seven of those views
 * get a debouncing click listener, and each listener forwards to the fragment's onViewClicked.
 * Only rvInventory is required. Every other lookup lets the view be absent, so the field is null
 * and, for a button, no listener is attached. unbind sets every field to null and removes each
 * listener that was attached, so nothing keeps pointing at the fragment after its views are gone.
 */
package com.lanmevia.label.ui.home.inventory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

public class InventoryTagFragment_ViewBinding implements Unbinder {
  private InventoryTagFragment target;

  /**
   * Each of these holds a view whose listener was set, so unbind can remove that listener later; a
   * field stays null when its view was not found.
   */
  private View tasksView;
  private View inventView;
  private View inventoryCheckView;
  private View clearView;
  private View sortDirectionView;
  private View inStockView;
  private View outStockView;

  public InventoryTagFragment_ViewBinding(InventoryTagFragment target, View source) {
    this.target = target;

    // One local variable is reused for each lookup that also needs a listener.
    View view;
    view = source.findViewById(R.id.btn_tasks);
    // btnTasks gets the plain View with no type cast, so a view of any type with this id is
    // accepted.
    target.btnTasks = view;
    if (view != null) {
      tasksView = view;
      // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a quick
      // double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // All seven listeners call the same onViewClicked, which has to tell the buttons apart
          // by the clicked view's id.
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.btn_invent);
    target.btnInvent = Utils.castView(view, R.id.btn_invent, "field 'btnInvent'", MaterialButton.class);
    if (view != null) {
      inventView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.btn_inventory_check);
    target.btnInventoryCheck = Utils.castView(view, R.id.btn_inventory_check, "field 'btnInventoryCheck'", MaterialButton.class);
    if (view != null) {
      inventoryCheckView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.btn_clear);
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", MaterialButton.class);
    if (view != null) {
      clearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    // These optional views get no listener and are simply null when the layout lacks them, so the
    // fragment must check them for null before use.
    target.etDuration = Utils.findOptionalViewAsType(source, R.id.etDuration, "field 'etDuration'", EditText.class);
    target.cbAll = Utils.findOptionalViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.spDeviceFilter = Utils.findOptionalViewAsType(source, R.id.sp_device_filter, "field 'spDeviceFilter'", Spinner.class);
    target.spDeleteTime = Utils.findOptionalViewAsType(source, R.id.sp_delete_time, "field 'spDeleteTime'", Spinner.class);
    target.spSort = Utils.findOptionalViewAsType(source, R.id.sp_sort, "field 'spSort'", Spinner.class);
    view = source.findViewById(R.id.iv_sort_direction);
    target.ivSortDirection = Utils.castView(view, R.id.iv_sort_direction, "field 'ivSortDirection'", ImageView.class);
    if (view != null) {
      sortDirectionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = source.findViewById(R.id.btn_in_stock);
    target.btnInStock = Utils.castView(view, R.id.btn_in_stock, "field 'btnInStock'", MaterialButton.class);
    if (view != null) {
      inStockView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    view = source.findViewById(R.id.btn_out_stock);
    target.btnOutStock = Utils.castView(view, R.id.btn_out_stock, "field 'btnOutStock'", MaterialButton.class);
    if (view != null) {
      outStockView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    }
    // The one required lookup here: binding fails with an exception if the list view is missing or
    // is not a RecyclerView.
    target.rvInventory = Utils.findRequiredViewAsType(source, R.id.rvInventory, "field 'rvInventory'", RecyclerView.class);
    target.swipeRefresh = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // cardViewCount is assigned without a type check and may be null.
    target.cardViewCount = source.findViewById(R.id.card_view_count);
  }

  @Override
  public void unbind() {
    InventoryTagFragment target = this.target;
    // Releasing the binding a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer refers to views from the layout that has
    // been torn down.
    target.btnTasks = null;
    target.btnInvent = null;
    target.btnInventoryCheck = null;
    target.btnClear = null;
    target.etDuration = null;
    target.cbAll = null;
    target.spDeviceFilter = null;
    target.spDeleteTime = null;
    target.spSort = null;
    target.ivSortDirection = null;
    target.etSearch = null;
    target.btnInStock = null;
    target.btnOutStock = null;
    target.rvInventory = null;
    target.swipeRefresh = null;
    target.cardViewCount = null;

    // Each listener refers to the fragment through target, so removing it keeps the detached views
    // from holding the fragment. Only views that were found had a listener, so only non-null ones
    // are cleared.
    if (tasksView != null) {
      tasksView.setOnClickListener(null);
      tasksView = null;
    }
    if (inventView != null) {
      inventView.setOnClickListener(null);
      inventView = null;
    }
    if (inventoryCheckView != null) {
      inventoryCheckView.setOnClickListener(null);
      inventoryCheckView = null;
    }
    if (clearView != null) {
      clearView.setOnClickListener(null);
      clearView = null;
    }
    if (sortDirectionView != null) {
      sortDirectionView.setOnClickListener(null);
      sortDirectionView = null;
    }
    if (inStockView != null) {
      inStockView.setOnClickListener(null);
      inStockView = null;
    }
    if (outStockView != null) {
      outStockView.setOnClickListener(null);
      outStockView = null;
    }
  }
}
