/*
 * Static helpers that Reader uses to cut frames out of its receive buffer and read them.
 * getFrameLength works from the two length bytes and checkFrame checks the head and the CRC; after
 * that, getMessageType and getRxMessageData read at fixed offsets.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * 解析收到的 IRP1 帧（格式见 BaseMessage）
 */
public class Decode {

    /**
     * 帧总长度，数据不足以得出长度时为 -1
     */
    public static int getFrameLength(byte[] buf, int offset, int count) {
        // The head and both length bytes are needed; with fewer bytes the caller waits for more
        // data.
        if (count < 3)
            return -1;
        int len = ((buf[offset + 1] & 0xFF) << 8) | (buf[offset + 2] & 0xFF);
        // Adds head, length, reserved and CRC bytes to the length field, so length bytes 0x00 0x03
        // give 9.
        return 1 + 2 + 1 + len + 2;
    }

    /**
     * 校验整帧的 CRC
     */
    public static boolean checkFrame(byte[] frame) {
        if (frame == null || frame.length < 7 || frame[0] != BaseMessage.FRAME_HEAD)
            return false;
        // The data is everything between the reserved byte at index 3 and the two CRC bytes, taken
        // from the array length rather than the length field; Reader passes exactly getFrameLength
        // bytes, so the two agree.
        int len = frame.length - 6;
        byte[] header = new byte[]{frame[1], frame[2]};
        byte[] data = new byte[len];
        System.arraycopy(frame, 4, data, 0, len);
        byte[] crc = new byte[]{frame[frame.length - 2], frame[frame.length - 1]};
        return CRCClass.validateCRC16(header, frame[3], data, crc);
    }

    public static byte getMessageType(byte[] frame) {
        // No bounds check here, so callers must pass a frame that has passed checkFrame (at least
        // 7 bytes).
        return frame[4];
    }

    /**
     * 帧中的消息体（命令码之后、CRC 之前），帧为 null 或过短时为 null
     */
    public static byte[] getRxMessageData(byte[] rxData) {
        if (rxData == null || rxData.length < 7)
            return null;
        // Skips head, length, reserved and command (5 bytes) plus the 2 CRC bytes, so a 7-byte
        // frame gives an empty body.
        byte[] body = new byte[rxData.length - 7];
        System.arraycopy(rxData, 5, body, 0, body.length);
        return body;
    }
}
