/*
 * Binds the item_select_tag layout, a ConstraintLayout root with seven filter TextViews and a View
 * under v_line. The root is exposed twice: as the private rootView behind getRoot and as the
 * public clParent field, both the same object. bind finds the eight children by id in a fixed
 * order. It builds the instance only when all of them exist; otherwise a NullPointerException
 * names the first missing id.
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

public final class ItemSelectTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind assigns the root itself, so clParent is the same object getRoot
   * returns for every instance.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvFilterAction;

  @NonNull
  public final TextView tvFilterArea;

  @NonNull
  public final TextView tvFilterId;

  @NonNull
  public final TextView tvFilterLength;

  @NonNull
  public final TextView tvFilterSession;

  @NonNull
  public final TextView tvFilterStartAddress;

  @NonNull
  public final TextView tvFilterValue;

  /**
   * Declared as plain View, so any view type carrying the id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemSelectTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView tvFilterAction,
      @NonNull TextView tvFilterArea, @NonNull TextView tvFilterId,
      @NonNull TextView tvFilterLength, @NonNull TextView tvFilterSession,
      @NonNull TextView tvFilterStartAddress, @NonNull TextView tvFilterValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvFilterAction = tvFilterAction;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterId = tvFilterId;
    this.tvFilterLength = tvFilterLength;
    this.tvFilterSession = tvFilterSession;
    this.tvFilterStartAddress = tvFilterStartAddress;
    this.tvFilterValue = tvFilterValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment is handled below so the binding wraps the
    // item root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // The cast to ConstraintLayout above runs before any lookup, so a root of another type throws
    // ClassCastException before a missing child is ever reported.
    int id;
    missingId: {
      id = R.id.tv_filter_action;
      TextView tvFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAction == null) {
        break missingId;
      }

      id = R.id.tv_filter_area;
      TextView tvFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterArea == null) {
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

      id = R.id.tv_filter_start_address;
      TextView tvFilterStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      TextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView and clParent are passed as the same
      // view.
      return new ItemSelectTagBinding((ConstraintLayout) rootView, clParent, tvFilterAction,
          tvFilterArea, tvFilterId, tvFilterLength, tvFilterSession, tvFilterStartAddress,
          tvFilterValue, vLine);
    }
    // A layout missing only tv_filter_value reaches here with id equal to R.id.tv_filter_value,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
