/*
 * Drives each settings screen of ReaderSetActivity under Robolectric against the reader that
 * ReaderStandIn serves, checking that values written with Set come back through Get and that bad
 * input is refused. One ReaderStandIn is started for the whole class with the tag list
 * stubs/tags.txt and stopped after all tests, while each test first connects through
 * TestSupport.connect. A test opens a screen with open, which builds a fresh activity and waits
 * until the chosen fragment sits in the container. The small helpers then type into, click and
 * read views of that activity. Reader replies are awaited with waitUntil rather than asserted
 * straight after a click.
 */
package com.lanmevia.label.ui.set;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.TestSupport;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.set.address.ReaderAddressFragment;
import com.lanmevia.label.ui.set.ant.ReaderAntennaFragment;
import com.lanmevia.label.ui.set.baud_rate.BaudRateFragment;
import com.lanmevia.label.ui.set.beeper.ReaderBeeperFragment;
import com.lanmevia.label.ui.set.ble.ReaderBleFragment;
import com.lanmevia.label.ui.set.gpio.ReaderGpioFragment;
import com.lanmevia.label.ui.set.identify.ReaderIdentifyFragment;
import com.lanmevia.label.ui.set.loss.ReaderReturnLossFragment;
import com.lanmevia.label.ui.set.monza.ReaderMonzaFragment;
import com.lanmevia.label.ui.set.power.ReaderPowerFragment;
import com.lanmevia.label.ui.set.profile.ReaderProfileFragment;
import com.lanmevia.label.ui.set.region.ReaderRegionFragment;
import com.lanmevia.label.ui.set.sensitivity.ReaderAntSensitivityFragment;
import com.lanmevia.label.ui.set.status.ReaderStatusFragment;
import com.lanmevia.label.ui.set.temperature.ReaderTemperatureFragment;
import com.lanmevia.label.ui.set.version.ReaderVersionFragment;
import com.mitalor.reader.bean.receive.Version;
import com.suke.widget.SwitchButton;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntFunction;

import standin.ReaderStandIn;

/**
 * Each reader settings screen, opened from the settings host, against the reader stand-in on
 * 127.0.0.1: what is set there reads back the same there.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderSetActivityTest {
    private static ReaderStandIn sStandIn;
    /**
     * Replaced on each call to open, so the helpers always act on the screen opened last.
     */
    private ReaderSetActivity mActivity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 and the tag list path are handed to ReaderStandIn.start, and the instance lives
        // until stopStandIn.
        sStandIn = ReaderStandIn.start(0, "stubs/tags.txt");
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    @Before
    public void connect() {
        // Runs before every test, so each test starts with a connection made by
        // TestSupport.connect.
        TestSupport.connect(sStandIn);
    }

    /**
     * Selects the fragment's index in ReaderSetActivity.FRAGMENTS on the settings spinner, so the
     * class passed in must be in that list. Calling open again builds a new activity, which is how
     * tests check what a screen shows on reopening.
     */
    private void open(Class<? extends Fragment> fragment) throws Exception {
        mActivity = Robolectric.buildActivity(ReaderSetActivity.class).setup().get();
        ((Spinner) view(R.id.sp_settings)).setSelection(ReaderSetActivity.FRAGMENTS.indexOf(fragment));
        // Fragment transactions are not applied at once, so without this wait the helpers could
        // find the previous screen's views or none.
        waitUntil(() -> fragment.isInstance(mActivity.getSupportFragmentManager().findFragmentById(R.id.fl_container)));
    }

    /**
     * Generic so callers can assign the result straight to Spinner, RecyclerView and the like. The
     * cast is unchecked and fails only at the use site if the id belongs to another view type.
     */
    private <T extends View> T view(int id) {
        return mActivity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling the main looper runs the work the click posted before the test goes on, so
        // refusals and errors can be asserted without a wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Text watchers run inside setText, so an error that a screen sets while input is typed can be
     * asserted right after this returns.
     */
    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /**
     * Matches the whole text exactly and stays false while the view shows anything else, which
     * suits polling in waitUntil.
     */
    private boolean shows(int id, String text) {
        return text.equals(((TextView) view(id)).getText().toString());
    }

    private boolean checked(int group, int button) {
        return ((RadioGroup) view(group)).getCheckedRadioButtonId() == button;
    }

    /**
     * String.valueOf turns a missing error into the string "null", so asserts compare strings
     * without a null check.
     */
    private String error(int id) {
        return String.valueOf(((EditText) view(id)).getError());
    }

    private String snackbar() {
        // Null while no snackbar is showing, which keeps the equals checks inside waitUntil false
        // until one appears.
        TextView text = view(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Types the value, sets it, empties the field and reads the value back into it.
     */
    private void setsAndReadsBack(int field, String value) throws InterruptedException {
        type(field, value);
        click(R.id.btn_set);
        // Emptying the field first proves that the text awaited below came from the reader and was
        // not left over from typing.
        type(field, "");
        click(R.id.btn_get);
        waitUntil(() -> shows(field, value));
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for a row per antenna
    public void powerPerAntennaReadsBackAndAnOutOfRangePowerIsRefused() throws Exception {
        open(ReaderPowerFragment.class);
        RecyclerView rows = view(R.id.rv_power);
        // The connected reader's antenna count decides how many rows to expect; the h1000dp
        // qualifier leaves room to lay out all of them, so getChildAt reaches each row.
        int count = ReaderHelper.getReader().getAntennaCount().getValue();
        IntFunction<TextView> power = i -> rows.getChildAt(i).findViewById(R.id.et_set_power);
        // A RecyclerView has children only after layout, so the rows are awaited before any is
        // touched.
        waitUntil(() -> rows.getChildCount() == count);
        for (int i = 0; i < count; i++) {
            // Antenna i gets power 10 + i, so with four antennas the rows hold 10, 11, 12 and 13.
            power.apply(i).setText(String.valueOf(10 + i));
        }
        click(R.id.btn_set);
        for (int i = 0; i < count; i++) {
            power.apply(i).setText("");
        }
        click(R.id.btn_get);
        // Index 3 needs at least four antennas, and its expected 13 is 10 + 3; row 0 must then
        // show 10.
        waitUntil(() -> "13".equals(power.apply(3).getText().toString()));
        assertEquals("10", power.apply(0).getText().toString());

        power.apply(0).setText("40");
        click(R.id.btn_set);
        // The toast is asserted with no wait, so the power range check has to run within the
        // click.
        assertEquals(mActivity.getString(R.string.input_power), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void workAntennaReadsBackAndAnIndexPastTheLastAntennaIsAnError() throws Exception {
        open(ReaderAntennaFragment.class);
        Spinner spinner = view(R.id.spinner);
        // Position 2 is written, position 0 is then shown, and Get must bring back 2.
        spinner.setSelection(2);
        click(R.id.btn_set);
        spinner.setSelection(0);
        click(R.id.btn_get);
        waitUntil(() -> spinner.getSelectedItemPosition() == 2);

        // The reader answers antenna 4 of four (counted from 0): one past the last.
        ReaderHelper.getReader().setWorkAntenna(4, null, null);
        click(R.id.btn_get);
        waitUntil(() -> mActivity.getString(R.string.ant_num_error).equals(snackbar()));
        // The spinner keeps its earlier position instead of taking the index that is out of range.
        assertEquals(2, spinner.getSelectedItemPosition());
    }

    @Test
    public void detectorReadsBackUnsignedAndAnOutOfRangeValueIsFlagged() throws Exception {
        open(ReaderAntSensitivityFragment.class);
        // 200 is above 127, so read as a signed byte it would show as -56; the read-back must show
        // 200.
        setsAndReadsBack(R.id.et_set_sensitivity, "200");

        // 300 lies outside an unsigned byte (0 to 255) and is flagged while typing, before any
        // click, with Set disabled; "2x" is flagged as not a number.
        type(R.id.et_set_sensitivity, "300");
        assertEquals(mActivity.getString(R.string.incorrect_value), error(R.id.et_set_sensitivity));
        assertFalse(view(R.id.btn_set).isEnabled());
        type(R.id.et_set_sensitivity, "2x");
        assertEquals(mActivity.getString(R.string.incorrect_value), error(R.id.et_set_sensitivity));
    }

    @Test
    public void baudRateSetClosesTheAppAndShowsAsChosenOnReopening() throws Exception {
        open(BaudRateFragment.class);
        ((RadioGroup) view(R.id.rg)).check(R.id.rb38400);
        // This screen's Set button has the id btnSet, not btn_set.
        click(R.id.btnSet);
        // Kept because open replaces mActivity, and setting the baud rate must finish this
        // activity.
        ReaderSetActivity closed = mActivity;
        waitUntil(closed::isFinishing);

        open(BaudRateFragment.class);
        // The reopened screen shows 38400 checked with its radio button disabled, without Get
        // being pressed.
        assertTrue(checked(R.id.rg, R.id.rb38400));
        assertFalse(view(R.id.rb38400).isEnabled());
    }

    @Test
    public void beeperModeShowsAsChosenOnReopening() throws Exception {
        open(ReaderBeeperFragment.class);
        ((RadioGroup) view(R.id.radio_group)).check(R.id.rb_every_sound);
        click(R.id.btn_set);
        // The success snackbar is awaited so the write is done before reopening; the new screen
        // must then show the mode without Get.
        waitUntil(() -> mActivity.getString(R.string.set_success).equals(snackbar()));

        open(ReaderBeeperFragment.class);
        assertTrue(checked(R.id.radio_group, R.id.rb_every_sound));
    }

    @Test
    public void addressIsSetAndTheBroadcastAddressAndNonHexAreRefused() throws Exception {
        open(ReaderAddressFragment.class);
        type(R.id.et_address, "FF");
        click(R.id.btn_set);
        // FF is refused synchronously with the error "!", as is the non-hex G1 below.
        assertEquals("!", error(R.id.et_address));
        type(R.id.et_address, "G1");
        click(R.id.btn_set);
        assertEquals("!", error(R.id.et_address));

        type(R.id.et_address, "05");
        click(R.id.btn_set);
        // A valid address such as 05 passes the checks and the reader's answer shows the
        // set_success snackbar.
        waitUntil(() -> mActivity.getString(R.string.set_success).equals(snackbar()));
    }

    @Test
    public void identifierReadsBackAndAShortOneIsRefused() throws Exception {
        open(ReaderIdentifyFragment.class);
        type(R.id.et_set_identify, "SHORT");
        // Too short an identifier is flagged while typing with incorrect_data_length.
        assertEquals(mActivity.getString(R.string.incorrect_data_length), error(R.id.et_set_identify));

        type(R.id.et_set_identify, "LABEL-READER-0001-ABCDEF");
        // The 24-character identifier is set, and Get is clicked straight after with no wait, so
        // the read-back relies on the set being handled first.
        click(R.id.btn_set);
        click(R.id.btn_get);
        waitUntil(() -> shows(R.id.tv_get_identify, "LABEL-READER-0001-ABCDEF"));
    }

    @Test
    public void statusReadsBackAndNonHexIsFlagged() throws Exception {
        open(ReaderStatusFragment.class);
        setsAndReadsBack(R.id.et_set_status, "A5");
        // The 0x prefix makes the text non-hex; it is refused when Set is clicked, with
        // incorrect_value.
        type(R.id.et_set_status, "0xA5");
        click(R.id.btn_set);
        assertEquals(mActivity.getString(R.string.incorrect_value), error(R.id.et_set_status));
    }

    @Test
    public void readsShowTheReadersReturnLossTemperatureAndVersion() throws Exception {
        // Three read-only screens opened in turn on fresh activities, each expecting an exact text
        // after Get.
        open(ReaderReturnLossFragment.class);
        ((Spinner) view(R.id.spinner)).setSelection(1);
        click(R.id.btn_get);
        waitUntil(() -> shows(R.id.tv_rl, "RL: 15@"));

        open(ReaderTemperatureFragment.class);
        click(R.id.btn_get);
        waitUntil(() -> shows(R.id.tv_temperature, "36℃"));

        open(ReaderVersionFragment.class);
        click(R.id.btn_get);
        waitUntil(() -> shows(R.id.tv_version, "E710,1.0"));
    }

    @Test
    public void linkProfileReadsBackOnR2000AndE710() throws Exception {
        // No version read yet: Get does nothing.
        open(ReaderProfileFragment.class);
        // Nothing is asserted here: with no version stored, Get must simply return without
        // failing.
        click(R.id.btn_get);

        // The stored chip type decides which controls the profile screen uses, radio_group for
        // R2000 and rgE710 with cbDRMode for E710; it is set before open so the new screen sees
        // it.
        GlobalCfg.get().setVersion(new Version().setChipType(Version.ChipType.R2000));
        open(ReaderProfileFragment.class);
        ((RadioGroup) view(R.id.radio_group)).check(R.id.rb_option2);
        click(R.id.btn_set);
        ((RadioGroup) view(R.id.radio_group)).clearCheck();
        click(R.id.btn_get);
        waitUntil(() -> checked(R.id.radio_group, R.id.rb_option2));

        GlobalCfg.get().setVersion(new Version().setChipType(Version.ChipType.E710));
        open(ReaderProfileFragment.class);
        ((RadioGroup) view(R.id.rgE710)).check(R.id.rbE710_285);
        ((CheckBox) view(R.id.cbDRMode)).setChecked(true);
        click(R.id.btn_set);
        ((RadioGroup) view(R.id.rgE710)).clearCheck();
        ((CheckBox) view(R.id.cbDRMode)).setChecked(false);
        click(R.id.btn_get);
        waitUntil(() -> checked(R.id.rgE710, R.id.rbE710_285) && ((CheckBox) view(R.id.cbDRMode)).isChecked());
    }

    @Test
    public void regionReadsBackStandardAndCustomAndAnOutOfRangeCountIsFlagged() throws Exception {
        open(ReaderRegionFragment.class);
        ((RadioGroup) view(R.id.radio_group_normal)).check(R.id.rb_ets);
        ((Spinner) view(R.id.sp_start_freq)).setSelection(1);
        ((Spinner) view(R.id.sp_end_freq)).setSelection(5);
        // ETS with spinner positions 1 and 5 is written; FCC is then checked so that Get has to
        // restore ETS and both positions.
        click(R.id.btn_set);
        ((RadioGroup) view(R.id.radio_group_normal)).check(R.id.rb_fcc);
        click(R.id.btn_get);
        waitUntil(() -> checked(R.id.radio_group_normal, R.id.rb_ets));
        assertEquals(1, ((Spinner) view(R.id.sp_start_freq)).getSelectedItemPosition());
        assertEquals(5, ((Spinner) view(R.id.sp_end_freq)).getSelectedItemPosition());

        ((RadioGroup) view(R.id.radio_group_category)).check(R.id.rb_custom);
        type(R.id.et_start_freq, "920125");
        type(R.id.et_freq_interval, "250");
        type(R.id.et_freq_count, "300");
        // A count of 300 is refused with incorrect_value on the count field, while 16 is accepted.
        click(R.id.btn_set);
        assertEquals(mActivity.getString(R.string.incorrect_value), error(R.id.et_freq_count));
        type(R.id.et_freq_count, "16");
        click(R.id.btn_set);
        ((RadioGroup) view(R.id.radio_group_category)).check(R.id.rb_normal);
        click(R.id.btn_get);
        // Switching the category back to normal before Get means the custom check and the three
        // values must come from the reader.
        waitUntil(() -> checked(R.id.radio_group_category, R.id.rb_custom));
        assertTrue(shows(R.id.et_start_freq, "920125") && shows(R.id.et_freq_interval, "250") && shows(R.id.et_freq_count, "16"));
    }

    @Test
    public void gpioOutputsReadBackWithTheInputs() throws Exception {
        open(ReaderGpioFragment.class);
        ((RadioGroup) view(R.id.radio_group_gpio3)).check(R.id.rb_high_gpio3);
        ((RadioGroup) view(R.id.radio_group_gpio4)).check(R.id.rb_high_gpio4);
        // Only GPIO 3 and 4 are set as outputs; Get reads all four, with GPIO 1 expected high and
        // GPIO 2 low from the reader.
        click(R.id.btn_set_gpio3);
        click(R.id.btn_set_gpio4);
        ((RadioGroup) view(R.id.radio_group_gpio3)).clearCheck();
        ((RadioGroup) view(R.id.radio_group_gpio4)).clearCheck();
        click(R.id.btn_get);
        // GPIO 4 is awaited, and the other groups are then asserted at once as filled by the same
        // Get.
        waitUntil(() -> checked(R.id.radio_group_gpio4, R.id.rb_high_gpio4));
        assertTrue(checked(R.id.radio_group_gpio3, R.id.rb_high_gpio3));
        assertTrue(checked(R.id.radio_group_gpio1, R.id.rb_high_gpio1));
        assertTrue(checked(R.id.radio_group_gpio2, R.id.rb_low_gpio2));
    }

    @Test
    public void monzaFastTidReadsBack() throws Exception {
        open(ReaderMonzaFragment.class);
        ((RadioGroup) view(R.id.radio_group_open)).check(R.id.rb_open);
        ((RadioGroup) view(R.id.radio_group_save)).check(R.id.rb_save);
        click(R.id.btn_set);
        ((RadioGroup) view(R.id.radio_group_open)).check(R.id.rb_close);
        click(R.id.btn_get);
        waitUntil(() -> checked(R.id.radio_group_open, R.id.rb_open));
    }

    @Test
    public void handheldSettingsReadBackAndABadMacIsFlagged() throws Exception {
        open(ReaderBleFragment.class);
        // A MAC of three groups instead of six is refused with incorrect_value.
        type(R.id.et_ble_address, "11:22:33");
        click(R.id.btn_set_ble_address);
        assertEquals(mActivity.getString(R.string.incorrect_value), error(R.id.et_ble_address));

        type(R.id.et_ble_address, "11:22:33:44:55:66");
        click(R.id.btn_set_ble_address);
        // Several requests are sent back to back without waiting; only the barcode, triggered
        // last, is awaited, and the other fields are then asserted at once.
        click(R.id.btn_read_ble_mac);
        type(R.id.et_sn_psd, "123456");
        type(R.id.et_sn_num, "SN-TEST-9");
        click(R.id.btn_set_sn);
        click(R.id.btn_get_sn);
        click(R.id.btn_read_ble_version);
        click(R.id.btn_get_board_version);
        click(R.id.btn_get_module_voltage);
        ((SwitchButton) view(R.id.sb_barcode)).toggle(false);
        waitUntil(() -> shows(R.id.tv_barcode, "6901234567892"));
        assertTrue(shows(R.id.tv_ble_mac, "11:22:33:44:55:66") && shows(R.id.tv_get_sn, "SN-TEST-9"));
        assertTrue(shows(R.id.tv_ble_version, "BLE V1.0") && shows(R.id.tv_board_version, "BOARD V1.0"));
        assertTrue(shows(R.id.tv_module_voltage, "80%"));
    }
}
