/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 19 whose payload is the concatenated hex parts
 * of a dash-separated address, and maps the first byte of _Data to a status string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 设置MAC地址
 例子：00-00-00-00-5D-FE
 */
public class Frame_0001_13 extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|MAC parameter error");
    }};
    public Frame_0001_13()
    {
    }

    /**
     * @param strMac MAC地址，以-分隔的十六进制
     */
    public Frame_0001_13(String strMac)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 19;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();

            // Each part is decoded by hexStringToBytes and appended in order. "00-00-00-00-5D-FE"
            // splits into six parts, and the part count is not checked here.
            String[] items = strMac.split("-");

            for (String mac:items)
            {
                byte[] buffer = Helper_String.hexStringToBytes(mac);
                arrayList.addAll(Helper_String.BytesToArraylist(buffer));
            }
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_13(),Error！" + ex.getMessage());
        }
    }


    @Override
    public String GetReturnData()
    {
        // _Data[0] is boxed to Byte to match the map keys; codes other than 0 and 1 give null.
        String rev = DIC_RESPONSE_CODE.get(_Data[0]);// 返回码
        return rev;
    }
}
