/*
 * Binds the activity_setting layout, a ConstraintLayout root, to thirteen typed child fields:
 * three edit texts, a constraint Group, a switch, four labels and four plain views. inflate builds
 * the tree and hands its root to bind, which resolves every child by ID in a fixed order. bind
 * creates the holder only when all thirteen are found; otherwise it throws a NullPointerException
 * naming the first ID that failed.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;
import com.suke.widget.SwitchButton;

/**
 * Holds final references into one inflated tree; the private constructor is reached only from
 * bind, after all lookups succeed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBatteryLevel;

  @NonNull
  public final EditText etBeepInterval;

  @NonNull
  public final EditText etCmdTimeout;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so one call here can show or hide several views of the layout.
   */
  @NonNull
  public final Group groupLowBattery;

  /**
   * SwitchButton comes from the com.suke.widget library rather than the platform, so the layout
   * and this field both depend on that library.
   */
  @NonNull
  public final SwitchButton sbEpcLengthChange;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvCmdTimeout;

  @NonNull
  public final TextView tvEpcLengthChange;

  @NonNull
  public final TextView tvMinimumBeeTime;

  /**
   * The four v-prefixed fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vCmdBatteryLevel;

  @NonNull
  public final View vCmdTimeout;

  @NonNull
  public final View vEpcLength;

  @NonNull
  public final View vMinimumBeeTime;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBatteryLevel,
      @NonNull EditText etBeepInterval, @NonNull EditText etCmdTimeout,
      @NonNull Group groupLowBattery, @NonNull SwitchButton sbEpcLengthChange,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvCmdTimeout,
      @NonNull TextView tvEpcLengthChange, @NonNull TextView tvMinimumBeeTime,
      @NonNull View vCmdBatteryLevel, @NonNull View vCmdTimeout, @NonNull View vEpcLength,
      @NonNull View vMinimumBeeTime) {
    this.rootView = rootView;
    this.etBatteryLevel = etBatteryLevel;
    this.etBeepInterval = etBeepInterval;
    this.etCmdTimeout = etCmdTimeout;
    this.groupLowBattery = groupLowBattery;
    this.sbEpcLengthChange = sbEpcLengthChange;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvCmdTimeout = tvCmdTimeout;
    this.tvEpcLengthChange = tvEpcLengthChange;
    this.tvMinimumBeeTime = tvMinimumBeeTime;
    this.vCmdBatteryLevel = vCmdBatteryLevel;
    this.vCmdTimeout = vCmdTimeout;
    this.vEpcLength = vEpcLength;
    this.vMinimumBeeTime = vMinimumBeeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root itself; attaching at
    // this point would return parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // On this branch parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // There are thirteen lookups, run top to bottom; if only groupLowBattery (the fourth) were
    // missing, the three edit texts would be found, the break would fire with id equal to
    // R.id.groupLowBattery, and the remaining nine lookups would be skipped.
    missingId: {
      id = R.id.etBatteryLevel;
      EditText etBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (etBatteryLevel == null) {
        break missingId;
      }

      id = R.id.et_beep_interval;
      EditText etBeepInterval = ViewBindings.findChildViewById(rootView, id);
      if (etBeepInterval == null) {
        break missingId;
      }

      id = R.id.et_cmd_timeout;
      EditText etCmdTimeout = ViewBindings.findChildViewById(rootView, id);
      if (etCmdTimeout == null) {
        break missingId;
      }

      id = R.id.groupLowBattery;
      Group groupLowBattery = ViewBindings.findChildViewById(rootView, id);
      if (groupLowBattery == null) {
        break missingId;
      }

      id = R.id.sb_epc_length_change;
      SwitchButton sbEpcLengthChange = ViewBindings.findChildViewById(rootView, id);
      if (sbEpcLengthChange == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tv_cmd_timeout;
      TextView tvCmdTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvCmdTimeout == null) {
        break missingId;
      }

      id = R.id.tv_epc_length_change;
      TextView tvEpcLengthChange = ViewBindings.findChildViewById(rootView, id);
      if (tvEpcLengthChange == null) {
        break missingId;
      }

      id = R.id.tv_minimum_bee_time;
      TextView tvMinimumBeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumBeeTime == null) {
        break missingId;
      }

      id = R.id.vCmdBatteryLevel;
      View vCmdBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (vCmdBatteryLevel == null) {
        break missingId;
      }

      id = R.id.v_cmd_timeout;
      View vCmdTimeout = ViewBindings.findChildViewById(rootView, id);
      if (vCmdTimeout == null) {
        break missingId;
      }

      id = R.id.vEpcLength;
      View vEpcLength = ViewBindings.findChildViewById(rootView, id);
      if (vEpcLength == null) {
        break missingId;
      }

      id = R.id.v_minimum_bee_time;
      View vMinimumBeeTime = ViewBindings.findChildViewById(rootView, id);
      if (vMinimumBeeTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, etBatteryLevel, etBeepInterval,
          etCmdTimeout, groupLowBattery, sbEpcLengthChange, tvBatteryLevel, tvCmdTimeout,
          tvEpcLengthChange, tvMinimumBeeTime, vCmdBatteryLevel, vCmdTimeout, vEpcLength,
          vMinimumBeeTime);
    }
    // Reached only via a break; getResourceName turns id into a name such as
    // "com.lanmevia.label:id/etBatteryLevel" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
