/*
 * Looks up two radio groups and the parent layout by id for ReaderMonzaFragment and assigns them
 * to its fields. Clicks on both the get and set buttons go to one onViewClicked(View), so that
 * handler must tell them apart by the view it receives. unbind clears the fields and both
 * listeners, and it can run only once.
 */
package com.lanmevia.label.ui.set.monza;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmevia.label.R;

public class ReaderMonzaFragment_ViewBinding implements Unbinder {
    private ReaderMonzaFragment target;

    private View btnGetView;
    private View btnSetView;

    public ReaderMonzaFragment_ViewBinding(final ReaderMonzaFragment target, View source) {
        this.target = target;

        View view;
        target.radioGroupOpen = Utils.findRequiredViewAsType(source, R.id.radio_group_open, "field 'radioGroupOpen'", RadioGroup.class);
        target.radioGroupSave = Utils.findRequiredViewAsType(source, R.id.radio_group_save, "field 'radioGroupSave'", RadioGroup.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
        // Neither button is stored in a fragment field; these references exist only so that unbind
        // can remove the listeners.
        view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
        btnGetView = view;
        // Debounced, so a quick double tap results in one call.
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
    public void unbind() {
        ReaderMonzaFragment target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroupOpen = null;
        target.radioGroupSave = null;
        target.clParent = null;

        // Removing the listeners means the buttons no longer hold a reference back to the
        // fragment.
        btnGetView.setOnClickListener(null);
        btnGetView = null;
        btnSetView.setOnClickListener(null);
        btnSetView = null;
    }
}
