package com.lanmevia.label.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose holders are made by reflection: each view type names a BaseViewHolder
 * class with a (View) constructor, and every row inflates the adapter's layout.
 */
public abstract class BaseMultiItemRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final Context mContext;
    private final int mLayoutResId;
    private List<T> mData = new ArrayList<>();

    public BaseMultiItemRecyclerAdapter(Context context, @LayoutRes int layoutResId) {
        mContext = context;
        mLayoutResId = layoutResId;
    }

    protected abstract Class<? extends BaseViewHolder<T>> onBindViewTypeToViewHolder(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        try {
            BaseViewHolder<T> holder = onBindViewTypeToViewHolder(viewType).getConstructor(View.class).newInstance(view);
            holder.mAdapter = this;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.onBindData(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The item at a position, or null for a position outside the data (such as NO_POSITION).
     */
    public T getData(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
