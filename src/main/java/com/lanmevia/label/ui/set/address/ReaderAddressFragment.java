/*
 * Lets the user type a hexadecimal reader address and send it to the reader through ReaderHelper,
 * then reports the result in a Snackbar. Each edit runs checkData, which enables the set button
 * only when there is text. Clicking the button parses and range-checks the text before calling
 * setReaderAddress with success and failure callbacks. Those callbacks go through runOnUiIfAdded
 * and check clParent, because unbinding nulls the view fields.
 */
package com.lanmevia.label.ui.set.address;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.ReaderHelper;
import com.lanmevia.label.ui.AfterTextWatcher;
import com.lanmevia.label.util.InputUtils;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.Success;

public class ReaderAddressFragment extends OldBaseFragment {
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_set)
    Button btnSet;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_address;
    }

    @Override
    public void initView(View view, LayoutInflater inflater, ViewGroup container) {
        // Validation runs after every change, so the button state follows the current text.
        etAddress.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkData(s.toString());
            }
        });
    }

    private void checkData(String address) {
        boolean enabled = !TextUtils.isEmpty(address);
        btnSet.setEnabled(enabled);
        if (enabled) {
            // Once two characters are typed the soft keyboard is hidden; a single character leaves
            // it open.
            if (address.length() >= 2) {
                InputUtils.hideInputMethod(XLog.sContext, etAddress);
            }
        } else {
            // getString needs an attached fragment, so a detached one clears the error instead of
            // throwing.
            etAddress.setError(isAdded() ? getString(R.string.prompt_empty_address) : null);
        }
    }

    @OnClick(R.id.btn_set)
    public void onViewClicked() {
        // Addresses 00 to FE are sent as one byte. FF, values past one byte and text that is not
        // hex are flagged on the field.
        int address;
        try {
            address = InputUtils.parseInt(etAddress, 16);
        } catch (IllegalArgumentException e) {
            // A parse failure becomes -1, so the range check below rejects it with the same field
            // error.
            address = -1;
        }
        if (address < 0 || address >= 0xFF) {
            etAddress.setError("!");
            return;
        }
        // Example: "1a" parses to 26 and is sent as byte 0x1A; the cast loses nothing because the
        // check above keeps address between 0 and 254.
        ReaderHelper.getReader().setReaderAddress(
                (byte) address,
                (Success success) -> promptUi(R.string.set_success),
                (Failure failure) -> promptUi(R.string.set_error));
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
