/*
 * Attaches one button in UsbActivity's layout to two handlers: a short click calls onViewClicked
 * and a long click calls onViewLongClicked. The view is kept only here, not in a field of the
 * activity. unbind clears both listeners.
 */
package com.lanmevia.label.ui.usb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class UsbActivity_ViewBinding implements Unbinder {
  private UsbActivity target;

  private View btnUsbView;

  public UsbActivity_ViewBinding(UsbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsbActivity_ViewBinding(final UsbActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_usb, "method 'onViewClicked' and method 'onViewLongClicked'");
    btnUsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's boolean is passed back to Android, and true marks the long press as
        // consumed, so no click follows it.
        return target.onViewLongClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnUsbView.setOnClickListener(null);
    btnUsbView.setOnLongClickListener(null);
    btnUsbView = null;
  }
}
