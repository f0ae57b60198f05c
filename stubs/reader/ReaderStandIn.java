// Stand-in for a UHF RFID reader reached over TCP (device hardware): answers the G3Lib (CLReader) frames on 127.0.0.1.
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain reader stand-in, JDK only.
 *
 *   java [-Dreader.tags=FILE] stubs/reader/ReaderStandIn.java PORT [IRP1_PORT]
 *
 * The tags in the antenna's field are the lines "EPC TID" (hex) of the file named by reader.tags,
 * read at each read start; without it, two sample tags. Port 0 takes a free port; the ports taken
 * are printed.
 *
 * Listens on 127.0.0.1:PORT for G3Lib frames
 *   0xAA | control word (2) | [485 address] | length (2, high byte first) | data | CRC16 (2)
 * (CRC16 poly 0x8005, init 0, over everything after the 0xAA) and answers each request with the
 * reply frame of the same control word. A read command (0010_10 6C, 0010_40 6B, 0010_50 GB) is
 * answered "0|OK", followed by tag uploads (control-word bit 12 set) of the tags in the field;
 * read type 1 (inventory) keeps uploading every 500 ms until stop (0010_FF). Every request is
 * logged to stdout. It also announces itself every 2 s on the G3Lib device-search multicast group
 * 230.1.1.116:9091 so CLReader.StartSearchDevice (MainClass option 3) finds it.
 *
 * With IRP1_PORT it also answers the ixrivan IRP1 reader (the app's RFID screens, Reader
 * "TCPIP_Client" "127.0.0.1:IRP1_PORT") on that port: frames
 *   0x55 | length (2) | reserved | command | body | CRC16 (2)
 * are answered with status 0; ReadTag (0x10) is followed by RXD_TagData (0x11) uploads of the
 * tags in the field every 500 ms until PowerOff (0x00).
 */
public class ReaderStandIn {

    static final String[] SAMPLE_EPCS = {"E20000172211010118905449", "300833B2DDD9014000000001"};
    static final String[] SAMPLE_TIDS = {"E2003412013AFC0008A1B2C3", "E2801105200074D5A1B20C41"};

    static int port;
    static volatile int bandCode = 3;
    static volatile byte[] antPower = {1, 30, 2, 30, 3, 30, 4, 30};

    public static void main(String[] args) throws Exception {
        port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
        port = server.getLocalPort();
        log("reader stand-in listening on 127.0.0.1:" + port);
        if (args.length > 1) {
            int irp1Port = Integer.parseInt(args[1]);
            ServerSocket irp1 = new ServerSocket();
            irp1.setReuseAddress(true);
            irp1.bind(new InetSocketAddress("127.0.0.1", irp1Port));
            log("IRP1 reader stand-in listening on 127.0.0.1:" + irp1.getLocalPort());
            Thread t = new Thread(() -> acceptIrp1(irp1), "irp1");
            t.setDaemon(true);
            t.start();
        }
        Thread announce = new Thread(ReaderStandIn::announce, "announce");
        announce.setDaemon(true);
        announce.start();
        while (true) {
            Socket s = server.accept();
            log("client connected " + s.getRemoteSocketAddress());
            Thread t = new Thread(() -> serve(s), "client-" + s.getPort());
            t.setDaemon(true);
            t.start();
        }
    }

    // The tags in the field: {EPC, TID} pairs of the reader.tags file, else the samples.
    static String[][] tags() {
        List<String[]> tags = new ArrayList<>();
        String file = System.getProperty("reader.tags");
        if (file == null) {
            for (int i = 0; i < SAMPLE_EPCS.length; i++) tags.add(new String[]{SAMPLE_EPCS[i], SAMPLE_TIDS[i]});
        } else {
            try {
                for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file))) {
                    String[] f = line.trim().split("\\s+");
                    if (f.length == 2) tags.add(f);
                }
            } catch (IOException e) {
                log("cannot read " + file + ": " + e.getMessage());
            }
        }
        return tags.toArray(new String[0][]);
    }

    static void log(String msg) {
        System.out.println("[reader] " + msg);
        System.out.flush();
    }

    // ---- device search announcement ----

    static void announce() {
        String msg = "^MAC:00-1A-2B-3C-4D-5E,IP:127.0.0.1,PORT:" + port
                + ",HOST_SERVER_IP:127.0.0.1,HOST_SERVER_PORT:" + port
                + ",MODE:SERVER,NET_STATE:TCP,RFID_READER_INFORMATION:UHF STAND-IN AntNum 4"
                + ",DHCP_SW:OFF,MASK:255.0.0.0,GATEWAY:127.0.0.1$";
        byte[] buf = msg.getBytes(StandardCharsets.US_ASCII);
        try (MulticastSocket ms = new MulticastSocket()) {
            ms.setTimeToLive(1);
            ms.setOption(java.net.StandardSocketOptions.IP_MULTICAST_LOOP, true);
            InetAddress group = InetAddress.getByName("230.1.1.116");
            while (true) {
                try {
                    ms.send(new DatagramPacket(buf, buf.length, group, 9091));
                } catch (IOException e) {
                    // No multicast route: the search simply finds nothing.
                }
                Thread.sleep(2000);
            }
        } catch (Exception e) {
            log("announce stopped: " + e.getMessage());
        }
    }

    // ---- one client ----

    static class Client {
        final Socket socket;
        final OutputStream out;
        volatile boolean inventory = false;
        volatile Thread reading = null;
        boolean is485 = false;
        byte mac = 0;

        Client(Socket s) throws IOException {
            socket = s;
            out = s.getOutputStream();
        }

        synchronized void send(int cwHigh, int mid, byte[] data) throws IOException {
            out.write(frame(cwHigh, mid, data, is485, mac));
            out.flush();
        }
    }

    static void serve(Socket s) {
        try {
            Client c = new Client(s);
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            byte[] acc = new byte[0];
            int n;
            while ((n = in.read(buf)) > 0) {
                acc = concat(acc, buf, n);
                acc = parse(c, acc);
            }
        } catch (IOException e) {
            // link closed
        } finally {
            try {
                s.close();
            } catch (IOException e) {
            }
            log("client closed " + s.getRemoteSocketAddress());
        }
    }

    static byte[] concat(byte[] a, byte[] b, int n) {
        byte[] r = new byte[a.length + n];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, n);
        return r;
    }

    // Takes whole frames off the front; anything before a 0xAA, and a frame with a bad CRC, is
    // dropped a byte at a time.
    static byte[] parse(Client c, byte[] acc) throws IOException {
        int start = 0;
        while (acc.length - start >= 7) {
            if ((acc[start] & 0xFF) != 0xAA) {
                start++;
                continue;
            }
            boolean has485 = (acc[start + 1] & 0x20) != 0;
            int head = has485 ? 6 : 5;
            if (acc.length - start < head) break;
            int len = ((acc[start + head - 2] & 0xFF) << 8) | (acc[start + head - 1] & 0xFF);
            int total = head + len + 2;
            if (len > 1024) {
                start++;
                continue;
            }
            if (acc.length - start < total) break;
            byte[] f = new byte[total];
            System.arraycopy(acc, start, f, 0, total);
            byte[] crc = crc16(f, 1, total - 3);
            if (crc[0] != f[total - 2] || crc[1] != f[total - 1]) {
                log("bad CRC, skipping a byte");
                start++;
                continue;
            }
            start += total;
            c.is485 = has485;
            if (has485) c.mac = f[3];
            byte[] data = new byte[len];
            System.arraycopy(f, head, data, 0, len);
            handle(c, f[1] & 0x0F, f[2] & 0xFF, data);
        }
        byte[] rest = new byte[acc.length - start];
        System.arraycopy(acc, start, rest, 0, rest.length);
        return rest;
    }

    // ---- requests ----

    static final byte[] OK = {0};

    static void handle(Client c, int group, int mid, byte[] data) throws IOException {
        String name = String.format("%s_%02X", Integer.toBinaryString(group | 0x10).substring(1), mid);
        log("request " + name + " data=" + hex(data));
        switch (name) {
            case "0001_00": { // reader information: version, name, up time
                byte[] dev = "UHF-STANDIN".getBytes(StandardCharsets.US_ASCII);
                ByteList b = new ByteList().u16(1).add(2).add(3).u16(dev.length).add(dev).u32(3600);
                c.send(group, mid, b.toArray());
                break;
            }
            case "0001_01": // baseband version
                c.send(group, mid, new ByteList().u16(1).add(0).add(5).toArray());
                break;
            case "0001_03": // serial baud code
                c.send(group, mid, new byte[]{4});
                break;
            case "0001_05": // ip|mask|gateway
                c.send(group, mid, new byte[]{127, 0, 0, 1, (byte) 255, 0, 0, 0, 127, 0, 0, 1});
                break;
            case "0001_06": // MAC
                c.send(group, mid, new byte[]{0x00, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E});
                break;
            case "0001_0F": // restart: no reply
            case "0001_12": // heartbeat answer from the host
            case "0001_1D": // breakpoint ack
                break;
            case "0001_11": // UTC
                c.send(group, mid, new ByteList().u32((int) (System.currentTimeMillis() / 1000)).u32(0).toArray());
                break;
            case "0001_16":
                c.send(group, mid, new byte[]{0, 1});
                break;
            case "0001_18":
            case "0001_2E":
            case "0001_30":
            case "0001_38":
                c.send(group, mid, new byte[]{0});
                break;
            case "0001_1B": // no cached tags
            case "0001_31": // no WiFi found
                c.send(group, mid, new byte[]{0, 0});
                break;
            case "0010_00": { // RFID ability: power 0..33, 4 antennas, bands, protocols
                ByteList b = new ByteList().add(0).add(33).add(4).add(3).add(1).add(2).add(3).add(3).add(0).add(1).add(2);
                c.send(group, mid, b.toArray());
                break;
            }
            case "0010_01":
                if (data.length >= 2) antPower = data.clone();
                c.send(group, mid, OK);
                break;
            case "0010_02":
                c.send(group, mid, antPower);
                break;
            case "0010_03":
                if (data.length >= 1) bandCode = data[0] & 0xFF;
                c.send(group, mid, OK);
                break;
            case "0010_04":
                c.send(group, mid, new byte[]{(byte) bandCode});
                break;
            case "0010_10": // read 6C: ant mask | read type | params
                c.send(group, mid, OK);
                startRead(c, 0, data.length > 0 ? data[0] : 1, data.length > 1 ? data[1] : 0, hasTid(data));
                break;
            case "0010_40": // read 6B
                c.send(group, mid, OK);
                startRead(c, 1, data.length > 0 ? data[0] : 1, data.length > 1 ? data[1] : 0, false);
                break;
            case "0010_50": // read GB
                c.send(group, mid, OK);
                startRead(c, 2, data.length > 0 ? data[0] : 1, data.length > 1 ? data[1] : 0, hasTid(data));
                break;
            case "0010_FF": // stop
                stopRead(c);
                c.send(group, mid, OK);
                break;
            default: // every setter and the tag write/lock/kill commands succeed
                c.send(group, mid, OK);
                break;
        }
    }

    // Optional parameters after ant and read type: 0x01 select (U16 length + data), 0x02 TID
    // read (asks for the TID); parsing stops at anything else.
    static boolean hasTid(byte[] data) {
        int i = 2;
        while (i < data.length) {
            if (data[i] == 0x02) return true;
            if (data[i] != 0x01 || i + 2 >= data.length) break;
            i += 3 + (((data[i + 1] & 0xFF) << 8) | (data[i + 2] & 0xFF));
        }
        return false;
    }

    static synchronized void stopRead(Client c) {
        c.inventory = false;
        Thread t = c.reading;
        if (t != null) t.interrupt();
        c.reading = null;
    }

    static void startRead(Client c, int kind, byte antMask, byte readType, boolean withTid) {
        stopRead(c);
        c.inventory = readType == 1;
        int ant = 1;
        for (int i = 0; i < 8; i++) {
            if ((antMask & (1 << i)) != 0) {
                ant = i + 1;
                break;
            }
        }
        final int antNo = ant;
        Thread t = new Thread(() -> {
            int endMid = kind == 0 ? 0x01 : kind == 1 ? 0x21 : 0x31;
            try {
                do {
                    for (String[] tag : tags()) {
                        c.send(0x10 | 0x02, kind == 0 ? 0x00 : kind == 1 ? 0x20 : 0x30, tag(kind, tag, antNo, withTid));
                    }
                    if (!c.inventory) break;
                    Thread.sleep(500);
                } while (c.inventory && !Thread.currentThread().isInterrupted());
            } catch (InterruptedException | IOException e) {
                // stopped
            }
            try {
                c.send(0x10 | 0x02, endMid, new byte[]{0});
            } catch (IOException e) {
            }
        }, "read");
        t.setDaemon(true);
        c.reading = t;
        t.start();
    }

    // Tag upload data in the layout Tag_Model parses: 6C/GB: U16 EPC len, EPC, PC, antenna,
    // then 0x01 RSSI and, when asked for, 0x03 U16 TID len + TID; 6B: 8-byte ID, antenna, RSSI.
    // A 6B tag's ID is the first 8 bytes of its TID.
    static byte[] tag(int kind, String[] tag, int ant, boolean withTid) {
        ByteList b = new ByteList();
        int rssi = 60;
        if (kind == 1) {
            b.add(id6B(tag)).add(ant).add(0x01).add(rssi);
            return b.toArray();
        }
        byte[] epc = unhex(tag[0]);
        b.u16(epc.length).add(epc).add(0x30).add(0x00).add(ant).add(0x01).add(rssi);
        if (withTid) {
            byte[] tid = unhex(tag[1]);
            b.add(0x03).u16(tid.length).add(tid);
        }
        return b.toArray();
    }

    static byte[] id6B(String[] tag) {
        byte[] id = new byte[8];
        byte[] tid = unhex(tag[1]);
        System.arraycopy(tid, 0, id, 0, Math.min(8, tid.length));
        return id;
    }

    // ---- IRP1 (ixrivan) ----

    static void acceptIrp1(ServerSocket server) {
        while (true) {
            try {
                Socket s = server.accept();
                log("IRP1 client connected " + s.getRemoteSocketAddress());
                Thread t = new Thread(() -> serveIrp1(s), "irp1-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    static void serveIrp1(Socket s) {
        Client c = null;
        try {
            c = new Client(s);
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            byte[] acc = new byte[0];
            int n;
            while ((n = in.read(buf)) > 0) {
                acc = concat(acc, buf, n);
                int start = 0;
                while (acc.length - start >= 7) {
                    if (acc[start] != 0x55) {
                        start++;
                        continue;
                    }
                    int len = ((acc[start + 1] & 0xFF) << 8) | (acc[start + 2] & 0xFF);
                    int total = 6 + len;
                    if (acc.length - start < total) break;
                    byte[] f = new byte[total];
                    System.arraycopy(acc, start, f, 0, total);
                    byte[] crc = irp1Crc(f, 1, total - 3);
                    if (crc[0] != f[total - 2] || crc[1] != f[total - 1]) {
                        log("IRP1 bad CRC, skipping a byte");
                        start++;
                        continue;
                    }
                    start += total;
                    byte[] body = new byte[len - 1];
                    System.arraycopy(f, 5, body, 0, body.length);
                    handleIrp1(c, f[4] & 0xFF, body);
                }
                byte[] rest = new byte[acc.length - start];
                System.arraycopy(acc, start, rest, 0, rest.length);
                acc = rest;
            }
        } catch (IOException e) {
            // link closed
        } finally {
            if (c != null) stopRead(c);
            try {
                s.close();
            } catch (IOException e) {
            }
            log("IRP1 client closed " + s.getRemoteSocketAddress());
        }
    }

    static void handleIrp1(Client c, int cmd, byte[] body) throws IOException {
        log(String.format("IRP1 request %02X body=%s", cmd, hex(body)));
        switch (cmd) {
            case 0x00: // PowerOff
                stopRead(c);
                sendIrp1(c, cmd, OK);
                break;
            case 0x10: { // ReadTag: bank | antenna
                sendIrp1(c, cmd, OK);
                int bank = body.length > 0 ? body[0] : 0;
                int ant = body.length > 1 ? body[1] & 0x7F : 1;
                if (ant == 0) ant = 1;
                startIrp1Read(c, bank, ant);
                break;
            }
            default: // SysConfig_800, buzzer, ... succeed
                sendIrp1(c, cmd, OK);
                break;
        }
    }

    static void startIrp1Read(Client c, int bank, int ant) {
        stopRead(c);
        c.inventory = true;
        Thread t = new Thread(() -> {
            try {
                while (c.inventory && !Thread.currentThread().isInterrupted()) {
                    for (String[] tag : tags()) {
                        ByteList b = new ByteList().add(ant).add(bank >= 0x10 ? 1 : 0);
                        byte[] epc = bank >= 0x10 ? id6B(tag) : unhex(tag[0]);
                        byte[] tid = bank >= 0x10 ? new byte[0] : unhex(tag[1]);
                        b.add(epc.length).add(epc).add(tid.length).add(tid).add(0);
                        sendIrp1(c, 0x11, b.toArray());
                    }
                    Thread.sleep(500);
                }
            } catch (InterruptedException | IOException e) {
                // stopped
            }
        }, "irp1-read");
        t.setDaemon(true);
        c.reading = t;
        t.start();
    }

    static void sendIrp1(Client c, int cmd, byte[] body) throws IOException {
        int len = 1 + body.length;
        ByteList b = new ByteList().add(0x55).u16(len).add(0).add(cmd).add(body);
        byte[] f = b.toArray();
        byte[] crc = irp1Crc(f, 1, f.length - 1);
        byte[] out = new ByteList().add(f).add(crc).toArray();
        synchronized (c) {
            c.out.write(out);
            c.out.flush();
        }
    }

    // CRC of the IRP1 library (CRCClass): poly 0x8005, init 0, each data bit XORed in after the
    // shift.
    static byte[] irp1Crc(byte[] d, int off, int len) {
        int crc = 0;
        for (int k = off; k < off + len; k++) {
            for (int i = 0x80; i != 0; i >>= 1) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x8005 : crc << 1;
                if ((d[k] & i) != 0) crc ^= 0x8005;
            }
        }
        return new byte[]{(byte) ((crc >> 8) & 0xFF), (byte) (crc & 0xFF)};
    }

    // ---- frame helpers ----

    // cwHigh: control-word byte 0 (bit 4 = upload, low nibble = group); no 485 byte unless the
    // request carried one.
    static byte[] frame(int cwHigh, int mid, byte[] data, boolean is485, byte mac) {
        ByteList b = new ByteList().add(0xAA).add(is485 ? (cwHigh | 0x20) : cwHigh).add(mid);
        if (is485) b.add(mac);
        b.u16(data.length).add(data);
        byte[] f = b.toArray();
        byte[] crc = crc16(f, 1, f.length - 1);
        return new ByteList().add(f).add(crc).toArray();
    }

    static byte[] crc16(byte[] d, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (d[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x8005) & 0xFFFF : (crc << 1) & 0xFFFF;
            }
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    static byte[] unhex(String s) {
        byte[] r = new byte[s.length() / 2];
        for (int i = 0; i < r.length; i++) r[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return r;
    }

    static class ByteList {
        final List<Byte> l = new ArrayList<>();

        ByteList add(int v) {
            l.add((byte) v);
            return this;
        }

        ByteList add(byte[] a) {
            for (byte x : a) l.add(x);
            return this;
        }

        ByteList u16(int v) {
            return add(v >> 8).add(v);
        }

        ByteList u32(int v) {
            return add(v >> 24).add(v >> 16).add(v >> 8).add(v);
        }

        byte[] toArray() {
            byte[] r = new byte[l.size()];
            for (int i = 0; i < r.length; i++) r[i] = l.get(i);
            return r;
        }
    }
}
