/*
 * Chooses the first screen after launch from a login flag stored in Hawk. A logged-in user goes to
 * the device connection wizard and anyone else goes to the login screen. Both branches finish this
 * activity, so Back never returns to the splash screen.
 */
package com.lanmevia.label.ui.main;

import android.content.Intent;

import com.lanmevia.label.base.BaseActivity;
import com.lanmevia.label.databinding.ActivitySplashBinding;
import com.lanmevia.label.ui.login.LoginActivity;
import com.lanmevia.label.ui.wizard.DeviceConnectWizardActivity;
import com.lanmevia.label.util.StartActivityUtils;
import com.orhanobut.hawk.Hawk;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 检查登录状态
        if (Hawk.contains("IS_LOGGED_IN") && (Boolean) Hawk.get("IS_LOGGED_IN")) {
            // 已登录,进入扫描设备页面
            runOnUiThread(() -> {
                Intent intent = new Intent(this, DeviceConnectWizardActivity.class);
                // The extra is always true here, so the wizard is opened with scanning switched
                // on. The Hawk.contains check before this branch keeps a missing key away from the
                // Boolean cast, which would fail when unboxing null.
                intent.putExtra("AUTO_SCAN", true);
                startActivity(intent);
                // Finishing after startActivity removes the splash screen from the back stack.
                finish();
            });
        } else {
            // 未登录,跳转到登录页面
            StartActivityUtils.startActivity(this, LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the splash screen directly, before either branch above has navigated.
        finish();
    }
}
