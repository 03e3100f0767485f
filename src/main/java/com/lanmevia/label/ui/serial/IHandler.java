/*
 * Declares a serial link: connect to a port at a baud rate, send and receive byte buffers,
 * disconnect, and report whether connected.
 */
package com.lanmevia.label.ui.serial;

/**
 *
 * description 串口连接接口
 **/
public interface IHandler {

    public boolean Connect(String port, int baudrate) throws Exception;

    public boolean SendBytes(int address, int len, byte[] buf, int maxsize) throws Exception;

    public boolean RecvBytes(int len, int size, byte[] buf, int maxsize) throws Exception;

    public boolean Disconnect() throws Exception;

    public boolean IsConnected();
}
