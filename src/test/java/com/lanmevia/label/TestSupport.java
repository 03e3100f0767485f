package com.lanmevia.label;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;
import com.lanmevia.label.model.ReaderHelper;
import com.mitalor.connect.net.NetworkHandle;
import com.mitalor.reader.Reader;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import standin.ReaderStandIn;

/**
 * What the app's tests share: waiting for work of other threads, and the reader linked to a
 * stand-in.
 */
public class TestSupport {

    /**
     * Runs the main looper until the condition holds, failing after five seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /**
     * The app's reader, linked over the network to the given stand-in.
     */
    public static Reader connect(ReaderStandIn standIn) {
        Reader reader = ReaderHelper.getReader();
        reader.disconnect();
        assertTrue(reader.connect(new NetworkHandle("127.0.0.1", standIn.getPort())));
        return reader;
    }

    /**
     * Picks an entry of Home's drawer and starts the screen it opens.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openFromDrawer(Activity home, int itemId) throws Exception {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
