/*
 * Connects the tv_sure view in a DialogActivity layout to its onViewClicked handler, and removes
 * that link on unbind. The one-argument constructor searches the window's decor view. unbind
 * clears the target, so a second call throws.
 */
package com.lanmevia.label.ui.scanble;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class DialogActivity_ViewBinding implements Unbinder {

    private DialogActivity target;

    private View tvSure;

    public DialogActivity_ViewBinding(DialogActivity dialogActivity) {
        this(dialogActivity, dialogActivity.getWindow().getDecorView());
    }

    public DialogActivity_ViewBinding(final DialogActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if tv_sure is missing, and the message names the method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSure = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // holds the handler.
        tvSure.setOnClickListener(null);
        tvSure = null;


    }

}
