/*
 * Checks that choosing a language from Home's drawer restarts Home in that language. choose opens
 * the language screen, checks a radio button and confirms, then waits for both the old Home and
 * the language screen to finish. It builds the new Home from the intent the language screen
 * started, and drawerTitle reads one menu title to tell which language is in effect.
 */
package com.lanmevia.label.ui.language;

import static com.lanmevia.label.TestSupport.openFromDrawer;
import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.lanmevia.label.R;
import com.lanmevia.label.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On a Chinese system (robolectric.properties), English and then Chinese chosen on the language
 * screen from Home's drawer: Home opens anew in each.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchActivityTest {

    private static HomeActivity choose(Activity home, int button) throws Exception {
        LanguageSwitchActivity screen = openFromDrawer(home, R.id.nav_language);
        screen.radioGroup.check(button);
        screen.findViewById(R.id.btn_set).performClick();
        waitUntil(() -> home.isFinishing() && screen.isFinishing());
        // The started intent is used as it stands, so the new Home gets whatever extras the
        // language screen put in it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private static String drawerTitle(Activity home) {
        // The inventory settings item's title is used as the marker of the active language.
        return ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_inventory_settings).getTitle().toString();
    }

    @Test
    public void chosenLanguageShowsOnHomeAndChineseComesBack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Before any choice, the title follows the system locale.
        assertEquals("盘点设置", drawerTitle(home));
        home = choose(home, R.id.rb_english);
        assertEquals("Inventory settings", drawerTitle(home));
        // Switching back to Chinese must restore the same title as at the start.
        home = choose(home, R.id.rb_chinese);
        assertEquals("盘点设置", drawerTitle(home));
    }
}
