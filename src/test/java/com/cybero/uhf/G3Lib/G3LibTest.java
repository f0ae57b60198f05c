package com.cybero.uhf.G3Lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Enumeration.eLockArea;
import com.cybero.uhf.G3Lib.Enumeration.eLockType;
import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;
import com.cybero.uhf.G3Lib.Protocol.ControlWord;
import com.cybero.uhf.G3Lib.Protocol.Device_Mode;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_36;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_10;
import com.cybero.uhf.G3Lib.Protocol.Tag_Model;
import com.obrinex.data.pages.device.ReaderRun;

import org.junit.Test;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/**
 * The G3Lib reader library: CLReader reading tags from the reader stand-in, and the frame rules it
 * rests on.
 */
public class G3LibTest {

    /**
     * ReaderRun is given the line "EPC TID\n", and the tag fields read back are compared to these
     * two hex strings.
     */
    static final String EPC = "300833B2DDD9014000000007";
    static final String TID = "E2801105200074D5A1B20C77";

    /** What the library hands its host. */
    static class Host implements IAsynchronousMessage {
        /**
         * Copy-on-write lists let the callbacks add entries while waitForTags and the assertions
         * read the size and the elements.
         */
        final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
        final List<String> events = new CopyOnWriteArrayList<>();

        public void OutPutTags(Tag_Model tag) {
            tags.add(tag);
        }

        public void OutPutTagsOver() {
        }

        public void WriteLog(String msg) {
        }

        public void WriteDebugMsg(String msg) {
        }

        public void GPIControlMsg(int ant, int gpi, int level) {
        }

        /**
         * Events are kept in arrival order, so index 0 is a test's first connect and index 1 its
         * close.
         */
        public void PortConnecting(String name) {
            events.add("connected " + name);
        }

        public void PortClosing(String name) {
            events.add("closed " + name);
        }

        /**
         * Polls at most 100 times with 20 ms sleeps, about two seconds, and returns quietly when
         * the count is not reached. The size assertion that follows is what reports the shortfall.
         */
        void waitForTags(int count) throws InterruptedException {
            for (int i = 0; i < 100 && tags.size() < count; i++) {
                Thread.sleep(20);
            }
        }
    }

    @Test
    public void readsTagsFromReader() throws Exception {
        ReaderRun reader = new ReaderRun(0, EPC + " " + TID + "\n");
        try {
            Host host = new Host();
            // The id joins the loopback address with reader.port. CLReader keys the link by this
            // string and reports it to the host under the same string, which the event and
            // _ReaderName assertions rely on.
            String id = "127.0.0.1:" + reader.port;
            assertTrue(CLReader.CreateTcpConn(id, host));
            assertEquals("connected " + id, host.events.get(0));

            // antenna 1, one read, with the TID (6 words)
            ReaderReturn ret = CLReader.Read_EPC(id, "1|0|2,0006");
            // The read parameter follows the layout checked in framesAndCrc: antenna 1, 0 for one
            // read, then option 2 carrying the TID word count 0006. A return of 0 means the
            // command was taken; the tag itself arrives later through OutPutTags.
            assertEquals(0, CLReader.GetReturnData(ret));
            host.waitForTags(1);
            assertEquals(1, host.tags.size());
            Tag_Model tag = host.tags.get(0);
            assertEquals(EPC, tag._EPC);
            assertEquals(TID, tag._TID);
            assertEquals(1, tag._ANT_NUM);
            // RSSI and antenna come from what ReaderRun answers, and the reader name comes from
            // the connection id, not from the request.
            assertEquals(60, tag._RSSI);
            assertEquals(id, tag._ReaderName);

            // On a live link Stop yields "0|OK". After CloseConn the id no longer leads to a link,
            // so the same call yields a result that GetReturnData reads as -1 instead of throwing.
            assertEquals("0|OK", CLReader.Stop(id));
            CLReader.CloseConn(id);
            assertEquals("closed " + id, host.events.get(1));
            // a closed or unknown link takes no command
            assertEquals(-1, CLReader.GetReturnData(CLReader.Stop(id)));
        } finally {
            // Stopping the reader in finally frees the port even when an assertion fails. The
            // check after it expects CreateTcpConn to report the refused connection as false.
            reader.stop();
        }
        // nothing listens there now
        assertFalse(CLReader.CreateTcpConn("127.0.0.1:" + reader.port, new Host()));
    }

    @Test
    public void framesAndCrc() {
        // CRC16 poly 0x8005, init 0, high byte first (check value of "123456789": 0xFEE8)
        assertArrayEquals(new byte[]{(byte) 0xFE, (byte) 0xE8},
                Helper_Protocol.CRC16_8005("123456789".getBytes(StandardCharsets.US_ASCII), 9));

        // read EPC on antenna 1, inventory, with TID: AA | 0x10 0x10 | length 5 | data | CRC
        Frame_0010_10 read = new Frame_0010_10("1|1|2,0006");
        // The plain frame is 0xAA, the control-word bytes 0x02 0x10, the big-endian length 00 05,
        // and the data 01 01 02 00 06 (antenna 1, mode 1, option 2 with 0006 and no length of its
        // own), followed by the CRC.
        byte[] frame = read.GetByteData(false);
        byte[] head = {(byte) 0xAA, 0x02, 0x10, 0x00, 0x05, 0x01, 0x01, 0x02, 0x00, 0x06};
        // The CRC covers bytes 1 to 9, meaning the control word, length and data, but not the
        // leading 0xAA.
        byte[] crc = Helper_Protocol.CRC16_8005(java.util.Arrays.copyOfRange(frame, 1, 10), 9);
        assertArrayEquals(concat(head, crc), frame);
        // GetFreamData must give the same bytes as GetByteData for this frame.
        assertArrayEquals(frame, read.GetFreamData(false));

        // with a select parameter, its data has a U16 length
        assertEquals("0101010003AABBCC", Helper_String.PrintHexString(new Frame_0010_10("1|1|1,AABBCC")._Data));

        // parsed back: control word, data, CRC
        BaseFrame parsed = new BaseFrame(frame);
        assertEquals("0010", parsed._CW._CW_8_11);
        assertEquals(0x10, parsed._CW._CW_MID);
        assertEquals("0", parsed._CW._CW_12);
        assertEquals(5, parsed._Data_Len);
        assertArrayEquals(read._Data, parsed._Data);
        assertTrue(parsed.CheckCRC());
        // Flipping one bit of the second data byte, at index 6 of the frame, must make the stored
        // CRC fail to match.
        frame[6] ^= 0x01;
        assertFalse(new BaseFrame(frame).CheckCRC());

        // a 485 frame carries the reader's address after the control word
        ControlWord cw = new ControlWord((byte) 0x10, "0010", "0", "1");
        BaseFrame f485 = new BaseFrame();
        f485._CW = cw;
        f485._Serial_Mac = 0x07;
        f485._Data = new byte[]{0x01, 0x00};
        f485._Data_Len = 2;
        // GetByteData(true) puts _Serial_Mac after the control word. Parsing must find it there
        // and still read the data and CRC at their shifted places.
        BaseFrame back = new BaseFrame(f485.GetByteData(true));
        assertEquals(0x07, back._Serial_Mac);
        assertArrayEquals(new byte[]{0x01, 0x00}, back._Data);
        assertTrue(back.CheckCRC());
    }

    @Test
    public void ringBuffer() {
        // Capacity is 8. Writing 6 bytes and clearing 4 leaves 5 and 6. Writing 5 bytes taken from
        // offset 1 (7 to 11) runs past the end and wraps, giving 7 stored and 1 free.
        RingBufferManager ring = new RingBufferManager(8);
        ring.WriteBuffer(new byte[]{1, 2, 3, 4, 5, 6}, 0, 6);
        ring.Clear(4);
        assertEquals(2, ring.getDataCount());
        // wraps past the end
        ring.WriteBuffer(new byte[]{9, 7, 8, 9, 10, 11}, 1, 5);
        assertEquals(7, ring.getDataCount());
        assertEquals(1, ring.getReserveCount());
        byte[] out = new byte[7];
        // ReadBuffer copies without consuming. Index(6) still finds 11 afterwards and the buffer
        // stays at 7 of 8, so the 2-byte write must throw IllegalStateException.
        ring.ReadBuffer(out, 0, 7);
        assertArrayEquals(new byte[]{5, 6, 7, 8, 9, 10, 11}, out);
        assertEquals(11, ring.Index(6));
        try {
            ring.WriteBuffer(new byte[2], 0, 2);
            fail("a full buffer takes no more");
        } catch (IllegalStateException expected) {
        }
        try {
            // Index counts from the oldest stored byte, so 7 is one past the last of the 7 bytes
            // held.
            ring.Index(7);
            fail("no byte there");
        } catch (IndexOutOfBoundsException expected) {
        }
        // Clearing more than is stored empties the buffer without an error.
        ring.Clear(100);
        assertEquals(0, ring.getDataCount());
    }

    @Test
    public void tagData() throws Exception {
        // 6C: EPC length, EPC, PC, antenna, RSSI, TID, user data
        byte[] data = Helper_String.hexStringToBytes("0004" + "AABBCCDD" + "3000" + "02" + "01" + "3C"
                + "03" + "0002" + "E280" + "04" + "0001" + "55");
        // The data is EPC length 0004 in bytes, EPC AABBCCDD, PC 3000 and antenna 02. Tagged
        // options follow: 01 with RSSI 3C, 03 with U16 length 0002 and TID E280, and 04 with
        // length 0001 and user data 55.
        Tag_Model tag = new Tag_Model(data, 0);
        assertEquals("AABBCCDD", tag._EPC);
        assertEquals("3000", tag._PC);
        assertEquals(2, tag._ANT_NUM);
        assertEquals(0x3C, tag._RSSI);
        assertEquals("E280", tag._TID);
        assertEquals("55", tag._UserData);

        // a failed read (result 0x02 not 0) stops there
        Tag_Model failed = new Tag_Model(Helper_String.hexStringToBytes("0002AABB300001" + "0205" + "030002E280"), 0);
        // Here option 02 carries 05, which lands in _Result. Parsing ends there, so the TID option
        // 03 after it is never read and _TID stays empty.
        assertEquals(5, failed._Result);
        assertEquals("", failed._TID);
    }

    @Test
    public void linkFindsFramesInWhatArrives() throws Exception {
        // a reader whose bytes come with noise, a frame with a bad CRC and a frame cut in two
        byte[] good = upload(Helper_String.hexStringToBytes("0002AABB30000101" + "3C"));
        // Both frames hold a tag on antenna 1 with RSSI 3C. Xoring the last byte spoils the bad
        // frame's CRC.
        byte[] bad = upload(Helper_String.hexStringToBytes("0002CCDD30000101" + "3C"));
        bad[bad.length - 1] ^= 0x55;
        try (ServerSocket server = new ServerSocket(0)) {
            Host host = new Host();
            String id = "127.0.0.1:" + server.getLocalPort();
            assertTrue(CLReader.CreateTcpConn(id, host));
            try (Socket s = server.accept()) {
                OutputStream out = s.getOutputStream();
                // Two stray bytes, the corrupted frame and the first five bytes of the good frame
                // go out first, and the rest follows after a 100 ms pause. The link must drop the
                // noise and the failed CRC and join the split frame.
                out.write(new byte[]{0x00, 0x13});
                out.write(bad);
                out.write(good, 0, 5);
                out.flush();
                Thread.sleep(100);
                out.write(good, 5, good.length - 5);
                out.flush();
                host.waitForTags(1);
                // The extra pause gives any wrongly accepted frame time to show up as a second
                // tag.
                Thread.sleep(100);
                assertEquals(1, host.tags.size());
                assertEquals("AABB", host.tags.get(0)._EPC);
                assertNotNull(host.tags.get(0)._PC);
            } finally {
                CLReader.CloseConn(id);
            }
        }
        // HP_CONNECT holds links by id, so an id that was never connected maps to nothing.
        assertNull(CLReader.HP_CONNECT.get("nothing"));
    }

    /**
     * The timeout fails the test rather than letting it hang if StartRead or Release never
     * returns.
     */
    @Test(timeout = 20000)
    public void listReadStopsAndReleases() throws Exception {
        ReaderRun reader = new ReaderRun(0, EPC + " " + TID + "\n");
        try {
            Host host = new Host();
            String id = "127.0.0.1:" + reader.port;
            ListRead list = new ListRead();
            assertTrue(list.AddSingleReader(1, id, host));
            // dic_ReadANTParam holds the antenna parameter for each reader id, here antenna 1.
            list.dic_ReadANTParam.put(id, "1|");
            list.StartRead(0, "0");
            host.waitForTags(1);
            assertEquals(EPC, host.tags.get(0)._EPC);
            // stopping returns, and the connection is closed
            list.Release();
            assertEquals("closed " + id, host.events.get(1));
            assertTrue(list.readerIDList.isEmpty());
        } finally {
            reader.stop();
        }
    }

    @Test
    public void lockAndDestroyByTidSendTheTid() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            String id = "127.0.0.1:" + server.getLocalPort();
            assertTrue(CLReader.CreateTcpConn(id, new Host()));
            try (Socket s = server.accept()) {
                // lock the EPC bank of the tag with this TID: TID bank 2, address 0, 32 bits
                byte[] lock = sendAndAnswer(s, 0x12, () -> Tag6C.Lock_MatchTID(id, 1, eLockArea.EPC, eLockType.Lock, "E2801105", 0));
                // The lock data leads with 01 02 01. Select option 01 follows, with U16 length
                // 0008 covering bank 02, address 0000, bit length 0x20 = 32 for the four TID
                // bytes, and the TID E2801105.
                assertEquals("010201" + "01" + "0008" + "02000020E2801105", Helper_String.PrintHexString(lock));
                // kill the tag with this TID, with its password
                byte[] kill = sendAndAnswer(s, 0x13, () -> Tag6C.Destroy_MatchTID(id, 1, "00000000", "E2801105", 0));
                // The kill data holds antenna 01 and the four password bytes, then the same select
                // option as the lock. This is the layout Frame_0010_53 builds for option 0x01.
                assertEquals("01" + "00000000" + "01" + "0008" + "02000020E2801105", Helper_String.PrintHexString(kill));
            } finally {
                CLReader.CloseConn(id);
            }
        }
    }

    @Test
    public void killTagTellsResult() throws Exception {
        ReaderRun reader = new ReaderRun(0, EPC + " " + TID + "\n");
        try {
            String id = "127.0.0.1:" + reader.port;
            assertTrue(CLReader.CreateTcpConn(id, new Host()));
            // antenna 1, kill password 00000000, GB and 6C: the reader's answer reads as its response code
            assertEquals("0|OK", RFID_Option.DestroyGB(id, "1|00000000"));
            assertEquals("0|OK", RFID_Option.DestroyEPC(id, "1|00000000"));
            CLReader.CloseConn(id);
        } finally {
            reader.stop();
        }
    }

    /** Runs the call, takes the frame it sends, answers it with result 0; the frame's data. */
    static byte[] sendAndAnswer(Socket s, int mid, Callable<Integer> call) throws Exception {
        // The call runs on its own thread because it blocks until the answer frame arrives, while
        // this thread reads the request and writes that answer.
        FutureTask<Integer> task = new FutureTask<>(call);
        new Thread(task).start();
        DataInputStream in = new DataInputStream(s.getInputStream());
        byte[] head = new byte[5];
        in.readFully(head);
        // The header is 0xAA, two control-word bytes and the U16 data length at offsets 3 and 4.
        // The rest is that many data bytes plus the 2 CRC bytes.
        byte[] rest = new byte[Helper_Protocol.U16BytesToInt(head, 3) + 2];
        in.readFully(rest);
        BaseFrame sent = new BaseFrame(concat(head, rest));
        assertEquals(mid, sent._CW._CW_MID);
        BaseFrame answer = new BaseFrame();
        // The answer reuses the request's MID with the single data byte 0, and task.get returns
        // the call's result for it.
        answer._CW = new ControlWord((byte) mid, "0010", "0", "0");
        answer._Data = new byte[]{0};
        answer._Data_Len = 1;
        s.getOutputStream().write(answer.GetByteData(false));
        assertEquals(0, (int) task.get());
        return sent._Data;
    }

    @Test
    public void readerInformationReadsAsSent() {
        // the search answer's reader information holds a colon of its own
        Device_Mode mode = new Device_Mode("^MAC:00-1A-2B-3C-4D-5E,IP:192.168.1.116,RFID_READER_INFORMATION:UHF M6 AntNum:8$");
        // The value after RFID_READER_INFORMATION keeps its own colon and comes back upper-cased,
        // while the MAC's dashes become colons.
        assertEquals("UHF M6 ANTNUM:8", mode._DeviceType);
        assertEquals("00:1A:2B:3C:4D:5E", mode._MAC);
        assertEquals("192.168.1.116", mode._IP);

        // the WiFi IP reply: ip, mask, gateway
        Frame_0001_36 wifi = new Frame_0001_36();
        // Twelve bytes read as three dotted addresses of four bytes each, joined with "|".
        wifi._Data = new byte[]{(byte) 192, (byte) 168, 1, 116, (byte) 255, (byte) 255, (byte) 255, 0, (byte) 192, (byte) 168, 1, 1};
        assertEquals("192.168.1.116|255.255.255.0|192.168.1.1", wifi.GetReturnData());
    }

    // a tag upload frame (control word 0x12 0x00) around this data
    static byte[] upload(byte[] data) {
        // Wraps the data in a plain, non-485 frame with MID 0x00, CRC included, as a reader would
        // upload it.
        BaseFrame f = new BaseFrame();
        f._CW = new ControlWord((byte) 0x00, "0010", "1", "0");
        f._Data = data;
        f._Data_Len = data.length;
        return f.GetByteData(false);
    }

    static byte[] concat(byte[] a, byte[] b) {
        // Returns a new array holding a's bytes and then b's; neither input is changed.
        byte[] r = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
