/*
 * Binds the activity_rfid_operations layout, a LinearLayout root with a toolbar, three text inputs
 * and three buttons, to typed public fields. inflate builds the tree from the layout and passes
 * its root to bind. bind looks up the seven children in a fixed order and creates the holder only
 * when every one is found, so its final fields always refer to views of that one tree.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanmevia.label.R;

public final class ActivityRfidOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLockEpc;

  @NonNull
  public final Button btnSetPower;

  @NonNull
  public final Button btnWriteEpc;

  @NonNull
  public final TextInputEditText etLockPassword;

  @NonNull
  public final TextInputEditText etPower;

  @NonNull
  public final TextInputEditText etWriteEpc;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRfidOperationsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLockEpc,
      @NonNull Button btnSetPower, @NonNull Button btnWriteEpc,
      @NonNull TextInputEditText etLockPassword, @NonNull TextInputEditText etPower,
      @NonNull TextInputEditText etWriteEpc, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnLockEpc = btnLockEpc;
    this.btnSetPower = btnSetPower;
    this.btnWriteEpc = btnWriteEpc;
    this.etLockPassword = etLockPassword;
    this.etPower = etPower;
    this.etWriteEpc = etWriteEpc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRfidOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the no-parent case: the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRfidOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; with
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_rfid_operations, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRfidOperationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups run in the listed order, so when several views are missing only the earliest is
    // reported; for example, with both et_power and toolbar absent, the message names et_power.
    missingId: {
      id = R.id.btn_lock_epc;
      Button btnLockEpc = ViewBindings.findChildViewById(rootView, id);
      if (btnLockEpc == null) {
        break missingId;
      }

      id = R.id.btn_set_power;
      Button btnSetPower = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPower == null) {
        break missingId;
      }

      id = R.id.btn_write_epc;
      Button btnWriteEpc = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteEpc == null) {
        break missingId;
      }

      id = R.id.et_lock_password;
      TextInputEditText etLockPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLockPassword == null) {
        break missingId;
      }

      id = R.id.et_power;
      TextInputEditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.et_write_epc;
      TextInputEditText etWriteEpc = ViewBindings.findChildViewById(rootView, id);
      if (etWriteEpc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type makes this cast throw ClassCastException.
      return new ActivityRfidOperationsBinding((LinearLayout) rootView, btnLockEpc, btnSetPower,
          btnWriteEpc, etLockPassword, etPower, etWriteEpc, toolbar);
    }
    // Reached only via a break; id names the first missing view, for example
    // "com.lanmevia.label:id/et_power".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
