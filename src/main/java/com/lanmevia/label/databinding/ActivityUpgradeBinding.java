/*
 * inflate builds R.layout.activity_upgrade and can add it to a parent. bind then looks up each
 * required child by its id and wraps the root and the children in one holder.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

/**
 * Holds the two buttons and the file field of R.layout.activity_upgrade and its LinearLayout
 * root. All of them are non-null after bind.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectFile;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final EditText etFile;

  private ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectFile,
      @NonNull Button btnUpgrade, @NonNull EditText etFile) {
    this.rootView = rootView;
    this.btnSelectFile = btnSelectFile;
    this.btnUpgrade = btnUpgrade;
    this.etFile = etFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root view in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. This keeps root as the
    // layout's own view; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_select_file, btn_upgrade and et_file are checked in that order. The first one absent is
   * named in the NullPointerException.
   */
  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block past the constructor. id still holds the
    // id that failed, for the message below.
    missingId: {
      id = R.id.btn_select_file;
      Button btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.et_file;
      EditText etFile = ViewBindings.findChildViewById(rootView, id);
      if (etFile == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityUpgradeBinding((LinearLayout) rootView, btnSelectFile, btnUpgrade, etFile);
    }
    // getResourceName gives the package:type/entry form, so a missing field ends the message in
    // com.lanmevia.label:id/et_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
