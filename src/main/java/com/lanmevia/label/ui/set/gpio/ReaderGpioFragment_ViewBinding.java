/*
 * Binds a ReaderGpioFragment to its layout. It stores four radio groups and a ConstraintLayout in
 * the fragment's fields, and gives three buttons debounced click listeners that all call the
 * fragment's onViewClicked with the clicked button. The button views are held here only so that
 * unbind, which may run once, can remove those listeners and null the fields.
 */
package com.lanmevia.label.ui.set.gpio;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderGpioFragment_ViewBinding implements Unbinder {
  private ReaderGpioFragment target;

  private View btnGetView;

  private View btnSetGpio3View;

  private View btnSetGpio4View;

  /**
   * Any id missing from source, or bound to the wrong widget type, throws during construction, so
   * the layout must contain all eight views.
   */
  public ReaderGpioFragment_ViewBinding(final ReaderGpioFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroupGpio1 = Utils.findRequiredViewAsType(source, R.id.radio_group_gpio1, "field 'radioGroupGpio1'", RadioGroup.class);
    target.radioGroupGpio2 = Utils.findRequiredViewAsType(source, R.id.radio_group_gpio2, "field 'radioGroupGpio2'", RadioGroup.class);
    target.radioGroupGpio3 = Utils.findRequiredViewAsType(source, R.id.radio_group_gpio3, "field 'radioGroupGpio3'", RadioGroup.class);
    target.radioGroupGpio4 = Utils.findRequiredViewAsType(source, R.id.radio_group_gpio4, "field 'radioGroupGpio4'", RadioGroup.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    // The buttons get no fragment field, only a click binding. onViewClicked has to tell the three
    // apart by the passed view's id.
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_gpio3, "method 'onViewClicked'");
    btnSetGpio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_gpio4, "method 'onViewClicked'");
    btnSetGpio4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before the rest of the work makes a repeated unbind fail on the check above.
    ReaderGpioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's radio group and layout fields are null from here on, so later code must not
    // read them.
    target.radioGroupGpio1 = null;
    target.radioGroupGpio2 = null;
    target.radioGroupGpio3 = null;
    target.radioGroupGpio4 = null;
    target.clParent = null;

    // Removing the listeners stops these button views from keeping the captured fragment
    // reachable.
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    btnSetGpio3View.setOnClickListener(null);
    btnSetGpio3View = null;
    btnSetGpio4View.setOnClickListener(null);
    btnSetGpio4View = null;
  }
}
