/*
 * Wires InventorySettingsActivity's view fields and click handlers in the Butter Knife style. The
 * constructor looks up each required view under the source root, casts it into the activity's
 * field, and attaches a debounced click listener that forwards to the matching handler. unbind
 * reverses this by nulling every field, detaching each listener and dropping the held views. A
 * second unbind throws.
 */
package com.lanmevia.label.ui.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class InventorySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as proof the bindings
   * were already cleared.
   */
  private InventorySettingsActivity target;

  /**
   * These view references are kept here, apart from the activity's fields, so unbind can still
   * detach each listener after those fields are nulled.
   */
  private View btnSaveSettingsView;

  private View btnResetDefaultsView;

  private View btnPresetShortView;

  private View btnPresetMediumView;

  private View btnPresetLongView;

  private View btnPresetMaxView;

  @UiThread
  public InventorySettingsActivity_ViewBinding(InventorySettingsActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventorySettingsActivity_ViewBinding(final InventorySettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view is not the expected type; the
    // quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDefaultPower = Utils.findRequiredViewAsType(source, R.id.et_default_power, "field 'etDefaultPower'", EditText.class);
    target.etInventoryInterval = Utils.findRequiredViewAsType(source, R.id.et_inventory_interval, "field 'etInventoryInterval'", EditText.class);
    // One lookup serves both the Button field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_save_settings, "field 'btnSaveSettings' and method 'onSaveSettingsClick'");
    target.btnSaveSettings = Utils.castView(view, R.id.btn_save_settings, "field 'btnSaveSettings'", Button.class);
    btnSaveSettingsView = view;
    // The debouncing listener ignores a quick repeat tap; in Butter Knife its enabled flag is
    // shared by all such listeners, so a tap briefly blocks taps on the other buttons too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_defaults, "field 'btnResetDefaults' and method 'onResetDefaultsClick'");
    target.btnResetDefaults = Utils.castView(view, R.id.btn_reset_defaults, "field 'btnResetDefaults'", Button.class);
    btnResetDefaultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetDefaultsClick();
      }
    });
    // Each preset button follows the same pattern: the field is assigned, the view is kept for
    // unbind, and the click is forwarded.
    view = Utils.findRequiredView(source, R.id.btn_preset_short, "field 'btnPresetShort' and method 'onPresetShortClick'");
    target.btnPresetShort = Utils.castView(view, R.id.btn_preset_short, "field 'btnPresetShort'", Button.class);
    btnPresetShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresetShortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preset_medium, "field 'btnPresetMedium' and method 'onPresetMediumClick'");
    target.btnPresetMedium = Utils.castView(view, R.id.btn_preset_medium, "field 'btnPresetMedium'", Button.class);
    btnPresetMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresetMediumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preset_long, "field 'btnPresetLong' and method 'onPresetLongClick'");
    target.btnPresetLong = Utils.castView(view, R.id.btn_preset_long, "field 'btnPresetLong'", Button.class);
    btnPresetLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresetLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preset_max, "field 'btnPresetMax' and method 'onPresetMaxClick'");
    target.btnPresetMax = Utils.castView(view, R.id.btn_preset_max, "field 'btnPresetMax'", Button.class);
    btnPresetMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPresetMaxClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    InventorySettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDefaultPower = null;
    target.etInventoryInterval = null;
    target.btnSaveSettings = null;
    target.btnResetDefaults = null;
    target.btnPresetShort = null;
    target.btnPresetMedium = null;
    target.btnPresetLong = null;
    target.btnPresetMax = null;

    // Removing each listener stops the views from holding the anonymous listeners, which capture
    // the activity.
    btnSaveSettingsView.setOnClickListener(null);
    btnSaveSettingsView = null;
    btnResetDefaultsView.setOnClickListener(null);
    btnResetDefaultsView = null;
    btnPresetShortView.setOnClickListener(null);
    btnPresetShortView = null;
    btnPresetMediumView.setOnClickListener(null);
    btnPresetMediumView = null;
    btnPresetLongView.setOnClickListener(null);
    btnPresetLongView = null;
    btnPresetMaxView.setOnClickListener(null);
    btnPresetMaxView = null;
  }
}
