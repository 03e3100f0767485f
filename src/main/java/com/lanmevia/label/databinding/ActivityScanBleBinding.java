/*
 * Binds the activity_scan_ble layout to typed fields for its search button, result list,
 * empty-state and scanning-indicator containers, and device-count text. inflate builds the tree
 * and passes the root to bind, which resolves the five children in order and builds the holder
 * only if all exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;

public final class ActivityScanBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView rvScanResults;

  @NonNull
  public final LinearLayout scanningIndicator;

  @NonNull
  public final TextView tvDeviceCount;

  private ActivityScanBleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSearch,
      @NonNull LinearLayout emptyState, @NonNull RecyclerView rvScanResults,
      @NonNull LinearLayout scanningIndicator, @NonNull TextView tvDeviceCount) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.emptyState = emptyState;
    this.rvScanResults = rvScanResults;
    this.scanningIndicator = scanningIndicator;
    this.tvDeviceCount = tvDeviceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached, and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the LinearLayout root that bind casts;
    // attaching here would return parent.
    View root = inflater.inflate(R.layout.activity_scan_ble, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // If btn_search is present but empty_state is absent, id holds R.id.empty_state when the break
    // fires, and the later lookups never run.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.rv_scan_results;
      RecyclerView rvScanResults = ViewBindings.findChildViewById(rootView, id);
      if (rvScanResults == null) {
        break missingId;
      }

      id = R.id.scanning_indicator;
      LinearLayout scanningIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scanningIndicator == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityScanBleBinding((LinearLayout) rootView, btnSearch, emptyState,
          rvScanResults, scanningIndicator, tvDeviceCount);
    }
    // Control only gets here after a failed lookup, with id still set to that view's ID;
    // getResourceName gives its package:type/entry form, such as
    // "com.lanmevia.label:id/empty_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
