/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 11 from pipe-separated text, and maps the first
 * byte of _Data to a status string. The payload is two bytes, a two-byte length from
 * GetReverseU16, the bytes decoded from a hex string, and one more byte. Tagged fields from a
 * fifth item may follow. Parse errors are rethrown as RuntimeException with the class name
 * prepended.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_0B extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|The port parameter is not supported in hardware of reader");
        put((byte) 0x02, "2|parameter miss");
    }};

    public Frame_0001_0B()
    {
    }

    public Frame_0001_0B(String dicParam)
    {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x000B;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // 格式：字节|字节|十六进制数据|字节|kvp（可选）
            String[] commands = dicParam.split("[|]", -1);// |分隔，末尾空的也算一项

            // With fewer than four items, none of these bytes are added. The fifth item is read
            // only when there are exactly five, so six or more items drop it.
            if (commands.length >= 4)
            {
                arrayList.add(Byte.parseByte(commands[0]));
                arrayList.add(Byte.parseByte(commands[1]));

                byte[] IPbytes = Helper_String.hexStringToBytes(commands[2]);
                // The length prefix counts the bytes returned by hexStringToBytes, not the hex
                // characters.
                arrayList.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) IPbytes.length)));
                arrayList.addAll(Helper_String.BytesToArraylist(IPbytes));
                arrayList.add(Byte.parseByte(commands[3]));
            }
            if (commands.length == 5)
            	{
                byte flag = 0x00;// kvp中的键
                String[] kvp = commands[4].split("[&]", -1);
                // Key "1" adds tag 1 and a two-byte value from GetReverseU16, and key "2" adds tag
                // 2 and one byte. Other keys add nothing, and a pair without a comma throws when
                // kv[1] is read.
                for (String item : kvp) {
                    String[] kv = item.split("[,]", -1);
                    if (kv[0].equals("1")) {
                        flag = 0x01;
                        arrayList.add(flag);
                        arrayList.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(kv[1])));
                    } else if (kv[0].equals("2")) {
                        flag = 0x02;
                        arrayList.add(flag);
                        arrayList.add(Byte.parseByte(kv[1]));
                    }
                }
            	}

            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = (int) _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0B(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // The byte is boxed to Byte to match the map keys; codes other than 0 to 2 give null.
        byte code = _Data[0];
        return DIC_RESPONSE_CODE.get(code);//返回码
    }
}
