/*
 * Binds the spinner and the connect button from a root view into the activity's fields and sends
 * the button's clicks to onConnectClick. unbind undoes the bindings and may run only once.
 */
package com.lanmevia.label.ui.usb;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class TypeCConnectActivity_ViewBinding implements Unbinder {
  private TypeCConnectActivity target;

  private View btnConnectView;

  public TypeCConnectActivity_ViewBinding(TypeCConnectActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TypeCConnectActivity_ViewBinding(final TypeCConnectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view, with the field name in the message.
    target.spDevices = Utils.findRequiredViewAsType(source, R.id.sp_devices, "field 'spDevices'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onConnectClick'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    btnConnectView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // starts one connect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
  }

  @Override
  public void unbind() {
    TypeCConnectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spDevices = null;
    target.btnConnect = null;

    // Clearing the listener drops its reference to the activity.
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
  }
}
