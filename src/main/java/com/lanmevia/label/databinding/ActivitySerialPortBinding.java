/*
 * Binds the activity_serial_port layout, a FrameLayout root, to ten typed child fields: a connect
 * button, a card, a baud-rate radio group with three radio buttons, a progress bar, a spinner and
 * two text views. inflate builds the tree and calls bind, which looks each child up by ID in a
 * fixed order. bind creates the holder only when all ten are present; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

/**
 * An instance is tied to the single tree it was bound from; its fields are final and are set only
 * by the private constructor.
 */
public final class ActivitySerialPortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final CardView cvSerialPort;

  @NonNull
  public final RadioGroup groupBaudRate;

  @NonNull
  public final ProgressBar pb;

  /**
   * The three radio buttons are bound as separate fields, apart from groupBaudRate, so each can be
   * reached without going through the group.
   */
  @NonNull
  public final RadioButton rbBaudRate115200;

  @NonNull
  public final RadioButton rbBaudRate38400;

  @NonNull
  public final RadioButton rbBaudRate921600;

  @NonNull
  public final Spinner spSerialNumber;

  @NonNull
  public final TextView tvBaudRate;

  @NonNull
  public final TextView tvStartConnect;

  private ActivitySerialPortBinding(@NonNull FrameLayout rootView, @NonNull Button btnConnect,
      @NonNull CardView cvSerialPort, @NonNull RadioGroup groupBaudRate, @NonNull ProgressBar pb,
      @NonNull RadioButton rbBaudRate115200, @NonNull RadioButton rbBaudRate38400,
      @NonNull RadioButton rbBaudRate921600, @NonNull Spinner spSerialNumber,
      @NonNull TextView tvBaudRate, @NonNull TextView tvStartConnect) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cvSerialPort = cvSerialPort;
    this.groupBaudRate = groupBaudRate;
    this.pb = pb;
    this.rbBaudRate115200 = rbBaudRate115200;
    this.rbBaudRate38400 = rbBaudRate38400;
    this.rbBaudRate921600 = rbBaudRate921600;
    this.spSerialNumber = spSerialNumber;
    this.tvBaudRate = tvBaudRate;
    this.tvStartConnect = tvStartConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; keeping attachToRoot false makes the inflater
    // return the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_serial_port, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialPortBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Order matters for the report: if both pb and tvStartConnect are missing, the break fires at
    // pb, the fourth lookup, and tvStartConnect is never searched for.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cv_serial_port;
      CardView cvSerialPort = ViewBindings.findChildViewById(rootView, id);
      if (cvSerialPort == null) {
        break missingId;
      }

      id = R.id.group_baud_rate;
      RadioGroup groupBaudRate = ViewBindings.findChildViewById(rootView, id);
      if (groupBaudRate == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Each radio button is looked up from rootView directly rather than through groupBaudRate,
      // so each must be somewhere in the tree under rootView.
      id = R.id.rb_baud_rate_115200;
      RadioButton rbBaudRate115200 = ViewBindings.findChildViewById(rootView, id);
      if (rbBaudRate115200 == null) {
        break missingId;
      }

      id = R.id.rb_baud_rate_38400;
      RadioButton rbBaudRate38400 = ViewBindings.findChildViewById(rootView, id);
      if (rbBaudRate38400 == null) {
        break missingId;
      }

      id = R.id.rb_baud_rate_921600;
      RadioButton rbBaudRate921600 = ViewBindings.findChildViewById(rootView, id);
      if (rbBaudRate921600 == null) {
        break missingId;
      }

      id = R.id.sp_serial_number;
      Spinner spSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (spSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvBaudRate;
      TextView tvBaudRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaudRate == null) {
        break missingId;
      }

      id = R.id.tvStartConnect;
      TextView tvStartConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConnect == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException here.
      return new ActivitySerialPortBinding((FrameLayout) rootView, btnConnect, cvSerialPort,
          groupBaudRate, pb, rbBaudRate115200, rbBaudRate38400, rbBaudRate921600, spSerialNumber,
          tvBaudRate, tvStartConnect);
    }
    // id still holds the first ID that was not found, so the message names, for example,
    // "com.lanmevia.label:id/pb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
