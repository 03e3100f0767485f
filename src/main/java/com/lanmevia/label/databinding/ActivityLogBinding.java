/*
 * Binds the log screen's FrameLayout root to its ListView, its FastScrollView and a TextView, all
 * looked up by id in bind. The inflate overloads only create the view tree and then rely on bind,
 * so inflate and bind fail the same way when the layout lacks one of these views.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.widget.FastScrollView;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLog;

  @NonNull
  public final FastScrollView nsv;

  @NonNull
  public final TextView showTxt;

  private ActivityLogBinding(@NonNull FrameLayout rootView, @NonNull ListView lvLog,
      @NonNull FastScrollView nsv, @NonNull TextView showTxt) {
    this.rootView = rootView;
    this.lvLog = lvLog;
    this.nsv = nsv;
    this.showTxt = showTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the root is added
    // to parent on the following lines instead.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // not found; lvLog is checked first and showTxt last.
    missingId: {
      id = R.id.lvLog;
      ListView lvLog = ViewBindings.findChildViewById(rootView, id);
      if (lvLog == null) {
        break missingId;
      }

      id = R.id.nsv;
      FastScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.showTxt;
      TextView showTxt = ViewBindings.findChildViewById(rootView, id);
      if (showTxt == null) {
        break missingId;
      }

      return new ActivityLogBinding((FrameLayout) rootView, lvLog, nsv, showTxt);
    }
    // The failure is reported as a NullPointerException whose message carries the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
