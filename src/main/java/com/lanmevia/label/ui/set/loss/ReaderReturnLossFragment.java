/*
 * Reads the return loss of the RF port chosen in the spinner from the reader that ReaderHelper
 * returns and shows it in tvRl, with the "RL:" label colored black by a span. The get button sends
 * the spinner position as the port number. On success the byte goes to updateUi, which shows a
 * prompt and redraws the text; an error shows only a read-error Snackbar. All view work runs
 * through runOnUiIfAdded.
 */
package com.lanmevia.label.ui.set.loss;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.reader.bean.receive.RfPortReturnLoss;

public class ReaderReturnLossFragment extends OldBaseFragment {

    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_return_loss;
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Placeholder until the first read; characters 0 to 3 are "RL:", which the span colors
        // black.
        SpannableString spannable = new SpannableString("RL: 0 @");
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRl.setText(spannable);
    }

    @OnClick(R.id.btn_get)
    public void onViewClicked() {
        // The spinner position is used directly as the port, so the item order must match the port
        // numbers: the third item sends port 2.
        byte port = (byte) spinner.getSelectedItemPosition();
        ReaderHelper.getReader().getRfPortReturnLoss(port, this::updateUi, error -> promptUi(R.string.read_error));
    }

    private void updateUi(RfPortReturnLoss loss) {
        byte returnLoss = loss.getReturnLoss();
        promptUi(R.string.read_success);
        runOnUiIfAdded(() -> {
            // Masking reads the byte as unsigned, 0 to 255, so a raw byte of -6 shows as "RL:
            // 250@" instead of a negative number.
            SpannableString spannable = new SpannableString("RL: " + (returnLoss & 0xFF) + "@");
            // The span from 0 to 3 is set again because a new SpannableString carries no spans.
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRl.setText(spannable);
        });
    }

    private void promptUi(int message) {
        runOnUiIfAdded(() -> {
            // unbind sets clParent to null, so a result that arrives after that shows no Snackbar.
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
