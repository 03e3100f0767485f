/*
 * Binds the views of the activity_about layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated view straight to bind. bind finds nine required
 * views under the root, and the private constructor stores them only after every lookup has
 * succeeded, so each public field is non-null once an instance exists. A layout that lacks any of
 * them fails fast with a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTransmit;

  @NonNull
  public final ConstraintLayout clTransmit;

  @NonNull
  public final EditText etFreq;

  @NonNull
  public final EditText etInterval;

  @NonNull
  public final EditText etPower;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTransmit,
      @NonNull ConstraintLayout clTransmit, @NonNull EditText etFreq, @NonNull EditText etInterval,
      @NonNull EditText etPower, @NonNull EditText etTime, @NonNull TextView tvHint,
      @NonNull TextView tvTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnTransmit = btnTransmit;
    this.clTransmit = clTransmit;
    this.etFreq = etFreq;
    this.etInterval = etInterval;
    this.etPower = etPower;
    this.etTime = etTime;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that the returned view is the layout root that bind
    // expects rather than the parent. When a parent is given, it only supplies layout params for
    // that root. If attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnTransmit;
      Button btnTransmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTransmit == null) {
        break missingId;
      }

      id = R.id.clTransmit;
      ConstraintLayout clTransmit = ViewBindings.findChildViewById(rootView, id);
      if (clTransmit == null) {
        break missingId;
      }

      id = R.id.etFreq;
      EditText etFreq = ViewBindings.findChildViewById(rootView, id);
      if (etFreq == null) {
        break missingId;
      }

      id = R.id.etInterval;
      EditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etPower;
      EditText etPower = ViewBindings.findChildViewById(rootView, id);
      if (etPower == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnTransmit, clTransmit, etFreq,
          etInterval, etPower, etTime, tvHint, tvTime, tvVersion);
    }
    // Example: a layout without etPower stops the block after etInterval is found, so id holds
    // R.id.etPower and the message ends with its full resource name in package:id/etPower form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
