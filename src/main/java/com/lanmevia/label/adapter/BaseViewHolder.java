package com.lanmevia.label.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that knows its adapter, so it binds itself from the adapter's data.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected BaseMultiItemRecyclerAdapter<T> mAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public T getData(int position) {
        return mAdapter.getData(position);
    }

    public abstract void onBindData(int position);
}
