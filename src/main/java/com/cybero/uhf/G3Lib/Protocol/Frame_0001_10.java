/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 16 from a "seconds.fraction" string, and maps
 * the first byte of _Data to a status string. Each part is encoded as a four-byte big-endian
 * signed integer. GetReverseS32 produces those bytes by filling IntToBytes in little-endian order
 * and reversing it with ArrayReverse.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 设置系统时间
 */
public class Frame_0001_10 extends BaseFrame {
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|RTC error");
    }};

    public Frame_0001_10() {
    }


    /**
     * @param localTime 格式：秒.小数部分
     */
    public Frame_0001_10(String localTime) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 16;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();

            String[] items = localTime.split("[.]", -1);

            // Input without exactly one dot sends an empty payload. The second number is the
            // integer after the dot times 1000, so "12.3" gives 12 and 3000, sent as 00 00 00 0C
            // 00 00 0B B8.
            if (items.length == 2) {
                // 系统时间s
                arrayList.addAll(Helper_String.BytesToArraylist(Frame_0001_10.GetReverseS32(Integer.parseInt(items[0]))));
                // 小数部分乘以1000
                arrayList.addAll(Helper_String.BytesToArraylist(Frame_0001_10.GetReverseS32(Integer.parseInt(items[1])*1000)));

            }
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_10(),Error！" + ex.getMessage());
        }
    }



    @Override
    public String GetReturnData()
    {
        // Codes other than 0 and 1 give null.
        byte code = _Data[0];
        return DIC_RESPONSE_CODE.get(code);// 返回码
    }

    // 逆转数组字节序
    public static byte[] ArrayReverse(byte[] buf) {
        // Writes into a new array, leaving buf unchanged.
        byte[] tmp = new byte[buf.length];
        for (int i = 0; i < buf.length; i++) {
            tmp[i] = buf[buf.length - i - 1];
        }
        return tmp;
    }

    // 有符号整型int转大端序字节
    public static byte[] GetReverseS32(int value) {
        return ArrayReverse(IntToBytes(value));
    }

    // 有符号整型int转小端序字节
    public static byte[] IntToBytes(int x) {
        // 0x12345678 gives {0x78,0x56,0x34,0x12}. For the top byte the arithmetic shift can spread
        // sign bits, but the byte cast keeps only the low eight bits.
        byte[] buffer = new byte[4];
        buffer[0] = (byte) (x & 0xFF);
        buffer[1] = (byte) ((0XFF00 & x) >> 8);
        buffer[2] = (byte) ((0XFF0000 & x) >> 16);
        buffer[3] = (byte) ((0XFF000000 & x) >> 24);
        return buffer;
    }
}
