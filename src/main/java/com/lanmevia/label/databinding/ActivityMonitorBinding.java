/*
 * Binds the monitor screen: a ConstraintLayout root with clear and send buttons, a checkbox
 * cbOpen, an input EditText, a RecyclerView, three TextViews and a plain View named vEtLine. bind
 * is the only path to an instance, called directly or after either inflate overload builds the
 * layout. It resolves all nine children before calling the private constructor, so callers never
 * see a half-filled binding.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbOpen;

  @NonNull
  public final EditText etSendData;

  @NonNull
  public final RecyclerView rvMonitor;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFixedData;

  @NonNull
  public final View vEtLine;

  private ActivityMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull Button btnSend, @NonNull CheckBox cbOpen,
      @NonNull EditText etSendData, @NonNull RecyclerView rvMonitor, @NonNull TextView tvCheck,
      @NonNull TextView tvData, @NonNull TextView tvFixedData, @NonNull View vEtLine) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSend = btnSend;
    this.cbOpen = cbOpen;
    this.etSendData = etSendData;
    this.rvMonitor = rvMonitor;
    this.tvCheck = tvCheck;
    this.tvData = tvData;
    this.tvFixedData = tvFixedData;
    this.vEtLine = vEtLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived layout params and is not
    // attached; attachToParent false keeps the later addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root itself rather than
    // the parent, which bind needs as its rootView argument.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block, where id still holds the last id
    // assigned; because each id is assigned just before its lookup, that is the missing view's id.
    missingId: {
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cb_open;
      CheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.et_send_data;
      EditText etSendData = ViewBindings.findChildViewById(rootView, id);
      if (etSendData == null) {
        break missingId;
      }

      id = R.id.rv_monitor;
      RecyclerView rvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitor == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_fixed_data;
      TextView tvFixedData = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedData == null) {
        break missingId;
      }

      id = R.id.v_et_line;
      // vEtLine is typed as View, so only its presence is checked, not its class.
      View vEtLine = ViewBindings.findChildViewById(rootView, id);
      if (vEtLine == null) {
        break missingId;
      }

      // The cast ties the layout root to ConstraintLayout, the type getRoot returns; a different
      // root type throws ClassCastException here instead of the missing-view error.
      return new ActivityMonitorBinding((ConstraintLayout) rootView, btnClear, btnSend, cbOpen,
          etSendData, rvMonitor, tvCheck, tvData, tvFixedData, vEtLine);
    }
    // With btn_send absent, btn_clear resolves, id becomes R.id.btn_send, that lookup returns
    // null, and this line gets the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
