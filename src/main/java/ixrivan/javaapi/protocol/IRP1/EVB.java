/*
 * Encodes a non-negative int as EVB bytes, with the most significant 7-bit group first and
 * negative input rejected.
 */
package ixrivan.javaapi.protocol.IRP1;

/**
 * EVB（可扩展位向量）编码：每字节低 7 位为数据，高位为 1 表示后面还有字节，高位组在前。
 * 例如 127 得到 {0x7F}，128 得到 {0x81, 0x00}。
 */
public class EVB {
    public static byte[] convertToEvb(int value) {
        if (value < 0)
            throw new IllegalArgumentException();
        int count = 1;
        // Counts 7-bit groups: for 128, 128 >>> 7 is 1, then 0, so count is 2.
        for (int v = value >>> 7; v != 0; v >>>= 7)
            count++;
        byte[] result = new byte[count];
        for (int i = count - 1; i >= 0; i--) {
            result[i] = (byte) (value & 0x7F);
            // Only the last byte keeps its high bit clear, which marks the end. For example, 300
            // is 2·128 + 44, which gives {0x82, 0x2C}.
            if (i != count - 1)
                result[i] |= (byte) 0x80;
            value >>>= 7;
        }
        return result;
    }
}
