// Stand-in for the Zebra 2D barcode decoder SDK's Barcode2DWithSoft (vendor SDK, not served by the registry).
package com.zebra.adc.decoder;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The handheld's built-in barcode engine, as a plain virtual engine: it powers on and off and
 * keeps one scan running between scan() and stopScan(). A host has no optics, so a run puts the
 * codes before the lens: putCode, or the file named by the system property barcode.codes (a line
 * a code, put at open). A running scan reads the next code and tells the callback (set after
 * scan()) its ASCII bytes.
 */
public class Barcode2DWithSoft {

    public enum HardwareType {
        MOTO, HONYWELL, UNKNOWN
    }

    public interface ScanCallback {
        void onScanComplete(int symbology, int length, byte[] data);
    }

    private static Barcode2DWithSoft instance;

    private boolean powerOn;
    private boolean scanning;
    private String license;
    private ScanCallback scanCallback;
    private final ConcurrentLinkedQueue<String> codes = new ConcurrentLinkedQueue<>();

    public static synchronized Barcode2DWithSoft getInstance() {
        if (instance == null) {
            instance = new Barcode2DWithSoft();
        }
        return instance;
    }

    public HardwareType getHardwareType() {
        return HardwareType.MOTO;
    }

    public void setLicense_IA400S(String license) {
        this.license = license;
    }

    public synchronized boolean open(Context context) {
        String file = System.getProperty("barcode.codes");
        if (file != null) {
            try {
                codes.addAll(Files.readAllLines(Paths.get(file)));
            } catch (IOException e) {
                return false;
            }
        }
        powerOn = true;
        return true;
    }

    public synchronized void close() {
        scanning = false;
        powerOn = false;
        scanCallback = null;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public void setScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
        decode();
    }

    public void scan() {
        if (powerOn) {
            scanning = true;
        }
    }

    /**
     * A code comes before the lens: a running scan (or the next one) reads it.
     */
    public void putCode(String code) {
        codes.add(code);
        decode();
    }

    private synchronized void decode() {
        String code;
        if (!scanning || scanCallback == null || (code = codes.poll()) == null) {
            return;
        }
        scanning = false;
        byte[] data = code.getBytes(StandardCharsets.US_ASCII);
        scanCallback.onScanComplete(0, data.length, data);
    }

    public void stopScan() {
        scanning = false;
    }
}
