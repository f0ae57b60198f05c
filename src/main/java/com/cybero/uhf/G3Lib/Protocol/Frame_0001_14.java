/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 20 whose payload is decoded from a hex string,
 * or passes a byte array to the superclass. In either case the first byte of _Data maps to a
 * status string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0001_14 extends BaseFrame
{
    public Frame_0001_14()
    {
    }

    public Frame_0001_14(String param)
    {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 20;
            // The parsed bytes go into Bf and are copied out as the payload.
            ByteBuffer Bf = ByteBuffer.allocate(256);
            // A decode longer than 256 bytes overflows the buffer and ends in the catch below.
            Bf.put(Helper_String.hexStringToBytes(param));
            // position() is the count of bytes written, so the payload is exactly the decoded
            // length.
            _Data = new byte[Bf.position()];
            System.arraycopy(Bf.array(), 0, _Data, 0, _Data.length);
            _Data_Len = _Data.length;
        }
        catch (Exception e)
        {
            // Failures are logged and then rethrown as IllegalArgumentException, keeping the
            // original exception as its cause.
            MyLog.P("Debug", "Frame_0001_14(),Error！" + e.getMessage());
            throw new IllegalArgumentException("Frame_0001_14(),Error！" + e.getMessage(), e);
        }
    }

    public Frame_0001_14(byte[] data)
    {
        super(data);
    }

    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0x00, "0|OK");
        put(0x01, "1|Other error");
    }};

    @Override
    public String GetReturnData()
    {
        // The (int) cast sign-extends before lookup; codes other than 0 and 1 give null.
        byte code = _Data[0];
        String rev = DIC_RESPONSE_CODE.get((int)code);// 返回码
        return rev;
    }
}
