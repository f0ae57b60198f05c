/*
 * Builds a request with message ID 0x06 that carries no data. Each reply byte is turned into text
 * by Helper_String.ByteToString, and the results are joined with '-'.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

public class Frame_0001_06 extends BaseFrame{
/// <summary>
    /// 读写器MAC
    /// </summary>
     public Frame_0001_06()
     {
    	 try {
   			  this._CW = new ControlWord();
       		  this._CW._CW_8_11 = "0001";
       		  this._CW._CW_MID = 0X06;
       		  this._Data_Len = 0x00;
               
   		 } catch (RuntimeException ex) {
   			 throw new RuntimeException("Frame_0001_06(),Error！"+ex.getMessage());
		 }
     }

    @Override
	public String GetReturnData(){
		
    	 String result="";

         for(byte m:_Data){
        	 // A '-' is added after every byte and trimEnd removes the last one, so six bytes end
        	 // up with five separators.
        	 result+=Helper_String.ByteToString(m)+"-";
         }
         result=Helper_String.trimEnd(result, '-');
         return result;
		
	}
}
