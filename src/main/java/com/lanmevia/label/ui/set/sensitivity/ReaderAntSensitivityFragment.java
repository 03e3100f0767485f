/*
 * Lets the user read and write the reader's antenna connection detector value, a single byte
 * entered and shown as a decimal from 0 to 255. Each edit of the field runs checkData, which
 * enables the set button only for text that parses to a value in range, so the set path parses the
 * text without a check of its own. Get and set go through ReaderHelper's reader with callbacks,
 * and the results come back through updateUi and promptUi, which post their view work through
 * runOnUiIfAdded.
 */
package com.lanmevia.label.ui.set.sensitivity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.BaseFragment;
import com.lanmevia.label.databinding.FragmentReaderAntSensitivityBinding;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.AfterTextWatcher;
import com.lanmevia.label.util.InputUtils;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.bean.receive.AntConnectionDetector;

public class ReaderAntSensitivityFragment extends BaseFragment<FragmentReaderAntSensitivityBinding> {

    @Override
    protected FragmentReaderAntSensitivityBinding getViewBinding() {
        return FragmentReaderAntSensitivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Validation runs after every edit, so the set button's state always follows the current
        // text.
        binding.etSetSensitivity.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkData(editable.toString());
            }
        });
        binding.btnGet.setOnClickListener(this::onViewClicked);
        binding.btnSet.setOnClickListener(this::onViewClicked);
    }

    private void checkData(String content) {
        final boolean empty = TextUtils.isEmpty(content);
        // The button is switched off before any check, so empty or rejected text leaves it off and
        // only the in-range branch turns it back on.
        binding.btnSet.setEnabled(false);
        if (empty) {
            return;
        }

        // A valid value has at most three digits, so the soft keyboard is hidden once that length
        // is reached, even if the value then fails the range check.
        if (content.length() >= 3) {
            InputUtils.hideInputMethod(XLog.sContext, binding.etSetSensitivity);
        }

        int value;
        try {
            value = Integer.parseInt(content);
        } catch (NumberFormatException e) {
            // Text that can't be parsed, such as "12a", or a number beyond int range, becomes -1,
            // which the range check below rejects like any negative input.
            value = -1;
        }
        // For example, "300" puts an error on the field, while "200" enables the set button.
        if (value > 255 || value < 0) {
            binding.etSetSensitivity.setError(getString(R.string.incorrect_value));
        } else {
            binding.btnSet.setEnabled(true);
        }
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_get) {
            // 调用API：获取天线连接检测器
            ReaderHelper.getReader().getAntConnectionDetector(this::updateUi, failure -> promptUi(R.string.read_error));
        } else if (viewId == R.id.btn_set) {
            // The set button is only enabled after checkData has accepted the text, so the parse
            // below sees a value from 0 to 255; for example, "200" is sent as the byte -56.
            String detectorStr = binding.etSetSensitivity.getText().toString();
            // values 128..255 are valid input and map to the unsigned byte
            byte detector = (byte) Integer.parseInt(detectorStr);
            // 调用API：设置天线连接检测器
            ReaderHelper.getReader().setAntConnectionDetector(detector, success -> promptUi(R.string.set_success), failure -> promptUi(R.string.set_error));
        }
    }

    private void updateUi(AntConnectionDetector antConnectionDetector) {
        // The byte from the reader is shown unsigned, from 0 to 255, as it is set.
        byte detector = antConnectionDetector.getAntDetector();
        promptUi(R.string.read_success);
        // Masking removes the byte's sign, so a stored -56 is shown as 200, the value that was
        // entered.
        final String content = String.valueOf(detector & 0xFF);
        runOnUiIfAdded(() -> binding.etSetSensitivity.setText(content));
    }

    private void promptUi(String msg) {
        runOnUiIfAdded(() -> Snackbar.make(binding.clParent, msg, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * The snackbar is built inside runOnUiIfAdded, so reader callbacks can call this directly.
     */
    private void promptUi(int resId) {
        runOnUiIfAdded(() -> Snackbar.make(binding.clParent, resId, Snackbar.LENGTH_SHORT).show());
    }
}
