/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 12 whose payload is one byte parsed from id, and
 * turns _Data into a pipe-separated string around a length-prefixed data field.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0001_0C extends BaseFrame
{
    public Frame_0001_0C()
    {
    }

    public Frame_0001_0C(String id)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 12;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            arrayList.add(Byte.parseByte(id));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_0C(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // 数据：字节 | 数据长度（2字节）| 数据 | 字节 | U16（2字节）| 字节（可选）
        String rev = (int)_Data[0] + "|";
        // Later offsets shift with count. With count 3, the data spans bytes 3 to 5 and index is
        // 6. The two-byte number then comes from bytes 7 and 8, and byte 9 is appended only when
        // _Data is longer than 9.
        short count = Helper_String.GetU16ByBytes(_Data,1);
        byte[] databuffer = new byte[count];
        System.arraycopy(_Data, 3, databuffer,0, count);

        int index = 3 + count;

        rev += Helper_String.ByteToString(databuffer) + "|";
        rev += _Data[index] + "|";
        rev += Helper_String.GetU16ByBytes(_Data,4+count);

        if (index + 1 + 2 < _Data.length)
        {
            rev += "|" + _Data[index + 1 + 2];
        }

        return rev ;
    }
}
