/*
 * Binds the activity_printer_rfid_connection layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds five required children by ID and stores them with the
 * ConstraintLayout root in one holder. Callers can either inflate a fresh tree or pass an already
 * inflated root to bind. Either way, a missing child ends in a NullPointerException that names it,
 * so no field is null once an instance exists.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

/**
 * Each instance belongs to one inflated tree, and its final fields point at views in that tree.
 */
public final class ActivityPrinterRfidConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final CheckBox cbPassthrough;

  @NonNull
  public final Button scDown;

  @NonNull
  public final Button scUp;

  @NonNull
  public final TextView tvShowResult;

  private ActivityPrinterRfidConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnect, @NonNull CheckBox cbPassthrough, @NonNull Button scDown,
      @NonNull Button scUp, @NonNull TextView tvShowResult) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.cbPassthrough = cbPassthrough;
    this.scDown = scDown;
    this.scUp = scUp;
    this.tvShowResult = tvShowResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterRfidConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterRfidConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params while the returned
    // view stays the layout root; attaching here would make the inflater return parent itself, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_printer_rfid_connection, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterRfidConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.cbPassthrough;
      CheckBox cbPassthrough = ViewBindings.findChildViewById(rootView, id);
      if (cbPassthrough == null) {
        break missingId;
      }

      id = R.id.scDown;
      Button scDown = ViewBindings.findChildViewById(rootView, id);
      if (scDown == null) {
        break missingId;
      }

      id = R.id.scUp;
      Button scUp = ViewBindings.findChildViewById(rootView, id);
      if (scUp == null) {
        break missingId;
      }

      id = R.id.tvShowResult;
      TextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPrinterRfidConnectionBinding((ConstraintLayout) rootView, btnConnect,
          cbPassthrough, scDown, scUp, tvShowResult);
    }
    // Reached only via a break, so id holds the first missing ID, reported by name such as
    // "com.lanmevia.label:id/scUp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
