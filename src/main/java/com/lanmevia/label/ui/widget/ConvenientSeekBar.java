/*
 * Wraps a SeekBar with a value label and two step buttons. Every progress change, whether from a
 * drag, a button or setProgress, passes through the inner listener, which rewrites the label and
 * then forwards to mListener. The buttons also call mOnBtnClickListener after stepping. Both
 * listeners are optional and can be set or replaced at any time.
 */
package com.lanmevia.label.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.lanmevia.label.databinding.MySeekbarBinding;

/**
 * A seek bar with its value above it and - and + buttons below that step it by one. A button
 * press is reported through the button listener after the step.
 */
public class ConvenientSeekBar extends LinearLayout {

    private final MySeekbarBinding mBinding;
    private OnSeekBarChangeListener mListener;
    private OnClickListener mOnBtnClickListener;

    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(ConvenientSeekBar seekBar);

        void onProgressChanged(ConvenientSeekBar seekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(ConvenientSeekBar seekBar);
    }

    public ConvenientSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = MySeekbarBinding.inflate(LayoutInflater.from(context), this);
        mBinding.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every change, including changes from setProgress and from the
                // buttons, which arrive with fromUser false.
                mBinding.tvTips.setText(String.valueOf(progress));
                if (mListener != null) mListener.onProgressChanged(ConvenientSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) mListener.onStartTrackingTouch(ConvenientSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) mListener.onStopTrackingTouch(ConvenientSeekBar.this);
            }
        });
        mBinding.btnReduction.setOnClickListener(v -> step(v, -1));
        mBinding.btnAdd.setOnClickListener(v -> step(v, 1));
        // The label starts at 0 because the inner listener runs only on a change.
        mBinding.tvTips.setText("0");
    }

    private void step(android.view.View v, int delta) {
        // SeekBar clamps progress to 0..max. With max 10 and progress 10, a + press asks for 11,
        // stays at 10 and fires no change, yet still reports the button click.
        mBinding.sb.setProgress(mBinding.sb.getProgress() + delta);
        if (mOnBtnClickListener != null) mOnBtnClickListener.onClick(v);
    }

    public void setMax(int max) {
        // A max below the current progress also lowers the progress to the new max.
        mBinding.sb.setMax(max);
    }

    public int getProgress() {
        return mBinding.sb.getProgress();
    }

    public void setProgress(int progress) {
        mBinding.sb.setProgress(progress);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setOnBtnClickListener(OnClickListener listener) {
        mOnBtnClickListener = listener;
    }
}
