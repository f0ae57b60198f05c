/*
 * Wraps a Serial port behind calls that return byte counts. open parses a colon-separated spec,
 * builds the Serial and applies its line settings; write, read and clear_input then act on that
 * one link until close drops it. While no link is open, the I/O methods return 0 or do nothing,
 * and failures show up as a 0 count rather than as exceptions.
 */
package com.ralvoro.port.x3a.lib;

import java.io.File;
import java.io.IOException;

public class AndroidLink {
    private Serial link = null;

    /**
     * The spec is path:speed, with data bits and stop bits as optional third and fourth fields;
     * "/dev/ttyS1:9600" gives 9600 baud, 8 data bits and 1 stop bit.
     */
    public boolean open(String params){
        String[] args = params.split(":");
        String path = args[0];
        int speed = Integer.parseInt(args[1]);
        int bits = 8;
        int pty = 0;
        int stop = 1;

        if(args.length == 4) {
            bits = Integer.parseInt(args[2]);
            stop = Integer.parseInt(args[3]);
        }
        if(stop == 0) stop = 1;

        if(args[1].equalsIgnoreCase("E") || args[1].equalsIgnoreCase("EVEN"))
            pty = 2;
        else if(args[1].equalsIgnoreCase("O") || args[1].equalsIgnoreCase("ODD"))
            pty = 1;
        else
            pty = 0;

        try{
            try {
                // Exceptions from these two calls are ignored, so opening the device goes ahead
                // even if they fail.
                Power.enable(1, true);
                Switch.connect(1, true);
            } catch (Exception e) {}

            File dev = new File(path);
            link = new Serial(dev);
        } catch (SecurityException | IOException e) {
            return false;
        }
        if(link == null) return false;

        link.setOption(speed, pty, bits, stop);
        return true;
    }

    public void close(){
        if(link == null) return;
        link.close();
        link = null;
    }
    public int write(byte[] buf, int offset, int len) {
        if(link == null) return 0;
        try{
            link.getOutputStream().write(buf, offset, len);
            link.getOutputStream().flush();
        } catch (IOException e) {
            return 0;
        }
        return len;
    }
    public int read(byte[] buf, int offset, int len){
        if(link == null) return 0;
        try{
            int cnt = len;
            // Reading no more than the available count keeps the call from blocking; a result of 0
            // means no data yet, not end of stream.
            int avail = link.getInputStream().available();
            if(avail <= 0) return 0;
            if(len > avail) cnt = avail;
            return link.getInputStream().read(buf, offset, cnt);
        } catch (IOException e) {
            return 0;
        }
    }
    public byte[] xfer(byte[] buf, int offset, int len){
        return null;
    }
    public void clear_output(){
    }
    public void clear_input(){
        if(link == null) return;
        link.flushInput();
    }
}
