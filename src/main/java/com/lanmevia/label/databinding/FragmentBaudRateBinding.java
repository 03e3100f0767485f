/*
 * Holds the LinearLayout root of R.layout.fragment_baud_rate together with a Button, three
 * RadioButtons and a RadioGroup, each found by id. inflate builds the tree and hands it to bind,
 * which checks each child in field order and only then constructs the object, so no field of a
 * created binding is null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentBaudRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final RadioButton rb115200;

  @NonNull
  public final RadioButton rb38400;

  @NonNull
  public final RadioButton rb921600;

  @NonNull
  public final RadioGroup rg;

  private FragmentBaudRateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSet,
      @NonNull RadioButton rb115200, @NonNull RadioButton rb38400, @NonNull RadioButton rb921600,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.rb115200 = rb115200;
    this.rb38400 = rb38400;
    this.rb921600 = rb921600;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaudRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaudRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so inflate returns the inflated root; parent is used
    // only for LayoutParams. Attaching, if requested, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_baud_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btnSet, rb115200, rb38400, rb921600, rg. When several are absent, only the
   * first in that order is reported; for example, a layout lacking both rb38400 and rg fails
   * naming rb38400.
   */
  @NonNull
  public static FragmentBaudRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.rb115200;
      RadioButton rb115200 = ViewBindings.findChildViewById(rootView, id);
      if (rb115200 == null) {
        break missingId;
      }

      id = R.id.rb38400;
      RadioButton rb38400 = ViewBindings.findChildViewById(rootView, id);
      if (rb38400 == null) {
        break missingId;
      }

      id = R.id.rb921600;
      RadioButton rb921600 = ViewBindings.findChildViewById(rootView, id);
      if (rb921600 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new FragmentBaudRateBinding((LinearLayout) rootView, btnSet, rb115200, rb38400,
          rb921600, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
