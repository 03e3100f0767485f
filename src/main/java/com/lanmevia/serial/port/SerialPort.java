/*
 * Opens a serial node as a pair of raw streams. The constructor first configures the line with
 * stty and only then opens the input and output streams, which close shuts together.
 */
package com.lanmevia.serial.port;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A serial device node opened for reading and writing, raw, at the given baud rate (set with the
 * system's stty).
 */
public class SerialPort {

    private final FileInputStream mInputStream;
    private final FileOutputStream mOutputStream;

    public SerialPort(File device, int baudrate) throws IOException, InterruptedException {
        // stderr is merged into stdout. waitFor blocks until stty ends, a non-zero exit code
        // throws IOException before any stream is opened, and an interrupt throws
        // InterruptedException.
        Process stty = new ProcessBuilder("stty", "-F", device.getPath(), String.valueOf(baudrate),
                "raw", "-echo").redirectErrorStream(true).start();
        if (stty.waitFor() != 0) {
            throw new IOException("stty failed on " + device);
        }
        mInputStream = new FileInputStream(device);
        mOutputStream = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return mInputStream;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    public void close() {
        try {
            mInputStream.close();
            mOutputStream.close();
        } catch (IOException ignored) {
        }
    }
}
