/*
 * Sends raw print data to a USB printer through a process-wide singleton. sendPrintCommand queues
 * each job on one background thread, so jobs run one at a time in submission order. send opens the
 * device, claims its printer interface, writes the data in bulk packets, closes the connection and
 * returns an error message or null. The outcome is posted to the main thread and handed to
 * whichever SendCallback the latest getInstance call set.
 */
package com.obrinex.data.utils.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 向 usb 打印机发送打印指令 (后台线程，bulk 传输)，结果在主线程回调 SendCallback
 */
public class UsbPrint {

    /**
     * Timeout in milliseconds for each bulk transfer.
     */
    private static final int TIMEOUT = 3000;
    /**
     * Largest chunk per bulkTransfer call, 16384 bytes.
     */
    private static final int PACKET = 16 * 1024;
    private static UsbPrint instance;

    private final UsbManager usbManager;
    private SendCallback sendCallback;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UsbPrint(Context context) {
        // Only the UsbManager is kept; the passed context itself is not stored.
        usbManager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
    }

    /**
     * Each call replaces the shared callback, so results of jobs still queued from an earlier
     * caller go to the newest callback, and passing null silences them.
     */
    public static synchronized UsbPrint getInstance(Context context, SendCallback sendCallback) {
        if (instance == null) {
            instance = new UsbPrint(context);
        }
        instance.sendCallback = sendCallback;
        return instance;
    }

    public void sendPrintCommand(final UsbPrinter printer, final byte[] data) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread, keeping the blocking USB I/O off the caller's
                // thread.
                String error = send(printer, data);
                final int code = error == null ? SendCallback.SUCCESS : SendCallback.FAIL;
                final String message = error == null ? "打印发送成功" : error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // sendCallback is read when the posted task runs, not when the job was
                        // queued.
                        if (sendCallback != null) {
                            sendCallback.onCallback(code, message);
                        }
                    }
                });
            }
        });
    }

    // 返回 null 表示成功，否则为错误说明
    private String send(UsbPrinter printer, byte[] data) {
        // Missing manager, printer or data is reported as a failure message without touching the
        // device.
        if (usbManager == null || printer == null || data == null) {
            return "打印机不可用";
        }
        UsbDevice device = printer.getDevice();
        UsbInterface usbInterface = null;
        UsbEndpoint out = null;
        // Picks the first printer-class interface that has a bulk OUT endpoint; the outer loop
        // stops once one is found.
        for (int i = 0; i < device.getInterfaceCount() && out == null; i++) {
            UsbInterface intf = device.getInterface(i);
            if (intf.getInterfaceClass() != UsbConstants.USB_CLASS_PRINTER) {
                continue;
            }
            for (int j = 0; j < intf.getEndpointCount(); j++) {
                UsbEndpoint ep = intf.getEndpoint(j);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    usbInterface = intf;
                    out = ep;
                    break;
                }
            }
        }
        if (out == null) {
            return "没有找到打印机的输出端口";
        }
        // Opening needs USB permission for the device, which UsbPrinterFinder requests; a null
        // connection becomes a failure message.
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            return "打开打印机失败";
        }
        try {
            // force true lets the claim detach a kernel driver bound to the interface.
            if (!connection.claimInterface(usbInterface, true)) {
                return "打印机被占用";
            }
            int offset = 0;
            while (offset < data.length) {
                // Example: 40000 bytes go out as 16384, 16384 and 7232; offset advances by the
                // count actually sent, so a short transfer resends the remainder, and empty data
                // sends nothing but still reports success.
                int len = Math.min(PACKET, data.length - offset);
                byte[] packet = new byte[len];
                System.arraycopy(data, offset, packet, 0, len);
                int sent = connection.bulkTransfer(out, packet, len, TIMEOUT);
                if (sent < 0) {
                    return "打印数据发送失败";
                }
                offset += sent;
            }
            connection.releaseInterface(usbInterface);
            return null;
        } finally {
            // Runs on every path after a successful open, including the early failure returns.
            connection.close();
        }
    }
}
