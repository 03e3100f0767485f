/*
 * Keeps one checked flag per antenna and shows each flag as a numbered checkbox row in a
 * RecyclerView. refreshAntCount resizes the list to the given antenna count and reports the exact
 * change. Single channel clears the list instead. Checkbox toggles write back into the same list
 * that getData returns.
 */
package com.lanmevia.label.ui.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmevia.label.R;
import com.lanmevia.label.databinding.ItemInventoryConfigCustomBinding;
import com.mitalor.reader.bean.config.AntennaCount;

import java.util.ArrayList;
import java.util.List;

public class ConfigCustomSessionAdapter extends RecyclerView.Adapter<ConfigCustomSessionAdapter.BaseViewHolder> {

    private final List<Boolean> mData = new ArrayList<>();

    public ConfigCustomSessionAdapter() {
    }

    public void refreshAntCount(AntennaCount count) {
        // Single channel empties the list and shows no rows, whatever its count value is.
        if (count == AntennaCount.SINGLE_CHANNEL) {
            mData.clear();
            notifyDataSetChanged();
        } else {
            int old = mData.size();
            int current = count.getValue();
            // Existing flags are kept and new ones are added unchecked, except index 0, which is
            // checked. For example, going from 0 to 4 gives true,false,false,false, and going from
            // 4 to 8 adds four false. An equal count changes nothing.
            if (current > old) {
                for (int i = mData.size(); i < current; i++) {
                    mData.add(i == 0);
                }
                notifyItemRangeInserted(old, current - old);
            } else if (current < old) {
                // Removes from the end downward so that each index stays valid. For example, going
                // from 8 to 4 removes indices 7, 6, 5 and 4.
                for (int i = old - 1; i >= current; i--) {
                    mData.remove(i);
                }
                notifyItemRangeRemoved(current, old - current);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemInventoryConfigCustomBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Labels count from 1, so position 0 shows the antenna text followed by 1.
        holder.binding.cbAnt.setText(holder.itemView.getContext().getString(R.string.antenna) + (position + 1));
        holder.binding.cbAnt.setChecked(mData.get(position));
        // Uses the holder's current position rather than the bound one, so a toggle updates the
        // right flag after rows shift.
        holder.binding.cbAnt.setOnCheckedChangeListener((v, checked) -> mData.set(holder.getAdapterPosition(), checked));
    }

    /**
     * The checked state of each antenna, as the rows show it.
     */
    public List<Boolean> getData() {
        // Returns the list itself, so later toggles show up in it.
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        private final ItemInventoryConfigCustomBinding binding;

        public BaseViewHolder(ItemInventoryConfigCustomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
