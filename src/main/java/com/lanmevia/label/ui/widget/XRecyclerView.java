/*
 * A RecyclerView whose measured size can be capped through the xrv_maxWidth and xrv_maxHeight
 * layout attributes. The constructors read both caps once, and onMeasure narrows the parent's
 * measure specs before RecyclerView measures, so the list grows with its content only up to the
 * cap.
 */
package com.lanmevia.label.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.R;

public class XRecyclerView extends RecyclerView {

    private int mMaxHeight;
    private int mMaxWidth;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Any failure while reading is printed and swallowed, which leaves both caps at 0. The finally
     * block recycles the TypedArray whether or not reading succeeded.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = null;
        try {
            attributes = context.obtainStyledAttributes(attrs, R.styleable.XRecyclerView);
            // An absent attribute leaves the field at 0, which onMeasure treats as no cap.
            if (attributes.hasValue(R.styleable.XRecyclerView_xrv_maxHeight)) {
                mMaxHeight = attributes.getDimensionPixelOffset(R.styleable.XRecyclerView_xrv_maxHeight, -1);
            }
            if (attributes.hasValue(R.styleable.XRecyclerView_xrv_maxWidth)) {
                mMaxWidth = attributes.getDimensionPixelOffset(R.styleable.XRecyclerView_xrv_maxWidth, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (attributes != null) {
                attributes.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newWidthSpec = widthSpec;
        int newHeightSpec = heightSpec;
        // Width and height follow the same rule, and a cap of 0 or less leaves the parent's spec
        // untouched.
        if (mMaxWidth > 0) {
            int width = MeasureSpec.getSize(newWidthSpec);
            int mode = MeasureSpec.getMode(newWidthSpec);
            // UNSPECIFIED would let the list take its full content size, so it becomes AT_MOST the
            // cap; with a 400px cap inside a scrolling parent, the list stops at 400px.
            if (mode == MeasureSpec.UNSPECIFIED) {
                newWidthSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
            } else {
                // Other modes keep their mode and only shrink the size: with a 400px cap, AT_MOST
                // 1000 becomes AT_MOST 400 and EXACTLY 300 stays EXACTLY 300.
                newWidthSpec = MeasureSpec.makeMeasureSpec(Math.min(width, mMaxWidth), mode);
            }
        }
        if (mMaxHeight > 0) {
            int height = MeasureSpec.getSize(heightSpec);
            int mode = MeasureSpec.getMode(heightSpec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                newHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            } else {
                newHeightSpec = MeasureSpec.makeMeasureSpec(Math.min(height, mMaxHeight), mode);
            }
        }
        super.onMeasure(newWidthSpec, newHeightSpec);
    }
}
