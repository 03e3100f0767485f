/*
 * Binds the view_log layout, rooted at a ConstraintLayout, to typed fields: an ImageView, a
 * MaterialButton, a RecyclerView, two TextViews and three plain views. inflate creates the layout
 * unattached, adds it to the parent on request, and passes the root to bind. bind looks up the
 * eight ids in order and either builds the binding or throws with the name of the first absent id.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmevia.label.R;

public final class ViewLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Bound as a MaterialButton although its name starts with iv. The layout must supply a
   * MaterialButton under R.id.iv_clear, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton ivClear;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView tvLogContent;

  @NonNull
  public final TextView tvLogTip;

  /**
   * vHeader, vLine and vTopLine are typed as plain View, so the layout may place any view class
   * under these ids without a failing cast.
   */
  @NonNull
  public final View vHeader;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopLine;

  private ViewLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull MaterialButton ivClear, @NonNull RecyclerView rvLog, @NonNull TextView tvLogContent,
      @NonNull TextView tvLogTip, @NonNull View vHeader, @NonNull View vLine,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClear = ivClear;
    this.rvLog = rvLog;
    this.tvLogContent = tvLogContent;
    this.tvLogTip = tvLogTip;
    this.vHeader = vHeader;
    this.vLine = vLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup decides the message. Example: if v_header and v_top_line are both
    // absent, the exception names v_header, whose check runs earlier.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      MaterialButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.tv_log_content;
      TextView tvLogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLogContent == null) {
        break missingId;
      }

      id = R.id.tv_log_tip;
      TextView tvLogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTip == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Runs only after all eight ids were found. A root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new ViewLogBinding((ConstraintLayout) rootView, ivArrow, ivClear, rvLog, tvLogContent,
          tvLogTip, vHeader, vLine, vTopLine);
    }
    // The id is turned into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
