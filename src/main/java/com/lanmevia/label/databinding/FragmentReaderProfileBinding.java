/*
 * Binds the reader profile layout to typed fields, so callers reach each widget without doing
 * their own lookups. Either inflate overload builds the view tree and passes it to bind, or a
 * caller hands an existing tree straight to bind. bind resolves seventeen descendants by id, takes
 * the root itself as clParent, and passes everything to the private constructor. After that the
 * object holds only these final references. A layout lacking any listed id fails inside bind with
 * an exception naming that id, so no field is ever left null.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderProfileBinding implements ViewBinding {
  /**
   * The tree root this binding was built from, returned by getRoot; bind casts it to LinearLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final CheckBox cbDRMode;

  /**
   * Same object as rootView, not a separate child: bind assigns it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cvE710;

  @NonNull
  public final LinearLayout llGetSet;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbE710103;

  @NonNull
  public final RadioButton rbE710241;

  @NonNull
  public final RadioButton rbE710244;

  @NonNull
  public final RadioButton rbE710285;

  @NonNull
  public final RadioButton rbOption0;

  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbOption3;

  @NonNull
  public final RadioGroup rgE710;

  @NonNull
  public final TextView tvShowTips;

  private FragmentReaderProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull CheckBox cbDRMode, @NonNull LinearLayout clParent,
      @NonNull CardView cv1, @NonNull CardView cvE710, @NonNull LinearLayout llGetSet,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbE710103,
      @NonNull RadioButton rbE710241, @NonNull RadioButton rbE710244,
      @NonNull RadioButton rbE710285, @NonNull RadioButton rbOption0,
      @NonNull RadioButton rbOption1, @NonNull RadioButton rbOption2,
      @NonNull RadioButton rbOption3, @NonNull RadioGroup rgE710, @NonNull TextView tvShowTips) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.cbDRMode = cbDRMode;
    this.clParent = clParent;
    this.cv1 = cv1;
    this.cvE710 = cvE710;
    this.llGetSet = llGetSet;
    this.radioGroup = radioGroup;
    this.rbE710103 = rbE710103;
    this.rbE710241 = rbE710241;
    this.rbE710244 = rbE710244;
    this.rbE710285 = rbE710285;
    this.rbOption0 = rbOption0;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.rgE710 = rgE710;
    this.tvShowTips = tvShowTips;
  }

  /**
   * Satisfies ViewBinding by returning the tree root, the same instance exposed publicly as
   * clParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentReaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params for the root; when attachToParent is true, parent must be
   * non-null or the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentReaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the return value as the
    // layout's own root, which bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_reader_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.btn_get;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant carries the id.
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cbDRMode;
      CheckBox cbDRMode = ViewBindings.findChildViewById(rootView, id);
      if (cbDRMode == null) {
        break missingId;
      }

      // The root cannot be found by the child-only search, so it is cast directly.
      LinearLayout clParent = (LinearLayout) rootView;

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cvE710;
      CardView cvE710 = ViewBindings.findChildViewById(rootView, id);
      if (cvE710 == null) {
        break missingId;
      }

      id = R.id.llGetSet;
      LinearLayout llGetSet = ViewBindings.findChildViewById(rootView, id);
      if (llGetSet == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbE710_103;
      RadioButton rbE710103 = ViewBindings.findChildViewById(rootView, id);
      if (rbE710103 == null) {
        break missingId;
      }

      id = R.id.rbE710_241;
      RadioButton rbE710241 = ViewBindings.findChildViewById(rootView, id);
      if (rbE710241 == null) {
        break missingId;
      }

      id = R.id.rbE710_244;
      RadioButton rbE710244 = ViewBindings.findChildViewById(rootView, id);
      if (rbE710244 == null) {
        break missingId;
      }

      id = R.id.rbE710_285;
      RadioButton rbE710285 = ViewBindings.findChildViewById(rootView, id);
      if (rbE710285 == null) {
        break missingId;
      }

      id = R.id.rb_option0;
      RadioButton rbOption0 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption0 == null) {
        break missingId;
      }

      id = R.id.rb_option1;
      RadioButton rbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rb_option2;
      RadioButton rbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rb_option3;
      RadioButton rbOption3 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption3 == null) {
        break missingId;
      }

      id = R.id.rgE710;
      RadioGroup rgE710 = ViewBindings.findChildViewById(rootView, id);
      if (rgE710 == null) {
        break missingId;
      }

      id = R.id.tvShowTips;
      TextView tvShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new FragmentReaderProfileBinding((LinearLayout) rootView, btnGet, btnSet, cbDRMode,
          clParent, cv1, cvE710, llGetSet, radioGroup, rbE710103, rbE710241, rbE710244, rbE710285,
          rbOption0, rbOption1, rbOption2, rbOption3, rgE710, tvShowTips);
    }
    // id still holds the value set just before the failed lookup; for example, if rb_option2 is
    // absent the loop breaks with id equal to R.id.rb_option2, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
