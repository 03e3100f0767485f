/*
 * Shows XLog lines in a header and a collapsible list. While attached it is XLog's listener, so
 * each new line arrives through add, replaces the header text and goes to the top of the list.
 * Detaching clears the listener. The clear button empties the list and the header together.
 */
package com.lanmevia.label.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmevia.label.R;
import com.lanmevia.label.bean.LogBean;
import com.lanmevia.label.databinding.ViewLogBinding;
import com.lanmevia.label.ui.log.LogAdapter;
import com.lanmevia.label.util.XLog;

import java.util.ArrayList;

/**
 * Home's operation log panel: a header with the latest line, and a list of every line, newest
 * first, that the arrow opens and closes. It listens to XLog while attached.
 */
public class LogView extends FrameLayout {

    private static final int MAX_LINES = 500;

    private final ViewLogBinding mBinding;
    private final LogAdapter mAdapter = new LogAdapter(new ArrayList<>());

    public LogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewLogBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.rvLog.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvLog.setAdapter(mAdapter);
        mBinding.ivArrow.setOnClickListener(v -> {
            // Anything but VISIBLE counts as closed, so a click opens the list, and the arrow icon
            // follows the new state.
            boolean open = mBinding.rvLog.getVisibility() != View.VISIBLE;
            mBinding.rvLog.setVisibility(open ? View.VISIBLE : View.GONE);
            mBinding.ivArrow.setImageResource(open ? R.drawable.bi_sort_down : R.drawable.bi_sort_up);
        });
        mBinding.ivClear.setOnClickListener(v -> {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mBinding.tvLogContent.setText(null);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        XLog.setOnLogListener(this::add);
    }

    @Override
    protected void onDetachedFromWindow() {
        XLog.setOnLogListener(null);
        super.onDetachedFromWindow();
    }

    private void add(LogBean bean) {
        mBinding.tvLogContent.setText(bean.getMsg());
        // Index 0 keeps the newest line first. When a 501st line arrives, the item at index 500,
        // the oldest, is dropped, so the list never holds more than MAX_LINES.
        mAdapter.getData().add(0, bean);
        if (mAdapter.getData().size() > MAX_LINES) {
            mAdapter.getData().remove(MAX_LINES);
        }
        mAdapter.notifyDataSetChanged();
    }
}
