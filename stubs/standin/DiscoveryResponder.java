package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/**
 * Stand-in for a device's LAN discovery answer (util/DeviceDiscoveryHelper's request on UDP 9998):
 * the reader or server stand-in's loopback address and port. Requests come by broadcast, so runs
 * and tests use it only inside a network namespace of their own (.ci/run makes one), never on the
 * machine's real network.
 */
public class DiscoveryResponder {

    private static final int DISCOVERY_PORT = 9998;

    /**
     * Answers until the returned socket is closed.
     */
    public static DatagramSocket answer(int port) throws IOException {
        DatagramSocket socket = new DatagramSocket(DISCOVERY_PORT);
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[1024];
            while (true) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    if ("DISCOVER_RFID_SERVER_REQUEST".equals(new String(packet.getData(), 0, packet.getLength(), "UTF-8"))) {
                        byte[] answer = ("DISCOVER_RFID_SERVER_RESPONSE;IP:127.0.0.1;PORT:" + port).getBytes("UTF-8");
                        socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    }
                } catch (IOException e) {
                    return;
                }
            }
        }, "discovery-responder");
        thread.setDaemon(true);
        thread.start();
        return socket;
    }
}
