/*
 * Subclasses give a layout id and an initView. onCreateView builds the view, fills the bound
 * fields and then runs initView, and onDestroyView clears those fields. Both showToast overloads
 * can be called from any thread: they go through runOnUiIfAdded, which drops the toast once the
 * fragment has no activity.
 */
package com.lanmevia.label.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife fragments: the layout is inflated into the container, its views bound,
 * then initView is called. The views are unbound with the view.
 */
public abstract class OldBaseFragment extends Fragment {

    private Unbinder mUnbinder;

    public abstract int getLayoutResId();

    public abstract void initView(View root, LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment framework attaches the returned view
        // itself. Attaching it here as well would add it twice.
        View root = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes before initView so that the ButterKnife fields are already set when
        // initView runs.
        mUnbinder = ButterKnife.bind(this, root);
        initView(root, inflater, container);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null again, so no code may touch them once the view is
        // destroyed.
        mUnbinder.unbind();
    }

    protected void runOnUiIfAdded(Runnable action) {
        // Work posted from another thread after the screen has closed is simply skipped.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(action);
        }
    }

    public void showToast(@StringRes int resId) {
        runOnUiIfAdded(() -> Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show());
    }

    /**
     * Same as the resource overload, but it shows ready-made text.
     */
    public void showToast(String msg) {
        runOnUiIfAdded(() -> Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show());
    }
}
