/*
 * Wraps a UsbDevice so print code handles printers as one type; getName gives the system device
 * name, not a product name.
 */
package com.obrinex.data.utils.usb;

import android.hardware.usb.UsbDevice;

/**
 * 一台 usb 打印机
 */
public class UsbPrinter {
    private final UsbDevice device;

    public UsbPrinter(UsbDevice device) {
        this.device = device;
    }

    public UsbDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getDeviceName();
    }
}
