/*
 * Binds R.layout.fragment_q, a ConstraintLayout root holding two Buttons, five EditTexts, a
 * LinearLayout, two RadioButtons and a RadioGroup, and exposes each as a final field. inflate
 * creates the tree and passes it to bind. bind searches for each child in a fixed order, stops at
 * the first absent one and throws naming it; otherwise it builds a binding in which every field is
 * non-null. clParent is the root itself, so it and getRoot return the same object.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentQBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMaxQuerySinceEPC;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etNumMinQCycles;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final RadioButton rbDynamic;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioGroup rgQ;

  private FragmentQBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull EditText etMax,
      @NonNull EditText etMaxQuerySinceEPC, @NonNull EditText etMin,
      @NonNull EditText etNumMinQCycles, @NonNull EditText etValue,
      @NonNull LinearLayout llDynamic, @NonNull RadioButton rbDynamic,
      @NonNull RadioButton rbFixed, @NonNull RadioGroup rgQ) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.etMax = etMax;
    this.etMaxQuerySinceEPC = etMaxQuerySinceEPC;
    this.etMin = etMin;
    this.etNumMinQCycles = etNumMinQCycles;
    this.etValue = etValue;
    this.llDynamic = llDynamic;
    this.rbDynamic = rbDynamic;
    this.rbFixed = rbFixed;
    this.rgQ = rgQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the layout root rather than
    // parent. Attaching happens in the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btn_get, btn_set, etMax, etMaxQuerySinceEPC, etMin, etNumMinQCycles,
   * etValue, llDynamic, rb_dynamic, rb_fixed, rgQ. If etMin and rgQ are both absent, the block
   * breaks at etMin with id equal to R.id.etMin, and the remaining lookups never run.
   */
  @NonNull
  public static FragmentQBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // Cast rather than looked up, because findChildViewById searches only the root's descendants
      // and could never return the root itself. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.etMax;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMaxQuerySinceEPC;
      EditText etMaxQuerySinceEPC = ViewBindings.findChildViewById(rootView, id);
      if (etMaxQuerySinceEPC == null) {
        break missingId;
      }

      id = R.id.etMin;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.etNumMinQCycles;
      EditText etNumMinQCycles = ViewBindings.findChildViewById(rootView, id);
      if (etNumMinQCycles == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.rb_dynamic;
      RadioButton rbDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rbDynamic == null) {
        break missingId;
      }

      id = R.id.rb_fixed;
      RadioButton rbFixed = ViewBindings.findChildViewById(rootView, id);
      if (rbFixed == null) {
        break missingId;
      }

      id = R.id.rgQ;
      RadioGroup rgQ = ViewBindings.findChildViewById(rootView, id);
      if (rgQ == null) {
        break missingId;
      }

      return new FragmentQBinding((ConstraintLayout) rootView, btnGet, btnSet, clParent, etMax,
          etMaxQuerySinceEPC, etMin, etNumMinQCycles, etValue, llDynamic, rbDynamic, rbFixed, rgQ);
    }
    // Turns the numeric id left by the break into its full resource name, so the message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
