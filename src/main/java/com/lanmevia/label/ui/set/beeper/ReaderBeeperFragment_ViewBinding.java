/*
 * Looks up ReaderBeeperFragment's views by id, assigns them to its fields, wires the set button,
 * and undoes all of it in unbind. It must run after the layout is inflated, because a missing
 * required view makes the lookup throw.
 */
package com.lanmevia.label.ui.set.beeper;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderBeeperFragment_ViewBinding implements Unbinder {
  private ReaderBeeperFragment target;

  private View btnSetView;

  public ReaderBeeperFragment_ViewBinding(final ReaderBeeperFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClicked'");
    btnSetView = view;
    // Debounced, so a second click that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReaderBeeperFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.clParent = null;

    // Removing the listener drops the button's reference to the fragment.
    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
