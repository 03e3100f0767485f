/*
 * Binds R.layout.fragment_reader_address: a ConstraintLayout root with a Button and an EditText,
 * where clParent is the root itself. inflate builds the tree and delegates to bind. bind returns a
 * binding only after both children were found, and otherwise throws naming the first absent id.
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

public final class FragmentReaderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etAddress;

  private FragmentReaderAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull ConstraintLayout clParent, @NonNull EditText etAddress) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.etAddress = etAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root. Attaching, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reader_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // Taken from the root, not searched for, since findChildViewById looks only below the root;
      // the cast throws ClassCastException for any other root type.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Only reached once btn_set was found, so a layout lacking both children reports btn_set.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      return new FragmentReaderAddressBinding((ConstraintLayout) rootView, btnSet, clParent,
          etAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
