/*
 * Drives the device screens and utilities under Robolectric and checks what reaches the screen,
 * toasts, dialogs, or the requests StandIn records. The tests cover a handheld's barcode and UHF
 * trigger on a task screen, a network tag reader with its ping screen, NFC id formatting, a serial
 * scale behind a named pipe, and USB printer discovery and printing. Input goes in through test
 * hooks such as putCode, putTag, a local reader port, a FIFO and a shadowed USB connection, and
 * the tests then wait with Jobs.until or Jobs.idle. PrinterConnection keeps every bulk transfer in
 * one static buffer. That buffer outlives a test, so plugPrinter and the USB test reset it first.
 */
package com.obrinex.data.pages.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsATTaskActivity;
import com.obrinex.data.pages.device.ixrivan.Main1Activity;
import com.obrinex.data.pages.device.ixrivan.Main2Activity;
import com.obrinex.data.utils.btprint.printutil.PrinterWriter80mm;
import com.obrinex.data.utils.nfc.NFCUtils;
import com.obrinex.data.utils.usb.LabelUtils;
import com.obrinex.data.utils.usb.PrinterFinderCallback;
import com.obrinex.data.utils.usb.UsbPrint;
import com.obrinex.data.utils.usb.UsbPrinter;
import com.obrinex.data.utils.usb.UsbPrinterFinder;
import com.qr.QiRuiCommand;
import com.rscja.deviceapi.RFIDWithUHFUART;
import com.rscja.deviceapi.entity.UHFTAGInfo;
import com.zebra.adc.decoder.Barcode2DWithSoft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

import java.util.List;

/**
 * The device jobs: a handheld's UHF reader and barcode engine feeding a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest extends JobsTestBase {

    @Test
    public void handheldScansTagAndBarcode() throws Exception {
        Jobs.handheld();
        YKCPWmsATTaskActivity screen = Jobs.menu("202", YKCPWmsATTaskActivity.class);
        Jobs.ready(screen);

        // page 0: the trigger reads a work table's barcode, which the screen sends
        Barcode2DWithSoft.getInstance().putCode("AT-0007");
        // On page 0 the screen gets both the down and the up of key 139. The barcode queued by
        // putCode then arrives as the fwtable field of the command 20989 request.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 139));
        Jobs.idle();
        assertEquals("AT-0007", StandIn.object("20989").getString("fwtable"));
        assertEquals("接受任务成功!", Jobs.toast());

        // page 1: the trigger reads a pallet's tag; a TID not in the pallet table is told
        ((ViewPager) screen.findViewById(R.id.mvp)).setCurrentItem(1);
        // The message below names the TID (the second argument), not the EPC, so the pallet lookup
        // goes by TID.
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000AABB", "E2C6E57DD608DE43D984DAB5"));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        // The read and the alert that follows finish off the test thread, so the test polls until
        // a titled dialog shows.
        Jobs.until(() -> alert() != null);
        assertEquals("未查询到TID: E2C6E57DD608DE43D984DAB5对应的托盘!请先去绑定或同步托盘资料后再扫描!",
                alert().getContentView().getText().toString());
        alert().dismiss();
        // one read and the inventory stops: a tag coming later waits for the next trigger
        assertFalse(screen.isRfidScanning);
        // This tag is queued only after the inventory has stopped. The 300 ms sleep and the idle
        // give a running inventory time to take it, and the null alert shows that nothing did.
        RFIDWithUHFUART.getInstance().putTag(new UHFTAGInfo("3000AABC", "E23BB8B6368E9DEA65DC45F1"));
        Thread.sleep(300);
        Jobs.idle();
        assertEquals(null, alert());

        // a TID in the pallet table reaches the screen as its pallet number
        TPInfo tp = new TPInfo();
        tp.setFnumber("E23BB8B6368E9DEA65DC45F1");
        // The trailing space is kept here; the value sent in command 20926 is "1005" without it.
        tp.setFcontainername("1005 ");
        screen.getTpInfoDao().insert(tp);
        // This trigger reads the tag queued earlier, whose TID now matches the inserted row.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        Jobs.await("20926");
        assertEquals("1005", StandIn.object("20926").getString("fvalue"));
        assertFalse(screen.isRfidScanning);
    }

    /** The message dialog showing. */
    static MaterialDialog alert() {
        // Walks every dialog shown so far and returns the first one that is still showing, is a
        // MaterialDialog and has a non-empty title. Untitled dialogs are skipped, and the result
        // is null when none qualifies.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof MaterialDialog && ((MaterialDialog) d).getTitleView().getText().length() > 0) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    @Test
    public void ixrivanReaderTagsReachScreen() throws Exception {
        // Main1Activity reaches its reader at the address field's host, port 7086
        ReaderRun reader = new ReaderRun(7086, "300833B2DDD9014000000009 E2801105200074D5A1B20C99\n");
        // The finally block stops the reader even when an assertion fails, so the no-reader case
        // below finds nothing on port 7086.
        try {
            Main1Activity screen = Robolectric.buildActivity(Main1Activity.class).setup().get();
            TextView tid = screen.findViewById(R.id.tv_tid);
            ((EditText) screen.findViewById(R.id.et_ip)).setText("127.0.0.1");
            // start before connecting: the read is refused
            screen.findViewById(R.id.btn_start).performClick();
            // The refusal arrives as a toast some time after the click, so the test polls for it.
            Jobs.until(() -> "读卡指令异常".equals(ShadowToast.getTextOfLatestToast()));
            screen.findViewById(R.id.btn_conn).performClick();
            Jobs.until(() -> "连接成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("连接成功", ShadowToast.getTextOfLatestToast());

            screen.findViewById(R.id.btn_start).performClick();
            // The reader's line is "EPC TID". On the screen it becomes a tag type of 6C plus
            // separate Epc and Tid entries.
            Jobs.until(() -> tid.getText().toString().contains("Epc"));
            assertEquals("标签类型: 6C\n\nEpc:300833B2DDD9014000000009\n\nTid(Id): E2801105200074D5A1B20C99",
                    tid.getText().toString());
            assertEquals("获取到数据!", ShadowToast.getTextOfLatestToast());
            // Start stays disabled while reading runs, and stop re-enables it once the reader has
            // stopped.
            assertFalse(screen.findViewById(R.id.btn_start).isEnabled());

            // stopped, the reader sends no more tags
            screen.findViewById(R.id.btn_stop).performClick();
            Jobs.until(() -> screen.findViewById(R.id.btn_start).isEnabled());
            screen.findViewById(R.id.btn_clear).performClick();
            // longer than the reader's 500 ms between uploads
            Thread.sleep(600);
            Jobs.idle();
            // After clear, only the label is left, and no tag arrives during the 600 ms wait.
            assertEquals("Tid:", tid.getText().toString());

            // 6B chosen: the reader reads 6B tags, which show their ID
            ((android.widget.RadioButton) screen.findViewById(R.id.rb_6b)).setChecked(true);
            screen.findViewById(R.id.btn_start).performClick();
            Jobs.until(() -> tid.getText().toString().contains("Epc"));
            // With 6B chosen, Epc shows the first 16 hex digits of the line's TID and Tid(Id) is
            // empty.
            assertEquals("标签类型: 6B\n\nEpc:E2801105200074D5\n\nTid(Id): ", tid.getText().toString());
            screen.findViewById(R.id.btn_stop).performClick();
            Jobs.until(() -> screen.findViewById(R.id.btn_start).isEnabled());

            screen.findViewById(R.id.btn_disconn).performClick();
            Jobs.until(() -> screen.findViewById(R.id.btn_conn).isEnabled());
            assertTrue(screen.findViewById(R.id.btn_conn).isEnabled());
        } finally {
            reader.stop();
        }
        // no reader at that address
        Main1Activity screen = Robolectric.buildActivity(Main1Activity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_ip)).setText("127.0.0.1");
        screen.findViewById(R.id.btn_conn).performClick();
        Jobs.until(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());

        // its IP button's ping screen: the tap returns at once, the result shows when ping ends
        screen.findViewById(R.id.btn_IP).performClick();
        Main2Activity ping = Robolectric.buildActivity(Main2Activity.class,
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView result = ping.findViewById(R.id.et_result);
        ((EditText) ping.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ping.findViewById(R.id.btn_ping).performClick();
        // The result is still empty right after the tap, which shows the ping runs off the click.
        assertEquals("", result.getText().toString());
        Jobs.until(() -> result.length() > 0);
        // The ping result is shown twice: in the result field and as the latest toast.
        assertEquals(result.getText().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nfcCardNumbers() {
        // a card with a 10-byte id, low byte first for the decimal number
        android.content.Intent card = new android.content.Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG,
                Tag.createMockTag(ixrivan.javaapi.core.Util.convertHexStringToByteArray("04A1B2C3D4E5F6071829"), new int[0], new android.os.Bundle[0], 0));
        // The hex form keeps the id's bytes in their stored order.
        assertEquals("04A1B2C3D4E5F6071829", NFCUtils.readNFCHexId(card));
        assertEquals("194060321554128998408452", NFCUtils.readNFCDecId(card));
    }

    @Test
    public void scaleWeightReachesScreen() throws Exception {
        // the scale's line: a named pipe the run writes to
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("scale");
        // The pipe lives in a fresh temp directory, so runs never share a path.
        String line = dir.resolve("scale").toString();
        // mkfifo must exit with 0; the test needs the system's mkfifo command.
        assertEquals(0, new ProcessBuilder("mkfifo", line).start().waitFor());
        // Set before the screen is built. The port list then offers the pipe's path, which
        // Jobs.choose picks.
        System.setProperty("serial.port", line);
        try {
            YKWeightTestActivity screen = Robolectric.buildActivity(YKWeightTestActivity.class).setup().get();
            TextView tip = screen.findViewById(R.id.tipTv);
            // Confirm before any port is chosen only warns.
            tap(screen, R.id.confirmBtn);
            assertEquals("请先选择串口!", Jobs.toast());

            tap(screen, R.id.comBtn);
            Jobs.choose(line);
            assertEquals(line, ((TextView) screen.findViewById(R.id.comBtn)).getText().toString());
            tap(screen, R.id.confirmBtn);
            // the serial port's native side: libpda.so (stubs/native/pda) on java.library.path
            assertEquals("已连接 " + line + " 9600，等待数据...", tip.getText().toString());
            // Opening a FIFO for writing blocks until a reader has it open, here the connected
            // screen. Closing it after the write ends the stream.
            try (java.io.FileOutputStream scale = new java.io.FileOutputStream(line)) {
                scale.write("ST,GS,+0012.50kg\r\n".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            }
            Jobs.until(() -> tip.getText().toString().startsWith("ST"));
            // The screen shows the line without its trailing CR LF.
            assertEquals("ST,GS,+0012.50kg", tip.getText().toString());
            tap(screen, R.id.confirmBtn);
            // A second confirm on a connected screen disconnects it.
            assertEquals("未连接", tip.getText().toString());

            // a line that can't be opened
            java.nio.file.Files.delete(dir.resolve("scale"));
            // With the pipe deleted, the next confirm tries to open the path again and fails.
            tap(screen, R.id.confirmBtn);
            assertEquals("串口打开失败: " + line, tip.getText().toString());
        } finally {
            // Cleared in finally so later tests never see the pipe's path.
            System.clearProperty("serial.port");
        }
    }

    /** A tap on a bound view (ButterKnife takes one click a main-thread turn). */
    static void tap(android.app.Activity screen, int id) {
        // Runs the pending main-thread work first, so the click lands in a fresh turn and is not
        // dropped as a repeat of the last tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /**
     * Robolectric's USB connection with a printer at its end: what a bulk transfer sends is
     * printed (Robolectric's own pipe loses what its reader has not taken when the interface is
     * released). The print jobs of other parts use it too, with plugPrinter.
     */
    @Implements(UsbDeviceConnection.class)
    public static class PrinterConnection extends ShadowUsbDeviceConnection {
        static final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            // The print can run on another thread while printed() reads, so every access to the
            // buffer locks on it.
            synchronized (printed) {
                printed.write(buffer, 0, length);
            }
            // Returning the full length reports every byte as sent in one transfer.
            return length;
        }

        public static byte[] printed() {
            synchronized (printed) {
                // Returns a copy, so later writes don't change what a test already holds.
                return printed.toByteArray();
            }
        }
    }

    /** Plugs a USB printer (a printer interface, a bulk OUT endpoint) that the app may use; nothing printed yet. */
    public static void plugPrinter() {
        PrinterConnection.printed.reset();
        // 0x02 is OUT endpoint 2 (bit 7 clear), bulk, with 512-byte packets.
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        // The true flag grants permission up front, so the app can use the printer without a
        // permission request.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class))
                .addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/003", UsbConstants.USB_CLASS_PRINTER, out), true);
    }

    /** A USB device with one interface of this class and these endpoints. */
    static UsbDevice usbDevice(String name, int interfaceClass, UsbEndpoint... endpoints) {
        // Interface 0, alternate setting 0, the given class, subclass 1, protocol 2.
        UsbInterface intf = new UsbInterface(0, 0, "if0", interfaceClass, 1, 2);
        intf.setEndpoints(endpoints);
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 50);
        config.setInterfaces(new UsbInterface[]{intf});
        // The serial reader given to the builder answers "SN1" for any package.
        return new UsbDevice.Builder(name, 0x1fc9, 0x2016, 0, 0, 0, "maker", "printer", "1.0",
                new UsbConfiguration[]{config}, "SN1", false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    public String getSerial(String packageName) {
                        return "SN1";
                    }
                });
    }

    @Test
    @Config(shadows = PrinterConnection.class)
    public void labelReachesUsbPrinter() throws Exception {
        PrinterConnection.printed.reset();
        android.content.Context app = RuntimeEnvironment.getApplication();
        ShadowUsbManager usb = org.robolectric.Shadows.shadowOf(app.getSystemService(UsbManager.class));
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0);
        // 0x81 is IN endpoint 1. The mass-storage device gets permission, yet the finder must not
        // report it.
        usb.addOrUpdateUsbDevice(usbDevice("/dev/bus/usb/001/002", UsbConstants.USB_CLASS_MASS_STORAGE, in, out), true);
        UsbDevice plugged = usbDevice("/dev/bus/usb/001/003", UsbConstants.USB_CLASS_PRINTER, in, out);
        // The printer is added without permission, so the finder has to ask for it.
        usb.addOrUpdateUsbDevice(plugged, false);
        List<String> seen = new java.util.ArrayList<>();
        new UsbPrinterFinder(app, new PrinterFinderCallback<UsbPrinter>() {
            public void onStart() {
                seen.add("start");
            }

            public void onFound(UsbPrinter printer) {
                seen.add(printer.getName());
            }

            public void onFinished(List<UsbPrinter> printers) {
                seen.add("found " + printers.size());
            }
        }).startFinder();
        // the printer is asked for; the user lets the app use it
        assertEquals(List.of("start"), seen);
        // The broadcast is limited to the app's package and carries the device and a granted flag,
        // standing for the user's yes.
        app.sendBroadcast(new android.content.Intent("com.obrinex.data.USB_PRINTER_PERMISSION").setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, plugged).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Idling the main looper delivers the broadcast to the finder's receiver.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the printer-class device is found, and it is reported by its device name.
        assertEquals(List.of("start", "/dev/bus/usb/001/003", "found 1"), seen);
        UsbPrinter printer = new UsbPrinter(app.getSystemService(UsbManager.class).getDeviceList().get("/dev/bus/usb/001/003"));

        // a pallet label as the box screen builds it, and a receipt's head with the logo
        QiRuiCommand qr = new QiRuiCommand();
        PrinterWriter80mm receipt = new PrinterWriter80mm(80);
        receipt.setAlignCenter();
        receipt.print("销售出库单");
        receipt.printLineFeed();
        List<byte[]> commands = new java.util.ArrayList<>();
        commands.add(qr.QiRui_CreatePage(100, 100));
        commands.add(qr.QiRui_Cls());
        commands.add(qr.QiRui_Text(40, 30, "TSS24.BF2", 0, 2, 2, "托盘号: 1005"));
        commands.add(qr.QiRui_DrawQRCode(480, 390, 3, 0, 10, "1005"));
        commands.add(qr.QiRui_PrintPage(1));
        // The logo's raster bytes follow the five label commands; the receipt head is appended
        // last.
        commands.addAll(receipt.getImageByte(app.getResources(), R.mipmap.rlogo));
        commands.add(receipt.getDataAndClose());
        byte[] label = LabelUtils.ByteTo_byte(commands);
        // A copy-on-write list, so Jobs.until can read it while the print callback adds to it.
        List<String> results = new java.util.concurrent.CopyOnWriteArrayList<>();
        UsbPrint.getInstance(app, (code, message) -> results.add(code + " " + message)).sendPrintCommand(printer, label);
        // Waits for both the callback and all of the label's bytes to reach the connection.
        Jobs.until(() -> !results.isEmpty() && PrinterConnection.printed().length >= label.length);
        assertEquals(List.of("0 打印发送成功"), results);
        assertArrayEquals(label, PrinterConnection.printed());
        // the logo: GS v 0, 96 dots (12 bytes) a row, 48 rows; the receipt: ESC @, centred GBK text
        int logo = commands.get(0).length + commands.get(1).length + commands.get(2).length
                + commands.get(3).length + commands.get(4).length;
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0, 12, 0, 48, 0}, java.util.Arrays.copyOfRange(label, logo, logo + 8));
        // The receipt head is the last command: a 5-byte prefix, then GBK text.
        byte[] head = commands.get(commands.size() - 1);
        assertEquals("1B401B6101", ixrivan.javaapi.core.Util.convertByteArrayToHexString(java.util.Arrays.copyOf(head, 5)));
        assertEquals("销售出库单\n", new String(head, 5, head.length - 5, "GBK"));

        // a printer interface without a bulk OUT endpoint takes nothing
        results.clear();
        UsbPrint.getInstance(app, (code, message) -> results.add(code + " " + message))
                .sendPrintCommand(new UsbPrinter(usbDevice("/dev/bus/usb/001/004", UsbConstants.USB_CLASS_PRINTER, in)), label);
        Jobs.until(() -> !results.isEmpty());
        assertEquals(List.of("1 没有找到打印机的输出端口"), results);
    }
}
