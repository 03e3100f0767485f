/*
 * Connects ReaderAntennaFragment to its layout. The constructor finds the spinner and parent
 * layout for the fragment's fields and sends clicks on the get and set buttons to onViewClicked,
 * which tells them apart by view id. unbind clears those fields and both listeners, and throws if
 * it is called a second time.
 */
package com.lanmevia.label.ui.set.ant;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderAntennaFragment_ViewBinding implements Unbinder {
    private ReaderAntennaFragment target;

    private View btnGetView;
    private View btnSetView;

    @UiThread
    public ReaderAntennaFragment_ViewBinding(final ReaderAntennaFragment target, View source) {
        this.target = target;

        View view;
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        // The buttons have no fragment fields; these saved views are the only handle for removing
        // the listeners in unbind.
        view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
        btnGetView = view;
        // Both listeners pass the clicked view on. A new button therefore needs its own lookup
        // here and a case in onViewClicked's switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClicked'");
        btnSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReaderAntennaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these makes later callbacks see a null clParent, which the fragment's promptUi
        // checks before showing a Snackbar.
        target.spinner = null;
        target.clParent = null;

        btnGetView.setOnClickListener(null);
        btnGetView = null;
        btnSetView.setOnClickListener(null);
        btnSetView = null;
    }
}
