/*
 * Reads and sets the reader's Impinj fast TID mode through the shared Reader. A read updates only
 * the on/off radios; a set sends both the on/off choice and whether the reader should save it.
 * Each result shows as a snackbar.
 */
package com.lanmevia.label.ui.set.monza;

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

/**
 * Monza标签快速读TID: on or off, set for now or saved in the reader.
 */
public class ReaderMonzaFragment extends OldBaseFragment {

    @BindView(R.id.radio_group_open)
    RadioGroup radioGroupOpen;
    @BindView(R.id.radio_group_save)
    RadioGroup radioGroupSave;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_monza;
    }

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
    }

    @OnClick({R.id.btn_get, R.id.btn_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get:
                // Only the open group is updated; the save choice is not part of the reply.
                ReaderHelper.getReader().getImpinjFastTid(fastTid -> {
                    promptUi(R.string.read_success);
                    runOnUiIfAdded(() -> radioGroupOpen.check(fastTid.isOpen() ? R.id.rb_open : R.id.rb_close));
                }, failure -> promptUi(R.string.read_error));
                break;
            case R.id.btn_set:
                // Unchecked groups count as off and not saved.
                ReaderHelper.getReader().setImpinjFastTid(radioGroupOpen.getCheckedRadioButtonId() == R.id.rb_open,
                        radioGroupSave.getCheckedRadioButtonId() == R.id.rb_save,
                        success -> promptUi(R.string.set_success), failure -> promptUi(R.string.set_error));
                break;
        }
    }

    /**
     * Runs through runOnUiIfAdded, and is skipped when clParent is null.
     */
    private void promptUi(@StringRes int res) {
        runOnUiIfAdded(() -> {
            if (clParent != null) {
                Snackbar.make(clParent, res, Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
