package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the NiceSpinner library's drop-down view (the library is not served here). It is a
 * text view that shows the selected entry; members are added as the project's screens call them.
 */
public class NiceSpinner extends AppCompatTextView {

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
