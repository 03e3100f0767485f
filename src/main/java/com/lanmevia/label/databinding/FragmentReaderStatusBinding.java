/*
 * Binds the reader status layout to typed fields: a get button, a set button, one text input, and
 * the ConstraintLayout root exposed as clParent. Either inflate overload builds the tree and calls
 * bind; bind resolves the three child views in order and throws, naming the first missing id,
 * instead of returning a binding with a null field.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etSetStatus;

  private FragmentReaderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull EditText etSetStatus) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.etSetStatus = etSetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentReaderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reader_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      // The root itself, cast, since the child-only lookup cannot match it; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.et_set_status;
      EditText etSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (etSetStatus == null) {
        break missingId;
      }

      return new FragmentReaderStatusBinding((ConstraintLayout) rootView, btnGet, btnSet, clParent,
          etSetStatus);
    }
    // For example, a missing et_set_status leaves id at R.id.et_set_status, whose full resource
    // name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
