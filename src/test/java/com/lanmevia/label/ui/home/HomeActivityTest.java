/*
 * Builds Home under Robolectric and fires each drawer entry through the menu, recording where it
 * leads. That is the started activity's class name or, when no activity starts, the label and id
 * of the current navigation destination, which is then popped. Comparing the set's size with the
 * menu's size shows that every entry reached a different place. It then writes a line through XLog
 * and waits until Home's log panel shows exactly that line.
 */
package com.lanmevia.label.ui.home;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.lanmevia.label.R;
import com.lanmevia.label.util.XLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

/**
 * Home: every drawer entry opens its screen, and the log panel shows what XLog writes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void drawerEntriesOpenTheirScreensAndTheLogPanelShowsLines() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        Set<String> started = new HashSet<>();
        for (int i = 0; i < menu.size(); i++) {
            ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) {
                started.add(next.getComponent().getClassName());
            } else {
                // An entry that opens a screen inside Home's own navigation.
                NavController nav = Navigation.findNavController(home, R.id.nav_host_fragment);
                // An entry that starts no activity must have moved navigation off
                // InventoryTagFragment; staying there counts as the entry doing nothing.
                assertNotEquals(R.id.InventoryTagFragment, nav.getCurrentDestination().getId());
                started.add(String.valueOf(nav.getCurrentDestination().getLabel()) + nav.getCurrentDestination().getId());
                // Popping returns navigation to where it was, so the next entry's destination is
                // checked from the same place.
                nav.popBackStack();
            }
        }
        assertEquals(menu.size(), started.size());
        XLog.i("log line");
        // The panel may update through a post to the main looper; waitUntil idles that looper
        // until the text equals the line.
        waitUntil(() -> "log line".contentEquals(((TextView) home.findViewById(R.id.tv_log_content)).getText()));
        controller.pause();
    }
}
