/*
 * Binds the reader region layout to typed fields for its buttons, cards, text inputs, radio
 * groups, radio buttons and spinners. Callers get an instance from either inflate overload, which
 * builds the tree and delegates to bind, or from bind on a tree they already hold. bind checks
 * each required id in turn, uses the ConstraintLayout root itself as clParent, and only then calls
 * the private constructor. Every reference is final and set once, and a missing id makes bind
 * throw with the name of that id instead of returning a partial binding.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class FragmentReaderRegionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind assumes it is a ConstraintLayout and the
   * cast throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  /**
   * Holds the root itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final CardView cvCustom;

  @NonNull
  public final CardView cvNormal;

  @NonNull
  public final EditText etFreqCount;

  @NonNull
  public final EditText etFreqInterval;

  @NonNull
  public final EditText etStartFreq;

  @NonNull
  public final RadioGroup radioGroupCategory;

  @NonNull
  public final RadioGroup radioGroupNormal;

  @NonNull
  public final RadioButton rbChn;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbEts;

  @NonNull
  public final RadioButton rbFcc;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final Spinner spEndFreq;

  @NonNull
  public final Spinner spStartFreq;

  /**
   * Called only from bind once every lookup has produced a non-null view, so no field here is ever
   * null.
   */
  private FragmentReaderRegionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull ConstraintLayout clParent, @NonNull CardView cvCategory,
      @NonNull CardView cvCustom, @NonNull CardView cvNormal, @NonNull EditText etFreqCount,
      @NonNull EditText etFreqInterval, @NonNull EditText etStartFreq,
      @NonNull RadioGroup radioGroupCategory, @NonNull RadioGroup radioGroupNormal,
      @NonNull RadioButton rbChn, @NonNull RadioButton rbCustom, @NonNull RadioButton rbEts,
      @NonNull RadioButton rbFcc, @NonNull RadioButton rbNormal, @NonNull Spinner spEndFreq,
      @NonNull Spinner spStartFreq) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.clParent = clParent;
    this.cvCategory = cvCategory;
    this.cvCustom = cvCustom;
    this.cvNormal = cvNormal;
    this.etFreqCount = etFreqCount;
    this.etFreqInterval = etFreqInterval;
    this.etStartFreq = etStartFreq;
    this.radioGroupCategory = radioGroupCategory;
    this.radioGroupNormal = radioGroupNormal;
    this.rbChn = rbChn;
    this.rbCustom = rbCustom;
    this.rbEts = rbEts;
    this.rbFcc = rbFcc;
    this.rbNormal = rbNormal;
    this.spEndFreq = spEndFreq;
    this.spStartFreq = spStartFreq;
  }

  /**
   * Returns the same root instance that the public clParent field exposes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot supply container layout params for the root, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentReaderRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets its type decide the root's layout params; attachToParent true with a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentReaderRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than parent; the
    // optional attach then happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_reader_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderRegionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is the only exit besides the final return; any null lookup jumps past the
    // constructor to the error path.
    missingId: {
      id = R.id.btn_get;
      // The search covers descendants of rootView only, returning null when the id is absent.
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // Not looked up, because the descendant search never matches the root; a root of another
      // type fails this cast.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cv_category;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.cv_custom;
      CardView cvCustom = ViewBindings.findChildViewById(rootView, id);
      if (cvCustom == null) {
        break missingId;
      }

      id = R.id.cv_normal;
      CardView cvNormal = ViewBindings.findChildViewById(rootView, id);
      if (cvNormal == null) {
        break missingId;
      }

      // The EditText lookups check presence only; their contents are read by callers, not here.
      id = R.id.et_freq_count;
      EditText etFreqCount = ViewBindings.findChildViewById(rootView, id);
      if (etFreqCount == null) {
        break missingId;
      }

      id = R.id.et_freq_interval;
      EditText etFreqInterval = ViewBindings.findChildViewById(rootView, id);
      if (etFreqInterval == null) {
        break missingId;
      }

      id = R.id.et_start_freq;
      EditText etStartFreq = ViewBindings.findChildViewById(rootView, id);
      if (etStartFreq == null) {
        break missingId;
      }

      id = R.id.radio_group_category;
      RadioGroup radioGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCategory == null) {
        break missingId;
      }

      id = R.id.radio_group_normal;
      RadioGroup radioGroupNormal = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupNormal == null) {
        break missingId;
      }

      id = R.id.rb_chn;
      RadioButton rbChn = ViewBindings.findChildViewById(rootView, id);
      if (rbChn == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_ets;
      RadioButton rbEts = ViewBindings.findChildViewById(rootView, id);
      if (rbEts == null) {
        break missingId;
      }

      id = R.id.rb_fcc;
      RadioButton rbFcc = ViewBindings.findChildViewById(rootView, id);
      if (rbFcc == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.sp_end_freq;
      Spinner spEndFreq = ViewBindings.findChildViewById(rootView, id);
      if (spEndFreq == null) {
        break missingId;
      }

      id = R.id.sp_start_freq;
      Spinner spStartFreq = ViewBindings.findChildViewById(rootView, id);
      if (spStartFreq == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups are non-null.
      return new FragmentReaderRegionBinding((ConstraintLayout) rootView, btnGet, btnSet,
          clParent, cvCategory, cvCustom, cvNormal, etFreqCount, etFreqInterval, etStartFreq,
          radioGroupCategory, radioGroupNormal, rbChn, rbCustom, rbEts, rbFcc, rbNormal, spEndFreq,
          spStartFreq);
    }
    // For example, if sp_end_freq is absent, id holds R.id.sp_end_freq at the break and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
