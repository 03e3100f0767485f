/*
 * Binds the activity_device_connect_wizard layout to typed public fields: its ConstraintLayout
 * root, five buttons, a title text and a top background view. The inflate overloads load the
 * layout and hand its root to bind, which looks up each of the seven views in a fixed order and
 * builds the binding only when all are present. Because the constructor is private and reached
 * only from bind, a binding never holds a null view. The first absent id becomes a
 * NullPointerException carrying its resource name.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ActivityDeviceConnectWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBluetooth;

  @NonNull
  public final Button btnNetwork;

  @NonNull
  public final Button btnSerial;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnUsbHid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View viewBgTop;

  private ActivityDeviceConnectWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBluetooth, @NonNull Button btnNetwork, @NonNull Button btnSerial,
      @NonNull Button btnSkip, @NonNull Button btnUsbHid, @NonNull TextView tvTitle,
      @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.btnBluetooth = btnBluetooth;
    this.btnNetwork = btnNetwork;
    this.btnSerial = btnSerial;
    this.btnSkip = btnSkip;
    this.btnUsbHid = btnUsbHid;
    this.tvTitle = tvTitle;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflate returning the layout root rather than the parent,
    // which bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_device_connect_wizard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectWizardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_bluetooth;
      Button btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btn_network;
      Button btnNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnNetwork == null) {
        break missingId;
      }

      id = R.id.btn_serial;
      Button btnSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnSerial == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_usb_hid;
      Button btnUsbHid = ViewBindings.findChildViewById(rootView, id);
      if (btnUsbHid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      return new ActivityDeviceConnectWizardBinding((ConstraintLayout) rootView, btnBluetooth,
          btnNetwork, btnSerial, btnSkip, btnUsbHid, tvTitle, viewBgTop);
    }
    // Reached only by a break, so id still holds the last id assigned, which is the first one not
    // found. For example, it is R.id.btn_skip when the three buttons before it exist but btn_skip
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
