/*
 * Connects a ReaderRegionFragment to its layout. The constructor looks up each required view in
 * the source view by id and stores it in the fragment's fields. It also routes clicks on the get
 * and set buttons to the fragment's single onViewClicked handler. unbind reverses this by nulling
 * those fields and detaching the listeners, and it may succeed only once per binding because it
 * clears the stored target.
 */
package com.lanmevia.label.ui.set.region;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderRegionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private ReaderRegionFragment target;

  /**
   * The button views are kept only so unbind can later detach their click listeners.
   */
  private View btnGetView;
  private View btnSetView;

  public ReaderRegionFragment_ViewBinding(final ReaderRegionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.radioGroupCategory = Utils.findRequiredViewAsType(source, R.id.radio_group_category, "field 'radioGroupCategory'", RadioGroup.class);
    target.radioGroupNormal = Utils.findRequiredViewAsType(source, R.id.radio_group_normal, "field 'radioGroupNormal'", RadioGroup.class);
    target.spStartFreq = Utils.findRequiredViewAsType(source, R.id.sp_start_freq, "field 'spStartFreq'", Spinner.class);
    target.spEndFreq = Utils.findRequiredViewAsType(source, R.id.sp_end_freq, "field 'spEndFreq'", Spinner.class);
    target.cvNormal = Utils.findRequiredViewAsType(source, R.id.cv_normal, "field 'cvNormal'", CardView.class);
    target.etStartFreq = Utils.findRequiredViewAsType(source, R.id.et_start_freq, "field 'etStartFreq'", EditText.class);
    target.etFreqInterval = Utils.findRequiredViewAsType(source, R.id.et_freq_interval, "field 'etFreqInterval'", EditText.class);
    target.etFreqCount = Utils.findRequiredViewAsType(source, R.id.et_freq_count, "field 'etFreqCount'", EditText.class);
    target.cvCustom = Utils.findRequiredViewAsType(source, R.id.cv_custom, "field 'cvCustom'", CardView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
    btnGetView = view;
    // Both buttons share one handler, so onViewClicked must tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClicked'");
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReaderRegionFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupCategory = null;
    target.radioGroupNormal = null;
    target.spStartFreq = null;
    target.spEndFreq = null;
    target.cvNormal = null;
    target.etStartFreq = null;
    target.etFreqInterval = null;
    target.etFreqCount = null;
    target.cvCustom = null;
    target.clParent = null;

    // Clearing the listeners drops the anonymous listeners' reference to the fragment.
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
