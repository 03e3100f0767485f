/*
 * Reads and sets the handheld's own hardware through the device commands of
 * ReaderHelper.getDefaultHelper(). Each read button sends one request whose reply show writes into
 * its TextView, together with a read_success snackbar. Set buttons and both switches share mOnSet
 * and mOnSetError, so every setting reports set_success or set_error the same way. Results may
 * arrive off the UI thread, so all view updates go through runOnUiIfAdded, and promptUi skips the
 * snackbar when svParent is null.
 */
package com.lanmevia.label.ui.set.ble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.InputUtils;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.Success;
import com.suke.widget.SwitchButton;

import java.util.Locale;

/**
 * 手持机设置: the handheld (BLE sled) around the reader module: its BLE module, interface board,
 * beeper, UHF and barcode switches and power, through the device commands of ReaderHelper.
 */
public class ReaderBleFragment extends OldBaseFragment {

    @BindView(R.id.tv_ble_version)
    TextView tvBleVersion;
    @BindView(R.id.tv_ble_mac)
    TextView tvBleMac;
    @BindView(R.id.et_ble_address)
    EditText etBleAddress;
    @BindView(R.id.btn_set_ble_address)
    Button btnSetBleAddress;
    @BindView(R.id.tv_module_voltage)
    TextView tvModuleVoltage;
    @BindView(R.id.tv_board_version)
    TextView tvBoardVersion;
    @BindView(R.id.tv_get_sn)
    TextView tvGetSn;
    @BindView(R.id.et_sn_psd)
    EditText etSnPsd;
    @BindView(R.id.et_sn_num)
    EditText etSnNum;
    @BindView(R.id.btn_set_sn)
    Button btnSetSn;
    @BindView(R.id.et_beeper_repeat)
    EditText etBeeperRepeat;
    @BindView(R.id.et_beeper_sounding_time)
    EditText etBeeperSoundingTime;
    @BindView(R.id.et_beeper_quiet_time)
    EditText etBeeperQuietTime;
    @BindView(R.id.btn_set_beeper)
    Button btnSetBeeper;
    @BindView(R.id.sb_uhf)
    SwitchButton sbUhf;
    @BindView(R.id.sb_barcode)
    SwitchButton sbBarcode;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.sv_parent)
    ScrollView svParent;

    /**
     * Shared by every set command on this screen; a read failure uses mOnReadError instead.
     */
    private final Consumer<Success> mOnSet = success -> promptUi(R.string.set_success);
    private final Consumer<Failure> mOnSetError = failure -> promptUi(R.string.set_error);
    private final Consumer<Failure> mOnReadError = failure -> promptUi(R.string.read_error);

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_ble;
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Every toggle sends the switch's new state right away, with no confirm step.
        sbUhf.setOnCheckedChangeListener((view, isChecked) ->
                ReaderHelper.getDefaultHelper().setUhfPower(isChecked, mOnSet, mOnSetError));
        // Switched on, the scanner reads one barcode; switched off, the text empties.
        sbBarcode.setOnCheckedChangeListener((view, isChecked) -> ReaderHelper.getDefaultHelper()
                .readBarcode(isChecked, barcode -> show(tvBarcode, barcode.getBarcodeData()), mOnReadError));
    }

    @OnClick({R.id.btn_set_ble_address, R.id.btn_set_sn, R.id.btn_set_beeper, R.id.btn_read_ble_version,
            R.id.btn_read_ble_mac, R.id.btn_get_module_voltage, R.id.btn_get_board_version, R.id.btn_get_sn,
            R.id.btn_close_device})
    public void onViewClicked(View view) {
        // Fetched on each click rather than kept in a field.
        ReaderHelper helper = ReaderHelper.getDefaultHelper();
        switch (view.getId()) {
            case R.id.btn_read_ble_version:
                helper.getBleVersion(info -> show(tvBleVersion, info.getInfo()), mOnReadError);
                break;
            case R.id.btn_read_ble_mac:
                helper.getBleMac(info -> show(tvBleMac, info.getInfo()), mOnReadError);
                break;
            case R.id.btn_get_module_voltage:
                // The value is shown with a percent sign: 80 becomes "80%".
                helper.getDevicePower(power -> show(tvModuleVoltage, power.getDevicePower() + "%"), mOnReadError);
                break;
            case R.id.btn_get_board_version:
                helper.getBoardVersion(info -> show(tvBoardVersion, info.getInfo()), mOnReadError);
                break;
            case R.id.btn_get_sn:
                helper.getSnNumber(sn -> show(tvGetSn, sn.getInterfaceBoardSn()), mOnReadError);
                break;
            case R.id.btn_set_ble_address:
                // Trimmed and upper-cased first, so " aa:bb:cc:dd:ee:ff " becomes
                // "AA:BB:CC:DD:EE:FF"; the pattern then requires six colon-separated pairs of hex
                // digits.
                String mac = etBleAddress.getText().toString().trim().toUpperCase(Locale.ROOT);
                if (!mac.matches("([0-9A-F]{2}:){5}[0-9A-F]{2}")) {
                    // Bad input marks the field and sends nothing.
                    etBleAddress.setError(getString(R.string.incorrect_value));
                    return;
                }
                helper.setBleAddress(mac, mOnSet, mOnSetError);
                break;
            case R.id.btn_set_sn:
                // The password is sent exactly as typed, while the serial number is trimmed.
                helper.setSnNumber(etSnPsd.getText().toString(), etSnNum.getText().toString().trim(), mOnSet, mOnSetError);
                break;
            case R.id.btn_set_beeper:
                // Each value is limited to 0xFF; a negative result marks invalid input, and any
                // one of them stops the whole command.
                int repeat = InputUtils.parseInRange(etBeeperRepeat, 0xFF);
                int soundingTime = InputUtils.parseInRange(etBeeperSoundingTime, 0xFF);
                int quietTime = InputUtils.parseInRange(etBeeperQuietTime, 0xFF);
                if (repeat < 0 || soundingTime < 0 || quietTime < 0) {
                    return;
                }
                // The casts keep the low eight bits: 200 becomes byte -56, which is still 0xC8 on
                // the wire.
                helper.setDeviceBeeper((byte) repeat, (byte) soundingTime, (byte) quietTime, mOnSet, mOnSetError);
                break;
            case R.id.btn_close_device:
                helper.powerOff(mOnSet, mOnSetError);
                break;
        }
    }

    /**
     * Shows the snackbar first, then posts the text update the same way.
     */
    private void show(TextView textView, String text) {
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> textView.setText(text));
    }

    private void promptUi(@StringRes int res) {
        runOnUiIfAdded(() -> {
            // A snackbar needs a view to attach to; without svParent nothing is shown.
            if (svParent != null) {
                Snackbar.make(svParent, res, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
