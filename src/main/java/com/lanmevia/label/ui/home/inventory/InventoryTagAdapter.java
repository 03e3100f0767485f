/*
 * Binds InventoryTagBean items from an internal list to row bindings and passes user actions out
 * through optional listeners: long click, check box change, scroll position, and the row buttons,
 * which are told apart by string ids. getData returns the very list that is shown, so callers
 * change it and then notify the adapter. Check state is written back into the beans whenever a box
 * toggles, so it survives row recycling. Listeners are read when events fire, so they can be set
 * or replaced at any time.
 */
package com.lanmevia.label.ui.home.inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.bean.InventoryTagBean;
import com.lanmevia.label.databinding.ItemInventoryTagBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Home's tag list: one item_inventory_tag row per tag, with its check box and its action buttons
 * ("inventory", "in_stock", "out_stock", "delete") reported through the listeners.
 */
public class InventoryTagAdapter extends RecyclerView.Adapter<InventoryTagAdapter.ViewHolder> {

    private final Context mContext;
    private final List<InventoryTagBean> mData = new ArrayList<>();
    private boolean mPhase;
    private boolean mMultiSelectMode;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemCheckedChangeListener mOnItemCheckedChangeListener;
    private OnScrollListener mOnScrollListener;
    private OnActionClickListener mOnActionClickListener;

    public interface OnItemLongClickListener {
        boolean onItemLongClick(InventoryTagAdapter adapter, View view, int position);
    }

    public interface OnItemCheckedChangeListener {
        void onItemCheckedChange(InventoryTagAdapter adapter, int position, boolean isChecked);
    }

    public interface OnScrollListener {
        void onScroll(int dx, int dy, int firstVisibleItem, int visibleItemCount);
    }

    public interface OnActionClickListener {
        void onActionClick(InventoryTagAdapter adapter, int position, String actionId);
    }

    public InventoryTagAdapter(Context context) {
        mContext = context;
    }

    /**
     * The live list the rows show.
     */
    public List<InventoryTagBean> getData() {
        return mData;
    }

    /**
     * Out-of-range positions, including NO_POSITION (-1), return null instead of throwing.
     */
    public InventoryTagBean getData(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Whether the phase column is shown.
     */
    public boolean isPhase() {
        return mPhase;
    }

    public boolean isMultiSelectMode() {
        return mMultiSelectMode;
    }

    public void setMultiSelectMode(boolean multiSelectMode) {
        mMultiSelectMode = multiSelectMode;
    }

    public void setOnItemChildLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        mOnItemCheckedChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        mOnActionClickListener = listener;
    }

    /**
     * A scroll listener is added on each attach; it reports the first visible position and the
     * count of laid-out child rows, partly visible ones included.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (mOnScrollListener != null && rv.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                    mOnScrollListener.onScroll(dx, dy, lm.findFirstVisibleItemPosition(), lm.getChildCount());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToParent false, so the row takes the
        // RecyclerView's layout params without being added to it twice.
        return new ViewHolder(ItemInventoryTagBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InventoryTagBean bean = mData.get(position);
        ItemInventoryTagBinding b = holder.binding;
        b.tvTagEpc.setText(bean.getEpc());
        b.tvTagName.setText(bean.getName());
        b.tvTagModel.setText(bean.getModel());
        b.tvTagUnit.setText(bean.getUnit());
        b.tvTagRssi.setText(bean.getRssi());
        b.tvTagTimes.setText(bean.getTimes());
        b.tvAnti.setText(String.valueOf(bean.getAntId()));
        b.tvDeviceType.setText(bean.getDeviceType());
        // -1 means the bean has no status resource, so its status text is shown instead.
        int statusResId = bean.getStatusResId();
        if (statusResId != -1) {
            b.tvTagStatus.setText(statusResId);
        } else {
            b.tvTagStatus.setText(bean.getStatus());
        }
        // Visibility is set on every bind, because a recycled row keeps whatever was set on it
        // last.
        b.tvTagPhase.setVisibility(mPhase ? View.VISIBLE : View.GONE);
        b.tvTagPhase.setText(bean.getPhase());
        // The listener is replaced before the state is set, so a recycled row reports nothing.
        b.cbTag.setOnCheckedChangeListener(null);
        b.cbTag.setChecked(bean.isChecked());
        b.cbTag.setOnCheckedChangeListener((v, isChecked) -> {
            // The position is read at toggle time and not captured at bind, since inserts and
            // removals shift rows without rebinding them.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The bean is updated before the listener runs, so a listener reading getData sees the
            // new state.
            mData.get(pos).setChecked(isChecked);
            if (mOnItemCheckedChangeListener != null) {
                mOnItemCheckedChangeListener.onItemCheckedChange(this, pos, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemInventoryTagBinding binding;

        ViewHolder(ItemInventoryTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and look up the current position when they fire,
            // so they stay right as the holder is reused; long click returns false, leaving the
            // event unconsumed, when no listener is set or the row is being removed.
            binding.getRoot().setOnLongClickListener(v -> mOnItemLongClickListener != null
                    && getAdapterPosition() != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(InventoryTagAdapter.this, v, getAdapterPosition()));
            action(binding.btnInventory, "inventory");
            action(binding.btnInStock, "in_stock");
            action(binding.btnOutStock, "out_stock");
            action(binding.btnDelete, "delete");
        }

        /**
         * Every row's button reports the same id; the listener tells rows apart by position.
         */
        private void action(View button, String actionId) {
            button.setOnClickListener(v -> {
                if (mOnActionClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnActionClickListener.onActionClick(InventoryTagAdapter.this, getAdapterPosition(), actionId);
                }
            });
        }
    }
}
