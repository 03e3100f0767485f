package com.lanmevia.label.ui.net;

import static com.lanmevia.label.TestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.lanmevia.label.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramSocket;
import java.net.NetworkInterface;

import standin.DiscoveryResponder;
import standin.ReaderStandIn;

/**
 * LAN discovery, which broadcasts: .ci/run runs this class alone inside a network namespace of its
 * own (interface rfid0), and it refuses to run anywhere else. Surefire's default run leaves it out
 * by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryInNamespace {

    @Test
    public void searchFillsTheReaderThatAnswers() throws Exception {
        assertNotNull("only inside the run's own network namespace", NetworkInterface.getByName("rfid0"));
        ReaderStandIn standIn = ReaderStandIn.start(0, "stubs/tags.txt");
        try (DatagramSocket ignored = DiscoveryResponder.answer(standIn.getPort())) {
            NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
            net.findViewById(R.id.btn_search).performClick();
            String port = String.valueOf(standIn.getPort());
            waitUntil(() -> port.contentEquals(((TextView) net.findViewById(R.id.etPort)).getText())
                    && "127.0.0.1".contentEquals(((TextView) net.findViewById(R.id.etIP)).getText()));
        } finally {
            standIn.stop();
        }
    }
}
