package com.lanmevia.label.ui.language;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmevia.label.R;
import com.lanmevia.label.base.OldBaseActivity;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.util.ActivityUtils;
import com.lanmevia.label.util.LanguageUtils;
import com.lanmevia.label.util.StartActivityUtils;

/**
 * Language switch. The buttons stand in LanguageUtils' order (follow the system, Chinese,
 * English, Japanese); Set keeps the choice and opens Home anew, so the screens come back in it.
 */
public class LanguageSwitchActivity extends OldBaseActivity {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_language_switch;
    }

    @Override
    public void initView() {
        setTitle(R.string.language_switch);
        String[] names = getResources().getStringArray(R.array.login_languages);
        for (int i = 0; i < names.length; i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setText(names[i]);
        }
        radioGroup.check(radioGroup.getChildAt(LanguageUtils.getLanguageType()).getId());
    }

    @OnClick(R.id.btn_set)
    public void onViewClicked() {
        LanguageUtils.putLanguageType(radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId())));
        ActivityUtils.finishAll();
        StartActivityUtils.startActivity(this, HomeActivity.class);
    }
}
