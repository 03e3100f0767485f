/*
 * Implements the reader library's connection handle over two device nodes, one written and one
 * read, in a folder taken from Hawk. onConnect opens both streams and starts a polling thread.
 * onReceive registers the data and error callbacks that the thread and onSend use. onDisconnect
 * clears the flag, closes both streams and asks the thread to stop. The connected flag is volatile
 * because the receive thread both reads and clears it.
 */
package com.lanmevia.label.ui.serial;

import android.os.SystemClock;

import com.belneto.comm.PrinterInputStream;
import com.lanmevia.label.util.XLog;
import com.mitalor.reader.base.Consumer;
import com.mitalor.reader.communication.ConnectHandle;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class PrinterConnectHandle implements ConnectHandle {

    private volatile boolean mIsConnected;
    private ReceiveThread mReceiveThread;
    private FileOutputStream fos;
    private PrinterInputStream pis;
    private Consumer<byte[]> mConsumer;
    private Consumer<Exception> mOnError;

    @Override
    public boolean onConnect() {
        try {
            // The folder of the device nodes is the Hawk setting "dev_dir" (a run points it elsewhere).
            String dir = Hawk.get("dev_dir", "/dev");
            File writeNode = new File(dir, "p_app_w_acm");
            File readNode = new File(dir, "p_app_r_acm");
            // Both nodes must exist. If either is missing, false is returned before any stream
            // opens, and the log shows which of the two was found.
            if(!writeNode.exists() || !readNode.exists()) {
                XLog.w("Printer device nodes not found: " +
                        writeNode.exists() + ", " + readNode.exists());
                return false;
            }
            fos = new FileOutputStream(writeNode);
            pis = new PrinterInputStream(readNode);

            mReceiveThread = new ReceiveThread();
            mReceiveThread.start();
            mIsConnected = true;
        } catch (Exception e) {
            e.printStackTrace();
            // The write node may be open already.
            try { fos.close(); } catch (Throwable ignored) {}
            mIsConnected = false;
        }
        return mIsConnected;
    }

    @Override
    public boolean isConnected() {
        return mIsConnected;
    }

    @Override
    public void onSend(byte[] msg) {
        try {
            // Writes on the caller's thread, and flush pushes the bytes to the node before
            // returning.
            fos.write(msg);
            fos.flush();
        } catch (Exception e) {
            System.out.println("发生异常: " + e);
            // Failures are not rethrown. They reach only the registered onError callback, and any
            // exception from that callback is swallowed.
            if (mOnError != null)
                try { mOnError.accept(e); } catch (Exception ignored) {}
        }
    }

    @Override
    public void onReceive(Consumer<byte[]> onReceived, Consumer<Exception> onError) {
        // A later call replaces the earlier callbacks. A failed send or read reaches onError.
        mConsumer = onReceived;
        mOnError = onError;
    }

    @Override
    public void onDisconnect() {
        mIsConnected = false;
        try {
            // Each close is guarded separately, so a null or failing stream on one side doesn't
            // skip the other close or the thread stop.
            fos.close();
        } catch (Throwable ignored) {}

        try {
            pis.close();
        } catch (Throwable ignored) {}

        // The thread stops only at its next loop check, so it may still be asleep or reading when
        // this returns.
        if(mReceiveThread != null) {
            mReceiveThread.toStop();
        }
    }

    /**
     * Polls the read stream on its own thread and hands each array read to whatever data callback
     * is registered at that moment.
     */
    private class ReceiveThread extends Thread {

        /**
         * Atomic because toStop is called both from onDisconnect's thread and from run itself.
         */
        private final AtomicBoolean mStop = new AtomicBoolean(false);

        @Override
        public void run() {
            while (!mStop.get()) {
                try {
                    // Sleeping 60 ms when nothing is waiting avoids busy spinning, so new data can
                    // sit up to about 60 ms before it is read.
                    if (pis.available() <= 0) {
                        SystemClock.sleep(60);
                        continue;
                    }
                    byte[] readBuf = pis.read();
                    if (mConsumer != null)
                        mConsumer.accept(readBuf);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A read that fails while connected ends the link: the flag clears, onError
                    // hears of it and the loop stops. onDisconnect clears the flag before it closes.
                    if (mIsConnected) {
                        mIsConnected = false;
                        toStop();
                        if (mOnError != null)
                            try { mOnError.accept(e); } catch (Exception ignored) {}
                    }
                }
            }
            XLog.i("读数据线程停止了!");
        }

        public void toStop() {
            mStop.set(true);
            System.err.println("停止...");
        }
    }
}
