/*
 * Exposes the item_inventory_tag layout as a CardView root with four MaterialButtons, a CheckBox,
 * two ImageViews, two LinearLayouts and eleven TextViews, each held in a final public field. The
 * inflate overloads create the view tree and pass it to bind. bind looks up the twenty children by
 * id in a fixed order and only then builds the instance through the private constructor. clParent
 * is not looked up; bind sets it to the root itself. The first absent child aborts bind with a
 * NullPointerException naming that id, so callers never receive a binding with an unset field.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

public final class ItemInventoryTagBinding implements ViewBinding {
  /**
   * Same object as clParent; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnInStock;

  @NonNull
  public final MaterialButton btnInventory;

  @NonNull
  public final MaterialButton btnOutStock;

  @NonNull
  public final CheckBox cbTag;

  /**
   * Filled from the root view rather than by a lookup, so it and getRoot() refer to one CardView.
   */
  @NonNull
  public final CardView clParent;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivRssiSignal;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final TextView tvAnti;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvTagEpc;

  @NonNull
  public final TextView tvTagModel;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTagPhase;

  @NonNull
  public final TextView tvTagRssi;

  @NonNull
  public final TextView tvTagStatus;

  @NonNull
  public final TextView tvTagStatusBottom;

  @NonNull
  public final TextView tvTagTimes;

  @NonNull
  public final TextView tvTagUnit;

  /**
   * Private: bind is the only caller, and it passes a non-null view for every parameter.
   */
  private ItemInventoryTagBinding(@NonNull CardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnInStock, @NonNull MaterialButton btnInventory,
      @NonNull MaterialButton btnOutStock, @NonNull CheckBox cbTag, @NonNull CardView clParent,
      @NonNull ImageView ivDeviceType, @NonNull ImageView ivRssiSignal,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llDeviceType, @NonNull TextView tvAnti,
      @NonNull TextView tvDeviceType, @NonNull TextView tvTagEpc, @NonNull TextView tvTagModel,
      @NonNull TextView tvTagName, @NonNull TextView tvTagPhase, @NonNull TextView tvTagRssi,
      @NonNull TextView tvTagStatus, @NonNull TextView tvTagStatusBottom,
      @NonNull TextView tvTagTimes, @NonNull TextView tvTagUnit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInStock = btnInStock;
    this.btnInventory = btnInventory;
    this.btnOutStock = btnOutStock;
    this.cbTag = cbTag;
    this.clParent = clParent;
    this.ivDeviceType = ivDeviceType;
    this.ivRssiSignal = ivRssiSignal;
    this.llActions = llActions;
    this.llDeviceType = llDeviceType;
    this.tvAnti = tvAnti;
    this.tvDeviceType = tvDeviceType;
    this.tvTagEpc = tvTagEpc;
    this.tvTagModel = tvTagModel;
    this.tvTagName = tvTagName;
    this.tvTagPhase = tvTagPhase;
    this.tvTagRssi = tvTagRssi;
    this.tvTagStatus = tvTagStatus;
    this.tvTagStatusBottom = tvTagStatusBottom;
    this.tvTagTimes = tvTagTimes;
    this.tvTagUnit = tvTagUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no container layout params. The three-argument overload is the
    // one that takes a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because LayoutInflater would otherwise return parent instead
    // of the card, and bind must receive the card. Attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_inventory_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // btn_delete is checked first, so a layout missing several children reports whichever one
      // comes earliest in this sequence.
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_in_stock;
      MaterialButton btnInStock = ViewBindings.findChildViewById(rootView, id);
      if (btnInStock == null) {
        break missingId;
      }

      id = R.id.btn_inventory;
      MaterialButton btnInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnInventory == null) {
        break missingId;
      }

      id = R.id.btn_out_stock;
      MaterialButton btnOutStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutStock == null) {
        break missingId;
      }

      id = R.id.cb_tag;
      CheckBox cbTag = ViewBindings.findChildViewById(rootView, id);
      if (cbTag == null) {
        break missingId;
      }

      // This cast runs only after the five earlier lookups succeed. If one of them is missing, the
      // missing-view exception is thrown before a non-CardView root could raise
      // ClassCastException.
      CardView clParent = (CardView) rootView;

      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_rssi_signal;
      ImageView ivRssiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivRssiSignal == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_device_type;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      // Unlike the other snake_case ids, this id resource is named tvAnti. Renaming it in the
      // layout means changing R.id.tvAnti here too.
      id = R.id.tvAnti;
      TextView tvAnti = ViewBindings.findChildViewById(rootView, id);
      if (tvAnti == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_tag_epc;
      TextView tvTagEpc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEpc == null) {
        break missingId;
      }

      id = R.id.tv_tag_model;
      TextView tvTagModel = ViewBindings.findChildViewById(rootView, id);
      if (tvTagModel == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_tag_phase;
      TextView tvTagPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPhase == null) {
        break missingId;
      }

      id = R.id.tv_tag_rssi;
      TextView tvTagRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRssi == null) {
        break missingId;
      }

      id = R.id.tv_tag_status;
      TextView tvTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_status_bottom;
      TextView tvTagStatusBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStatusBottom == null) {
        break missingId;
      }

      id = R.id.tv_tag_times;
      TextView tvTagTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTimes == null) {
        break missingId;
      }

      id = R.id.tv_tag_unit;
      TextView tvTagUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUnit == null) {
        break missingId;
      }

      // All twenty lookups have passed by this point. rootView is cast again for the rootView
      // field, which gives the same object as clParent.
      return new ItemInventoryTagBinding((CardView) rootView, btnDelete, btnInStock, btnInventory,
          btnOutStock, cbTag, clParent, ivDeviceType, ivRssiSignal, llActions, llDeviceType, tvAnti,
          tvDeviceType, tvTagEpc, tvTagModel, tvTagName, tvTagPhase, tvTagRssi, tvTagStatus,
          tvTagStatusBottom, tvTagTimes, tvTagUnit);
    }
    // Example: if every view up to tv_tag_rssi exists but tv_tag_status does not, sixteen lookups
    // succeed and id is R.id.tv_tag_status. The message then ends with id/tv_tag_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
