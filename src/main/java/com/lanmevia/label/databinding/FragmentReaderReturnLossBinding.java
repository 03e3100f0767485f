/*
 * Binds the reader return-loss layout to typed fields for one button, one spinner and one text
 * view, plus the ConstraintLayout root exposed as clParent. inflate builds the tree and delegates
 * to bind; bind looks each view up and constructs the binding only if all are found, otherwise it
 * throws naming the missing id.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderReturnLossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvRl;

  /**
   * Reached only from bind after all lookups succeed, so every field is non-null.
   */
  private FragmentReaderReturnLossBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGet, @NonNull ConstraintLayout clParent, @NonNull Spinner spinner,
      @NonNull TextView tvRl) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clParent = clParent;
    this.spinner = spinner;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderReturnLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentReaderReturnLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_reader_return_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderReturnLossBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below
      // rootView.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      TextView tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      return new FragmentReaderReturnLossBinding((ConstraintLayout) rootView, btnGet, clParent,
          spinner, tvRl);
    }
    // If, say, tv_rl is missing, id still holds R.id.tv_rl and its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
