/*
 * Gives typed access to the views of the fragment_reader_power layout, including a list view of
 * the app's own XRecyclerView type. inflate builds the tree and passes its root to bind. bind
 * looks up each required id in order and returns a binding only if all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.widget.XRecyclerView;

public final class FragmentReaderPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  /**
   * This is the same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvPower;

  /**
   * The lookup result is assigned straight to this type. A view with id rv_power of another class
   * makes bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final XRecyclerView rvPower;

  private FragmentReaderPowerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull CardView cvPower,
      @NonNull XRecyclerView rvPower) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.cvPower = cvPower;
    this.rvPower = rvPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs. When the
    // flag is set, the view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_reader_power, parent, false);
    // A true flag with a null parent makes this call throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderPowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are four lookups. For example, if cv_power is missing, id holds R.id.cv_power at the
    // break, and rv_power is never checked.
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

      // The cast throws ClassCastException for a root that is not a ConstraintLayout. It comes
      // after the two button lookups have passed.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_power;
      CardView cvPower = ViewBindings.findChildViewById(rootView, id);
      if (cvPower == null) {
        break missingId;
      }

      id = R.id.rv_power;
      XRecyclerView rvPower = ViewBindings.findChildViewById(rootView, id);
      if (rvPower == null) {
        break missingId;
      }

      return new FragmentReaderPowerBinding((ConstraintLayout) rootView, btnGet, btnSet, clParent,
          cvPower, rvPower);
    }
    // This turns the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
