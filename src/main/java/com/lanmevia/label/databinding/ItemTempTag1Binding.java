/*
 * Binds the item_temp_tag1 layout: a ConstraintLayout root with seven TextViews and a View under
 * v_line, each exposed as a public final field. The root is also exposed as clParent, the same
 * object getRoot returns. inflate passes the new tree to bind, which looks up the eight children
 * in order. It stops at the first one missing and throws a NullPointerException that names it.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ItemTempTag1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself in bind rather than found by id, so it can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvAntId;

  @NonNull
  public final TextView tvCrc;

  @NonNull
  public final TextView tvFilterAction;

  @NonNull
  public final TextView tvFilterId;

  @NonNull
  public final TextView tvFilterLength;

  @NonNull
  public final TextView tvFilterSession;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final View vLine;

  private ItemTempTag1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvAntId, @NonNull TextView tvCrc,
      @NonNull TextView tvFilterAction, @NonNull TextView tvFilterId,
      @NonNull TextView tvFilterLength, @NonNull TextView tvFilterSession,
      @NonNull TextView tvTemperature, @NonNull View vLine) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvAntId = tvAntId;
    this.tvCrc = tvCrc;
    this.tvFilterAction = tvFilterAction;
    this.tvFilterId = tvFilterId;
    this.tvFilterLength = tvFilterLength;
    this.tvFilterSession = tvFilterSession;
    this.tvTemperature = tvTemperature;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempTag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the item root rather than the parent; the manual addView
    // below gives the same attachment when requested.
    View root = inflater.inflate(R.layout.item_temp_tag1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempTag1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // The order of lookups decides which id is reported when several are missing: with both tv_crc
    // and tv_temperature absent, the break after tv_crc leaves id as R.id.tv_crc.
    int id;
    missingId: {
      id = R.id.tv_ant_id;
      TextView tvAntId = ViewBindings.findChildViewById(rootView, id);
      if (tvAntId == null) {
        break missingId;
      }

      id = R.id.tv_crc;
      TextView tvCrc = ViewBindings.findChildViewById(rootView, id);
      if (tvCrc == null) {
        break missingId;
      }

      id = R.id.tv_filter_action;
      TextView tvFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAction == null) {
        break missingId;
      }

      id = R.id.tv_filter_id;
      TextView tvFilterId = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterId == null) {
        break missingId;
      }

      id = R.id.tv_filter_length;
      TextView tvFilterLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLength == null) {
        break missingId;
      }

      id = R.id.tv_filter_session;
      TextView tvFilterSession = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSession == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is a plain View, so only its presence is checked, not its type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Every lookup succeeded; clParent and the cast root are the same ConstraintLayout.
      return new ItemTempTag1Binding((ConstraintLayout) rootView, clParent, tvAntId, tvCrc,
          tvFilterAction, tvFilterId, tvFilterLength, tvFilterSession, tvTemperature, vLine);
    }
    // Uses the root's Resources to resolve the id, so the message shows a name such as
    // package:id/tv_crc rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
