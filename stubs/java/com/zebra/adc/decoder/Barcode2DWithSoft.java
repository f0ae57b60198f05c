// Stand-in for the Zebra 2D barcode decoder SDK's Barcode2DWithSoft (vendor SDK, not served by the registry).
package com.zebra.adc.decoder;

import android.content.Context;

/**
 * The handheld's built-in barcode engine, as a plain virtual engine: it powers on and off and
 * keeps one scan running between scan() and stopScan(); a host has no optics, so no code is read
 * and the callback is only told when the engine reports a result.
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
        powerOn = true;
        return true;
    }

    public synchronized void close() {
        scanning = false;
        powerOn = false;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public void setScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    public void scan() {
        if (powerOn) {
            scanning = true;
        }
    }

    public void stopScan() {
        scanning = false;
    }
}
