package com.lanmevia.label.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now; the base activities add themselves on create and leave on destroy.
 */
public class ActivityUtils {

    private static final List<Activity> sActivities = new ArrayList<>();

    public static void add(Activity activity) {
        sActivities.add(activity);
    }

    public static void remove(Activity activity) {
        sActivities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}
