/*
 * Binds the activity_inventory_settings layout, a LinearLayout root holding six Buttons, two
 * TextInputEditTexts and a Toolbar, to typed public fields. The inflate overloads load the layout
 * without attaching it, add it to a parent on request, and hand the root to bind. bind looks up
 * all nine ids in order and builds the binding through the private constructor only when every one
 * is present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityInventorySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPresetLong;

  @NonNull
  public final Button btnPresetMax;

  @NonNull
  public final Button btnPresetMedium;

  @NonNull
  public final Button btnPresetShort;

  @NonNull
  public final Button btnResetDefaults;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final TextInputEditText etDefaultPower;

  @NonNull
  public final TextInputEditText etInventoryInterval;

  /**
   * Typed as the androidx.appcompat Toolbar; a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; the only caller is bind, after each argument has passed its null check.
   */
  private ActivityInventorySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPresetLong, @NonNull Button btnPresetMax, @NonNull Button btnPresetMedium,
      @NonNull Button btnPresetShort, @NonNull Button btnResetDefaults,
      @NonNull Button btnSaveSettings, @NonNull TextInputEditText etDefaultPower,
      @NonNull TextInputEditText etInventoryInterval, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnPresetLong = btnPresetLong;
    this.btnPresetMax = btnPresetMax;
    this.btnPresetMedium = btnPresetMedium;
    this.btnPresetShort = btnPresetShort;
    this.btnResetDefaults = btnResetDefaults;
    this.btnSaveSettings = btnSaveSettings;
    this.etDefaultPower = etDefaultPower;
    this.etInventoryInterval = etInventoryInterval;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the LinearLayout root is returned and can be cast in bind;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_inventory_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventorySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_preset_long;
      Button btnPresetLong = ViewBindings.findChildViewById(rootView, id);
      if (btnPresetLong == null) {
        break missingId;
      }

      id = R.id.btn_preset_max;
      Button btnPresetMax = ViewBindings.findChildViewById(rootView, id);
      if (btnPresetMax == null) {
        break missingId;
      }

      id = R.id.btn_preset_medium;
      Button btnPresetMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnPresetMedium == null) {
        break missingId;
      }

      id = R.id.btn_preset_short;
      Button btnPresetShort = ViewBindings.findChildViewById(rootView, id);
      if (btnPresetShort == null) {
        break missingId;
      }

      id = R.id.btn_reset_defaults;
      Button btnResetDefaults = ViewBindings.findChildViewById(rootView, id);
      if (btnResetDefaults == null) {
        break missingId;
      }

      id = R.id.btn_save_settings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.et_default_power;
      TextInputEditText etDefaultPower = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultPower == null) {
        break missingId;
      }

      id = R.id.et_inventory_interval;
      TextInputEditText etInventoryInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInventoryInterval == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById searches the root's descendants by id, so the toolbar may be nested at
      // any depth below the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached after all nine lookups; only now is the root cast to LinearLayout.
      return new ActivityInventorySettingsBinding((LinearLayout) rootView, btnPresetLong,
          btnPresetMax, btnPresetMedium, btnPresetShort, btnResetDefaults, btnSaveSettings,
          etDefaultPower, etInventoryInterval, toolbar);
    }
    // Example: if only the toolbar is absent, eight views are found and id is R.id.toolbar.
    // getResourceName then turns it into a package:id/toolbar string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
