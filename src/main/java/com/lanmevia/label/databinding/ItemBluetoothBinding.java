/*
 * Gives typed, non-null access to the views of the item_bluetooth layout, whose root is a
 * CardView. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required child by id in a fixed order and creates an instance only when all of them are present.
 * The first absent child stops the search and raises a NullPointerException naming that id, so a
 * partly filled binding is never returned.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgIcon;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivSignal;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same CardView object
   * as rootView and getRoot().
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  private ItemBluetoothBinding(@NonNull CardView rootView, @NonNull View bgIcon,
      @NonNull ImageView ivBluetooth, @NonNull ImageView ivSignal, @NonNull CardView parent,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.ivBluetooth = ivBluetooth;
    this.ivSignal = ivSignal;
    this.parent = parent;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return parent
    // instead of the new card. parent only supplies layout params, and addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_icon;
      View bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed. A layout missing bg_icon
      // therefore reports that id before a non-CardView root could fail with ClassCastException.
      CardView parent = (CardView) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      return new ItemBluetoothBinding((CardView) rootView, bgIcon, ivBluetooth, ivSignal, parent,
          tvAddress, tvName, tvRssi);
    }
    // id still holds the id that failed. For example, with iv_signal absent, bg_icon and
    // iv_bluetooth pass, id is R.id.iv_signal, and getResourceName turns it into a name ending in
    // id/iv_signal for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
