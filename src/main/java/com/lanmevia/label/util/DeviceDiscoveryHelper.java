/*
 * Finds devices on the local network and hands the list back on the main thread. discover runs a
 * broadcast probe and a multicast probe in parallel on the shared thread pool, and each sends a
 * request packet and collects matching replies into one synchronized set. If both probes find
 * nothing, it falls back to trying TCP port 80 on each host of the phone's /24 subnet. Duplicate
 * answers collapse because DiscoveredDevice compares by ip and port.
 */
package com.lanmevia.label.util;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.mitalor.reader.util.ThreadPool;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeviceDiscoveryHelper {

    private static final String DISCOVERY_REQUEST = "DISCOVER_RFID_SERVER_REQUEST";
    private static final String DISCOVERY_RESPONSE_PREFIX = "DISCOVER_RFID_SERVER_RESPONSE";
    private static final int DISCOVERY_PORT = 9998;
    private static final String MULTICAST_GROUP = "239.255.255.250";

    /**
     * equals and hashCode use both ip and port, so a device answering both probes is kept once.
     * Both fields must be non-null, because equals and hashCode dereference them.
     */
    public static class DiscoveredDevice {
        public String ip;
        public String port;

        public DiscoveredDevice(String ip, String port) {
            this.ip = ip;
            this.port = port;
        }

        @Override
        public String toString() {
            return ip + ":" + port;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DiscoveredDevice that = (DiscoveredDevice) o;
            return ip.equals(that.ip) && port.equals(that.port);
        }

        @Override
        public int hashCode() {
            return ip.hashCode() * 31 + port.hashCode();
        }
    }

    public interface DiscoveryCallback {
        void onResult(List<DiscoveredDevice> devices);
        void onError(String message);
    }

    /**
     * Returns at once, and all the work runs on the pool. callback.onResult is posted to the main
     * looper with a copy of the set, which may be empty.
     */
    public static void discover(Context context, final DiscoveryCallback callback) {
        ThreadPool.get().execute(() -> {
            final Set<DiscoveredDevice> devices = Collections.synchronizedSet(new HashSet<>());
            // The latch counts the two probes. Each probe counts down in finally, so a failed
            // probe still releases the wait.
            CountDownLatch latch = new CountDownLatch(2);

            // 1. 广播发现 (255.255.255.255)
            ThreadPool.get().execute(() -> {
                try (DatagramSocket socket = new DatagramSocket()) {
                    socket.setBroadcast(true);
                    socket.setSoTimeout(2000);
                    InetAddress broadcastAddr = InetAddress.getByName("255.255.255.255");
                    sendRequest(socket, broadcastAddr, devices);
                } catch (Exception e) {
                    XLog.e("Broadcast discovery error", e.toString());
                } finally {
                    latch.countDown();
                }
            });

            // 2. 组播发现 (239.255.255.250)
            ThreadPool.get().execute(() -> {
                WifiManager wifi = null;
                WifiManager.MulticastLock lock = null;
                try {
                    wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    // The multicast lock is held while the probe runs because Wi-Fi may otherwise
                    // filter incoming multicast packets. It is released in finally only if it was
                    // created and is still held.
                    lock = wifi.createMulticastLock("discovery_lock");
                    lock.acquire();
                    try (MulticastSocket multicastSocket = new MulticastSocket()) {
                        multicastSocket.setSoTimeout(2000);
                        InetAddress multicastAddr = InetAddress.getByName(MULTICAST_GROUP);
                        sendRequest(multicastSocket, multicastAddr, devices);
                    }
                } catch (Exception e) {
                    XLog.e("Multicast discovery error", e.toString());
                } finally {
                    if (lock != null && lock.isHeld()) lock.release();
                    latch.countDown();
                }
            });

            try {
                // Each probe listens for up to 2 seconds, so 3 seconds covers both. On timeout or
                // interruption the code carries on with whatever has been collected, and the
                // result of await is ignored.
                latch.await(3, TimeUnit.SECONDS); // 最多等待3秒
            } catch (InterruptedException e) {
                XLog.e("Discovery interrupted", e.toString());
            }

            // 如果UDP发现为空，尝试子网扫描
            if (devices.isEmpty()) {
                XLog.i("No devices found via UDP, starting subnet scan...");
                scanSubnet(context, devices);
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onResult(new ArrayList<>(devices));
            });
        });
    }

    /**
     * Sends one request, then reads replies until 2 seconds have passed since sending or a receive
     * times out. Replies without the response prefix, and replies that parseResponse rejects, are
     * dropped. Other socket errors propagate to the caller's catch.
     */
    private static void sendRequest(DatagramSocket socket, InetAddress address, Set<DiscoveredDevice> devices) throws Exception {
        byte[] requestData = DISCOVERY_REQUEST.getBytes();
        DatagramPacket packet = new DatagramPacket(requestData, requestData.length, address, DISCOVERY_PORT);
        socket.send(packet);

        byte[] buffer = new byte[1024];
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime < 2000) {
            DatagramPacket responsePacket = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(responsePacket);
                // Both the request and the reply use the platform default charset.
                String response = new String(responsePacket.getData(), 0, responsePacket.getLength());
                if (response.startsWith(DISCOVERY_RESPONSE_PREFIX)) {
                    DiscoveredDevice device = parseResponse(response);
                    if (device != null) {
                        devices.add(device);
                    }
                }
            } catch (SocketTimeoutException e) {
                break;
            }
        }
    }

    private static void scanSubnet(Context context, Set<DiscoveredDevice> devices) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcp = wifi.getDhcpInfo();
            if (dhcp == null) return;

            int ip = dhcp.ipAddress;

            // 简单处理：针对常见的C类子网进行扫描 (如 192.168.1.x)
            // 获取IP的前三段
            String subnet = (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + ".";
            
            // 扫描 1-254
            CountDownLatch scanLatch = new CountDownLatch(254);
            // Hosts 1 to 254 are each probed in a pool task with a 200 ms connect timeout. Any
            // host that accepts a TCP connection on port 80 is recorded as a device with port
            // "80".
            for (int i = 1; i < 255; i++) {
                final String host = subnet + i;
                ThreadPool.get().execute(() -> {
                    // 尝试TCP连接
                    try (Socket socket = new Socket()) {
                        socket.connect(new InetSocketAddress(host, 80), 200); // 80端口作为探测
                        DiscoveredDevice device = new DiscoveredDevice(host, "80");
                        devices.add(device);
                    } catch (Exception e) {
                        // 连接失败，忽略
                    } finally {
                        scanLatch.countDown();
                    }
                });
            }
            // Waits at most 5 seconds. Probes still running are not waited for, but they can still
            // add to the set afterwards.
            scanLatch.await(5, TimeUnit.SECONDS);
            
        } catch (Exception e) {
            XLog.e("Subnet scan error", e.toString());
        }
    }

    private static DiscoveredDevice parseResponse(String response) {
        try {
            String[] parts = response.split(";");
            String ip = "";
            String port = "";
            for (String part : parts) {
                if (part.startsWith("IP:")) {
                    ip = part.substring(3);
                } else if (part.startsWith("PORT:")) {
                    port = part.substring(5);
                }
            }
            if (!ip.isEmpty() && !port.isEmpty()) {
                return new DiscoveredDevice(ip, port);
            }
        } catch (Exception e) {
            XLog.e("Parse discovery response error", e.toString());
        }
        return null;
    }
}
