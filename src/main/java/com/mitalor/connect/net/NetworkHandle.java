/*
 * Implements ConnectHandle over a plain TCP socket. onConnect drops any earlier link, opens the
 * socket and starts a ReceiveThread that passes each chunk it reads to the consumer set by
 * onReceive. onSend writes to the same socket. onDisconnect closes the socket, which ends the
 * thread's read, and the connected flag lets a lost link be reported to the exception consumer at
 * most once, and only by the current thread.
 */
package com.mitalor.connect.net;

import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.communication.ConnectHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TCP link to a reader at host:port. A receive thread hands each read on as it comes.
 */
public class NetworkHandle implements ConnectHandle {
    private String mHost;
    private int mPort;
    /**
     * Set by onReceive and read on the receive thread, hence volatile. Data read while it is still
     * null is dropped.
     */
    private volatile Consumer<byte[]> mConsumer;
    private volatile Consumer<Exception> mExConsumer;
    private volatile OutputStream mOutputStream;
    private volatile InputStream mInputStream;
    private final AtomicBoolean mIsConnected;
    private Socket mSocket;
    private volatile ReceiveThread mReceiveThread;

    public NetworkHandle(String host, int port) {
        mHost = host;
        mPort = port;
        mIsConnected = new AtomicBoolean(false);
    }

    @Override
    public boolean onConnect() {
        // Closing any earlier socket first means a reconnect leaves one active receive thread. The
        // old thread sees it is no longer mReceiveThread and ends without reporting.
        onDisconnect();
        try {
            // Blocks until the socket connects or fails. On failure the flag is cleared and false
            // is returned.
            mSocket = new Socket(mHost, mPort);
            mOutputStream = mSocket.getOutputStream();
            mInputStream = mSocket.getInputStream();
            // Set before the thread starts, which reads while the flag is up.
            mIsConnected.set(true);
            mReceiveThread = new ReceiveThread(mInputStream);
            mReceiveThread.start();
        } catch (Exception e) {
            mIsConnected.set(false);
            System.err.println("can't connect because: " + e.getMessage());
        }
        return mIsConnected.get();
    }

    @Override
    public boolean isConnected() {
        return mIsConnected.get();
    }

    @Override
    public void onSend(byte[] command) {
        // With no open stream, before connect or after disconnect, the command is dropped
        // silently.
        if (mOutputStream != null) {
            try {
                // Shares the lock with onDisconnect, so a close cannot happen halfway through a
                // write.
                synchronized (this) {
                    mOutputStream.write(command);
                }
            } catch (Exception e) {
                onError(e);
            }
        }
    }

    @Override
    public void onReceive(Consumer<byte[]> consumer, Consumer<Exception> exConsumer) {
        mConsumer = consumer;
        mExConsumer = exConsumer;
    }

    @Override
    public void onDisconnect() {
        synchronized (this) {
            mIsConnected.set(false);
            if (mSocket != null) {
                try {
                    // Also ends the blocking read of the receive thread.
                    mSocket.close();
                } catch (IOException ignored) {
                }
                mSocket = null;
            }
            mOutputStream = null;
            mInputStream = null;
            mReceiveThread = null;
        }
    }

    private void onError(Exception e) {
        // Exceptions thrown by the exception consumer itself are swallowed, so they never escape
        // into the receive thread or onSend.
        if (mExConsumer != null)
            try {
                mExConsumer.accept(e);
            } catch (Exception ignored) {
            }
    }

    private class ReceiveThread extends Thread {
        private final InputStream mIn;

        ReceiveThread(InputStream in) {
            mIn = in;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                int size;
                // read returns -1 at end of stream, which ends the loop. Each chunk is copied to
                // its exact size because the buffer is reused.
                while ((size = mIn.read(buffer)) > 0) {
                    byte[] data = new byte[size];
                    System.arraycopy(buffer, 0, data, 0, size);
                    if (mConsumer != null)
                        mConsumer.accept(data);
                }
                // End of stream becomes an exception so it is reported through the same path as a
                // failed read.
                throw new IOException("connection closed by the reader");
            } catch (Exception e) {
                // A read ended by onDisconnect, or of an earlier connection, is no error.
                if (mReceiveThread == this && mIsConnected.getAndSet(false)) {
                    // getAndSet lowers the flag and reports only if it was up, so one connection
                    // yields at most one error and isConnected turns false.
                    onError(e);
                }
            }
        }
    }
}
