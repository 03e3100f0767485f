package com.lanmevia.label.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmevia.label.util.ActivityUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the ButterKnife screens: the layout is set, its views bound, then initView is called.
 */
public abstract class OldBaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    public abstract int getLayoutResId();

    public abstract void initView();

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
