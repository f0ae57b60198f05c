/*
 * Drives one IRP1 link over TCP or serial. connect opens the port and starts a daemon thread that
 * reads bytes into rxBuffer and cuts whole frames out with Decode. send writes one frame at a time
 * under sendLock; when the message wants a reply, it waits on replyLock until dispatch, on the
 * receive thread, hands over a frame with the same command code. Uploaded RXD_TagData frames skip
 * that hand-off and go to notifyMessage instead. disConnect clears connected, closes the port and
 * wakes any waiting sender.
 */
package ixrivan.javaapi.protocol.IRP1;

import com.ralvoro.port.x3a.lib.AndroidLink;

import ixrivan.javaapi.core.BaseReader;
import ixrivan.javaapi.handle.EventArgs;
import ixrivan.javaapi.handle.IEventHandle;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * IRP1 读写器。
 * 连接方式 "TCPIP_Client"：连接串为 "ip:port"；"RS232"：连接串为 "串口,波特率"，例如 "/dev/ttyS1,115200"。
 * send 发送一条消息并等待同命令码的回复；读写器主动上传的 RXD_TagData 交给 onMessageNotificationReceived。
 */
public class Reader extends BaseReader {
    public static final String TCPIP_CLIENT = "TCPIP_Client";
    public static final String RS232 = "RS232";

    /**
     * 等待回复的毫秒数
     */
    public int timeout = 3000;

    private final String portType;
    private final String connString;

    private Socket socket = null;
    private AndroidLink serial = null;
    private volatile boolean connected = false;
    /**
     * The receive loop checks that it is still this thread, so a loop left over from an earlier
     * connection stops instead of reading the new link.
     */
    private volatile Thread rxThread = null;

    private final Object sendLock = new Object();
    private final Object replyLock = new Object();
    /**
     * waitingType, waiting and reply are guarded by replyLock: the first two tell dispatch which
     * frame send expects, and reply is the slot it is handed over in.
     */
    private byte waitingType = 0;
    private boolean waiting = false;
    private byte[] reply = null;

    /**
     * Only the receive thread uses rxBuffer and rxCount after connect resets rxCount before
     * starting that thread.
     */
    private byte[] rxBuffer = new byte[4096];
    private int rxCount = 0;

    /**
     * @param readerName 读写器名称
     * @param portType   "TCPIP_Client" 或 "RS232"
     * @param connString "ip:port" 或 "串口,波特率"
     */
    public Reader(String readerName, String portType, String connString) {
        super(readerName);
        this.portType = portType;
        this.connString = connString;
    }

    @Override
    public boolean connect() {
        if (connected)
            return true;
        try {
            if (TCPIP_CLIENT.equalsIgnoreCase(portType)) {
                // arr[0] is the host and arr[1] the port; a missing colon or a bad number throws
                // and is caught below, so connect returns false.
                String[] arr = connString.split(":");
                Socket s = new Socket();
                s.connect(new InetSocketAddress(arr[0].trim(), Integer.parseInt(arr[1].trim())), timeout);
                s.setTcpNoDelay(true);
                socket = s;
            } else if (RS232.equalsIgnoreCase(portType)) {
                String[] arr = connString.split(",");
                AndroidLink link = new AndroidLink();
                // The "port,baud" string is passed to AndroidLink joined by a colon, so
                // "/dev/ttyS1,115200" becomes "/dev/ttyS1:115200".
                if (!link.open(arr[0].trim() + ":" + arr[1].trim()))
                    return false;
                serial = link;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Closes anything half opened so a later connect starts from nulls.
            closeLink();
            return false;
        } catch (LinkageError e) {
            // The serial port's native library is missing on this device.
            closeLink();
            return false;
        }
        connected = true;
        // Drops bytes left over from an earlier link before the new receive thread starts.
        rxCount = 0;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                receiveLoop();
            }
        }, "IRP1-" + readerName);
        // A daemon thread does not keep the JVM alive after the host stops.
        t.setDaemon(true);
        rxThread = t;
        t.start();
        return true;
    }

    @Override
    public void disConnect() {
        // connected is cleared first, so the receive loop and any waiting send see the link as
        // gone once they wake.
        connected = false;
        closeLink();
        synchronized (replyLock) {
            // Wakes a send blocked on a reply; it finds connected false and returns false.
            replyLock.notifyAll();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * 发送消息。onExecuting 的处理者先被调用（例如选中约束标签）；
     * 需要回复的消息在 timeout 内收到同命令码的回复时返回 true，回复存入消息的 rxData。
     */
    public boolean send(BaseMessage msg) {
        if (!connected || msg == null)
            return false;
        // Handlers run before sendLock is taken and before this message's wait state is set, so a
        // handler that calls send (such as selectTag) finishes its own exchange first.
        for (IEventHandle h : msg.onExecuting) {
            h.eventHandle_executing(this, EventArgs.Empty);
        }
        synchronized (sendLock) {
            byte[] frame = msg.getTransmitterData();
            synchronized (replyLock) {
                // The wait state is set before writing, so a reply that arrives at once is not
                // dropped by dispatch.
                waitingType = msg.getMessageType();
                waiting = msg.isReturn();
                reply = null;
            }
            if (!write(frame)) {
                synchronized (replyLock) {
                    // Clears the wait state so a later frame with this code is not kept.
                    waiting = false;
                }
                return false;
            }
            if (!msg.isReturn())
                return true;
            byte[] rx;
            synchronized (replyLock) {
                // The loop against a fixed deadline handles early wakeups. For example, with
                // timeout 3000 and a wakeup at 1200 ms with no reply, it waits about 1800 ms more.
                long end = System.currentTimeMillis() + timeout;
                while (reply == null && connected) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0)
                        break;
                    try {
                        replyLock.wait(left);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag; the send then counts as having no reply.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                rx = reply;
                // Clearing waiting makes dispatch ignore a reply that arrives after the timeout.
                waiting = false;
                reply = null;
            }
            if (rx == null)
                return false;
            msg.setRxData(rx);
            return true;
        }
    }

    /**
     * Returns false when no port is open, when writing throws, or when the serial link writes
     * fewer bytes than the frame holds.
     */
    private boolean write(byte[] frame) {
        try {
            if (socket != null) {
                OutputStream os = socket.getOutputStream();
                os.write(frame);
                os.flush();
                return true;
            }
            if (serial != null) {
                return serial.write(frame, 0, frame.length) == frame.length;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private void receiveLoop() {
        byte[] buf = new byte[1024];
        while (connected && Thread.currentThread() == rxThread) {
            int n;
            try {
                if (socket != null) {
                    InputStream is = socket.getInputStream();
                    // This read blocks until data arrives; closing the socket in disConnect makes
                    // it throw, which ends the loop.
                    n = is.read(buf);
                    if (n < 0) {
                        // The reader closed the link.
                        disConnect();
                        break;
                    }
                } else if (serial != null) {
                    n = serial.read(buf, 0, buf.length);
                    // No serial data means the loop polls again after 20 ms.
                    if (n <= 0) {
                        Thread.sleep(20);
                        continue;
                    }
                } else {
                    break;
                }
            } catch (Exception e) {
                // A read error after disConnect, or after a newer connect, is expected, so only
                // the current live link disconnects here.
                if (connected && Thread.currentThread() == rxThread)
                    disConnect();
                break;
            }
            append(buf, n);
            parseFrames();
        }
    }

    private void append(byte[] buf, int n) {
        // The buffer grows to at least double. For example, 4096 bytes with 4000 held and 200
        // arriving becomes 8192.
        if (rxCount + n > rxBuffer.length) {
            byte[] bigger = new byte[Math.max(rxBuffer.length * 2, rxCount + n)];
            System.arraycopy(rxBuffer, 0, bigger, 0, rxCount);
            rxBuffer = bigger;
        }
        System.arraycopy(buf, 0, rxBuffer, rxCount, n);
        rxCount += n;
    }

    // Takes every whole frame off the front of rxBuffer; bytes before a 0x55 head and frames with
    // a bad CRC are dropped one byte at a time so the parser finds the next head.
    private void parseFrames() {
        int start = 0;
        while (rxCount - start > 0) {
            if (rxBuffer[start] != BaseMessage.FRAME_HEAD) {
                start++;
                continue;
            }
            int len = Decode.getFrameLength(rxBuffer, start, rxCount - start);
            // An incomplete frame stays at start and waits for the next read.
            if (len < 0 || rxCount - start < len)
                break;
            byte[] frame = new byte[len];
            System.arraycopy(rxBuffer, start, frame, 0, len);
            if (!Decode.checkFrame(frame)) {
                // A bad CRC drops only the head byte, because a real frame may begin inside the
                // bytes just rejected.
                start++;
                continue;
            }
            start += len;
            dispatch(frame);
        }
        // Moves the unparsed tail to the front so the next append continues it.
        System.arraycopy(rxBuffer, start, rxBuffer, 0, rxCount - start);
        rxCount -= start;
    }

    private void dispatch(byte[] frame) {
        byte type = Decode.getMessageType(frame);
        // The Byte from the map is unboxed, so the codes are compared as byte values.
        if (type == BaseMessage.MESSAGE_TYPE.get("RXD_TagData")) {
            notifyMessage(new RXD_TagData(frame));
            return;
        }
        synchronized (replyLock) {
            // A reply is kept only while a send waits for that code; other frames are dropped.
            if (waiting && type == waitingType) {
                reply = frame;
                replyLock.notifyAll();
            }
        }
    }

    /**
     * Close errors are ignored, and both fields are nulled so write and receiveLoop see no open
     * port.
     */
    private void closeLink() {
        try {
            if (socket != null)
                socket.close();
        } catch (Exception e) {
        }
        socket = null;
        try {
            if (serial != null)
                serial.close();
        } catch (Exception e) {
        }
        serial = null;
    }
}
