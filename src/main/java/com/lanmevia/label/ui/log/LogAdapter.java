/*
 * Binds LogBean items into item_log rows. Each row shows the item's time as
 * hour:minute:second.millis in the default locale, and its message in blue when isSuccess is true,
 * red otherwise.
 */
package com.lanmevia.label.ui.log;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.LogBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogAdapter extends BaseQuickAdapter<LogBean,BaseViewHolder> {

    private SimpleDateFormat mDateFormat;

    public LogAdapter(List<LogBean> list) {
        super(R.layout.item_log,list);
        // One formatter is built per adapter and reused for every row, instead of allocating one
        // per bind.
        mDateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    }


    @Override
    protected void convert(BaseViewHolder helper, LogBean item) {
        // getTime is passed to Date as epoch milliseconds; only the time of day is shown, not the
        // date.
        helper.setText(R.id.tv_time, mDateFormat.format(new Date(item.getTime())));
        TextView msg = helper.getView(R.id.tv_data);
        msg.setTextColor(Color.parseColor(item.isSuccess()?"#2196F3":"#F44336"));
        msg.setText(item.getMsg());
    }


}
