/*
 * Reads and writes the reader's frequency region. Get asks the reader for its region, and updateUi
 * then checks the matching category and fills either the two spinners or the three custom fields.
 * Set sends whichever category is checked, standard or custom. The category radio group decides
 * which card shows, and its listener also runs when updateUi checks a category, so the visible
 * card always follows the last read. Every prompt goes through promptUi as a short Snackbar on the
 * layout root.
 */
package com.lanmevia.label.ui.set.region;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.InputUtils;
import com.mitalor.reader.bean.config.Region;
import com.mitalor.reader.bean.receive.FrequencyRegion;

/**
 * 射频规范: a standard region (FCC, ETSI, CHN) with its start and end frequency points, chosen in
 * the spinners, or a custom one from a start frequency and interval (kHz) and a count of points.
 */
public class ReaderRegionFragment extends OldBaseFragment {

    @BindView(R.id.radio_group_category)
    RadioGroup radioGroupCategory;
    @BindView(R.id.radio_group_normal)
    RadioGroup radioGroupNormal;
    @BindView(R.id.sp_start_freq)
    Spinner spStartFreq;
    @BindView(R.id.sp_end_freq)
    Spinner spEndFreq;
    @BindView(R.id.cv_normal)
    CardView cvNormal;
    @BindView(R.id.et_start_freq)
    EditText etStartFreq;
    @BindView(R.id.et_freq_interval)
    EditText etFreqInterval;
    @BindView(R.id.et_freq_count)
    EditText etFreqCount;
    @BindView(R.id.cv_custom)
    CardView cvCustom;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_region;
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Only the card of the chosen category shows.
        radioGroupCategory.setOnCheckedChangeListener((group, checkedId) -> {
            boolean custom = checkedId == R.id.rb_custom;
            cvCustom.setVisibility(custom ? View.VISIBLE : View.GONE);
            cvNormal.setVisibility(custom ? View.GONE : View.VISIBLE);
        });
        // The listener is set before this check, so this first check already runs it and hides the
        // custom card. FCC is the default standard region.
        radioGroupCategory.check(R.id.rb_normal);
        radioGroupNormal.check(R.id.rb_fcc);
    }

    @OnClick({R.id.btn_get, R.id.btn_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get:
                // Success goes to updateUi, which prompts and fills the views. A failure only
                // shows the read-error prompt, and its value is not used.
                ReaderHelper.getReader().getFrequencyRegion(this::updateUi, failure -> promptUi(R.string.read_error));
                break;
            case R.id.btn_set:
                if (radioGroupCategory.getCheckedRadioButtonId() == R.id.rb_custom) {
                    // Each field is parsed against its own upper bound: start up to
                    // Integer.MAX_VALUE, interval up to 0xFFFF (65535) and count up to 0xFF (255).
                    // A negative result from any of them stops the click with no command sent.
                    int start = InputUtils.parseInRange(etStartFreq, Integer.MAX_VALUE);
                    int interval = InputUtils.parseInRange(etFreqInterval, 0xFFFF);
                    int count = InputUtils.parseInRange(etFreqCount, 0xFF);
                    if (start < 0 || interval < 0 || count < 0) {
                        return;
                    }
                    // The count goes out as an unsigned byte value, so 200 is sent as the bit
                    // pattern of (byte) -56.
                    ReaderHelper.getReader().setUserDefineFrequency(start, interval, (byte) count,
                            success -> promptUi(R.string.set_success), failure -> promptUi(R.string.set_error));
                } else {
                    int checked = radioGroupNormal.getCheckedRadioButtonId();
                    // Any checked id other than the ETSI or CHN button sends FCC.
                    Region region = checked == R.id.rb_ets ? Region.ETSI : checked == R.id.rb_chn ? Region.CHN : Region.FCC;
                    // The spinner position is the frequency point index in both directions: it is
                    // sent here, and updateUi selects it back from getStartFreq and getEndFreq.
                    ReaderHelper.getReader().setFrequencyRegion(region, (byte) spStartFreq.getSelectedItemPosition(),
                            (byte) spEndFreq.getSelectedItemPosition(),
                            success -> promptUi(R.string.set_success), failure -> promptUi(R.string.set_error));
                }
                break;
        }
    }

    private void updateUi(FrequencyRegion frequencyRegion) {
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> {
            Region region = frequencyRegion.getRegion();
            // A custom region checks the custom category, whose listener shows that card, and
            // fills the three fields. Any other region checks the standard card, maps ETSI and CHN
            // to their buttons, and shows every other region as FCC.
            if (region == Region.CUSTOM) {
                radioGroupCategory.check(R.id.rb_custom);
                etStartFreq.setText(String.valueOf(frequencyRegion.getStartFreq()));
                etFreqInterval.setText(String.valueOf(frequencyRegion.getInterval()));
                etFreqCount.setText(String.valueOf(frequencyRegion.getCount()));
            } else {
                radioGroupCategory.check(R.id.rb_normal);
                radioGroupNormal.check(region == Region.ETSI ? R.id.rb_ets : region == Region.CHN ? R.id.rb_chn : R.id.rb_fcc);
                spStartFreq.setSelection(frequencyRegion.getStartFreq());
                spEndFreq.setSelection(frequencyRegion.getEndFreq());
            }
        });
    }

    private void promptUi(@StringRes int res) {
        runOnUiIfAdded(() -> {
            // A late prompt with no parent layout is dropped instead of calling Snackbar.make on
            // null.
            if (clParent != null) {
                Snackbar.make(clParent, res, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
