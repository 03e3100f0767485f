/*
 * Binds R.layout.fragment_inventory_config: a LinearLayout root containing one
 * InventoryConfigView, which callers reach through configView. inflate builds the tree and
 * delegates to bind. bind either finds that child and constructs the binding, or throws
 * NullPointerException naming the absent id.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.widget.InventoryConfigView;

public final class FragmentInventoryConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InventoryConfigView configView;

  private FragmentInventoryConfigBinding(@NonNull LinearLayout rootView,
      @NonNull InventoryConfigView configView) {
    this.rootView = rootView;
    this.configView = configView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent. The
    // optional addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.config_view;
      // findChildViewById returns null when no descendant of rootView has config_view, which leads
      // to the throw below.
      InventoryConfigView configView = ViewBindings.findChildViewById(rootView, id);
      if (configView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when config_view was
      // found.
      return new FragmentInventoryConfigBinding((LinearLayout) rootView, configView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
