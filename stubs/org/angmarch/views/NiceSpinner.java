package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NiceSpinner library's drop-down view (the library is not served here). It is a
 * text view that shows the selected entry and, when tapped, lists the entries to choose from;
 * members are added as the project's screens call them.
 */
public class NiceSpinner extends AppCompatTextView {
    private List<?> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private OnSpinnerItemSelectedListener mListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDropDown());
    }

    /**
     * The entries, shown by their text; the first is selected.
     */
    public <T> void attachDataSource(List<T> items) {
        mItems = items;
        setSelectedIndex(0);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Selects without telling the listener.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        setText(String.valueOf(mItems.get(index)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        mListener = listener;
    }

    private void showDropDown() {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            setSelectedIndex(position);
            if (mListener != null) {
                mListener.onItemSelected(this, view, position, id);
            }
        });
        popup.show();
    }

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(NiceSpinner parent, View view, int position, long id);
    }
}
