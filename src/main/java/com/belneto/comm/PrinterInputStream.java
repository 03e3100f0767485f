/*
 * Reads from a readable file or device through native methods, and offers stream-style reads
 * alongside the IHandler connection calls. A constructor checks the path and opens it through
 * open0. Reads, available, skip and isOpened then go to native code, and close releases the native
 * side once. IsConnected and Disconnect map onto isOpened and close.
 */
package com.belneto.comm;

import com.lanmevia.label.ui.serial.IHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PrinterInputStream implements IHandler{


    /**
     * 打开文件
     *
     * @param filePath 路径
     * @throws FileNotFoundException 异常
     */
    public PrinterInputStream(String filePath) throws FileNotFoundException {
        // A null string becomes a null File, so the other constructor throws NullPointerException
        // for it.
        this(filePath != null ? new File(filePath) : null);
    }

    /**
     * Guards the closed flag so concurrent close calls agree on which one runs close0.
     */
    private final Object closeLock = new Object();
    private volatile boolean closed = false;

    /**
     * 打开文件
     *
     * @param file 路径
     * @throws FileNotFoundException 异常
     */
    public PrinterInputStream(File file) throws FileNotFoundException {

        String name = (file != null ? file.getPath() : null);
        SecurityManager sm = System.getSecurityManager();
        // The security check runs before the null check, so it may be handed a null name.
        if (sm != null) {
            sm.checkRead(name);
        }
        if (name == null) {
            throw new NullPointerException();
        }
        // A path that exists but cannot be read fails here, before any native open is tried.
        if (!file.canRead()) {
            throw new FileNotFoundException("无效的文件路径");
        }
        fd = -1;
        path = name;
        open(name);
    }

    @Override
    public boolean IsConnected() {
        return isOpened();
    }

    @Override
    public boolean Disconnect() throws Exception {
        close();
        return true;
    }

    @Override
    public boolean SendBytes(int command, int id, byte[] word, int len) throws Exception {
        return false;
    }

    @Override
    public boolean RecvBytes(int command, int id, byte[] buffer, int bufferSize) throws Exception {
        return true;
    }

    @Override
    public boolean Connect(String deviceName, int commType) throws Exception {
        return true;
    }

    private final String path;
    private final int fd;

    /**
     * 打开串口
     *
     * @param name 名称
     * @throws FileNotFoundException 异常
     */
    private void open(String name) throws FileNotFoundException {
        open0(name);
    }

    private static native void initIDs();//初始化

    private native void open0(String name) throws FileNotFoundException;//打开串口

    public byte[] read() throws IOException {
        return read0();
    }

    public int read(byte[] b) throws IOException {
        // Fills from offset 0 up to the whole array length.
        return readBytes(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return readBytes(b, off, len);
    }

    public native int available() throws IOException;

    private native byte[] read0() throws IOException;//读取字节流

    private native int readBytes(byte[] b, int off, int len) throws IOException;

    public native long skip(long n) throws IOException;

    public native boolean isOpened();

    /**
     * 关闭串口
     *
     * @throws IOException 异常
     */
    public void close() throws IOException {
        synchronized (closeLock) {
            if (closed) {
                return;
            }
            // The flag is set inside the lock, but close0 runs outside it. Only the first caller
            // gets past this point, so repeated or concurrent calls release the native side at
            // most once.
            closed = true;
        }
        close0();
    }

    private native void close0() throws IOException;//关闭串口

    static {
        // The library must load and initIDs must run before any native method is used. If loading
        // fails, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("NativeInputStream");//添加动态链接库
        initIDs();//初始化
    }


    protected void finalize()
            throws IOException
    {
        if (fd != -1) {
            close();
        }
    }
    public final int getFD() throws IOException {
        if (fd == -1) {
            throw new IOException();
        }
        return fd;
    }
}
