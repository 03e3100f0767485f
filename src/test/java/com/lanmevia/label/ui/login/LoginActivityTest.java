/*
 * Walks the login flow from SplashActivity against a ServerStandIn that lists one user, admin with
 * password admin123. next takes the intent an activity started, and type fills all four fields and
 * clicks login, so each attempt in the single test reuses one LoginActivity. Results are read from
 * field errors, toasts, Hawk keys and the started intents. The server is stopped in finally
 * whatever the outcome.
 */
package com.lanmevia.label.ui.login;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanmevia.label.R;
import com.lanmevia.label.ui.main.SplashActivity;
import com.lanmevia.label.ui.wizard.DeviceConnectWizardActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import standin.ServerStandIn;

/**
 * Login from the splash against the server stand-in: an empty field and a wrong password stay with
 * a message, a listed user is logged in and sent to the wizard, and the next start skips the login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity a, String ip, String port, String user, String password) {
        ((EditText) a.findViewById(R.id.et_server_ip)).setText(ip);
        ((EditText) a.findViewById(R.id.et_server_port)).setText(port);
        ((EditText) a.findViewById(R.id.et_username)).setText(user);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        // All four fields are rewritten on every call, so an attempt keeps nothing typed by the
        // one before.
        a.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void logsAListedUserInFromTheSplash() throws Exception {
        // Clearing Hawk removes any saved login, so the splash routes to the login screen.
        Hawk.deleteAll();
        ServerStandIn server = new ServerStandIn(0, "admin:admin123");
        // The listening port is read back with getPort and typed into the port field on every
        // attempt.
        String port = String.valueOf(server.getPort());
        try {
            Intent login = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();

            type(activity, "127.0.0.1", port, "admin", "");
            // An empty password shows an error on the field itself, with no wait.
            assertNotNull(((EditText) activity.findViewById(R.id.et_password)).getError());

            type(activity, "127.0.0.1", port, "admin", "wrong");
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast joins the login_failed text with the server's message.
            assertEquals(activity.getString(R.string.login_failed) + "wrong username or password", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // A failed login leaves IS_LOGGED_IN unset.
            assertFalse(Hawk.contains("IS_LOGGED_IN"));

            // An address that makes no URL fails with a message and gives the button back
            type(activity, "127.0.0.1 x", port, "admin", "admin123");
            // Waiting for the button to be enabled again shows the failed attempt gave it back.
            waitUntil(() -> activity.findViewById(R.id.btn_login).isEnabled());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.login_failed) + "Invalid URL host"));

            // An address given with a scheme keeps the port of its field
            ((CheckBox) activity.findViewById(R.id.cb_remember_me)).setChecked(true);
            // With remember me checked, the scheme-prefixed address logs in and the activity
            // finishes.
            type(activity, "http://127.0.0.1", port, "admin", "admin123");
            waitUntil(activity::isFinishing);
            // A token, the username and the logged-in flag are all saved in Hawk.
            assertFalse(Hawk.get("TOKEN", "").isEmpty());
            assertEquals("admin", Hawk.get("USERNAME"));
            assertTrue(Hawk.get("IS_LOGGED_IN"));
            Intent wizard = next(activity);
            assertEquals(DeviceConnectWizardActivity.class.getName(), wizard.getComponent().getClassName());
            // The wizard is opened with AUTO_SCAN set.
            assertTrue(wizard.getBooleanExtra("AUTO_SCAN", false));

            // A fresh LoginActivity, built without the splash's intent, shows the remembered
            // password.
            Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertEquals("admin123", ((EditText) again.findViewById(R.id.et_password)).getText().toString());

            // With IS_LOGGED_IN saved, the splash now goes straight to the wizard.
            Intent start = next(Robolectric.buildActivity(SplashActivity.class).setup().get());
            assertEquals(DeviceConnectWizardActivity.class.getName(), start.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
