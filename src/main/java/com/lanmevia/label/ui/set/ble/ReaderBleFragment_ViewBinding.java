/*
 * Connects a ReaderBleFragment to its inflated layout. The constructor looks up each required view
 * in source by resource id and stores 18 of them (text views, edit texts, switch buttons, a scroll
 * view and three buttons) in the fragment's fields. It attaches a debounced click listener to nine
 * buttons, and every one of them forwards to the fragment's single onViewClicked handler, which
 * must tell them apart by the clicked view. The nine clickable views are also kept here so that
 * unbind can detach their listeners. unbind then nulls every injected field and works only once
 * per binding.
 */
package com.lanmevia.label.ui.set.ble;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;
import com.suke.widget.SwitchButton;

public class ReaderBleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the marker that the binding
   * has already been cleared.
   */
  private ReaderBleFragment target;

  /**
   * Each of these nine view fields exists only so unbind can reach the button again and remove its
   * listener; the fragment itself may have no field for that button.
   */
  private View btnSetBleAddressView;

  private View btnSetSnView;

  private View btnSetBeeperView;

  private View btnReadBleVersionView;

  private View btnReadBleMacView;

  private View btnGetModuleVoltageView;

  private View btnGetBoardVersionView;

  private View btnGetSnView;

  private View btnCloseDeviceView;

  /**
   * Precondition: source must contain every id used below with a matching widget type, otherwise
   * the lookup throws and names the field or method from the quoted description. The layout and
   * the fragment's fields therefore have to change together.
   */
  public ReaderBleFragment_ViewBinding(final ReaderBleFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, and each button gets its own stored copy right
    // after lookup.
    View view;
    target.tvBleVersion = Utils.findRequiredViewAsType(source, R.id.tv_ble_version, "field 'tvBleVersion'", TextView.class);
    target.tvBleMac = Utils.findRequiredViewAsType(source, R.id.tv_ble_mac, "field 'tvBleMac'", TextView.class);
    target.etBleAddress = Utils.findRequiredViewAsType(source, R.id.et_ble_address, "field 'etBleAddress'", EditText.class);
    // Found untyped first and then cast, because this one view is both a typed field and a click
    // target, as the description string says.
    view = Utils.findRequiredView(source, R.id.btn_set_ble_address, "field 'btnSetBleAddress' and method 'onViewClicked'");
    target.btnSetBleAddress = Utils.castView(view, R.id.btn_set_ble_address, "field 'btnSetBleAddress'", Button.class);
    btnSetBleAddressView = view;
    // The anonymous listener captures the final target, so the button keeps the fragment reachable
    // until unbind removes it. DebouncingOnClickListener drops a click that arrives while an
    // earlier click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button itself is passed through, so the fragment's shared handler has to branch on
        // its id.
        target.onViewClicked(p0);
      }
    });
    target.tvModuleVoltage = Utils.findRequiredViewAsType(source, R.id.tv_module_voltage, "field 'tvModuleVoltage'", TextView.class);
    target.tvBoardVersion = Utils.findRequiredViewAsType(source, R.id.tv_board_version, "field 'tvBoardVersion'", TextView.class);
    target.tvGetSn = Utils.findRequiredViewAsType(source, R.id.tv_get_sn, "field 'tvGetSn'", TextView.class);
    target.etSnPsd = Utils.findRequiredViewAsType(source, R.id.et_sn_psd, "field 'etSnPsd'", EditText.class);
    target.etSnNum = Utils.findRequiredViewAsType(source, R.id.et_sn_num, "field 'etSnNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_set_sn, "field 'btnSetSn' and method 'onViewClicked'");
    target.btnSetSn = Utils.castView(view, R.id.btn_set_sn, "field 'btnSetSn'", Button.class);
    btnSetSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBeeperRepeat = Utils.findRequiredViewAsType(source, R.id.et_beeper_repeat, "field 'etBeeperRepeat'", EditText.class);
    target.etBeeperSoundingTime = Utils.findRequiredViewAsType(source, R.id.et_beeper_sounding_time, "field 'etBeeperSoundingTime'", EditText.class);
    target.etBeeperQuietTime = Utils.findRequiredViewAsType(source, R.id.et_beeper_quiet_time, "field 'etBeeperQuietTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_set_beeper, "field 'btnSetBeeper' and method 'onViewClicked'");
    target.btnSetBeeper = Utils.castView(view, R.id.btn_set_beeper, "field 'btnSetBeeper'", Button.class);
    btnSetBeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two SwitchButton widgets only get bound here, with no listener, so any toggle handling
    // has to be set up by the fragment.
    target.sbUhf = Utils.findRequiredViewAsType(source, R.id.sb_uhf, "field 'sbUhf'", SwitchButton.class);
    target.sbBarcode = Utils.findRequiredViewAsType(source, R.id.sb_barcode, "field 'sbBarcode'", SwitchButton.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.svParent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'svParent'", ScrollView.class);
    // From here on, buttons are bound for their click only. The fragment gets no field for them,
    // so the stored view reference is the only handle left for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_read_ble_version, "method 'onViewClicked'");
    btnReadBleVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read_ble_mac, "method 'onViewClicked'");
    btnReadBleMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_module_voltage, "method 'onViewClicked'");
    btnGetModuleVoltageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_board_version, "method 'onViewClicked'");
    btnGetBoardVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_sn, "method 'onViewClicked'");
    btnGetSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_device, "method 'onViewClicked'");
    btnCloseDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before any clearing. That way a second unbind
    // call hits the null check and throws instead of clearing twice.
    ReaderBleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every injected field is null, so fragment code that runs after unbind, such as
    // late callbacks, must not use them without checking.
    target.tvBleVersion = null;
    target.tvBleMac = null;
    target.etBleAddress = null;
    target.btnSetBleAddress = null;
    target.tvModuleVoltage = null;
    target.tvBoardVersion = null;
    target.tvGetSn = null;
    target.etSnPsd = null;
    target.etSnNum = null;
    target.btnSetSn = null;
    target.etBeeperRepeat = null;
    target.etBeeperSoundingTime = null;
    target.etBeeperQuietTime = null;
    target.btnSetBeeper = null;
    target.sbUhf = null;
    target.sbBarcode = null;
    target.tvBarcode = null;
    target.svParent = null;

    // Removing each listener breaks the view-to-listener-to-fragment link, so a view that is still
    // alive no longer keeps the fragment reachable.
    btnSetBleAddressView.setOnClickListener(null);
    btnSetBleAddressView = null;
    btnSetSnView.setOnClickListener(null);
    btnSetSnView = null;
    btnSetBeeperView.setOnClickListener(null);
    btnSetBeeperView = null;
    btnReadBleVersionView.setOnClickListener(null);
    btnReadBleVersionView = null;
    btnReadBleMacView.setOnClickListener(null);
    btnReadBleMacView = null;
    btnGetModuleVoltageView.setOnClickListener(null);
    btnGetModuleVoltageView = null;
    btnGetBoardVersionView.setOnClickListener(null);
    btnGetBoardVersionView = null;
    btnGetSnView.setOnClickListener(null);
    btnGetSnView = null;
    btnCloseDeviceView.setOnClickListener(null);
    btnCloseDeviceView = null;
  }
}
