/*
 * Holds typed references to the views of the fragment_reader_ant_sensitivity layout: two buttons,
 * a sensitivity text field, a card and three text views, all under a ConstraintLayout root. A
 * caller either inflates the layout with inflate, which hands the new tree to bind, or passes an
 * existing tree straight to bind. bind looks up each required child by id in a fixed order and
 * builds the object only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderAntSensitivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final EditText etSetSensitivity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescDetector1;

  @NonNull
  public final TextView tvDescDetector2;

  private FragmentReaderAntSensitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGet, @NonNull Button btnSet, @NonNull ConstraintLayout clParent,
      @NonNull CardView cv1, @NonNull EditText etSetSensitivity, @NonNull TextView tvDesc,
      @NonNull TextView tvDescDetector1, @NonNull TextView tvDescDetector2) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.cv1 = cv1;
    this.etSetSensitivity = etSetSensitivity;
    this.tvDesc = tvDesc;
    this.tvDescDetector1 = tvDescDetector1;
    this.tvDescDetector2 = tvDescDetector2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderAntSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderAntSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and attached by hand below. The
    // parent still supplies layout params, and the returned root is the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_reader_ant_sensitivity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderAntSensitivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // The root itself is used as clParent, so no lookup is needed. This cast runs only after
      // both buttons are found, and it throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.et_set_sensitivity;
      EditText etSetSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (etSetSensitivity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_detector_1;
      TextView tvDescDetector1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDetector1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_detector_2;
      TextView tvDescDetector2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDetector2 == null) {
        break missingId;
      }

      return new FragmentReaderAntSensitivityBinding((ConstraintLayout) rootView, btnGet, btnSet,
          clParent, cv1, etSetSensitivity, tvDesc, tvDescDetector1, tvDescDetector2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if btn_get and btn_set are found but cv1 is not, id equals R.id.cv1 and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
