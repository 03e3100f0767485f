/*
 * Draws a bar in the primary colour over a light grey background, its height the progress's share
 * of 120 of the view's height.
 */
package com.lanmevia.label.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmevia.label.R;

/**
 * A vertical bar filled from the bottom: progress 0..120, the range of a shifted RSSI.
 */
public class VerticalProgress extends View {

    private static final int MAX = 120;

    private final Paint mPaint = new Paint();
    private int mProgress;

    public VerticalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Values outside 0..120 are clamped, so -5 draws an empty bar and 150 a full one.
        // invalidate schedules the redraw.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill's top edge: on a 240 px view, progress 30 gives 240 * (1 - 0.25) = 180, filling
        // the lowest 60 px.
        float top = getHeight() * (1 - mProgress / (float) MAX);
        canvas.drawRect(0, top, getWidth(), getHeight(), mPaint);
    }
}
