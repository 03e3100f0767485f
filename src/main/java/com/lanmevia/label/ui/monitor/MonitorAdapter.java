/*
 * Renders monitor log entries as list rows that show a timestamp and the data text. Sent entries
 * are drawn in red and all other entries in black. Item lookup returns null instead of throwing,
 * and row binding skips null items.
 */
package com.lanmevia.label.ui.monitor;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.MonitorDataBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonitorAdapter extends BaseQuickAdapter<MonitorDataBean, BaseViewHolder> {

    /**
     * Built once per adapter and reused for every row, rather than created in each convert call.
     */
    private SimpleDateFormat mDateFormat;

    public MonitorAdapter(List<MonitorDataBean> data) {
        super(R.layout.item_monitor, data);

        // The pattern has millisecond precision, for example 14:03:07.042, so entries logged
        // within the same second can still be ordered by eye.
        mDateFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorDataBean item) {
        if (item == null) return;

        // getCurrentTime is used as epoch milliseconds for Date, and the result is appended to the
        // localized time label.
        helper.setText(R.id.tv_time, mContext.getString(R.string.time) + mDateFormat.format(new Date(item.getCurrentTime())));
        helper.setTextColor(R.id.tv_data, item.isSend() ? Color.RED : Color.BLACK);
        // Appending an empty string turns a null data value into the text "null" instead of
        // passing null to setText.
        helper.setText(R.id.tv_data, item.getData() + "");
    }

    @Override
    public MonitorDataBean getItem(int position) {
        MonitorDataBean item = null;
        try {
            item = super.getItem(position);
        } catch (Exception e) {
        }

        return item;
    }
}
