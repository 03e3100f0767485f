/*
 * Connects ReaderAddressFragment to its inflated layout. The constructor looks up the three
 * required views by id, stores them in the fragment's fields and routes clicks on the set button
 * to onViewClicked, and unbind undoes all of that. The two calls come in that order, and unbind
 * may run only once.
 */
package com.lanmevia.label.ui.set.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderAddressFragment_ViewBinding implements Unbinder {
    private ReaderAddressFragment target;

    private View btnSetView;

    @UiThread
    public ReaderAddressFragment_ViewBinding(final ReaderAddressFragment target, View source) {
        this.target = target;

        View view;
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        // The view is also kept in btnSetView, so unbind can still remove the listener after the
        // fragment field has been cleared.
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
        target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
        btnSetView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a quick double tap from
        // sending two address requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReaderAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, reader callbacks that arrive late find clParent null, which is
        // why the fragment's promptUi checks it.
        target.clParent = null;
        target.etAddress = null;
        target.btnSet = null;

        btnSetView.setOnClickListener(null);
        btnSetView = null;
    }
}
