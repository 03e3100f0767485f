package com.lanmevia.label.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scroll bar can be dragged: a touch within the bar's size from the right edge
 * moves the content to the same share of its height, for long texts.
 */
public class FastScrollView extends ScrollView {
    private int mBarSize;
    private boolean mDragging;

    public FastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(true);
    }

    /**
     * The bar's size and of the strip that drags it (View shows the size only from API 29).
     */
    @Override
    public void setScrollBarSize(int scrollBarSize) {
        mBarSize = scrollBarSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.setScrollBarSize(scrollBarSize);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return onBar(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDragging = onBar(ev);
        }
        if (!mDragging || getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        float share = Math.max(0, Math.min(1, ev.getY() / getHeight()));
        scrollTo(0, (int) (share * (getChildAt(0).getHeight() - getHeight())));
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mDragging = false;
        }
        return true;
    }

    private boolean onBar(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() >= getWidth() - mBarSize;
    }
}
