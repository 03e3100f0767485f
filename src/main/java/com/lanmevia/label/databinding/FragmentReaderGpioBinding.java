/*
 * Gives typed access to the views of the fragment_reader_gpio layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find. If every lookup succeeds, the results go to the private constructor, so each public
 * field of the returned object is set once and is non-null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads, and the
 * final fields never change after construction.
 */
public final class FragmentReaderGpioBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and the same object as clParent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSetGpio3;

  @NonNull
  public final Button btnSetGpio4;

  /**
   * This field is not looked up by id. bind casts the root itself, so clParent and getRoot() refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  /**
   * Each radio group and each radio button is a separate lookup. The binding records no link
   * between a button and a group.
   */
  @NonNull
  public final RadioGroup radioGroupGpio1;

  @NonNull
  public final RadioGroup radioGroupGpio2;

  @NonNull
  public final RadioGroup radioGroupGpio3;

  @NonNull
  public final RadioGroup radioGroupGpio4;

  @NonNull
  public final RadioButton rbHighGpio1;

  @NonNull
  public final RadioButton rbHighGpio2;

  @NonNull
  public final RadioButton rbHighGpio3;

  @NonNull
  public final RadioButton rbHighGpio4;

  @NonNull
  public final RadioButton rbLowGpio1;

  @NonNull
  public final RadioButton rbLowGpio2;

  @NonNull
  public final RadioButton rbLowGpio3;

  @NonNull
  public final RadioButton rbLowGpio4;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  @NonNull
  public final TextView tvPrompt3;

  /**
   * Parameters arrive in the order bind passes them. Adding a view means changing the field list,
   * this constructor and bind, with the positions kept matching.
   */
  private FragmentReaderGpioBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSetGpio3, @NonNull Button btnSetGpio4,
      @NonNull ConstraintLayout clParent, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull RadioGroup radioGroupGpio1, @NonNull RadioGroup radioGroupGpio2,
      @NonNull RadioGroup radioGroupGpio3, @NonNull RadioGroup radioGroupGpio4,
      @NonNull RadioButton rbHighGpio1, @NonNull RadioButton rbHighGpio2,
      @NonNull RadioButton rbHighGpio3, @NonNull RadioButton rbHighGpio4,
      @NonNull RadioButton rbLowGpio1, @NonNull RadioButton rbLowGpio2,
      @NonNull RadioButton rbLowGpio3, @NonNull RadioButton rbLowGpio4,
      @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2, @NonNull TextView tvPrompt3) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSetGpio3 = btnSetGpio3;
    this.btnSetGpio4 = btnSetGpio4;
    this.clParent = clParent;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.radioGroupGpio1 = radioGroupGpio1;
    this.radioGroupGpio2 = radioGroupGpio2;
    this.radioGroupGpio3 = radioGroupGpio3;
    this.radioGroupGpio4 = radioGroupGpio4;
    this.rbHighGpio1 = rbHighGpio1;
    this.rbHighGpio2 = rbHighGpio2;
    this.rbHighGpio3 = rbHighGpio3;
    this.rbHighGpio4 = rbHighGpio4;
    this.rbLowGpio1 = rbLowGpio1;
    this.rbLowGpio2 = rbLowGpio2;
    this.rbLowGpio3 = rbLowGpio3;
    this.rbLowGpio4 = rbLowGpio4;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPrompt3 = tvPrompt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not applied.
   */
  @NonNull
  public static FragmentReaderGpioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderGpioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. The false flag stops it
    // attaching here, because attaching would make inflate return the parent rather than the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_reader_gpio, parent, false);
    // A true flag requires a non-null parent. With null, addView is called on null and throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree can come from anywhere, such as a fragment's view, but its root must be a
   * ConstraintLayout and it must contain every id checked below.
   */
  @NonNull
  public static FragmentReaderGpioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twenty lookups run top to bottom, so only the first missing view is reported. For
    // example, if both cv2 and tv_prompt3 are absent, id holds R.id.cv2 at the break, and
    // tv_prompt3 is never checked.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_set_gpio3;
      Button btnSetGpio3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGpio3 == null) {
        break missingId;
      }

      id = R.id.btn_set_gpio4;
      Button btnSetGpio4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGpio4 == null) {
        break missingId;
      }

      // The cast runs only after the three button lookups succeed. A missing button is therefore
      // reported before a ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.radio_group_gpio1;
      RadioGroup radioGroupGpio1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGpio1 == null) {
        break missingId;
      }

      id = R.id.radio_group_gpio2;
      RadioGroup radioGroupGpio2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGpio2 == null) {
        break missingId;
      }

      id = R.id.radio_group_gpio3;
      RadioGroup radioGroupGpio3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGpio3 == null) {
        break missingId;
      }

      id = R.id.radio_group_gpio4;
      RadioGroup radioGroupGpio4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGpio4 == null) {
        break missingId;
      }

      id = R.id.rb_high_gpio1;
      RadioButton rbHighGpio1 = ViewBindings.findChildViewById(rootView, id);
      if (rbHighGpio1 == null) {
        break missingId;
      }

      id = R.id.rb_high_gpio2;
      RadioButton rbHighGpio2 = ViewBindings.findChildViewById(rootView, id);
      if (rbHighGpio2 == null) {
        break missingId;
      }

      id = R.id.rb_high_gpio3;
      RadioButton rbHighGpio3 = ViewBindings.findChildViewById(rootView, id);
      if (rbHighGpio3 == null) {
        break missingId;
      }

      id = R.id.rb_high_gpio4;
      RadioButton rbHighGpio4 = ViewBindings.findChildViewById(rootView, id);
      if (rbHighGpio4 == null) {
        break missingId;
      }

      id = R.id.rb_low_gpio1;
      RadioButton rbLowGpio1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLowGpio1 == null) {
        break missingId;
      }

      id = R.id.rb_low_gpio2;
      RadioButton rbLowGpio2 = ViewBindings.findChildViewById(rootView, id);
      if (rbLowGpio2 == null) {
        break missingId;
      }

      id = R.id.rb_low_gpio3;
      RadioButton rbLowGpio3 = ViewBindings.findChildViewById(rootView, id);
      if (rbLowGpio3 == null) {
        break missingId;
      }

      id = R.id.rb_low_gpio4;
      RadioButton rbLowGpio4 = ViewBindings.findChildViewById(rootView, id);
      if (rbLowGpio4 == null) {
        break missingId;
      }

      id = R.id.tv_prompt1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt2;
      TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt3;
      TextView tvPrompt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt3 == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null. The root is cast
      // again here and yields the same object as clParent.
      return new FragmentReaderGpioBinding((ConstraintLayout) rootView, btnGet, btnSetGpio3,
          btnSetGpio4, clParent, cv1, cv2, radioGroupGpio1, radioGroupGpio2, radioGroupGpio3,
          radioGroupGpio4, rbHighGpio1, rbHighGpio2, rbHighGpio3, rbHighGpio4, rbLowGpio1,
          rbLowGpio2, rbLowGpio3, rbLowGpio4, tvPrompt1, tvPrompt2, tvPrompt3);
    }
    // id is assigned before every break, so it names the failed view. getResourceName turns the
    // number into the readable package:type/entry form, for example ending in id/tv_prompt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
