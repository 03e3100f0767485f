/*
 * Wraps the inventory task list layout, a LinearLayout root, in typed references to its add and
 * back icons and its task RecyclerView. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child once. The constructor is reached only after every lookup
 * succeeds, so the public fields are never null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ActivityInventoryTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddTask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTasks;

  private ActivityInventoryTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddTask, @NonNull ImageView ivBack, @NonNull RecyclerView rvTasks) {
    this.rootView = rootView;
    this.ivAddTask = ivAddTask;
    this.ivBack = ivBack;
    this.rvTasks = rvTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so it builds layout params from the
    // parent without adding the view; the add is done below, at most once.
    View root = inflater.inflate(R.layout.activity_inventory_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view in the
    // order iv_add_task, iv_back, rv_tasks.
    missingId: {
      id = R.id.iv_add_task;
      ImageView ivAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTask == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      return new ActivityInventoryTaskListBinding((LinearLayout) rootView, ivAddTask, ivBack,
          rvTasks);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
