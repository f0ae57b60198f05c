// Stand-in for the handheld's module power control used by the JNI serial port (device hardware, not available here).
package com.ralvoro.port.x3a.lib;

/**
 * Powers a hardware module (e.g. the serial UHF module, index 1) on or off. Without the device
 * this only remembers the state asked for.
 */
public class Power {
    private static final boolean[] enabled = new boolean[16];

    public static synchronized void enable(int module, boolean on) {
        enabled[module] = on;
    }

    public static synchronized boolean isEnabled(int module) {
        return enabled[module];
    }
}
