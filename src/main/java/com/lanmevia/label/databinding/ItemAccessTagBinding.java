/*
 * Keeps a reference to each named view of the item_access_tag layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind casts the root,
 * looks up ten children by id, throws on the first one it cannot find, and otherwise calls the
 * private constructor, so every field of a returned instance is a non-null view. clParent is the
 * root itself, not a separate child.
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

public final class ItemAccessTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Named other after its R.id.other lookup; it is a TextView like the fields that follow.
   */
  @NonNull
  public final TextView other;

  @NonNull
  public final TextView tvAntId;

  @NonNull
  public final TextView tvCrc;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataLen;

  @NonNull
  public final TextView tvFilterAction;

  @NonNull
  public final TextView tvFilterId;

  @NonNull
  public final TextView tvFilterLength;

  @NonNull
  public final TextView tvFilterSession;

  @NonNull
  public final View vLine;

  private ItemAccessTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView other, @NonNull TextView tvAntId,
      @NonNull TextView tvCrc, @NonNull TextView tvData, @NonNull TextView tvDataLen,
      @NonNull TextView tvFilterAction, @NonNull TextView tvFilterId,
      @NonNull TextView tvFilterLength, @NonNull TextView tvFilterSession, @NonNull View vLine) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.other = other;
    this.tvAntId = tvAntId;
    this.tvCrc = tvCrc;
    this.tvData = tvData;
    this.tvDataLen = tvDataLen;
    this.tvFilterAction = tvFilterAction;
    this.tvFilterId = tvFilterId;
    this.tvFilterLength = tvFilterLength;
    this.tvFilterSession = tvFilterSession;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached and then
   * added by hand, so bind receives the item's own root rather than the parent.
   */
  @NonNull
  public static ItemAccessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_access_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-id error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id tracks the lookup in progress; if tv_crc is absent after other and tv_ant_id succeed,
      // the break leaves id equal to R.id.tv_crc.
      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_len;
      TextView tvDataLen = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLen == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views; rootView is cast again for the root field,
      // so it matches clParent.
      return new ItemAccessTagBinding((ConstraintLayout) rootView, clParent, other, tvAntId, tvCrc,
          tvData, tvDataLen, tvFilterAction, tvFilterId, tvFilterLength, tvFilterSession, vLine);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
