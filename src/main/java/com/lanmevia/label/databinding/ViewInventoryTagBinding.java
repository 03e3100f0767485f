/*
 * Binds the view_inventory_tag layout, a LinearLayout root, to one public final field per child
 * view: six Buttons, two CardViews, a CheckBox, an EditText, a RecyclerView and twelve TextViews.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and hands the
 * root to bind. bind resolves all 23 ids in a fixed order inside a labeled block. It either
 * returns a binding with every child field set or throws naming the first id that was absent. The
 * constructor is private and called only from bind, so none of the 23 child fields of an existing
 * instance is null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ViewInventoryTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is assigned once, from bind. Its declared class must match the class the
   * layout places under the id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnInStock;

  @NonNull
  public final Button btnInvent;

  @NonNull
  public final Button btnInventoryCheck;

  @NonNull
  public final Button btnOutStock;

  @NonNull
  public final Button btnTasks;

  @NonNull
  public final CardView cardViewCount;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CardView cvList;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final RecyclerView rvInventory;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTagSpeed;

  @NonNull
  public final TextView tvTagTotal;

  @NonNull
  public final TextView tvTitleActions;

  @NonNull
  public final TextView tvTitleAnti;

  @NonNull
  public final TextView tvTitleTagEpc;

  @NonNull
  public final TextView tvTitleTagName;

  @NonNull
  public final TextView tvTitleTagPhase;

  @NonNull
  public final TextView tvTitleTagRssi;

  @NonNull
  public final TextView tvTitleTagStatus;

  @NonNull
  public final TextView tvTitleTagTimes;

  /**
   * Private, so bind is the only way to get an instance, and every child argument has already
   * passed its null check there.
   */
  private ViewInventoryTagBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnInStock, @NonNull Button btnInvent, @NonNull Button btnInventoryCheck,
      @NonNull Button btnOutStock, @NonNull Button btnTasks, @NonNull CardView cardViewCount,
      @NonNull CheckBox cbAll, @NonNull CardView cvList, @NonNull EditText etDuration,
      @NonNull RecyclerView rvInventory, @NonNull TextView tvRunTime, @NonNull TextView tvTagCount,
      @NonNull TextView tvTagSpeed, @NonNull TextView tvTagTotal, @NonNull TextView tvTitleActions,
      @NonNull TextView tvTitleAnti, @NonNull TextView tvTitleTagEpc,
      @NonNull TextView tvTitleTagName, @NonNull TextView tvTitleTagPhase,
      @NonNull TextView tvTitleTagRssi, @NonNull TextView tvTitleTagStatus,
      @NonNull TextView tvTitleTagTimes) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnInStock = btnInStock;
    this.btnInvent = btnInvent;
    this.btnInventoryCheck = btnInventoryCheck;
    this.btnOutStock = btnOutStock;
    this.btnTasks = btnTasks;
    this.cardViewCount = cardViewCount;
    this.cbAll = cbAll;
    this.cvList = cvList;
    this.etDuration = etDuration;
    this.rvInventory = rvInventory;
    this.tvRunTime = tvRunTime;
    this.tvTagCount = tvTagCount;
    this.tvTagSpeed = tvTagSpeed;
    this.tvTagTotal = tvTagTotal;
    this.tvTitleActions = tvTitleActions;
    this.tvTitleAnti = tvTitleAnti;
    this.tvTitleTagEpc = tvTitleTagEpc;
    this.tvTitleTagName = tvTitleTagName;
    this.tvTitleTagPhase = tvTitleTagPhase;
    this.tvTitleTagRssi = tvTitleTagRssi;
    this.tvTitleTagStatus = tvTitleTagStatus;
    this.tvTitleTagTimes = tvTitleTagTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInventoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached copy. With no parent, the inflater has no container to create layout
    // parameters for the root, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInventoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // needs; with true it would return the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_inventory_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInventoryTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break carries the missing id out of the
    // block. The checks stop at the first gap. Example: if both R.id.cb_all and R.id.tv_run_time
    // are absent, the exception names cb_all, because its check comes first.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_in_stock;
      Button btnInStock = ViewBindings.findChildViewById(rootView, id);
      if (btnInStock == null) {
        break missingId;
      }

      id = R.id.btn_invent;
      Button btnInvent = ViewBindings.findChildViewById(rootView, id);
      if (btnInvent == null) {
        break missingId;
      }

      id = R.id.btn_inventory_check;
      Button btnInventoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryCheck == null) {
        break missingId;
      }

      id = R.id.btn_out_stock;
      Button btnOutStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutStock == null) {
        break missingId;
      }

      id = R.id.btn_tasks;
      Button btnTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnTasks == null) {
        break missingId;
      }

      id = R.id.card_view_count;
      // cardViewCount and cvList are both CardView and come from different ids. If the ids were
      // swapped in the layout, the two would bind the other way round without any error.
      CardView cardViewCount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCount == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cv_list;
      CardView cvList = ViewBindings.findChildViewById(rootView, id);
      if (cvList == null) {
        break missingId;
      }

      id = R.id.etDuration;
      EditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.rvInventory;
      RecyclerView rvInventory = ViewBindings.findChildViewById(rootView, id);
      if (rvInventory == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_count;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tv_tag_speed;
      TextView tvTagSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tag_total;
      TextView tvTagTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_actions;
      TextView tvTitleActions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActions == null) {
        break missingId;
      }

      // The id tv_title_Anti differs in case from its neighbours. R.id names are case-sensitive,
      // so the layout must use this exact spelling.
      id = R.id.tv_title_Anti;
      TextView tvTitleAnti = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnti == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_epc;
      TextView tvTitleTagEpc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagEpc == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_name;
      TextView tvTitleTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagName == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_phase;
      TextView tvTitleTagPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagPhase == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_rssi;
      TextView tvTitleTagRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagRssi == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_status;
      TextView tvTitleTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_tag_times;
      TextView tvTitleTagTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTagTimes == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast to LinearLayout runs last, so a root of
      // another type throws ClassCastException even after every child was found.
      return new ViewInventoryTagBinding((LinearLayout) rootView, btnClear, btnInStock, btnInvent,
          btnInventoryCheck, btnOutStock, btnTasks, cardViewCount, cbAll, cvList, etDuration,
          rvInventory, tvRunTime, tvTagCount, tvTagSpeed, tvTagTotal, tvTitleActions, tvTitleAnti,
          tvTitleTagEpc, tvTitleTagName, tvTitleTagPhase, tvTitleTagRssi, tvTitleTagStatus,
          tvTitleTagTimes);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException even though the cause is a layout that lacks the expected view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
