/*
 * Shows the reader's current temperature on request. The get button calls the reader, and updateUi
 * writes the returned integer, followed by ℃, into the text view, while snackbars report success
 * or a read error.
 */
package com.lanmevia.label.ui.set.temperature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.databinding.FragmentReaderTemperatureBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.reader.bean.receive.ReaderTemperature;

public class ReaderTemperatureFragment extends BaseFragment<FragmentReaderTemperatureBinding> {

    @Override
    protected FragmentReaderTemperatureBinding getViewBinding() {
        return FragmentReaderTemperatureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Only the get button is wired, so onViewClicked doesn't check which view was clicked.
        binding.btnGet.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // 调用API：实时获取读写器温度
        ReaderHelper.getReader().getReaderTemperature(this::updateUi, failure -> promptUi(R.string.read_error));
    }

    private void updateUi(ReaderTemperature readerTemperature) {
        int temperature = readerTemperature.getTemperature();
        promptUi(R.string.read_success);

        // The value is shown as returned, with no scaling, so 36 becomes "36℃".
        final String text = temperature + "℃";
        runOnUiIfAdded(() -> binding.tvTemperature.setText(text));
    }


    private void promptUi(String msg) {
        runOnUiIfAdded(() -> Snackbar.make(binding.clParent, msg, Snackbar.LENGTH_SHORT).show());
    }

    private void promptUi(int resId) {
        runOnUiIfAdded(() -> Snackbar.make(binding.clParent, resId, Snackbar.LENGTH_SHORT).show());
    }
}
