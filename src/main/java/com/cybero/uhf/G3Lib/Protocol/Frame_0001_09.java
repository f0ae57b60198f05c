/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 9 whose payload is a flat list of byte pairs
 * parsed from "key,value&key,value" text, and maps the first byte of _Data to a status string
 * through DIC_RESPONSE_CODE.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0001_09 extends BaseFrame {
        /** 返回码说明 */
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
        {
            put(0x00, "0|OK");
            put(0x01, "1|The port parameter is not supported in hardware of reader");
        }
    };

    public Frame_0001_09() {
    }


    /**
     * @param dicParam 格式：key,value&key,value&...
     */
    public Frame_0001_09(String dicParam) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 9;
            ByteBuffer Bf = ByteBuffer.allocate(256);
            String[] Pars = dicParam.split("&");
            int DataLen = 0;
            for (String p : Pars) {
                String[] items = p.split(",");
                // Entries without exactly one comma are skipped, so "1,2&x&3,4" yields the four
                // bytes 1,2,3,4.
                if (items.length == 2) {
                    Bf.put(Byte.parseByte(items[0]));
                    Bf.put(Byte.parseByte(items[1]));
                    DataLen += 2;
                }
            }
            _Data = new byte[DataLen];
            System.arraycopy(Bf.array(), 0, _Data, 0, _Data.length);
            _Data_Len = _Data.length;
        } catch (Exception e) {
            // Failures, such as a number outside -128..127 or more than 128 pairs overflowing the
            // 256-byte buffer, are only logged, and the constructor then returns without assigning
            // _Data.
            MyLog.P("Frame_0001_09(),Error！" + e.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // The (int) cast sign-extends, so only codes 0 and 1 match; any other byte, including 0x80
        // read as -128, makes get return null.
        byte code = _Data[0];
        return DIC_RESPONSE_CODE.get((int) code);// 返回码
    }
}
