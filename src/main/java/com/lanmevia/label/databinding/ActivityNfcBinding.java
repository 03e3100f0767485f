/*
 * Binds the NFC screen's CoordinatorLayout root to an icon ImageView, an AppCompat Toolbar and
 * four TextViews for error, instruction, tag content and tag id. bind looks up the six children in
 * declaration order and constructs the binding only if all are present. The inflate overloads just
 * produce the view tree and delegate to bind.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivNfcIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagId;

  private ActivityNfcBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivNfcIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvErrorMsg, @NonNull TextView tvInstruction,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagId) {
    this.rootView = rootView;
    this.ivNfcIcon = ivNfcIcon;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInstruction = tvInstruction;
    this.tvTagContent = tvTagContent;
    this.tvTagId = tvTagId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no layout params from a container;
    // the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block is the only route to the error path, and id at that point names the
    // lookup that returned null, since it is reassigned right before each search.
    missingId: {
      id = R.id.iv_nfc_icon;
      ImageView ivNfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is the androidx.appcompat class, so the view at that id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_id;
      TextView tvTagId = ViewBindings.findChildViewById(rootView, id);
      if (tvTagId == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout, the type getRoot exposes.
      return new ActivityNfcBinding((CoordinatorLayout) rootView, ivNfcIcon, toolbar, tvErrorMsg,
          tvInstruction, tvTagContent, tvTagId);
    }
    // If, say, tv_tag_content is missing, the first three lookups succeed, the message names
    // tv_tag_content's resource, and tv_tag_id is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
