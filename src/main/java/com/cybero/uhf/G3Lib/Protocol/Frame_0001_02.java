/*
 * Builds a request with message ID 0x02 whose single data byte is parsed from a decimal string.
 * The reply's first byte is mapped to a "code|text" string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_02 extends BaseFrame{
	
	/**
	 * Any reply code not in this map makes GetReturnData return null.
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE=new HashMap<Byte, String>();
	static {
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|Failure,This baud rate is not supported");
	}
    public Frame_0001_02(){};
	/// <summary>
    /// 读写器设置波特率
    /// </summary>
    /// <param name="Br">波特率</param>
    public Frame_0001_02(String Br)
    {
    	try {
	        _CW =new ControlWord();
	        _CW._CW_8_11 = "0001";
	        _CW._CW_MID = (byte)0X02;
	        
	        ArrayList<Byte> list=new  ArrayList<Byte>() ;
	        // Byte.parseByte accepts only -128 to 127, so out-of-range or non-numeric text throws.
	        // The catch rethrows it with the constructor name added.
	        list.add(Byte.parseByte(Br));
	        _Data=Helper_String.ArraylisttoBytes(list);
	        _Data_Len = _Data.length;
	        
    	} catch (RuntimeException e) {
		   throw new RuntimeException("Frame_0001_02(),Error！"+e.getMessage());
		}
    }
    
    @Override
    public String GetReturnData(){
    	return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
