package com.lanmevia.label.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmevia.label.util.ActivityUtils;
import com.lanmevia.label.util.LanguageUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife screens: the layout is set, its views bound, then initView is called.
 */
public abstract class OldBaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    public abstract int getLayoutResId();

    public abstract void initView();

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
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        ActivityUtils.remove(this);
        super.onDestroy();
    }
}
