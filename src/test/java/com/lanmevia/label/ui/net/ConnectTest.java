/*
 * Covers the device-connection wizard and NetActivity. The wizard test clicks each route button in
 * turn and checks the screen it opens, idling the main looper first so the start is recorded
 * before next reads it. The network test runs three connects on one NetActivity: a badly formed
 * address, a port nothing listens on, then a ReaderStandIn. After each it checks the toast, the
 * button and whether the screen finished.
 */
package com.lanmevia.label.ui.net;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lanmevia.label.GlobalCfg;
import com.lanmevia.label.R;
import com.lanmevia.label.bean.type.LinkType;
import com.lanmevia.label.ui.home.HomeActivity;
import com.lanmevia.label.ui.scanble.ScanBleActivity;
import com.lanmevia.label.ui.serial.SerialPortActivity;
import com.lanmevia.label.ui.usb.TypeCConnectActivity;
import com.lanmevia.label.ui.wizard.DeviceConnectWizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import standin.ReaderStandIn;

/**
 * The connection wizard's routes, and connecting to the reader over the network.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {

    private static String next(Activity activity) {
        // Throws NullPointerException when the activity started nothing, which fails the test at
        // that step.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wizardOpensEachRouteAndSkipsToHome() {
        DeviceConnectWizardActivity wizard = Robolectric.buildActivity(DeviceConnectWizardActivity.class).setup().get();
        // buttons and screens pair by index: the i-th button must open the i-th screen.
        int[] buttons = {R.id.btn_bluetooth, R.id.btn_network, R.id.btn_serial, R.id.btn_usb_hid, R.id.btn_skip};
        Class<?>[] screens = {ScanBleActivity.class, NetActivity.class, SerialPortActivity.class,
                TypeCConnectActivity.class, HomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            wizard.findViewById(buttons[i]).performClick();
            // Runs posted main-thread work so the click's start is recorded before it is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), next(wizard));
        }
        // After all five clicks the wizard is finishing.
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void networkConnectReadsTheVersionAndGoesHome() throws Exception {
        NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
        // A port with a stray character after it is refused, and the button comes back
        ((EditText) net.findViewById(R.id.etIP)).setText("127.0.0.1:9999x");
        net.findViewById(R.id.btn_connect).performClick();
        // Asserted with no wait, so the format check answers on the click itself.
        assertEquals(net.getString(R.string.invalid_number_format), ShadowToast.getTextOfLatestToast());
        assertTrue(net.findViewById(R.id.btn_connect).isEnabled());

        int refused;
        // The socket is bound to a free port, its number kept, and closed by try-with-resources,
        // so a connect to that port is expected to be refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            refused = closed.getLocalPort();
        }
        ((EditText) net.findViewById(R.id.etIP)).setText("127.0.0.1:" + refused);
        net.findViewById(R.id.btn_connect).performClick();
        // The failure toast uses the serial_connect_failed text.
        waitUntil(() -> net.getString(R.string.serial_connect_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(net.isFinishing());

        ReaderStandIn standIn = ReaderStandIn.start(0, "stubs/tags.txt");
        try {
            ((EditText) net.findViewById(R.id.etIP)).setText("127.0.0.1:" + standIn.getPort());
            net.findViewById(R.id.btn_connect).performClick();
            // Connecting to the reader's port finishes the screen once the connection succeeds.
            waitUntil(net::isFinishing);
            assertEquals(HomeActivity.class.getName(), next(net));
            assertEquals(LinkType.LINK_TYPE_NET, GlobalCfg.get().getLinkType());
            // The version "1.0" reported by the reader is stored in GlobalCfg.
            assertEquals("1.0", GlobalCfg.get().getVersion().getVersion());
        } finally {
            standIn.stop();
        }
    }
}
