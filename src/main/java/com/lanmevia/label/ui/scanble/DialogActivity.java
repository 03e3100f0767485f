/*
 * Shows a dialog-styled screen that cannot be dismissed by touching outside it. Its window wraps
 * its content in height and takes 85% of the screen width. Clicking its confirm view calls the
 * application's onTerminate hook.
 */
package com.lanmevia.label.ui.scanble;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import butterknife.OnClick;

import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;

public class DialogActivity extends OldBaseActivity  {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog;
    }
    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        getApplication().onTerminate();
    }

    @Override
    public void initView() {
        setFinishOnTouchOutside(false);

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Example: a 1080-pixel-wide screen gives 918 pixels; the int cast drops any fraction.
        p.width = (int) (getScreenWidth(this) * 0.85);
        getWindow().setAttributes(p);
    }

    /**
     * Get screen width in pixels
     */
    public static int getScreenWidth(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
