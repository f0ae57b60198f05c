/*
 * Builds the data-less request for the reader's WiFi IP settings and turns the reply bytes into
 * dotted addresses joined by '|'.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

public class Frame_0001_36 extends BaseFrame{

	  /// <summary>
    /// 读取读写器WIFI IP，格式：IP|掩码|网关
    /// </summary>
     public Frame_0001_36()
     {
    	  try {
   			this._CW = new ControlWord();
       		this._CW._CW_8_11 = "0001";
       		this._CW._CW_MID = 0X36;
       		this._Data_Len = 0x00;
               
   		 } catch (RuntimeException ex) {
   			 throw new RuntimeException("Frame_0001_36(),Error！"+ex.getMessage());
		}
     }
    	  


    @Override
	public String GetReturnData(){
		String result="";
		 int i=0;
		 for(byte v:_Data){
			 if(i%4==0 && i!=0){
				 result=Helper_String.trimEnd(result, '.')+"|"; 
			 }
			 result=result+(v & 0xFF)+".";
			 i++;
		 }
		 // An empty reply gives "".
		 result=Helper_String.trimEnd(result, '.');
		 return result;
		
	}
	

}
