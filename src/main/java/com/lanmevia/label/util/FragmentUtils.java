/*
 * Lookups over the fragments a FragmentManager currently holds.
 */
package com.lanmevia.label.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentUtils {

    /**
     * Matches the exact runtime class, so a subclass of clazz is not found. Returns the first
     * match in manager order, or null if there is none.
     */
    public static Fragment getFragment(FragmentManager manager, Class<?> clazz) {
        List<Fragment> fragmentList = manager.getFragments();
        Fragment fragmentValue = null;
        for (Fragment fragment : fragmentList) {
            if (fragment.getClass() == clazz) {
                fragmentValue = fragment;
                break;
            }
        }
        return fragmentValue;
    }

    //获取当前可见的Fragment
    public static Fragment getVisibleFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        if (fragments.isEmpty()) {
            return null;
        }
        // Returns the first visible fragment in manager order, so when several are visible only
        // that one is returned.
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

}
