/*
 * Lets the user pick the reader's working antenna from a spinner and write it, or read the current
 * one back and show it there. initView fills the spinner from the reader's antenna count.
 * onViewClicked either sends the selected position through setWorkAntenna or calls getWorkAntenna,
 * whose result goes to updateUi. Every outcome is shown in a Snackbar through runOnUiIfAdded, with
 * a null check on clParent, since unbinding clears the view fields.
 */
package com.lanmevia.label.ui.set.ant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.reader.bean.config.AntennaCount;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.Success;
import com.mitalor.reader.bean.receive.WorkAntenna;

import java.util.Locale;

public class ReaderAntennaFragment extends OldBaseFragment {

    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    private AntennaCount mAntennaCount;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_antenna;
    }

    @Override
    public void initView(View view, LayoutInflater inflater, ViewGroup container) {
        // The count is read only once here, so the spinner length stays fixed while this view
        // exists.
        AntennaCount antennaCount = mAntennaCount = ReaderHelper.getReader().getAntennaCount();
        String[] antennas = new String[antennaCount.getValue()];
        for (int i = 0; i < antennaCount.getValue(); i++) {
            // Labels are one-based: a count of 4 gives the antenna string followed by 1, 2, 3 and
            // 4, while spinner positions stay 0 to 3.
            antennas[i] = String.format(Locale.getDefault(), "%s%d", getString(R.string.antenna), i + 1);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(container.getContext(), android.R.layout.simple_list_item_1, antennas);
        spinner.setAdapter(adapter);
    }

    @OnClick({R.id.btn_set, R.id.btn_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_set:
                // The zero-based position is what goes to the reader, so the third item is sent as
                // byte 2.
                int antenna = spinner.getSelectedItemPosition();
                ReaderHelper.getReader().setWorkAntenna(
                        (byte) antenna,
                        (Success success) -> promptUi(R.string.set_success),
                        (Failure failure) -> promptUi(R.string.set_error));
                break;
            case R.id.btn_get:
                ReaderHelper.getReader().getWorkAntenna(
                        this::updateUi,
                        (Failure failure) -> promptUi(R.string.read_error));
                break;
        }
    }

    private void updateUi(WorkAntenna workAntenna) {
        int antenna = workAntenna.getWorkAntenna();
        // Negative values and values from the item count up are reported with ant_num_error instead
        // of moving the selection.
        if (antenna < 0 || antenna >= spinner.getAdapter().getCount()) {
            promptUi(R.string.ant_num_error);
            return;
        }
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> spinner.setSelection(antenna));
    }

    private void promptUi(@StringRes int res) {
        runOnUiIfAdded(() -> {
            if (clParent != null) {
                Snackbar.make(clParent, res, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void promptUi(String msg) {
        runOnUiIfAdded(() -> {
            if (clParent != null) {
                Snackbar.make(clParent, msg, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
