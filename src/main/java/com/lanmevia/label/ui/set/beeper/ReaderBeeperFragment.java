/*
 * Lets the user choose one of three beeper options and apply it. initView reads the stored type
 * from BeeperHelper and checks the matching radio button. The set button stores the chosen type,
 * then asks the reader to change its beeper mode. The reader's answer is shown in a Snackbar on
 * the parent layout.
 */
package com.lanmevia.label.ui.set.beeper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseFragment;
import com.lanmevia.label.model.BeeperHelper;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.bean.config.Beeper;
import com.mitalor.reader.bean.receive.Failure;
import com.mitalor.reader.bean.receive.Success;

public class ReaderBeeperFragment extends OldBaseFragment {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Shared by every setBeeperMode call. They may run off the UI thread, so both go through
     * promptUi.
     */
    private Consumer<Success> successConsumer = success -> promptUi(R.string.set_success);
    private Consumer<Failure> failureConsumer = failure -> promptUi(R.string.set_error);
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;

    @Override
    public void initView(View rootView, LayoutInflater inflater, ViewGroup container) {
        // Types 2 and 3 select their own buttons, while 1 and any other value select the quiet
        // button.
        switch (BeeperHelper.getBeeperType()) {
            case 2:
                radioGroup.check(R.id.rb_after_sound);
                break;
            case 3:
                radioGroup.check(R.id.rb_every_sound);
                break;
            default:
                radioGroup.check(R.id.rb_quiet);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_beeper;
    }

    @OnClick(R.id.btn_set)
    public void onViewClicked() {
        // The type is stored before the reader is called, so it changes even when the reader
        // reports failure.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_after_sound) {
            BeeperHelper.setBeeperType(2);
            ReaderHelper.getReader().setBeeperMode(Beeper.QUIET, successConsumer, failureConsumer);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_every_sound) {
            BeeperHelper.setBeeperType(3);
            ReaderHelper.getReader().setBeeperMode(Beeper.QUIET, successConsumer, failureConsumer);
        } else {
            BeeperHelper.setBeeperType(1);
            ReaderHelper.getReader().setBeeperMode(Beeper.QUIET, successConsumer, failureConsumer);
        }
    }


    private void promptUi(int msgId) {
        // Posts only while the fragment is added; clParent is checked because unbind sets it to
        // null.
        runOnUiIfAdded(() -> {
            if (clParent != null) {
                Snackbar.make(clParent, msgId, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same as the resource-id overload, but takes text directly.
     */
    private void promptUi(String msg) {
        runOnUiIfAdded(() -> {
            if (clParent != null) {
                Snackbar.make(clParent, msg, Snackbar.LENGTH_SHORT).show();
            }
        });

    }
}
