package com.mitalor.connect.port;

import com.lanmevia.serial.port.SerialPort;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.communication.ConnectHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialPortHandle implements ConnectHandle {
    private String mPort;
    private volatile Consumer<byte[]> mConsumer;
    private volatile Consumer<Exception> mExConsumer;
    private volatile OutputStream mOutputStream;
    private volatile InputStream mInputStream;
    private final AtomicBoolean mIsConnected;
    private SerialPort mSerialPort;
    private int mBaud;
    private volatile ReceiveThread mReceiveThread;

    public SerialPortHandle(String port, int baud) {
        mPort = port;
        mBaud = baud;
        mIsConnected = new AtomicBoolean(false);
    }

    @Override
    public boolean onConnect() {
        // Closing any earlier port first also closes the stream that a receive thread from a
        // previous connection reads, so that thread leaves its loop.
        onDisconnect();
        try {
            mSerialPort = new SerialPort(new File(mPort), mBaud);
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();
            // Set before the thread starts, which reads while the flag is up.
            mIsConnected.set(true);
            mReceiveThread = new ReceiveThread();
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
        if (mOutputStream != null) {
            try {
                // Shares the lock with onDisconnect, so a write never overlaps the closing and
                // nulling of the stream.
                synchronized (this) {
                    mOutputStream.write(command);
                }
            } catch (Exception e) {
                // Errors thrown by the exception consumer itself are dropped, so onSend never
                // throws.
                if (mExConsumer != null)
                    try {
                        mExConsumer.accept(e);
                    } catch (Exception ignored) {
                    }
            }
        }
    }

    public void onReceive(Consumer<byte[]> consumer) {
        mConsumer = consumer;
    }

    @Override
    public void onReceive(Consumer<byte[]> consumer, Consumer<Exception> exConsumer) {
        mConsumer = consumer;
        // An exception consumer set earlier is kept
        if (mExConsumer == null) {
            mExConsumer = exConsumer;
        }
    }

    /**
     * Unlike onReceive, this always replaces the exception consumer.
     */
    public void setOnExConsumer(Consumer<Exception> exConsumer) {
        mExConsumer = exConsumer;
    }

    @Override
    public void onDisconnect() {
        synchronized (this) {
            mIsConnected.set(false);
            if (mOutputStream != null) {
                try {
                    mOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mOutputStream = null;
            }
            if (mInputStream != null) {
                try {
                    mInputStream.close();
                } catch (IOException ignored) {
                }
                mInputStream = null;
            }
            if (mSerialPort != null) {
                mSerialPort.close();
                mSerialPort = null;
            }
            // The old thread is not joined. It stops at its next flag check, or at its next call on
            // its own stream, now closed, at most about one 100 ms sleep later.
            mReceiveThread = null;
        }
    }

    private class ReceiveThread extends Thread {
        // The stream of the connection this thread was started for, never a later one's.
        private final InputStream mIn = mInputStream;

        @Override
        public void run() {
            int size;
            byte[] buffer = new byte[1024];

            // Any exception ends the thread. Only one of the current connection's reads, not one of
            // a stream closed by onDisconnect, clears the flag and reaches mExConsumer.
            while (mIsConnected.get()) {
                try {
                    size = mIn.available();
                    if (size > 0) {
                        size = mIn.read(buffer, 0, size);
                        // The buffer is reused across reads, so the consumer gets a fresh array of
                        // exactly the bytes read.
                        byte[] data = new byte[size];
                        System.arraycopy(buffer, 0, data, 0, size);
                        if (mConsumer != null)
                            mConsumer.accept(data);
                    } else {
                        try {
                            // Polls instead of blocking in read, so a cleared flag is noticed.
                            sleep(100);
                        } catch (Throwable ignored) {
                        }
                    }
                } catch (Exception e) {
                    if (mReceiveThread == this && mIsConnected.getAndSet(false) && mExConsumer != null)
                        try {
                            mExConsumer.accept(e);
                        } catch (Exception ignored) {
                        }
                    return;
                }
            }
        }
    }
}
