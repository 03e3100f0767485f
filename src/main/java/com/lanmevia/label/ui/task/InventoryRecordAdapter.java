/*
 * Binds inventory records to the rows of a RecyclerView and keeps a multi-selection keyed by
 * record id. setData replaces the list, and onBindViewHolder fills each row, hiding optional
 * fields that are empty and turning raw status strings into localized text with badge colours. The
 * selection is a set of ids, not positions, and setData doesn't clear it, so ids carry over to a
 * new list. toggleSelection, selectAll and clearSelection change the set, refresh rows and report
 * the new count to the selection listener, while row clicks and long clicks are passed on by
 * position to optional listeners.
 */
package com.lanmevia.label.ui.task;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.R;
import com.lanmevia.label.bean.InventoryRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InventoryRecordAdapter extends RecyclerView.Adapter<InventoryRecordAdapter.ViewHolder> {

    /**
     * Never null: setData replaces a null argument with an empty list, so getItemCount and the
     * loops use it directly.
     */
    private List<InventoryRecord> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the ids of checked records; a record with a null id can never be selected.
     */
    private Set<Long> mSelectedIds = new HashSet<>();

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnSelectionChangedListener mSelectionListener;

    public InventoryRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<InventoryRecord> data) {
        // The given list is kept, not copied, so later changes by the caller show up after the
        // next notify.
        this.mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<InventoryRecord> getData() {
        return mData;
    }

    public InventoryRecord getData(int position) {
        // Out-of-range positions, such as -1 or the list size, return null instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.mSelectionListener = listener;
    }

    private void notifySelectionChanged() {
        if (mSelectionListener != null) {
            // Only the count is reported; the ids themselves come from getSelectedIds.
            mSelectionListener.onSelectionChanged(mSelectedIds.size());
        }
    }

    public void toggleSelection(int position) {
        InventoryRecord record = mData.get(position);
        // A null record or id makes the tap do nothing: no refresh and no listener call.
        if (record == null || record.getId() == null) return;

        if (mSelectedIds.contains(record.getId())) {
            mSelectedIds.remove(record.getId());
        } else {
            mSelectedIds.add(record.getId());
        }
        // Only this row is rebound; the listener then gets the new count, so checking a fourth
        // record reports 4.
        notifyItemChanged(position);
        notifySelectionChanged();
    }

    public void selectAll() {
        // Clearing first makes the set match exactly the ids in the current list; an id that
        // appears twice in the list counts once.
        mSelectedIds.clear();
        for (InventoryRecord record : mData) {
            if (record != null && record.getId() != null) {
                mSelectedIds.add(record.getId());
            }
        }
        // Any row's checkbox may change, so the whole list is refreshed.
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void clearSelection() {
        mSelectedIds.clear();
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public List<Long> getSelectedIds() {
        // Returns a copy, in no set order, so callers can change it without touching the
        // selection.
        return new ArrayList<>(mSelectedIds);
    }

    public int getSelectedCount() {
        return mSelectedIds.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InventoryRecord record = mData.get(position);
        if (record == null) return;

        // index
        holder.tvIndex.setText(String.valueOf(position + 1));

        // name
        String name = record.getItemName();
        if (name == null || name.isEmpty()) {
            name = mContext.getString(R.string.inventory_unnamed_material);
        }
        holder.tvName.setText(name);

        // model
        String model = record.getModel();
        // Each optional field sets its visibility in both branches, because rows are recycled and
        // a view hidden for one record must be shown again for the next.
        if (model != null && !model.isEmpty()) {
            holder.tvModel.setVisibility(View.VISIBLE);
            holder.tvModel.setText(mContext.getString(R.string.model_label) + model);
        } else {
            holder.tvModel.setVisibility(View.GONE);
        }
        
        // unit
        String unit = record.getUnit();
        if (unit != null && !unit.isEmpty()) {
            holder.tvUnit.setVisibility(View.VISIBLE);
            holder.tvUnit.setText(mContext.getString(R.string.unit_label) + unit);
        } else {
            holder.tvUnit.setVisibility(View.GONE);
        }

        // type
        String type = record.getType();
        if (type != null && !type.isEmpty()) {
            holder.tvType.setVisibility(View.VISIBLE);
            String typeText = type;
            // Known type codes match regardless of case, so "Fixed" is localized too; any other
            // value is shown as stored.
            if ("handheld".equalsIgnoreCase(type)) {
                typeText = mContext.getString(R.string.handheld_devices);
            } else if ("fixed".equalsIgnoreCase(type)) {
                typeText = mContext.getString(R.string.fixed_devices);
            }
            holder.tvType.setText(typeText);
        } else {
            holder.tvType.setVisibility(View.GONE);
        }

        // time
        String scanTime = record.getScanTime();
        // The literal text "null" counts as a missing value here, as it does for the user and
        // status fields below.
        if (scanTime != null && !scanTime.isEmpty() && !"null".equals(scanTime)) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(scanTime);
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        // ANT
        Integer antId = record.getAntId();
        // A missing antenna id is shown as 0.
        holder.tvAnt.setText(String.valueOf(antId != null ? antId : 0));

        // user
        String userId = record.getUserId();
        if (userId != null && !userId.isEmpty() && !"null".equals(userId)) {
            holder.tvUser.setVisibility(View.VISIBLE);
            holder.ivUser.setVisibility(View.VISIBLE);
            holder.tvUser.setText(userId);
        } else {
            holder.tvUser.setVisibility(View.GONE);
            holder.ivUser.setVisibility(View.GONE);
        }

        // epc  
        String epc = record.getEpc();
        holder.tvEpc.setText(epc != null ? epc : "-");

        // status (inventory status)
        String status = record.getStatus();
        if (status == null || status.isEmpty() || "null".equals(status)) {
            // A blank or "null" status falls back to the normal label before the mapping below.
            status = mContext.getString(R.string.inventory_status_normal);
        }
        // Try to get localized status value
        if ("正常".equals(status)) {
            status = mContext.getString(R.string.inventory_status_normal);
        } else if ("盘盈".equals(status)) {
            status = mContext.getString(R.string.inventory_status_surplus);
        } else if ("盘亏".equals(status)) {
            status = mContext.getString(R.string.inventory_status_loss);
        } else if ("出库".equals(status)) {
            status = mContext.getString(R.string.inventory_outbound);
        } else if ("入库".equals(status)) {
            status = mContext.getString(R.string.inventory_inbound);
        }
        // Recognised raw status codes have been replaced by localized strings; any other text is
        // shown unchanged.
        holder.tvStatus.setText(status);
        // The colour is chosen from either the mapped text or the raw value. Surplus gets the
        // warning badge, loss the error badge, and everything else, including normal, inbound and
        // outbound, the success badge.
        if (mContext.getString(R.string.inventory_status_surplus).equals(status) || "盘盈".equals(record.getStatus())) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.warning));
            holder.tvStatus.setBackgroundResource(R.drawable.bg_status_badge_warning);
        } else if (mContext.getString(R.string.inventory_status_loss).equals(status) || "盘亏".equals(record.getStatus())) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.error));
            holder.tvStatus.setBackgroundResource(R.drawable.bg_status_badge_error);
        } else {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.success));
            holder.tvStatus.setBackgroundResource(R.drawable.bg_status_badge_success);
        }

        // product status
        String pdstatus = record.getProductStatus();
        if (pdstatus != null && !pdstatus.isEmpty() && !"null".equals(pdstatus)) {
            holder.tvProductStatus.setVisibility(View.VISIBLE);
            // Product status has its own badge. In stock uses success colours, out of stock uses
            // warning colours, and any other value keeps its raw text on a neutral badge with grey
            // text.
            if ("在库".equals(pdstatus)) {
                pdstatus = mContext.getString(R.string.inventory_status_in_stock);
                holder.tvProductStatus.setBackgroundResource(R.drawable.bg_status_badge_success);
                holder.tvProductStatus.setTextColor(mContext.getResources().getColor(R.color.success));
            } else if ("出库".equals(pdstatus)) {
                pdstatus = mContext.getString(R.string.inventory_status_out_stock);
                holder.tvProductStatus.setBackgroundResource(R.drawable.bg_status_badge_warning);
                holder.tvProductStatus.setTextColor(mContext.getResources().getColor(R.color.warning));
            } else {
                holder.tvProductStatus.setBackgroundResource(R.drawable.bg_status_badge);
                holder.tvProductStatus.setTextColor(Color.parseColor("#666666"));
            }
            holder.tvProductStatus.setText(pdstatus);
        } else {
            holder.tvProductStatus.setVisibility(View.GONE);
        }

        // selection checkbox
        boolean isSelected = record.getId() != null && mSelectedIds.contains(record.getId());
        // The checked state is worked out again from the id set on every bind, so a recycled
        // checkbox shows the current record's selection.
        holder.cbSelect.setChecked(isSelected);
        // The listener captures the position at bind time and flips the selection through
        // toggleSelection, which rebinds this row.
        holder.cbSelect.setOnClickListener(v -> toggleSelection(position));

        // item click
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        // item long click
        holder.itemView.setOnLongClickListener(v -> {
            // The long press is consumed only when a listener is set; otherwise it returns false
            // and the event is left to normal handling.
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(position);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        TextView tvIndex;
        TextView tvName;
        TextView tvModel;
        TextView tvUnit;
        TextView tvType;
        TextView tvTime;
        TextView tvAnt;
        TextView tvUser;
        ImageView ivUser;
        TextView tvEpc;
        TextView tvStatus;
        TextView tvProductStatus;

        ViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_record);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);
            tvModel = itemView.findViewById(R.id.tv_model);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAnt = itemView.findViewById(R.id.tv_ant);
            tvUser = itemView.findViewById(R.id.tv_user);
            ivUser = itemView.findViewById(R.id.iv_user);
            tvEpc = itemView.findViewById(R.id.tv_epc);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvProductStatus = itemView.findViewById(R.id.tv_product_status);
        }
    }

    /**
     * The click and long-click listeners receive the adapter position captured when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int count);
    }
}
