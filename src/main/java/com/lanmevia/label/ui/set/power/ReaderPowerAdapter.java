package com.lanmevia.label.ui.set.power;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.SetPowerBean;
import com.lanmevia.label.ui.AfterTextWatcher;

import java.util.List;
import java.util.Locale;

/**
 * One row per antenna: its name and the power typed for it, which goes straight into its bean.
 */
public class ReaderPowerAdapter extends BaseQuickAdapter<SetPowerBean, BaseViewHolder> {

    public ReaderPowerAdapter(List<SetPowerBean> list) {
        super(R.layout.item_power_set, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetPowerBean item) {
        helper.setText(R.id.tv_antenna, String.format(Locale.getDefault(), "%s%d",
                mContext.getString(R.string.antenna), helper.getLayoutPosition() + 1));
        EditText etPower = helper.getView(R.id.et_set_power);
        // A reused row first drops the watcher of the bean it showed before.
        etPower.removeTextChangedListener((TextWatcher) etPower.getTag());
        etPower.setText(item.isValid() ? String.valueOf(item.getPower()) : "");
        TextWatcher watcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The field takes up to three digits; an empty one makes the row invalid.
                item.setPower(TextUtils.isEmpty(s) ? -1 : Integer.parseInt(s.toString()));
            }
        };
        etPower.setTag(watcher);
        etPower.addTextChangedListener(watcher);
    }
}
