/*
 * Binds InventoryTask rows into one item layout that serves both section headers and task cards.
 * It forwards row taps, long presses and three button taps to listeners set by the hosting screen.
 * The listeners live on the adapter. Each ViewHolder installs its handlers once, in its
 * constructor, and reaches the adapter through mAdapter at click time. It passes the row's current
 * adapter position, plus "inventory", "edit" or "delete" for the buttons.
 */
package com.lanmevia.label.ui.task;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanmevia.label.R;
import com.lanmevia.label.adapter.BaseMultiItemRecyclerAdapter;
import com.lanmevia.label.adapter.BaseViewHolder;
import com.lanmevia.label.bean.InventoryTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InventoryTaskAdapter extends BaseMultiItemRecyclerAdapter<InventoryTask> {

    /**
     * Package-private so the static ViewHolder can read them; while a listener is null, its event
     * is dropped.
     */
    OnItemClickListener mOnItemClickListener;
    OnItemLongClickListener mOnItemLongClickListener;
    OnActionClickListener mOnActionClickListener;

    public interface OnItemClickListener {
        void onItemClick(int adapterPosition);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int adapterPosition);
    }

    public interface OnActionClickListener {
        /**
         * action is one of "inventory", "edit" or "delete", sent by the matching button.
         */
        void onActionClick(int adapterPosition, String action);
    }

    public InventoryTaskAdapter(Context context) {
        super(context, R.layout.item_inventory_task);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        mOnActionClickListener = onActionClickListener;
    }

    @Override
    protected Class<? extends BaseViewHolder<InventoryTask>> onBindViewTypeToViewHolder(int viewType) {
        // Every view type maps to the same holder class, so headers and tasks share one layout.
        return ViewHolder.class;
    }

    /**
     * One formatter is shared by all holders; it gives minute precision in the default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static class ViewHolder extends BaseViewHolder<InventoryTask> {
        TextView tvHeader;
        View cardView;
        TextView tvName, tvStatus, tvTagCount, tvTime;
        View btnInventory, btnEdit, btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tv_header);
            cardView = itemView.findViewById(R.id.card_view);
            tvName = itemView.findViewById(R.id.tv_task_name);
            tvStatus = itemView.findViewById(R.id.tv_task_status);
            tvTagCount = itemView.findViewById(R.id.tv_tag_count);
            tvTime = itemView.findViewById(R.id.tv_task_time);
            btnInventory = itemView.findViewById(R.id.btn_inventory);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            
            // Set once per holder; the position is read at click time, so a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener(v -> {
                if (mAdapter instanceof InventoryTaskAdapter) {
                    InventoryTaskAdapter adapter = (InventoryTaskAdapter) mAdapter;
                    if (adapter.mOnItemClickListener != null) {
                        adapter.mOnItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (mAdapter instanceof InventoryTaskAdapter) {
                    InventoryTaskAdapter adapter = (InventoryTaskAdapter) mAdapter;
                    if (adapter.mOnItemLongClickListener != null) {
                        adapter.mOnItemLongClickListener.onItemLongClick(getAdapterPosition());
                    }
                }
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            });
            
            btnInventory.setOnClickListener(v -> {
                if (mAdapter instanceof InventoryTaskAdapter) {
                    InventoryTaskAdapter adapter = (InventoryTaskAdapter) mAdapter;
                    if (adapter.mOnActionClickListener != null) {
                        adapter.mOnActionClickListener.onActionClick(getAdapterPosition(), "inventory");
                    }
                }
            });
            
            btnEdit.setOnClickListener(v -> {
                if (mAdapter instanceof InventoryTaskAdapter) {
                    InventoryTaskAdapter adapter = (InventoryTaskAdapter) mAdapter;
                    if (adapter.mOnActionClickListener != null) {
                        adapter.mOnActionClickListener.onActionClick(getAdapterPosition(), "edit");
                    }
                }
            });
            
            btnDelete.setOnClickListener(v -> {
                if (mAdapter instanceof InventoryTaskAdapter) {
                    InventoryTaskAdapter adapter = (InventoryTaskAdapter) mAdapter;
                    if (adapter.mOnActionClickListener != null) {
                        adapter.mOnActionClickListener.onActionClick(getAdapterPosition(), "delete");
                    }
                }
            });
        }

        @Override
        public void onBindData(int position) {
            // A null item returns early and leaves the holder showing whatever it was last bound
            // to.
            InventoryTask item = getData(position);
            if (item == null) return;

            // Both branches set the visibility of header and card, because a recycled holder may
            // last have shown the other kind of row.
            if (item.isHeader()) {
                // findViewById returns null when the layout lacks an id, so tvHeader, cardView and
                // tvTagCount are treated as optional; tvName, tvStatus and tvTime are used without
                // checks.
                if (tvHeader != null) {
                    tvHeader.setVisibility(View.VISIBLE);
                    tvHeader.setText(item.getHeaderTitle());
                }
                if (cardView != null) cardView.setVisibility(View.GONE);
            } else {
                if (tvHeader != null) tvHeader.setVisibility(View.GONE);
                if (cardView != null) cardView.setVisibility(View.VISIBLE);
                
                int count = item.getTags() == null ? 0 : item.getTags().size();
                tvName.setText(item.getName());
                if (tvTagCount != null) {
                    // e.g. three tags show "3" followed by the suffix string; zero or null tags
                    // hide the view.
                    if (count > 0) {
                        tvTagCount.setVisibility(View.VISIBLE);
                        tvTagCount.setText(count + itemView.getContext().getString(R.string.record_count_suffix));
                    } else {
                        tvTagCount.setVisibility(View.GONE);
                    }
                }
                
                int statusResId = item.getStatusResId();
                // -1 means there is no string resource for this status, so the raw status text is
                // shown instead.
                if (statusResId != -1) {
                    tvStatus.setText(statusResId);
                } else {
                    tvStatus.setText(item.getStatus());
                }
                
                if (mAdapter instanceof InventoryTaskAdapter) {
                    InventoryTaskAdapter adapter = (InventoryTaskAdapter) mAdapter;
                    // createTime is used as epoch milliseconds; a task parsed without one has 0
                    // and shows the epoch start.
                    tvTime.setText(adapter.sdf.format(new Date(item.getCreateTime())));
                }
            }
        }
    }
}
