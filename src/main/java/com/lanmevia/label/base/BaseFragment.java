package com.lanmevia.label.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the ViewBinding fragments. The binding is kept until the fragment is destroyed, since
 * subclasses still use it in onDestroy.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB binding;

    protected abstract VB getViewBinding();

    public abstract void initView(View rootView, LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding();
        View root = binding.getRoot();
        initView(root, inflater, container);
        return root;
    }

    protected void runOnUiIfAdded(Runnable action) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(action);
        }
    }

    /**
     * Safe from a reader thread: the toast is posted to the UI thread while the fragment is added.
     */
    public void showToast(@StringRes int resId) {
        runOnUiIfAdded(() -> Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show());
    }
}
