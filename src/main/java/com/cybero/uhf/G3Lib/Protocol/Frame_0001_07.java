/*
 * Builds a request with message ID 0x07 from '|'-separated text, and the reply's first byte is
 * looked up in DIC_RESPONSE_CODE. The first field, parsed as a byte, always leads the data. If a
 * second field is present, it is encoded by format 0 or format 1. More than two fields, or any
 * other first value alongside a second field, throw, and the constructor rethrows the error with
 * its name added.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_07 extends BaseFrame{

	   public static HashMap<Byte, String> DIC_RESPONSE_CODE=new HashMap<Byte, String>();
	   static {
		   DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		   DIC_RESPONSE_CODE.put((byte) 0x01, "1|Reader IP parameter error");
	   }

	   
	 /// <summary>
	    /// 读写器设置IP
	    /// </summary>
	    public Frame_0001_07(){};
	    
	    public Frame_0001_07(String Br)
	    {
	      try {
	        this._CW = new ControlWord();
	        this._CW._CW_8_11 = "0001";
	        this._CW._CW_MID = 0X07;
	        
	       ArrayList< Byte> bytes=new ArrayList< Byte>();
	        
	       // The -1 limit keeps trailing empty fields, so "1|" yields two fields rather than one.
	       String[] tmp=Br.split("[|]",-1);
	        if(tmp.length==1)
	        {
	        	// A single field becomes the entire one-byte data, so "1" gives [1].
	        	byte v=Byte.parseByte(tmp[0]);
	        	bytes.add(v);
	        }else{

		        if (tmp.length==2)
		        {
			        byte v=Byte.parseByte(tmp[0]);
		        	bytes.add(v);
	
		            if (tmp[0].equals("0"))
		            {
		               // Format 0: the second field is "x,value", and only the part after the
		               // comma is used, written after tag 0x01 through GetReverseU16. For example,
		               // "0|1,9005" gives 0, 1, then the two bytes for 9005.
		               String tmp1[]=tmp[1].split("[,]",-1);
		               
			           bytes.add((byte)0x01);
	
			           bytes.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(tmp1[1])));
		            
		            }else if (tmp[0].equals("1"))
		            {
		                String tmp1[]=tmp[1].split("[&]",-1);
		                
		                for( String f:tmp1)
		                {
		                	String tmp2[]=f.split("[,]",-1);
		                    if (tmp2[0].trim().equals("2"))
		                    {
		                    	bytes.add((byte)0x02);
		                        String tmp3[]=tmp2[1].split("[.]",-1);
		                        for(String s:tmp3){
		                        	// byteValue keeps the low 8 bits, so 192 is stored as 0xC0.
		                        	byte temp = Integer.valueOf(s).byteValue();
		                        	bytes.add(temp);
		                        }
		                    }else if (tmp2[0].trim().equals("3"))
		                    {

		                    	bytes.add((byte)0x03);
		                    	bytes.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(tmp2[1])));
		
		                    }
		                }
		            
		            }else{
		            	// A first value other than "0" or "1" throws "01".
		            	throw new RuntimeException("01");
		            }
		        }else{
		           // Three or more fields throw "00".
		           throw new RuntimeException("00");
		        }
	        
	        }
	        
	        this._Data=Helper_String.ArraylisttoBytes(bytes);
	        this._Data_Len = this._Data.length;
	        
          } catch (RuntimeException ex) {
        	  throw new RuntimeException("Frame_0001_07(),Error！"+ex.getMessage());
		}
	    }
	    

	  @Override
      public  String GetReturnData(){
		  // Any code other than 0 or 1 returns null.
		  return 	DIC_RESPONSE_CODE.get(_Data[0]);
		
	}
}
