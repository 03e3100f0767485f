/*
 * Binds the item_power_set layout: a LinearLayout root holding an EditText under et_set_power and
 * a TextView under tv_antenna, exposed as public final fields. Callers inflate or bind an existing
 * view. bind checks both ids in that order and constructs the binding only when both views exist,
 * otherwise throwing with the missing id's resource name.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ItemPowerSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with id et_set_power must be an EditText or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etSetPower;

  @NonNull
  public final TextView tvAntenna;

  private ItemPowerSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etSetPower,
      @NonNull TextView tvAntenna) {
    this.rootView = rootView;
    this.etSetPower = etSetPower;
    this.tvAntenna = tvAntenna;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the item root, then adds it to parent
    // only on request.
    View root = inflater.inflate(R.layout.item_power_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_set_power;
      EditText etSetPower = ViewBindings.findChildViewById(rootView, id);
      if (etSetPower == null) {
        break missingId;
      }

      id = R.id.tv_antenna;
      TextView tvAntenna = ViewBindings.findChildViewById(rootView, id);
      if (tvAntenna == null) {
        break missingId;
      }

      return new ItemPowerSetBinding((LinearLayout) rootView, etSetPower, tvAntenna);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
