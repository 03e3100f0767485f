/*
 * Connects ReaderIdentifyFragment's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id in source and assigns it to the matching
 * field. Both buttons pass the clicked view to onViewClicked, which is how that method tells get
 * from set by id. unbind reverses all of this and may be called only once.
 */
package com.lanmevia.label.ui.set.identify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderIdentifyFragment_ViewBinding implements Unbinder {
    private ReaderIdentifyFragment target;

    private View btnSetView;
    private View btnGetView;

    public ReaderIdentifyFragment_ViewBinding(final ReaderIdentifyFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing or the view is of another type; the quoted
        // text names the field in that error.
        target.tvGetIdentify = Utils.findRequiredViewAsType(source, R.id.tv_get_identify, "field 'tvGetIdentify'", TextView.class);
        target.etSetIdentify = Utils.findRequiredViewAsType(source, R.id.et_set_identify, "field 'etSetIdentify'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
        target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", Button.class);
        // Kept so that unbind can detach the listener after the fragment's fields are cleared.
        btnSetView = view;
        // The debouncing listener drops a click that follows another too quickly, so a fast double
        // tap sends only one set request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
        btnGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReaderIdentifyFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetIdentify = null;
        target.etSetIdentify = null;
        target.btnSet = null;
        target.clParent = null;

        btnSetView.setOnClickListener(null);
        btnSetView = null;
        btnGetView.setOnClickListener(null);
        btnGetView = null;
    }
}
