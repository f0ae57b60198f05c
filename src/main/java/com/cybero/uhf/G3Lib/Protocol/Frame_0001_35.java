/*
 * Builds the request that sets the reader's WiFi IP, mask and gateway from "IP|mask|gateway", and
 * maps the reply byte to a "code|text" string. Each of the three dotted addresses is split into
 * four parts, and each part goes into a 256-byte ByteBuffer as one byte, so a full request carries
 * 12 bytes. Only the filled start of the buffer is then copied into _Data.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0001_35 extends BaseFrame{

	/**
	 * The map is keyed by Integer, so GetReturnData widens the reply byte to int before the
	 * lookup.
	 */
	public static HashMap<Integer, String> DIC_RESPONSE_CODE= new HashMap<Integer, String>(){{
		put(0x00, "0|OK");
		put(0x01, "1|Reader IP parameter error");
	}};


	   public Frame_0001_35(){};
	   /// <summary>
	   /// 读写器设置WIFI IP，格式：IP|掩码|网关
	   /// </summary>
	   public Frame_0001_35(String IP)
	   {
		 try{
			   this._CW = new ControlWord();
			   this._CW._CW_8_11 = "0001";
			   this._CW._CW_MID = 0X35;
			   
	    	   ByteBuffer list=ByteBuffer.allocate(256);
	           
	    	   String IP_Array[] =IP.split("\\|");
	    	   int data_size=0;
	           if (IP_Array.length == 3)
	           {
	            
	               for(String s : IP_Array)
	               {
	            	   String IP_Array_second[] =s.split("\\.");
	                   // An address without exactly four parts throws with message "01", which the
	                   // catch below rethrows as an IllegalArgumentException.
	                   if (IP_Array_second.length == 4)
	                   {
	                	   // Integer.valueOf throws NumberFormatException on a non-numeric part,
	                	   // and that is wrapped by the catch below as well.
	                	   for(String value: IP_Array_second)
	                	   {
	                           // Values above 127 wrap when cast; 192 is stored as -64.
	                           list.put((byte) Integer.valueOf(value).intValue());
	                           data_size++;
	                	   }
	                   }else
	                   {
	                	   throw new Exception("01");
	                   }
	               }
	           }
	           
	           
	           this._Data=new byte[data_size];
	           System.arraycopy(list.array(), 0, this._Data, 0, this._Data.length);
	           
	           this._Data_Len = this._Data.length;
             
		 }catch(Exception ex){
			 // The error is logged before rethrowing, and the original exception is kept as the
			 // cause.
			 MyLog.P("Frame_0001_35(),Error！"+ex.getMessage());
			 throw new IllegalArgumentException("Frame_0001_35(),Error！"+ex.getMessage(), ex);
          }

	    }
	           
	             
	  
    
       @Override
       public String GetReturnData(){
    	byte res_byte =_Data[0];
    		// Bytes are signed, so values of 0x80 and above map to negative keys and return null.
    		return DIC_RESPONSE_CODE.get((int)res_byte);
    }
}
