/*
 * Base ListView adapter over string entries, each either a bare path or "path---size". It renders
 * the last path segment as the name and any size text beside it. The constructor keeps the
 * caller's list itself, so LogActivity's in-place changes show after notifyDataSetChanged. setData
 * swaps in a new list and remove deletes an entry by value; both refresh the rows.
 */
package com.lanmevia.label.ui.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanmevia.label.R;

import java.util.ArrayList;
import java.util.List;

public class LogFileAdapter extends BaseAdapter {

    private List<String> mData;
    private Context mContext;

    public LogFileAdapter(Context context, List<String> data) {
        this.mContext = context;
        // A null list becomes an empty one; otherwise the given list is stored as is, with no
        // copy, which keeps it shared with the caller.
        this.mData = data == null ? new ArrayList<>() : data;
    }

    /**
     * After this call, the adapter no longer sees changes the caller makes to the list it passed
     * in earlier.
     */
    public void setData(List<String> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void remove(String item) {
        // List.remove(Object) drops only the first equal entry; an absent item changes nothing and
        // triggers no refresh.
        if (mData.contains(item)) {
            mData.remove(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever an entry before it is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored in the view's tag, which avoids repeated
        // findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_log_file, parent, false);
            holder = new ViewHolder();
            holder.tvFileName = convertView.findViewById(R.id.tv_file_name);
            holder.tvFileSize = convertView.findViewById(R.id.tv_file_size);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String item = mData.get(position);
        if (item.contains("---")) {
            // Example: "/a/b/x.txt---3 KB" splits to ["/a/b/x.txt", "3 KB"], showing "x.txt" and
            // "3 KB". An entry such as "x.txt---" splits to one element, because trailing empty
            // strings are dropped, so the length check below falls back to "".
            String[] split = item.split("---");
            String fileName = split[0];

            // 只显示文件名，而不是完整路径
            if (fileName.contains("/")) {
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
            }

            holder.tvFileName.setText(fileName);
            holder.tvFileSize.setText(split.length > 1 ? split[1] : "");
        } else {
            // 只显示文件名，而不是完整路径
            String fileName = item;
            // Bare entries, such as the crash file and the fixed log file, have no size part, so
            // their size column is cleared. Clearing also matters because a recycled row may still
            // hold an old size.
            if (fileName.contains("/")) {
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
            }

            holder.tvFileName.setText(fileName);
            holder.tvFileSize.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvFileName;
        TextView tvFileSize;
    }

}
