/*
 * Keyboard and text-field helpers: hiding the soft keyboard, deciding whether a touch fell outside
 * a text field, and parsing a field's text as a number. The parsers mark the field with an error
 * when its text is empty or out of range.
 */
package com.lanmevia.label.util;

import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanmevia.label.R;

public class InputUtils {

    /**
     * Returns false when the input method service is unavailable or the keyboard was not hidden.
     */
    public static Boolean hideInputMethod(Context context, View view) {
        boolean result = false;
        InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            result = systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return result;
    }

    public static boolean isShouldHideInput(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The bounds are exclusive, so a touch exactly on an edge counts as outside. For a
            // field at left 100 with width 200, right is 300, and x = 300 returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果不是EditText则忽略
        return false;
    }

    public static byte parseByte(EditText valueEt, int radix) {
        Editable text = valueEt.getText();
        if (text == null) {
            valueEt.setError("!");
            throw new IllegalArgumentException("Text is empty");
        }
        String value = text.toString().trim();
        if (value.length() == 0) {
            valueEt.setError("!");
            throw new IllegalArgumentException("String is empty");
        }
        // The text is parsed as an int and then narrowed, so "FF" in radix 16 gives 255 and then
        // the byte -1. Text that is not a number throws NumberFormatException without setting the
        // field's error.
        return (byte) Integer.parseInt(value, radix);
    }

    public static int parseInt(EditText valueEt, int radix) {
        Editable text = valueEt.getText();
        if (text == null) {
            valueEt.setError("!");
            throw new IllegalArgumentException("Text is empty");
        }
        String value = text.toString().trim();
        if (value.length() == 0) {
            valueEt.setError("!");
            throw new IllegalArgumentException("String is empty");
        }
        return Integer.parseInt(value, radix);
    }

    /**
     * The decimal number in the field when it is from 0 to max; otherwise the field shows
     * incorrect_value and -1 is returned.
     */
    public static int parseInRange(EditText valueEt, int max) {
        String text = valueEt.getText().toString().trim();
        // The pattern rejects signs, inner spaces and non-digits, and its ten-digit limit keeps
        // the value within long range before the max check. For example, "300" with max 255 fails
        // and returns -1.
        long value = text.matches("\\d{1,10}") ? Long.parseLong(text) : -1;
        if (value < 0 || value > max) {
            valueEt.setError(valueEt.getContext().getString(R.string.incorrect_value));
            return -1;
        }
        return (int) value;
    }
}
