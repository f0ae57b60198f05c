/*
 * Builds a request with message ID 0x00 under "0001" that carries no data. GetReturnData decodes
 * the reply into "version|device name|number" text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.io.UnsupportedEncodingException;

public class Frame_0001_00 extends BaseFrame{

    public Frame_0001_00()
    {
    	try {
			this._CW = new ControlWord();
    		this._CW._CW_8_11 = "0001";
    		this._CW._CW_MID = 0X00;
    		this._Data_Len = 0x00;
            
		} catch ( RuntimeException e) {
   		   throw new RuntimeException("Frame_0001_00(),Error！"+e.getMessage());
		}
    }
	 @Override
     public String GetReturnData(){
		
		String soft_version="";
		String Dev_Name="";
		int Meid=0;
		int Len=0;
		String Result="";
		
		// Offsets read here: a U16 plus bytes 2 and 3 form the version, a U16 at offset 4 gives
		// the name length, and the ASCII name starts at offset 6. A U32 follows the name, so a
		// name length of 5 puts it at offset 11.
		Meid=Helper_String.GetU16ByBytes(_Data, 4);
		byte[] Tmp=new byte[ Meid];
		System.arraycopy(_Data, 6, Tmp, 0, Tmp.length);
		try {
			Dev_Name=new String(Tmp,"ascii");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Dev_Name=" ";
		}
		
		soft_version="V "+Helper_String.GetU16ByBytes(_Data, 0)+"."
				+_Data[2]+"."+_Data[3];
		
		Len=Helper_String.GetU32ByBytes(_Data, 4+2+Meid);
		
		Result=soft_version+"|"+Dev_Name+"|"+Len;
		return Result;
	}
	


	
	
}
