/*
 * Lets the user read the reader's identifier and write a new one through the reader that
 * ReaderHelper returns. Each edit in the input field runs checkData, which turns the set button on
 * only for input that is long enough. A set click sends the trimmed text, wrapped in an
 * Identifier. Get and set report back through callbacks that show a Snackbar on clParent, and a
 * read also puts the value in tvGetIdentify. All of this view work goes through runOnUiIfAdded.
 */
package com.lanmevia.label.ui.set.identify;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.mitalor.reader.bean.receive.ReaderIdentifier;
import com.mitalor.reader.bean.send.Identifier;

public class ReaderIdentifyFragment extends OldBaseFragment {
    @BindView(R.id.tv_get_identify)
    TextView tvGetIdentify;
    @BindView(R.id.et_set_identify)
    EditText etSetIdentify;
    @BindView(R.id.btn_set)
    Button btnSet;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_identify;
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Re-validate the identifier whenever the input changes
        etSetIdentify.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including paste and delete, so the button state always
                // matches the current text.
                checkData(s.toString());
            }
        });
    }

    /**
     * Validates the typed identifier. The set button stays enabled only while the trimmed text,
     * which is what set sends, is 24 or more characters long.
     */
    private void checkData(String data) {
        boolean empty = TextUtils.isEmpty(data);
        // Turned off first so that every failing path leaves the button disabled; only the length
        // branch turns it back on.
        btnSet.setEnabled(false);
        // Text made only of whitespace is not empty here, so it falls through and fails the length
        // check instead: three spaces trim to length 0 and get the length error.
        if (empty) {
            etSetIdentify.setError(getString(R.string.prompt_reader_identify_empty));
            return;
        }
        int length = data.trim().length();
        if (length >= 24) {
            btnSet.setEnabled(true);
            // Hides the keyboard once the input is acceptable, for example when the 24th character
            // is typed.
            InputUtils.hideInputMethod(XLog.sContext, etSetIdentify);
        } else {
            etSetIdentify.setError(getString(R.string.incorrect_data_length));
        }
    }

    @OnClick({R.id.btn_get, R.id.btn_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get:
                // The reader is fetched on each click. Success goes to updateUi, and any error
                // shows only the read-error message.
                ReaderHelper.getReader().getReaderIdentifier(this::updateUi, error -> promptUi(R.string.read_error));
                break;
            case R.id.btn_set:
                // Sends the same trimmed text that checkData measured, so leading and trailing
                // spaces never reach the reader.
                Identifier identifier = new Identifier.Builder()
                        .setIdentifiers(etSetIdentify.getText().toString().trim())
                        .build();
                ReaderHelper.getReader().setReaderIdentifier(identifier,
                        identify -> promptUi(R.string.set_success),
                        error -> promptUi(R.string.set_error));
                break;
        }
    }

    private void updateUi(ReaderIdentifier identify) {
        // The value is trimmed before display, and the success prompt is queued before the text
        // update; both go through runOnUiIfAdded.
        String identifyStr = identify.getIdentifier().trim();
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> tvGetIdentify.setText(identifyStr));
    }

    private void promptUi(int message) {
        runOnUiIfAdded(() -> {
            // unbind sets clParent to null, so a callback that arrives after the view is gone
            // shows nothing instead of failing.
            if (clParent != null) {
                Snackbar.make(clParent, message, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void promptUi(String hint) {
        runOnUiIfAdded(() -> {
            if (clParent != null) {
                Snackbar.make(clParent, hint, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
