/*
 * Tests for the IRP1 reader protocol. They cover the frame layout and its CRC16, the parsing of
 * tag-data bodies, and a Reader connected over a loopback TCP socket. The Reader must pick valid
 * frames out of a byte stream that holds noise, a frame with a bad CRC and a frame split across
 * writes, and must match each command to the reply carrying its own command code.
 */
package ixrivan.javaapi.protocol.IRP1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ixrivan.javaapi.core.IMessageNotification;
import ixrivan.javaapi.core.Util;

import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IRP1 reader protocol: frames, their CRC, tag data, and the Reader finding frames in what
 * arrives.
 */
public class IRP1Test {

    @Test
    public void frames() {
        // CRC16 poly 0x8005, init 0, high byte first: one bit set at the end gives the polynomial
        assertArrayEquals(new byte[]{(byte) 0x80, 0x05}, CRCClass.getCRC16(new byte[]{0x01}));

        // 0x55 | length (command + body) | reserved | command | body | CRC of length..body
        ReadTag read = new ReadTag(ReadTag.ReadMemoryBank.EPC_6C);
        read.setAntenna((byte) 2);
        // With antenna 2 the frame starts 55, length 0003, 00, command 10, body 00 02. The length
        // of 3 counts the command byte plus the two body bytes, and the two CRC bytes bring the
        // frame to 9 bytes.
        byte[] frame = read.getTransmitterData();
        assertEquals("55000300100002", Util.convertByteArrayToHexString(java.util.Arrays.copyOf(frame, 7)));
        assertArrayEquals(CRCClass.getCRC16(java.util.Arrays.copyOfRange(frame, 1, 7)),
                java.util.Arrays.copyOfRange(frame, 7, 9));
        // Three bytes (header plus the two length bytes) are enough to know the whole frame is 9
        // bytes long. With only two bytes the length is incomplete, so the call gives -1.
        assertEquals(frame.length, Decode.getFrameLength(frame, 0, 3));
        assertEquals(-1, Decode.getFrameLength(frame, 0, 2));
        assertTrue(Decode.checkFrame(frame));
        assertEquals(0x10, Decode.getMessageType(frame));
        // Changing a body byte without recomputing the CRC must make the check fail.
        frame[6] = 0x03;
        assertFalse(Decode.checkFrame(frame));

        // PowerOff has length 1 and command 00 with no body, so only the two CRC bytes follow
        // these five.
        assertEquals("5500010000", Util.convertByteArrayToHexString(java.util.Arrays.copyOf(new PowerOff().getTransmitterData(), 5)));
        SysConfig_800 power = new SysConfig_800((byte) 0x65, new byte[]{2, 1, 30});
        // The body is the first constructor argument, then the count of the data bytes (3), then
        // the data itself.
        assertEquals("650302011E", Util.convertByteArrayToHexString(power.getMsgBody()));
        power.setRxData(new BaseMessage((byte) 0x20, new byte[]{0}).getTransmitterData());
        assertEquals(0, power.getReceivedMessage().getResult());
    }

    @Test
    public void tagData() {
        // The body is laid out as antenna 02, type 00 (read as 6C), EPC length 04 plus EPC, TID
        // length 02 plus TID, and user length 01 plus user data.
        byte[] body = Util.convertHexStringToByteArray("02 00 04 AABBCCDD 02 E280 01 55");
        RXD_TagData.ReceivedInfo tag = new RXD_TagData(new BaseMessage((byte) 0x11, body).getTransmitterData()).getReceivedMessage();
        assertEquals(2, tag.getAntenna());
        assertEquals("6C", tag.getTagType());
        assertEquals("AABBCCDD", Util.convertByteArrayToHexString(tag.getEPC()));
        assertEquals("E280", Util.convertByteArrayToHexString(tag.getTID()));
        assertEquals("55", Util.convertByteArrayToHexString(tag.getUserData()));

        // a 6B ID, its TID cut off: what is missing reads empty
        body = Util.convertHexStringToByteArray("01 01 08 E004000012345678 04 E2");
        tag = new RXD_TagData(new BaseMessage((byte) 0x11, body).getTransmitterData()).getReceivedMessage();
        assertEquals("6B", tag.getTagType());
        assertEquals("E004000012345678", Util.convertByteArrayToHexString(tag.getEPC()));
        assertEquals(0, tag.getTID().length);
        assertEquals(0, tag.getUserData().length);
    }

    @Test
    public void readerFindsFramesInWhatArrives() throws Exception {
        byte[] good = new BaseMessage((byte) 0x11, Util.convertHexStringToByteArray("01 00 02 AABB 00 00")).getTransmitterData();
        byte[] bad = new BaseMessage((byte) 0x11, Util.convertHexStringToByteArray("01 00 02 CCDD 00 00")).getTransmitterData();
        // Flipping bits in the last CRC byte leaves the frame well-formed but failing its CRC
        // check.
        bad[bad.length - 1] ^= 0x55;
        List<String> epcs = new CopyOnWriteArrayList<>();
        try (ServerSocket server = new ServerSocket(0)) {
            Reader reader = new Reader("r", Reader.TCPIP_CLIENT, "127.0.0.1:" + server.getLocalPort());
            // The timeout is 300 ms, which bounds how long send waits for a reply.
            reader.timeout = 300;
            assertTrue(reader.connect());
            reader.onMessageNotificationReceived.add((sender, msg) -> {
                epcs.add(Util.convertByteArrayToHexString(((RXD_TagData) msg).getReceivedMessage().getEPC()));
            });
            try (Socket s = server.accept()) {
                OutputStream out = s.getOutputStream();
                // The two stray bytes do not start with 0x55 and must be skipped. The bad frame
                // must be dropped. The first 4 bytes of the good frame are held until the rest
                // arrives 100 ms later.
                out.write(new byte[]{0x13, 0x00});
                out.write(bad);
                out.write(good, 0, 4);
                out.flush();
                Thread.sleep(100);
                out.write(good, 4, good.length - 4);
                out.flush();
                for (int i = 0; i < 50 && epcs.isEmpty(); i++) {
                    Thread.sleep(20);
                }
                // The extra pause lets any wrongly parsed second frame show up before the list is
                // checked for exactly one EPC.
                Thread.sleep(100);
                assertEquals(List.of("AABB"), epcs);

                // a command waits for the reply of its own command code; none: false
                assertFalse(reader.send(new PowerOff()));
                InputStream in = s.getInputStream();
                byte[] sent = new byte[7];
                // The 7 bytes are the PowerOff frame: 5 bytes plus the CRC.
                assertEquals(7, in.read(sent));
                // The answer thread first writes a 0x11 tag frame, which send must pass over, then
                // a reply with command 0x00 and body 00. The 50 ms delay lets send start waiting,
                // and it stays well inside the 300 ms timeout.
                Thread answer = new Thread(() -> {
                    try {
                        Thread.sleep(50);
                        out.write(good);
                        out.write(new BaseMessage((byte) 0x00, new byte[]{0}).getTransmitterData());
                        out.flush();
                    } catch (Exception e) {
                        // closed
                    }
                });
                answer.start();
                PowerOff off = new PowerOff();
                assertTrue(reader.send(off));
                assertEquals("00", Util.convertByteArrayToHexString(off.getReceivedMessage().getBuff()));
                answer.join();
            } finally {
                // Disconnecting in finally closes the Reader even when an assertion fails. After
                // that, send must refuse and return false.
                reader.disConnect();
            }
            assertFalse(reader.isConnected());
            assertFalse(reader.send(new PowerOff()));
        }
    }
}
