package com.gg.reader.api.dal;

import com.gg.reader.api.dal.communication.AndroidUsbHidClient;
import com.gg.reader.api.protocol.gx.LogBaseEpcInfo;
import com.gg.reader.api.protocol.gx.LogBaseEpcOver;
import com.gg.reader.api.protocol.gx.Message;

/**
 * Stand-in for the client library's reader client: sends a message as a frame (see Message) over
 * the opened link and waits for the reply of the same type. The reader's own reports (a tag read,
 * the end of an inventory) go to onTagEpcLog and onTagEpcOver on the link's receive thread.
 */
public class GClient {
    private static final long TIMEOUT_MS = 2000;

    public HandlerTagEpcLog onTagEpcLog;
    public HandlerTagEpcOver onTagEpcOver;

    private final Object mLock = new Object();
    private AndroidUsbHidClient mLink;
    private Message mPending;

    public void openAndroidUsbHid(AndroidUsbHidClient client) {
        mLink = client;
        Message.Receiver receiver = new Message.Receiver((type, data) -> dispatch(client.getUsbName(), type, data));
        client.open(receiver::accept);
    }

    /**
     * Sends msg and waits for its reply, which sets its return code and message; with no reply
     * the code is -1.
     */
    public synchronized void sendSynMsg(Message msg) {
        msg.pack();
        synchronized (mLock) {
            mPending = msg;
        }
        boolean sent = mLink != null && mLink.send(Message.frame(msg.type(), msg.cData));
        synchronized (mLock) {
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            try {
                for (long left = TIMEOUT_MS; sent && mPending == msg && left > 0; left = end - System.currentTimeMillis()) {
                    mLock.wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (mPending == msg) {
                mPending = null;
                msg.setRtCode((byte) -1);
                msg.setRtMsg(sent ? "Timeout." : "Not sent.");
            }
        }
    }

    public void close() {
        if (mLink != null) {
            mLink.close();
        }
        mLink = null;
    }

    private void dispatch(String readerName, int type, byte[] data) {
        LogBaseEpcInfo info = new LogBaseEpcInfo();
        LogBaseEpcOver over = new LogBaseEpcOver();
        if (type == info.type()) {
            info.cData = data;
            info.ackUnpack();
            if (onTagEpcLog != null) {
                onTagEpcLog.log(readerName, info);
            }
        } else if (type == over.type()) {
            if (onTagEpcOver != null) {
                onTagEpcOver.log(readerName, over);
            }
        } else {
            synchronized (mLock) {
                if (mPending != null && mPending.type() == type) {
                    mPending.cData = data;
                    mPending.dataLen = data.length;
                    mPending.ackUnpack();
                    mPending = null;
                    mLock.notifyAll();
                }
            }
        }
    }
}
