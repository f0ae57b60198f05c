// Stand-in for the handheld's serial line switch used by the JNI serial port (device hardware, not available here).
package com.ralvoro.port.x3a.lib;

/**
 * Connects a hardware module (e.g. the serial UHF module, index 1) to the serial line. Without the
 * device this only remembers the state asked for.
 */
public class Switch {
    private static final boolean[] connected = new boolean[16];

    public static synchronized void connect(int module, boolean on) {
        connected[module] = on;
    }

    public static synchronized boolean isConnected(int module) {
        return connected[module];
    }
}
