/*
 * Gives typed access to the views of the fragment_reader_identify layout, one of which is an
 * editable text field. inflate builds the tree and hands its root to bind. bind checks each
 * required id in order and throws a NullPointerException naming the first one it cannot find;
 * otherwise it returns an object whose fields are all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvGet;

  @NonNull
  public final EditText etSetIdentify;

  @NonNull
  public final TextView tvGetIdentify;

  private FragmentReaderIdentifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull CardView cvGet,
      @NonNull EditText etSetIdentify, @NonNull TextView tvGetIdentify) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.cvGet = cvGet;
    this.etSetIdentify = etSetIdentify;
    this.tvGetIdentify = tvGetIdentify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root. Layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_reader_identify, parent, false);
    // Passing true with a null parent makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderIdentifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are five lookups. For example, if only et_set_identify is missing, the first three
    // pass and id is set to R.id.et_set_identify at the break, so tv_get_identify is never
    // checked.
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

      // If the root is not a ConstraintLayout, this throws ClassCastException, but only after both
      // button lookups have passed.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_get;
      CardView cvGet = ViewBindings.findChildViewById(rootView, id);
      if (cvGet == null) {
        break missingId;
      }

      id = R.id.et_set_identify;
      EditText etSetIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etSetIdentify == null) {
        break missingId;
      }

      id = R.id.tv_get_identify;
      TextView tvGetIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIdentify == null) {
        break missingId;
      }

      return new FragmentReaderIdentifyBinding((ConstraintLayout) rootView, btnGet, btnSet,
          clParent, cvGet, etSetIdentify, tvGetIdentify);
    }
    // This converts the numeric id of the failed lookup into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
