/*
 * Shows OperationTagBean items in a list with one item_access_tag row each, using
 * BaseQuickAdapter. convert fills each row's text views from the bean, registers the row's
 * cl_parent view for the adapter's long-click listener, and makes a tap on the EPC text open a
 * dialog with the full EPC. clear empties the backing list in place and redraws every row.
 */
package com.lanmevia.label.ui.home.access;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.OperationTagBean;

import java.util.List;

public class AccessTagAdapter extends BaseQuickAdapter<OperationTagBean, BaseViewHolder> {

    public AccessTagAdapter(List<OperationTagBean> data) {
        super(R.layout.item_access_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OperationTagBean item) {
        // Rows are numbered downward from the list size: with 5 items, position 0 shows "5" and
        // position 4 shows "1". The labels are recomputed only when a row is rebound.
        holder.setText(R.id.tv_filter_id, String.valueOf(getData().size() - holder.getAdapterPosition()));
        holder.setText(R.id.tv_filter_length, item.getPc());
        holder.setText(R.id.tv_crc, item.getCrc());
        holder.setText(R.id.tv_filter_session, item.getEpc());
        holder.setText(R.id.tv_data, item.getData());
        // The mask keeps the low 8 bits, so a length stored as the byte -56 shows as 200.
        holder.setText(R.id.tv_data_len, String.valueOf(item.getDataLen() & 0xff));
        holder.setText(R.id.tv_ant_id, String.valueOf(item.getAntId() & 0xff));
        holder.setText(R.id.tv_filter_action, item.getTimes());
        // Math.abs drops the sign, so an rssi of -65 shows as "65 dBm".
        holder.setText(R.id.other, item.getFreq() + ", rssi = " + Math.abs(item.getRssi()) + " dBm");
        holder.addOnLongClickListener(R.id.cl_parent);

        holder.getView(R.id.tv_filter_session).setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setTitle(R.string.epc)
                .setMessage(item.getEpc())
                .setPositiveButton(R.string.sure, null)
                .show());
    }

    /**
     * The adapter's own list is cleared rather than replaced, and a full refresh follows because
     * no single range was changed.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }
}
