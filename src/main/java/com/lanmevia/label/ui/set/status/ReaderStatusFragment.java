/*
 * Reads and writes the reader's status word, a single byte that the user edits as one or two hex
 * digits. Get fetches the value, and updateUi writes it into the field as two uppercase hex
 * digits. Set trims the field, rejects empty or non-hex text, parses the rest as base 16 and sends
 * the byte. Outcomes are reported as snackbars through promptUi, which, like the field update,
 * runs through runOnUiIfAdded.
 */
package com.lanmevia.label.ui.set.status;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.databinding.FragmentReaderStatusBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.bean.receive.ReaderStatus;

public class ReaderStatusFragment extends BaseFragment<FragmentReaderStatusBinding> {

    @Override
    protected FragmentReaderStatusBinding getViewBinding() {
        return FragmentReaderStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        binding.btnGet.setOnClickListener(this::onViewClicked);
        binding.btnSet.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_get) {
            // 调用API：获取读写器状态标识字
            ReaderHelper.getReader().getReaderStatus(this::updateUi, failure -> promptUi(R.string.read_error));
        } else if (viewId == R.id.btn_set) {
            String statusStr = binding.etSetStatus.getText().toString().trim();
            if (TextUtils.isEmpty(statusStr)) {
                // Empty text puts an error on the field and moves focus to it; nothing is sent.
                binding.etSetStatus.setError(getString(R.string.prompt_reader_identify_empty));
                binding.etSetStatus.requestFocus();
                return;
            }

            // Anything but hex from 00 to FF shows an error on the field and sends nothing.
            if (!statusStr.matches("0*[0-9A-Fa-f]{1,2}")) {
                // This branch is reached when the regex fails. Leading zeros are allowed, so
                // "00FF" and "0A" pass, while "1FF" and "G1" end up here.
                binding.etSetStatus.setError(getString(R.string.incorrect_value));
                return;
            }
            // hex values 80..FF are shown by updateUi and map to the unsigned byte
            byte status = (byte) Integer.parseInt(statusStr, 16);
            // The byte is logged signed, so "FF" shows here as -1.
            XLog.i("status->" + status);
            // 调用API：设置读写器状态标识字
            ReaderHelper.getReader().setReaderStatus(status, success -> promptUi(R.string.set_success), failure -> promptUi(R.string.set_error));
        }
    }

    private void updateUi(ReaderStatus readerStatus) {
        byte status = readerStatus.getStatus();
        promptUi(R.string.read_success);
        // Formatting a Byte with %X treats it as unsigned, so -1 shows as "FF" and 10 as "0A",
        // which is text the set path accepts back.
        final String content = String.format("%02X", status);
        runOnUiIfAdded(() -> binding.etSetStatus.setText(content));
    }

    private void promptUi(String msg) {
        runOnUiIfAdded(() -> Snackbar.make(binding.clParent, msg, Snackbar.LENGTH_SHORT).show());
    }

    private void promptUi(int resId) {
        runOnUiIfAdded(() -> Snackbar.make(binding.clParent, resId, Snackbar.LENGTH_SHORT).show());
    }
}
