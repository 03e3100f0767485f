/*
 * Binds the reader temperature layout to typed fields for a get button and a text view, with the
 * ConstraintLayout root exposed as clParent. inflate builds the tree and calls bind, which looks
 * up both children and throws with the missing id's name if either is absent.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Only reached from bind after both lookups succeed, so no field is null.
   */
  private FragmentReaderTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGet, @NonNull ConstraintLayout clParent,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clParent = clParent;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentReaderTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind requires, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_reader_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderTemperatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // Cast from the root, since findChildViewById searches only its descendants; a root of
      // another type fails here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      return new FragmentReaderTemperatureBinding((ConstraintLayout) rootView, btnGet, clParent,
          tvTemperature);
    }
    // If tv_temperature is absent, id still equals R.id.tv_temperature and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
