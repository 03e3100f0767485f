package com.lanmevia.label.ui.scanble;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.BleDeviceBean;

import java.util.List;

/**
 * Binds each BleDeviceBean to an item_bluetooth row; only taps on the row's parent view are
 * reported, through the adapter's child-click listener.
 */
public class BleAdapter extends BaseQuickAdapter<BleDeviceBean, BaseViewHolder> {

    public BleAdapter(List<BleDeviceBean> data) {
        super(R.layout.item_bluetooth, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDeviceBean item) {
        // Set device name
        holder.setText(R.id.tv_name, item.getName() != null ? item.getName() : "Unknown Device");
        
        // Set device address
        holder.setText(R.id.tv_address, item.getAddress());
        
        // Set signal strength icon
        // The signal level is bucketed into one of four bar icons by getBleResId.
        holder.setImageResource(R.id.iv_signal, getBleResId(item.getSignal()));
        
        // RSSI value is always hidden
        holder.setGone(R.id.tv_rssi, false);
        
        // Highlight if it's a target device
        String name = item.getName();
        // Both branches set colours and the icon background because recycled rows keep the
        // previous device's styling. A null name always gets the default styling.
        if (name != null && name.toUpperCase().contains("AIBAOZHEN")) {
            holder.setTextColor(R.id.tv_name, holder.itemView.getContext().getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.tv_address, holder.itemView.getContext().getResources().getColor(R.color.colorPrimary));
            View icon = holder.getView(R.id.bg_icon);
            // Skips the background when the layout has no bg_icon view.
            if (icon != null) {
                icon.setBackgroundResource(R.drawable.bg_icon_circle_primary);
            }
        } else {
            holder.setTextColor(R.id.tv_name, holder.itemView.getContext().getResources().getColor(R.color.text_primary));
            holder.setTextColor(R.id.tv_address, holder.itemView.getContext().getResources().getColor(R.color.text_secondary));
            View icon = holder.getView(R.id.bg_icon);
            if (icon != null) {
                icon.setBackgroundResource(R.drawable.bg_icon_circle);
            }
        }
        
        holder.addOnClickListener(R.id.parent);
    }

    /**
     * Get Bluetooth signal strength resource ID based on the signal level
     * @param signal The signal level
     * @return Drawable resource ID for signal strength indicator
     */
    private int getBleResId(int signal) {
        int resId;

        // Steps of 6: for example 5 gives one bar, 11 two, 17 three, and 18 or more four. Negative
        // values fall into the first bucket.
        if (signal < 6) {
            resId = R.mipmap.search_ble_signal1_press;
        } else if (signal < 12) {
            resId = R.mipmap.search_ble_signal2_press;
        } else if (signal < 18) {
            resId = R.mipmap.search_ble_signal3_press;
        } else {
            resId = R.mipmap.search_ble_signal4_press;
        }

        return resId;
    }
}
