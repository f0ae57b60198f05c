/*
 * Computes and checks a 16-bit CRC over message frames. Every public method passes its bytes to
 * getCrc, which runs a bitwise loop with polynomial 0x8005 starting from zero. The two getCRC16
 * variants split the result into a two-byte array with the high byte first. The validateCRC16
 * overloads recompute that array and compare it byte by byte, either against a separately supplied
 * checksum or against the last two bytes of the frame itself. No mutable state is involved, so the
 * static methods can be called in any order.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * crc校验用类
 */
public class CRCClass {
    /**
     * 生成CRC16校验码
     *
     * @param header 标识符
     * @param rfu    保留字节
     * @param data   消息体
     * @return crc校验码
     */
    public static byte[] getCRC16(byte[] header, byte rfu, byte[] data) {
        byte[] crc = new byte[2];

        // Only header[0] and header[1] are copied, with rfu at index 2 and the body from index 3,
        // so header must hold at least two bytes or an ArrayIndexOutOfBoundsException is thrown.
        byte[] headerAndData = new byte[header.length + 1 + data.length];
        headerAndData[0] = header[0];
        headerAndData[1] = header[1];
        headerAndData[2] = rfu;
        System.arraycopy(data, 0, headerAndData, 3, data.length);

        int ans = getCrc(headerAndData);
        // Only the low 16 bits of ans are kept, high byte first; a CRC of 0x8005 becomes {0x80,
        // 0x05}.
        crc[0] = (byte) ((ans >> 8) & 0xFF);
        crc[1] = (byte) (ans & 0xFF);
        return crc;
    }

    /**
     * 生成CRC16校验码
     *
     * @param data 包含标识符、保留字节、消息体的消息数组
     * @return crc16校验码
     */
    public static byte[] getCRC16(byte[] data) {
        byte[] crc = new byte[2];

        int ans = getCrc(data);
        crc[0] = (byte) ((ans >> 8) & 0xFF);
        crc[1] = (byte) (ans & 0xFF);
        return crc;
    }

    /**
     * 校验接受到的消息CRC16校验码
     *
     * @param header  标识符
     * @param rfu     保留字节
     * @param data    消息体
     * @param crc16tx 发送消息时发送的CRC校验码
     * @return 是否
     */
    public static boolean validateCRC16(byte[] header, byte rfu, byte[] data, byte[] crc16tx) {
        // crc16tx must hold at least two bytes; the frame is rebuilt from the same three parts the
        // sender used, so both sides hash identical bytes.
        byte[] crc16rx = getCRC16(header, rfu, data);
        return (crc16rx[0] == crc16tx[0] && crc16rx[1] == crc16tx[1]);
    }

    /**
     * 校验接收到的消息crc16校验码
     *
     * @param data    包含标识符、保留字节、消息体的消息数组
     * @param crc16tx 发送消息时发送的crc校验码
     * @return 是否
     */
    public static boolean validateCRC16(byte[] data, byte[] crc16tx) {
        byte[] crc16rx = getCRC16(data);
        return (crc16rx[0] == crc16tx[0] && crc16rx[1] == crc16tx[1]);
    }

    /**
     * 校验接收到的消息crc16校验码
     *
     * @param data 包括最后的校验码的数据包
     * @return 是否
     */
    public static boolean validateCRC16(byte[] data) {
        // Frames shorter than two bytes cannot carry a checksum and are rejected instead of
        // causing a negative array size below.
        if (data.length < 2)
            return false;

        // The last two bytes are taken as the CRC, high byte first, and everything before them as
        // the covered data.
        byte[] noCrc = new byte[data.length - 2];

        System.arraycopy(data, 0, noCrc, 0, noCrc.length);

        byte[] crc16rx = getCRC16(noCrc);
        return (crc16rx[0] == data[data.length - 2] && crc16rx[1] == data[data.length - 1]);
    }


    static int[] crctable = new int[]{
            0x0000, 0x8005, 0x800f, 0x000a, 0x801b, 0x001e, 0x0014, 0x8011,
            0x8033, 0x0036, 0x003c, 0x8039, 0x0028, 0x802d, 0x8027, 0x0022,
            0x8063, 0x0066, 0x006c, 0x8069, 0x0078, 0x807d, 0x8077, 0x0072,
            0x0050, 0x8055, 0x805f, 0x005a, 0x804b, 0x004e, 0x0044, 0x8041,
            0x80c3, 0x00c6, 0x00cc, 0x80c9, 0x00d8, 0x80dd, 0x80d7, 0x00d2,
            0x00f0, 0x80f5, 0x80ff, 0x00fa, 0x80eb, 0x00ee, 0x00e4, 0x80e1,
            0x00a0, 0x80a5, 0x80af, 0x00aa, 0x80bb, 0x00be, 0x00b4, 0x80b1,
            0x8093, 0x0096, 0x009c, 0x8099, 0x0088, 0x808d, 0x8087, 0x0082,
            0x8183, 0x0186, 0x018c, 0x8189, 0x0198, 0x819d, 0x8197, 0x0192,
            0x01b0, 0x81b5, 0x81bf, 0x01ba, 0x81ab, 0x01ae, 0x01a4, 0x81a1,
            0x01e0, 0x81e5, 0x81ef, 0x01ea, 0x81fb, 0x01fe, 0x01f4, 0x81f1,
            0x81d3, 0x01d6, 0x01dc, 0x81d9, 0x01c8, 0x81cd, 0x81c7, 0x01c2,
            0x0140, 0x8145, 0x814f, 0x014a, 0x815b, 0x015e, 0x0154, 0x8151,
            0x8173, 0x0176, 0x017c, 0x8179, 0x0168, 0x816d, 0x8167, 0x0162,
            0x8123, 0x0126, 0x012c, 0x8129, 0x0138, 0x813d, 0x8137, 0x0132,
            0x0110, 0x8115, 0x811f, 0x011a, 0x810b, 0x010e, 0x0104, 0x8101,
            0x8303, 0x0306, 0x030c, 0x8309, 0x0318, 0x831d, 0x8317, 0x0312,
            0x0330, 0x8335, 0x833f, 0x033a, 0x832b, 0x032e, 0x0324, 0x8321,
            0x0360, 0x8365, 0x836f, 0x036a, 0x837b, 0x037e, 0x0374, 0x8371,
            0x8353, 0x0356, 0x035c, 0x8359, 0x0348, 0x834d, 0x8347, 0x0342,
            0x03c0, 0x83c5, 0x83cf, 0x03ca, 0x83db, 0x03de, 0x03d4, 0x83d1,
            0x83f3, 0x03f6, 0x03fc, 0x83f9, 0x03e8, 0x83ed, 0x83e7, 0x03e2,
            0x83a3, 0x03a6, 0x03ac, 0x83a9, 0x03b8, 0x83bd, 0x83b7, 0x03b2,
            0x0390, 0x8395, 0x839f, 0x039a, 0x838b, 0x038e, 0x0384, 0x8381,
            0x0280, 0x8285, 0x828f, 0x028a, 0x829b, 0x029e, 0x0294, 0x8291,
            0x82b3, 0x02b6, 0x02bc, 0x82b9, 0x02a8, 0x82ad, 0x82a7, 0x02a2,
            0x82e3, 0x02e6, 0x02ec, 0x82e9, 0x02f8, 0x82fd, 0x82f7, 0x02f2,
            0x02d0, 0x82d5, 0x82df, 0x02da, 0x82cb, 0x02ce, 0x02c4, 0x82c1,
            0x8243, 0x0246, 0x024c, 0x8249, 0x0258, 0x825d, 0x8257, 0x0252,
            0x0270, 0x8275, 0x827f, 0x027a, 0x826b, 0x026e, 0x0264, 0x8261,
            0x0220, 0x8225, 0x822f, 0x022a, 0x823b, 0x023e, 0x0234, 0x8231,
            0x8213, 0x0216, 0x021c, 0x8219, 0x0208, 0x820d, 0x8207, 0x0202
    };

    private static int getCrc(byte[] data) {
        // Each byte is processed from its most significant bit down: shift the register left, fold
        // in 0x8005 when bit 15 was set before the shift, then fold in 0x8005 again when the
        // current data bit is set. For the single byte 0x01 the first seven bits leave crc at 0,
        // and the last bit gives 0x8005.
        int crc = 0;
        for (byte b : data) {
            int i = 0x80;
            while (i != 0) {
                if ((crc & 0x8000) != 0) {
                    crc = (crc << 1) ^ 0x8005;
                } else {
                    crc = (crc << 1);
                }
                if ((b & i) != 0) {
                    crc ^= 0x8005;
                }
                i >>= 1;
            }
        }
        // crc is never masked, so bits above bit 15 can accumulate; they never feed back because
        // only bit 15 is tested, and callers keep only the low 16 bits.
        return crc;
    }
}
