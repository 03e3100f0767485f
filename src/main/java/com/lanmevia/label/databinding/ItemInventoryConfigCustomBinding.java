/*
 * Binds the item_inventory_config_custom layout, a FrameLayout root with one required CheckBox,
 * cb_ant. inflate builds the view tree and passes it to bind. bind returns a binding only when
 * cb_ant is found and otherwise throws a NullPointerException naming that id.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ItemInventoryConfigCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAnt;

  private ItemInventoryConfigCustomBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAnt) {
    this.rootView = rootView;
    this.cbAnt = cbAnt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryConfigCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryConfigCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only sizes the root. addView below attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inventory_config_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryConfigCustomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_ant;
      CheckBox cbAnt = ViewBindings.findChildViewById(rootView, id);
      if (cbAnt == null) {
        break missingId;
      }

      // The root is cast only after cb_ant is found. A root that is not a FrameLayout fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemInventoryConfigCustomBinding((FrameLayout) rootView, cbAnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
