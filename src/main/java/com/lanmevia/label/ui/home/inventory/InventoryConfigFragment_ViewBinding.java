/*
 * Binds InventoryConfigFragment's configView field to the view with id config_view, and unbind
 * sets that field back to null.
 */
package com.lanmevia.label.ui.home.inventory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.widget.InventoryConfigView;

public class InventoryConfigFragment_ViewBinding implements Unbinder {
  private InventoryConfigFragment target;

  public InventoryConfigFragment_ViewBinding(InventoryConfigFragment target, View source) {
    this.target = target;

    // The lookup is required, so it throws if the layout has no config_view or that view is not an
    // InventoryConfigView.
    target.configView = Utils.findRequiredViewAsType(source, R.id.config_view, "field 'configView'", InventoryConfigView.class);
  }

  @Override
  public void unbind() {
    InventoryConfigFragment target = this.target;
    // A second unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.configView = null;
  }
}
