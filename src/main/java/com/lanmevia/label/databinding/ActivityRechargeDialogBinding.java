/*
 * Wraps the activity_recharge_dialog layout, whose ConstraintLayout root is the only view it
 * exposes; inflate builds the tree and defers to bind, which looks up no children.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanmevia.label.R;

public final class ActivityRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRechargeDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root, and its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRechargeDialogBinding((ConstraintLayout) rootView);
  }
}
