/*
 * Binds the fragment_reader_ble layout to typed public fields. The layout is a ScrollView holding
 * nine buttons, six text fields, two SwitchButton toggles and six text views. Screen code gets an
 * instance from inflate, which inflates the layout and forwards it to bind, or from bind directly
 * on an existing tree. bind resolves the twenty-three children by id in a fixed order and only
 * then calls the private constructor, so every field of a returned object is non-null. A missing
 * child ends the lookups, and the NullPointerException thrown afterwards names the first id that
 * failed.
 */
package com.lanmevia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmevia.label.R;
import com.suke.widget.SwitchButton;

public final class FragmentReaderBleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCloseDevice;

  @NonNull
  public final Button btnGetBoardVersion;

  @NonNull
  public final Button btnGetModuleVoltage;

  @NonNull
  public final Button btnGetSn;

  @NonNull
  public final Button btnReadBleMac;

  @NonNull
  public final Button btnReadBleVersion;

  @NonNull
  public final Button btnSetBeeper;

  @NonNull
  public final Button btnSetBleAddress;

  @NonNull
  public final Button btnSetSn;

  @NonNull
  public final EditText etBeeperQuietTime;

  @NonNull
  public final EditText etBeeperRepeat;

  @NonNull
  public final EditText etBeeperSoundingTime;

  @NonNull
  public final EditText etBleAddress;

  @NonNull
  public final EditText etSnNum;

  @NonNull
  public final EditText etSnPsd;

  @NonNull
  public final SwitchButton sbBarcode;

  @NonNull
  public final SwitchButton sbUhf;

  @NonNull
  public final ScrollView svParent;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvBleMac;

  @NonNull
  public final TextView tvBleVersion;

  @NonNull
  public final TextView tvBoardVersion;

  @NonNull
  public final TextView tvGetSn;

  @NonNull
  public final TextView tvModuleVoltage;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentReaderBleBinding(@NonNull ScrollView rootView, @NonNull Button btnCloseDevice,
      @NonNull Button btnGetBoardVersion, @NonNull Button btnGetModuleVoltage,
      @NonNull Button btnGetSn, @NonNull Button btnReadBleMac, @NonNull Button btnReadBleVersion,
      @NonNull Button btnSetBeeper, @NonNull Button btnSetBleAddress, @NonNull Button btnSetSn,
      @NonNull EditText etBeeperQuietTime, @NonNull EditText etBeeperRepeat,
      @NonNull EditText etBeeperSoundingTime, @NonNull EditText etBleAddress,
      @NonNull EditText etSnNum, @NonNull EditText etSnPsd, @NonNull SwitchButton sbBarcode,
      @NonNull SwitchButton sbUhf, @NonNull ScrollView svParent, @NonNull TextView tvBarcode,
      @NonNull TextView tvBleMac, @NonNull TextView tvBleVersion, @NonNull TextView tvBoardVersion,
      @NonNull TextView tvGetSn, @NonNull TextView tvModuleVoltage) {
    this.rootView = rootView;
    this.btnCloseDevice = btnCloseDevice;
    this.btnGetBoardVersion = btnGetBoardVersion;
    this.btnGetModuleVoltage = btnGetModuleVoltage;
    this.btnGetSn = btnGetSn;
    this.btnReadBleMac = btnReadBleMac;
    this.btnReadBleVersion = btnReadBleVersion;
    this.btnSetBeeper = btnSetBeeper;
    this.btnSetBleAddress = btnSetBleAddress;
    this.btnSetSn = btnSetSn;
    this.etBeeperQuietTime = etBeeperQuietTime;
    this.etBeeperRepeat = etBeeperRepeat;
    this.etBeeperSoundingTime = etBeeperSoundingTime;
    this.etBleAddress = etBleAddress;
    this.etSnNum = etSnNum;
    this.etSnPsd = etSnPsd;
    this.sbBarcode = sbBarcode;
    this.sbUhf = sbUhf;
    this.svParent = svParent;
    this.tvBarcode = tvBarcode;
    this.tvBleMac = tvBleMac;
    this.tvBleVersion = tvBleVersion;
    this.tvBoardVersion = tvBoardVersion;
    this.tvGetSn = tvGetSn;
    this.tvModuleVoltage = tvModuleVoltage;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers need no cast to use the
   * root as a ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderBleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The view is added below instead, so the returned root
    // is the inflated ScrollView and not the parent.
    View root = inflater.inflate(R.layout.fragment_reader_ble, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several views
      // are missing. If both btn_close_device and tv_ble_mac are absent, only btn_close_device is
      // named.
      id = R.id.btn_close_device;
      Button btnCloseDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDevice == null) {
        break missingId;
      }

      id = R.id.btn_get_board_version;
      Button btnGetBoardVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBoardVersion == null) {
        break missingId;
      }

      id = R.id.btn_get_module_voltage;
      Button btnGetModuleVoltage = ViewBindings.findChildViewById(rootView, id);
      if (btnGetModuleVoltage == null) {
        break missingId;
      }

      id = R.id.btn_get_sn;
      Button btnGetSn = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSn == null) {
        break missingId;
      }

      id = R.id.btn_read_ble_mac;
      Button btnReadBleMac = ViewBindings.findChildViewById(rootView, id);
      if (btnReadBleMac == null) {
        break missingId;
      }

      id = R.id.btn_read_ble_version;
      Button btnReadBleVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnReadBleVersion == null) {
        break missingId;
      }

      id = R.id.btn_set_beeper;
      Button btnSetBeeper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBeeper == null) {
        break missingId;
      }

      id = R.id.btn_set_ble_address;
      Button btnSetBleAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBleAddress == null) {
        break missingId;
      }

      id = R.id.btn_set_sn;
      Button btnSetSn = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSn == null) {
        break missingId;
      }

      id = R.id.et_beeper_quiet_time;
      EditText etBeeperQuietTime = ViewBindings.findChildViewById(rootView, id);
      if (etBeeperQuietTime == null) {
        break missingId;
      }

      id = R.id.et_beeper_repeat;
      EditText etBeeperRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etBeeperRepeat == null) {
        break missingId;
      }

      id = R.id.et_beeper_sounding_time;
      EditText etBeeperSoundingTime = ViewBindings.findChildViewById(rootView, id);
      if (etBeeperSoundingTime == null) {
        break missingId;
      }

      id = R.id.et_ble_address;
      EditText etBleAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBleAddress == null) {
        break missingId;
      }

      id = R.id.et_sn_num;
      EditText etSnNum = ViewBindings.findChildViewById(rootView, id);
      if (etSnNum == null) {
        break missingId;
      }

      id = R.id.et_sn_psd;
      EditText etSnPsd = ViewBindings.findChildViewById(rootView, id);
      if (etSnPsd == null) {
        break missingId;
      }

      id = R.id.sb_barcode;
      // The generic lookup's result is cast to SwitchButton on assignment. If the view with this
      // id is of another type, this throws ClassCastException rather than the missing-view
      // exception.
      SwitchButton sbBarcode = ViewBindings.findChildViewById(rootView, id);
      if (sbBarcode == null) {
        break missingId;
      }

      id = R.id.sb_uhf;
      SwitchButton sbUhf = ViewBindings.findChildViewById(rootView, id);
      if (sbUhf == null) {
        break missingId;
      }

      // svParent comes from casting rootView, not from a lookup. The cast runs only after all
      // buttons, fields and switches are found. A root that is not a ScrollView then fails with
      // ClassCastException instead of the missing-view exception.
      ScrollView svParent = (ScrollView) rootView;

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_ble_mac;
      TextView tvBleMac = ViewBindings.findChildViewById(rootView, id);
      if (tvBleMac == null) {
        break missingId;
      }

      id = R.id.tv_ble_version;
      TextView tvBleVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBleVersion == null) {
        break missingId;
      }

      id = R.id.tv_board_version;
      TextView tvBoardVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardVersion == null) {
        break missingId;
      }

      id = R.id.tv_get_sn;
      TextView tvGetSn = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSn == null) {
        break missingId;
      }

      id = R.id.tv_module_voltage;
      TextView tvModuleVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleVoltage == null) {
        break missingId;
      }

      // The first argument casts rootView again. It is the same object as svParent.
      return new FragmentReaderBleBinding((ScrollView) rootView, btnCloseDevice, btnGetBoardVersion,
          btnGetModuleVoltage, btnGetSn, btnReadBleMac, btnReadBleVersion, btnSetBeeper,
          btnSetBleAddress, btnSetSn, etBeeperQuietTime, etBeeperRepeat, etBeeperSoundingTime,
          etBleAddress, etSnNum, etSnPsd, sbBarcode, sbUhf, svParent, tvBarcode, tvBleMac,
          tvBleVersion, tvBoardVersion, tvGetSn, tvModuleVoltage);
    }
    // getResourceName returns the full package:type/entry form. If only tv_module_voltage is
    // missing, the message ends with the app package followed by :id/tv_module_voltage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
