/*
 * Connects MonitorActivity's layout to its fields and click handling in the Butterknife style. The
 * constructor looks up each view by id, casts it and stores it on the activity. It also attaches
 * debounced click listeners to the send and clear buttons, which both call the activity's single
 * onViewClicked. unbind reverses all of this and may be called only once per binding.
 */
package com.lanmevia.label.ui.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class MonitorActivity_ViewBinding implements Unbinder {
  private MonitorActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity field btnSend is cleared separately.
   */
  private View viewBtnSend;

  /**
   * The clear button has no field on the activity, so this reference is the only way unbind can
   * reach its listener.
   */
  private View viewBtnClear;

  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    View view;
    target.cbOpen = Utils.findRequiredViewAsType(source, R.id.cb_open, "field 'cbOpen'", CheckBox.class);
    target.tvFixedData = Utils.findRequiredViewAsType(source, R.id.tv_fixed_data, "field 'tvFixedData'", TextView.class);
    target.etSendData = Utils.findRequiredViewAsType(source, R.id.et_send_data, "field 'etSendData'", EditText.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The description string is used in the error raised when the id is missing from the layout,
    // so a wrong layout fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMonitor = Utils.findRequiredViewAsType(source, R.id.rv_monitor, "field 'rvMonitor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Send and clear share one handler, so onViewClicked must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOpen = null;
    target.tvFixedData = null;
    target.etSendData = null;
    target.tvCheck = null;
    target.btnSend = null;
    target.rvMonitor = null;

    // The listeners are removed as well as the fields, so the buttons no longer keep the anonymous
    // listeners, and through them the activity, alive.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }
}
