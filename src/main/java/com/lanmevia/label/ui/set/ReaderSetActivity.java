/*
 * Shows one reader settings fragment at a time in fl_container, chosen by the spinner's position.
 * FRAGMENTS maps each position to a fragment class, and every selection replaces whatever the
 * container held with a new instance of that class. The list's order must match the spinner's
 * titles, or a title opens the wrong screen.
 */
package com.lanmevia.label.ui.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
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

import java.util.Arrays;
import java.util.List;

/**
 * 读写器设置: the reader settings screens, one at a time, chosen by title in the spinner.
 */
public class ReaderSetActivity extends OldBaseActivity {

    /**
     * In the order of the titles, R.array.reader_set_titles.
     */
    static final List<Class<? extends Fragment>> FRAGMENTS = Arrays.asList(
            ReaderPowerFragment.class, ReaderAntennaFragment.class, ReaderAntSensitivityFragment.class,
            BaudRateFragment.class, ReaderBeeperFragment.class, ReaderAddressFragment.class,
            ReaderIdentifyFragment.class, ReaderStatusFragment.class, ReaderReturnLossFragment.class,
            ReaderProfileFragment.class, ReaderTemperatureFragment.class, ReaderVersionFragment.class,
            ReaderRegionFragment.class, ReaderGpioFragment.class, ReaderMonzaFragment.class,
            ReaderBleFragment.class);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reader_set;
    }

    @Override
    public void initView() {
        // A position past the end of FRAGMENTS would make FRAGMENTS.get throw, so the spinner must
        // not hold more entries than the list.
        Spinner spinner = findViewById(R.id.sp_settings);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Passing the class with null arguments lets the fragment manager create the
                // fragment; choosing position 0 shows ReaderPowerFragment, position 15
                // ReaderBleFragment.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, FRAGMENTS.get(position), null)
                        .commit();
            }

            // With nothing selected, the current fragment stays.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
