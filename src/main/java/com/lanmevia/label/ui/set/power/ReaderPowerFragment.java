/*
 * Shows one editable power row per antenna of the connected reader and lets the user read or write
 * the reader's output power. When the view is set up it asks the reader for its antenna count,
 * fills the adapter with that many blank entries and keeps the count for the set path. The get
 * button asks for the current power and copies the returned bytes into the rows. The set button
 * validates the rows, packs them into a byte array and wraps it in the config type matching the
 * antenna count. Reader replies are shown as snackbars posted through runOnUiIfAdded.
 */
package com.lanmevia.label.ui.set.power;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.bean.SetPowerBean;
import com.lanmevia.label.databinding.FragmentReaderPowerBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.Reader;
import com.mitalor.reader.bean.config.AntennaCount;
import com.mitalor.reader.bean.config.Cmd;
import com.mitalor.reader.bean.receive.OutputPower;
import com.mitalor.reader.bean.send.OutputPowerConfig;
import com.mitalor.reader.bean.send.PowerEightAntenna;
import com.mitalor.reader.bean.send.PowerFourAntenna;
import com.mitalor.reader.bean.send.PowerSingleAntenna;
import com.mitalor.reader.bean.send.PowerSixteenAntenna;

import java.util.ArrayList;
import java.util.List;

/**
 * 功率设置
 */
public class ReaderPowerFragment extends BaseFragment <FragmentReaderPowerBinding> {

    /**
     * Holds the row values the user edits; the list is sized once in initView and read back when
     * setting.
     */
    private ReaderPowerAdapter mAdapter;
    /**
     * Read once in initView; the set handler uses it both to size the power array and to pick the
     * config builder.
     */
    private AntennaCount mAntennaCount;

    @Override
    protected FragmentReaderPowerBinding getViewBinding() {
        return FragmentReaderPowerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        mAdapter = new ReaderPowerAdapter(new ArrayList<>());
        binding.rvPower.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPower.setAdapter(mAdapter);
        // One power entry per antenna reported by the reader
        Reader reader = ReaderHelper.getReader();
        mAntennaCount = reader.getAntennaCount();
        int count = mAntennaCount.getValue();
        for (int i=0; i<count; i++) {
            // Rows start blank, so set fails validation until every row has been filled or read
            // from the reader.
            mAdapter.addData(new SetPowerBean());
        }
        binding.btnGet.setOnClickListener(this::onViewClicked);
        binding.btnSet.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_get) {
            ReaderHelper.getReader().getOutputPower(this::updateUi,
                    failure -> promptUi(R.string.read_error));
        } else if (id == R.id.btn_set) {
            List<SetPowerBean> data = mAdapter.getData();
            XLog.i("=======start=======: ");
            for (SetPowerBean bean : data) {
                XLog.i("value: " + bean.toString());
            }
            XLog.i("--------stop-------: ");
            // The array length equals the row count, because initView added exactly one row per
            // antenna.
            byte[] antennaPowers = new byte[mAntennaCount.getValue()];
            for (int i=0; i<data.size(); i++) {
                SetPowerBean bean = data.get(i);
                // The first invalid row stops the whole write, so nothing is sent to the reader.
                if (bean.isValid() == false) {
                    showToast(R.string.input_power);
                    return;
                }
                // The cast keeps only the low 8 bits of the power value.
                antennaPowers[i] = (byte) bean.getPower();
            }
            OutputPowerConfig config;
            // Four, eight and sixteen channels get matching multi-antenna builders; any other
            // count falls to the single-antenna branch.
            if (mAntennaCount == AntennaCount.FOUR_CHANNELS) {
                config = OutputPowerConfig.outputPower(new PowerFourAntenna.Builder()
                        .powers(antennaPowers)
                        .build());
            } else if (mAntennaCount == AntennaCount.EIGHT_CHANNELS) {
                config = OutputPowerConfig.outputPower(new PowerEightAntenna.Builder()
                        .powers(antennaPowers)
                        .build());
            } else if (mAntennaCount == AntennaCount.SIXTEEN_CHANNELS) {
                config = OutputPowerConfig.outputPower(new PowerSixteenAntenna.Builder()
                        .powers(antennaPowers)
                        .build());
            } else {
                // Only the first row's power is sent here.
                config = OutputPowerConfig.outputPower(new PowerSingleAntenna.Builder()
                        .power(antennaPowers[0])
                        .build());
            }
            // Both outcomes go through promptUi, which posts via runOnUiIfAdded, so these
            // callbacks need not run on the UI thread.
            ReaderHelper.getReader().setOutputPower(config, success -> promptUi(R.string.set_success),
                    failure -> promptUi(R.string.set_error));

        }
    }

    /**
     * Copies returned powers into rows by index. Example: 4 rows and a reply of [20, 25] give 20,
     * 25, 25, 25; an empty reply leaves every row at 0.
     */
    private void updateUi(OutputPower outputPower) {
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> {
            byte[] outputPowers = outputPower.getOutputPower();
            List<SetPowerBean> data = mAdapter.getData();
            int size = data.size();
            // Antennas beyond the returned values reuse the last one read
            byte last = 0;
            for (int i=0; i<size; i++) {
                if (i < outputPowers.length) {
                    last = outputPowers[i];
                    data.get(i).setPower(last);
                } else {
                    data.get(i).setPower(last);
                }
            }
            // Redraws every row, since any number of them may have changed.
            mAdapter.notifyDataSetChanged();
        });
    }

    private void promptUi(int resId) {
        runOnUiIfAdded(() -> {
            // Skips the message when the view binding is gone, e.g. after the view has been torn
            // down.
            if (binding == null || binding.clParent == null) {
                return;
            }
            Snackbar.make(binding.clParent, resId, Snackbar.LENGTH_SHORT).show();
        });
    }

    private void promptUi(String string) {
        runOnUiIfAdded(() -> {
            if (binding == null || binding.clParent == null) {
                return;
            }
            Snackbar.make(binding.clParent, string, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onDestroy() {
        // Drops the reader callbacks for both get-power commands before the fragment is destroyed.
        Reader reader = ReaderHelper.getReader();
        reader.removeCallback(Cmd.GET_OUTPUT_POWER);
        reader.removeCallback(Cmd.GET_OUTPUT_POWER_EIGHT);
        super.onDestroy();
    }

}
