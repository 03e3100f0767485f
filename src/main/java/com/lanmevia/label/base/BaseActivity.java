package com.lanmevia.label.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lanmevia.label.util.ActivityUtils;
import com.lanmevia.label.util.LanguageUtils;

/**
 * Base of the ViewBinding screens: onCreate inflates the binding, shows its root and calls
 * initView.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;

    protected abstract VB getViewBinding();

    protected abstract void initView();

    /**
     * Every screen takes the language chosen on the language screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.updateLanguage(newBase, LanguageUtils.getLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.add(this);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initView();
    }

    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    /**
     * Safe from any thread: the toast is posted to the UI thread.
     */
    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.remove(this);
        super.onDestroy();
    }
}
