/*
 * Starts the given activity class with an explicit intent and no extras.
 */
package com.lanmevia.label.util;

import android.content.Context;
import android.content.Intent;

public class StartActivityUtils {

    public static void startActivity(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }
}
