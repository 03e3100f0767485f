/*
 * Connects the wizard's five buttons to its click methods. The constructor looks up each required
 * view in the source view and attaches a debouncing listener that calls the matching method. It
 * keeps the views so that unbind can detach them, and the one-argument constructor binds against
 * the activity window's decor view.
 */
package com.lanmevia.label.ui.wizard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class DeviceConnectWizardActivity_ViewBinding implements Unbinder {
  private DeviceConnectWizardActivity target;

  private View btnBluetooth;

  private View btnNetwork;

  private View btnSerial;

  private View btnUsbHid;

  private View btnSkip;

  public DeviceConnectWizardActivity_ViewBinding(DeviceConnectWizardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConnectWizardActivity_ViewBinding(final DeviceConnectWizardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the method when the id is absent from the bound
    // view, so every button id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_bluetooth, "method 'onBluetoothClick'");
    btnBluetooth = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBluetoothClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_network, "method 'onNetworkClick'");
    btnNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_serial, "method 'onSerialClick'");
    btnSerial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSerialClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_usb_hid, "method 'onUsbHidClick'");
    btnUsbHid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsbHidClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onSkipClick'");
    btnSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws. Clearing the listeners and the
    // view fields drops every reference these bindings hold to the activity.
    DeviceConnectWizardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnBluetooth.setOnClickListener(null);
    btnBluetooth = null;
    btnNetwork.setOnClickListener(null);
    btnNetwork = null;
    btnSerial.setOnClickListener(null);
    btnSerial = null;
    btnUsbHid.setOnClickListener(null);
    btnUsbHid = null;
    btnSkip.setOnClickListener(null);
    btnSkip = null;
  }
}
