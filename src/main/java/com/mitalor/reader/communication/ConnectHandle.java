package com.mitalor.reader.communication;

import com.mitalor.reader.base.Consumer;

/**
 * 连接: the link to a reader (network, serial port, ...). It sends raw bytes and hands each
 * received chunk on as it comes; framing is the Reader's job.
 */
public interface ConnectHandle {

    boolean onConnect();

    boolean isConnected();

    void onSend(byte[] data);

    void onReceive(Consumer<byte[]> onReceived, Consumer<Exception> onError);

    void onDisconnect();
}
