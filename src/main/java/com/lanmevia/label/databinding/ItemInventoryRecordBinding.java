/*
 * Maps the item_inventory_record layout, a CardView holding a CheckBox, an ImageView and eleven
 * TextViews, to one final public field per child. inflate creates the view tree from
 * R.layout.item_inventory_record and delegates to bind. bind looks up all thirteen children by id,
 * one after another, and only then calls the private constructor. Any absent child ends the lookup
 * at once with a NullPointerException carrying the resource name of that id. Every field is final
 * and assigned once, so an instance can be reused without further lookups.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ItemInventoryRecordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbRecord;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvAnt;

  @NonNull
  public final TextView tvEpc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so only bind can create an instance, and bind calls it only after checking every
   * child.
   */
  private ItemInventoryRecordBinding(@NonNull CardView rootView, @NonNull CheckBox cbRecord,
      @NonNull ImageView ivUser, @NonNull TextView tvAnt, @NonNull TextView tvEpc,
      @NonNull TextView tvIndex, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvProductStatus, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.cbRecord = cbRecord;
    this.ivUser = ivUser;
    this.tvAnt = tvAnt;
    this.tvEpc = tvEpc;
    this.tvIndex = tvIndex;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvProductStatus = tvProductStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. With true, LayoutInflater
    // would return parent rather than the new card, and bind needs the card itself. The root is
    // added by hand below, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_inventory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the child that
      // failed.
      id = R.id.cb_record;
      CheckBox cbRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbRecord == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_ant;
      TextView tvAnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAnt == null) {
        break missingId;
      }

      id = R.id.tv_epc;
      TextView tvEpc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpc == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The CardView cast happens only after all thirteen children are found. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemInventoryRecordBinding((CardView) rootView, cbRecord, ivUser, tvAnt, tvEpc,
          tvIndex, tvModel, tvName, tvProductStatus, tvStatus, tvTime, tvType, tvUnit, tvUser);
    }
    // Worked case: if cb_record through tv_time exist but tv_type does not, ten lookups pass and
    // id holds R.id.tv_type. The exception message then ends with that entry's name, id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
