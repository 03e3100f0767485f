/*
 * Looks up the three views ReaderReturnLossFragment uses by id in source, assigns them to its
 * fields, and wires the get button to its no-argument onViewClicked. unbind clears those fields
 * and the listener, which is why the fragment checks clParent for null before showing results that
 * arrive later.
 */
package com.lanmevia.label.ui.set.loss;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderReturnLossFragment_ViewBinding implements Unbinder {
    private ReaderReturnLossFragment target;

    private View btnGetView;

    public ReaderReturnLossFragment_ViewBinding(final ReaderReturnLossFragment target, View source) {
        this.target = target;

        View view;
        target.tvRl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        // btn_get has no field in the fragment, only a click handler, so this view is kept here
        // only for unbind.
        view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
        btnGetView = view;
        // Debouncing drops a click that follows another too quickly, which avoids a second read
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReaderReturnLossFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRl = null;
        target.spinner = null;
        target.clParent = null;

        btnGetView.setOnClickListener(null);
        btnGetView = null;
    }
}
