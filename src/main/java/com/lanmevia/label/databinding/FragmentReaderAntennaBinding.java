/*
 * Binds the fragment_reader_antenna layout, a ConstraintLayout root holding a get button, a set
 * button and a spinner, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * the three children by id in order and constructs the binding only if all are present. If one is
 * absent, it throws and names the first missing one.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderAntennaBinding implements ViewBinding {
  /**
   * This is the same object as clParent, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Spinner spinner;

  private FragmentReaderAntennaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderAntennaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderAntennaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens separately below, so the
    // inflated view, not the parent, becomes the root.
    View root = inflater.inflate(R.layout.fragment_reader_antenna, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes the addView call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderAntennaBinding bind(@NonNull View rootView) {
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

      // This cast throws ClassCastException, not the missing-view exception, if the root is not a
      // ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new FragmentReaderAntennaBinding((ConstraintLayout) rootView, btnGet, btnSet,
          clParent, spinner);
    }
    // If btn_get is found but btn_set is not, id is R.id.btn_set here, so the message names that
    // resource and the spinner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
