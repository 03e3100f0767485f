/*
 * Reads the levels of GPIO1-4 and sets the GPIO3 and GPIO4 outputs on the shared Reader. btn_get
 * passes the reply to updateUi, which checks the high or low radio of each pin. Each set button
 * sends its pin's checked level through setGpio. Every result is reported as a snackbar through
 * promptUi.
 */
package com.lanmevia.label.ui.set.gpio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.reader.bean.receive.GpioValue;

/**
 * GPIO: reads the levels of GPIO1-4 and sets the outputs GPIO3 and GPIO4, each on its own button.
 */
public class ReaderGpioFragment extends OldBaseFragment {

    @BindView(R.id.radio_group_gpio1)
    RadioGroup radioGroupGpio1;
    @BindView(R.id.radio_group_gpio2)
    RadioGroup radioGroupGpio2;
    @BindView(R.id.radio_group_gpio3)
    RadioGroup radioGroupGpio3;
    @BindView(R.id.radio_group_gpio4)
    RadioGroup radioGroupGpio4;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_gpio;
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
    }

    @OnClick({R.id.btn_get, R.id.btn_set_gpio3, R.id.btn_set_gpio4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get:
                // A successful reply goes to updateUi; a failure shows read_error.
                ReaderHelper.getReader().readGpioValue(this::updateUi, failure -> promptUi(R.string.read_error));
                break;
            case R.id.btn_set_gpio3:
                // High only when the high radio is the checked one; the pin number goes as 3 or 4.
                setGpio(3, radioGroupGpio3.getCheckedRadioButtonId() == R.id.rb_high_gpio3);
                break;
            case R.id.btn_set_gpio4:
                setGpio(4, radioGroupGpio4.getCheckedRadioButtonId() == R.id.rb_high_gpio4);
                break;
        }
    }

    /**
     * With neither level checked the output goes low.
     */
    private void setGpio(int gpio, boolean high) {
        // The pin number is sent as a byte: 3 or 4.
        ReaderHelper.getReader().writeGpioValue((byte) gpio, high,
                success -> promptUi(R.string.set_success), failure -> promptUi(R.string.set_error));
    }

    private void updateUi(GpioValue value) {
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> {
            // isHigh is asked for pins 1 to 4, and each group is set to match; after a read, the
            // GPIO3 and GPIO4 set buttons send the level just read unless it is changed.
            radioGroupGpio1.check(value.isHigh(1) ? R.id.rb_high_gpio1 : R.id.rb_low_gpio1);
            radioGroupGpio2.check(value.isHigh(2) ? R.id.rb_high_gpio2 : R.id.rb_low_gpio2);
            radioGroupGpio3.check(value.isHigh(3) ? R.id.rb_high_gpio3 : R.id.rb_low_gpio3);
            radioGroupGpio4.check(value.isHigh(4) ? R.id.rb_high_gpio4 : R.id.rb_low_gpio4);
        });
    }

    private void promptUi(@StringRes int res) {
        runOnUiIfAdded(() -> {
            // Without clParent there is nothing to attach the snackbar to, so it is skipped.
            if (clParent != null) {
                Snackbar.make(clParent, res, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
