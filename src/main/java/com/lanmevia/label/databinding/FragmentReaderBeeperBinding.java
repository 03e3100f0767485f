/*
 * Gives typed access to the fragment_reader_beeper layout: a set button, a card, a radio group and
 * three radio buttons under a ConstraintLayout root. Callers get an instance from inflate, which
 * defers to bind, or by calling bind on a tree they already have. bind resolves the six children
 * by id from top to bottom and calls the private constructor only when none is missing. The first
 * absent child is reported by name in a NullPointerException.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderBeeperBinding implements ViewBinding {
  /**
   * This is the same object as clParent, because bind passes the root in both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAfterSound;

  @NonNull
  public final RadioButton rbEverySound;

  @NonNull
  public final RadioButton rbQuiet;

  private FragmentReaderBeeperBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull ConstraintLayout clParent, @NonNull CardView cv1, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAfterSound, @NonNull RadioButton rbEverySound,
      @NonNull RadioButton rbQuiet) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.cv1 = cv1;
    this.radioGroup = radioGroup;
    this.rbAfterSound = rbAfterSound;
    this.rbEverySound = rbEverySound;
    this.rbQuiet = rbQuiet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The view is added to the parent by hand below, so this
    // method returns the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_reader_beeper, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBeeperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // This cast runs after btn_set is found and before cv1 is checked. A root of another type
      // fails with ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each radio button is looked up from rootView, not from radioGroup, so it is found anywhere
      // in the tree.
      id = R.id.rb_after_sound;
      RadioButton rbAfterSound = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterSound == null) {
        break missingId;
      }

      id = R.id.rb_every_sound;
      RadioButton rbEverySound = ViewBindings.findChildViewById(rootView, id);
      if (rbEverySound == null) {
        break missingId;
      }

      id = R.id.rb_quiet;
      RadioButton rbQuiet = ViewBindings.findChildViewById(rootView, id);
      if (rbQuiet == null) {
        break missingId;
      }

      return new FragmentReaderBeeperBinding((ConstraintLayout) rootView, btnSet, clParent, cv1,
          radioGroup, rbAfterSound, rbEverySound, rbQuiet);
    }
    // For example, if everything up to rb_every_sound is found but rb_quiet is missing, id is
    // R.id.rb_quiet and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
