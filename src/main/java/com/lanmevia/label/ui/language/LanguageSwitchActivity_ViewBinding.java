/*
 * Binds LanguageSwitchActivity's radio group field and routes debounced clicks on btn_set to its
 * onViewClicked method. unbind clears the field and the listener, and throws if it is called
 * again.
 */
package com.lanmevia.label.ui.language;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class LanguageSwitchActivity_ViewBinding implements Unbinder {
  private LanguageSwitchActivity target;

  /**
   * The activity has no field for this button, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View btnSetView;

  @UiThread
  public LanguageSwitchActivity_ViewBinding(LanguageSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSwitchActivity_ViewBinding(final LanguageSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClicked'");
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
