/*
 * Gives the network screen typed handles to its FrameLayout root and seven children: connect and
 * search buttons, a CardView, the etIP and etPort fields, pb and tvStartConnect. Either inflate
 * overload builds the layout and passes it to bind. bind returns a binding only when all seven ids
 * resolve, and otherwise throws naming the first one missing.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ActivityNetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CardView cvSerialPort;

  @NonNull
  public final AutoCompleteTextView etIP;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvStartConnect;

  private ActivityNetBinding(@NonNull FrameLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnSearch, @NonNull CardView cvSerialPort, @NonNull AutoCompleteTextView etIP,
      @NonNull EditText etPort, @NonNull ProgressBar pb, @NonNull TextView tvStartConnect) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnSearch = btnSearch;
    this.cvSerialPort = cvSerialPort;
    this.etIP = etIP;
    this.etPort = etPort;
    this.pb = pb;
    this.tvStartConnect = tvStartConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from it; with
    // attachToRoot false the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_net, parent, false);
    // Attaching happens here after inflation; with attachToParent true, the caller must pass a
    // non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_connect, btn_search, cv_serial_port, etIP, etPort, pb, tvStartConnect; each
    // sets id first, so a null result breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cv_serial_port;
      CardView cvSerialPort = ViewBindings.findChildViewById(rootView, id);
      if (cvSerialPort == null) {
        break missingId;
      }

      id = R.id.etIP;
      AutoCompleteTextView etIP = ViewBindings.findChildViewById(rootView, id);
      if (etIP == null) {
        break missingId;
      }

      id = R.id.etPort;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvStartConnect;
      TextView tvStartConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConnect == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout root
      // to be a FrameLayout.
      return new ActivityNetBinding((FrameLayout) rootView, btnConnect, btnSearch, cvSerialPort,
          etIP, etPort, pb, tvStartConnect);
    }
    // The NullPointerException message is the fixed prefix followed by the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
