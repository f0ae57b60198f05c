/*
 * Opens a serial device through native code from the library pda and exposes it as input and
 * output streams that share one file descriptor. The constructor must succeed before any setter or
 * stream is used; line settings and close act natively on that descriptor.
 */
package com.ralvoro.port.x3a.lib;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Serial {
    private static final String TAG = "serial";

    public static final int PARITY_NONE = 0;
    public static final int PARITY_ODD  = 1;
    public static final int PARITY_EVEN = 2;

    // JNI
    static {
        System.loadLibrary("pda");
    }

    /*
     * Do not remove or rename the field fd: it is used by native method close();
     */
    private FileDescriptor fd;

    private FileInputStream fileInputStream;
    private FileOutputStream fileOutputStream;
    private static native FileDescriptor open(String path);
    public native void setDataBits(int bits);
    public native void setParity(int parity);
    public native void setSpeed(int speed);
    public native void setStopBits(int bits);
    public native void close();

    /**
     * Throws SecurityException unless the device is both readable and writable, and IOException
     * when the native open returns no descriptor.
     */
    public Serial(File device) throws SecurityException, IOException {
        if (!device.canRead() || !device.canWrite()) {
                throw new SecurityException();
        }

        fd = open(device.getAbsolutePath());

        if (fd == null)
                throw new IOException();

        fileInputStream = new FileInputStream(fd);
        fileOutputStream = new FileOutputStream(fd);
    }

    public InputStream getInputStream() {
        return fileInputStream;
    }

    public OutputStream getOutputStream() {
        return fileOutputStream;
    }

    /**
     * Applies speed, then parity (one of the PARITY constants), then data bits and stop bits, each
     * through its own native call.
     */
    public void setOption(int speed, int parity, int dbit, int sbit) {
        setSpeed(speed);
        setParity(parity);
        setDataBits(dbit);
        setStopBits(sbit);
    }

    /**
     * Discards only the bytes reported as available at this moment; bytes that arrive later stay
     * readable, and errors are printed rather than thrown.
     */
    public void flushInput(){
        try {
            fileInputStream.skip(fileInputStream.available());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
