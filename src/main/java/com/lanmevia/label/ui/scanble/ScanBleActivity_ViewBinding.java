/*
 * Binds a ScanBleActivity's search button and result list from its view tree and clears them
 * again. The constructor looks up both views and keeps the button view. It routes clicks through a
 * debouncing listener to onViewClicked. Call unbind only once, because a second call throws.
 */
package com.lanmevia.label.ui.scanble;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ScanBleActivity_ViewBinding implements Unbinder {
  private ScanBleActivity target;

  private View btnSearchView;

  public ScanBleActivity_ViewBinding(ScanBleActivity target) {
    // With no source view given, the lookup starts at the window's decor view, so the layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBleActivity_ViewBinding(
      ScanBleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", AppCompatButton.class);
    // Kept so unbind can detach the click listener after the target's field has been nulled.
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_results, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanBleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearch = null;
    target.rvResult = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
