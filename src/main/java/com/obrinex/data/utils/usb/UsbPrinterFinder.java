/*
 * Lists attached USB devices that expose a printer-class interface and reports them through
 * PrinterFinderCallback. startFinder resets the lists and registers the permission receiver once.
 * It reports devices it may already open through found, and puts the rest in pending while asking
 * the user for permission. The receiver removes each answered device from pending, adds it if
 * granted, and calls onFinished once pending is empty. With nothing pending, onFinished is called
 * before startFinder returns.
 */
package com.obrinex.data.utils.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找已连接的 usb 打印机 (接口类型为打印机的设备)，没有权限时先向用户申请权限，
 * 所有设备处理完后回调 onFinished
 */
public class UsbPrinterFinder {

    /**
     * Action that ties the permission PendingIntent to this finder's receiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.obrinex.data.USB_PRINTER_PERMISSION";

    private final Context context;
    private final PrinterFinderCallback<UsbPrinter> callback;
    private final UsbManager usbManager;
    /**
     * Handed to onFinished as the same list object, so the next startFinder clears what a caller
     * kept.
     */
    private final List<UsbPrinter> printers = new ArrayList<>();
    /**
     * Devices still waiting for a permission answer; onFinished fires when this empties.
     */
    private final List<UsbDevice> pending = new ArrayList<>();
    /**
     * Keeps repeated startFinder calls from registering the receiver twice.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (!ACTION_USB_PERMISSION.equals(intent.getAction())) {
                return;
            }
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
            if (device != null) {
                // The extra is a new object unpacked from the Intent, so removal relies on
                // UsbDevice.equals matching the instance held in pending.
                pending.remove(device);
                // A denial only removes the device, so it counts toward finishing without being
                // reported.
                if (granted) {
                    found(device);
                }
            }
            if (pending.isEmpty()) {
                callback.onFinished(printers);
            }
        }
    };

    public UsbPrinterFinder(Context context, PrinterFinderCallback<UsbPrinter> callback) {
        this.context = context;
        this.callback = callback;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public void startFinder() {
        // onStart runs before the lists are cleared, and a missing UsbManager finishes at once
        // with an empty list.
        callback.onStart();
        printers.clear();
        pending.clear();
        if (usbManager == null) {
            callback.onFinished(printers);
            return;
        }
        if (!registered) {
            // Android 13+ asks whether an app's own broadcast may come from other apps
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, new IntentFilter(ACTION_USB_PERMISSION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(ACTION_USB_PERMISSION));
            }
            registered = true;
        }
        // Only devices attached at this moment are considered; devices without a printer-class
        // interface are ignored.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (!isPrinter(device)) {
                continue;
            }
            if (usbManager.hasPermission(device)) {
                found(device);
            } else {
                pending.add(device);
            }
        }
        if (pending.isEmpty()) {
            callback.onFinished(printers);
            return;
        }
        // a mutable PendingIntent must name its package (Android 14)
        Intent permission = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        // Mutability lets the system add the device and grant extras read in onReceive; one
        // PendingIntent with request code 0 serves every device, since those extras identify each
        // one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, permission, PendingIntent.FLAG_MUTABLE);
        // Loops over a copy, so the loop does not depend on pending staying unchanged while
        // permission is requested.
        for (UsbDevice device : new ArrayList<>(pending)) {
            usbManager.requestPermission(device, pi);
        }
    }

    /**
     * Records the printer and reports it at once, whether called from startFinder or from the
     * receiver.
     */
    private void found(UsbDevice device) {
        UsbPrinter printer = new UsbPrinter(device);
        printers.add(printer);
        callback.onFound(printer);
    }

    /**
     * A device counts as a printer if any interface has the printer class, even when its other
     * interfaces serve other functions.
     */
    static boolean isPrinter(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return true;
            }
        }
        return false;
    }

    /**
     * Can be called repeatedly; after it, permission answers no longer arrive, so a search still
     * waiting never gets onFinished, and the next startFinder registers again.
     */
    public void unregisterReceiver() {
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // 已注销
            }
            registered = false;
        }
    }
}
