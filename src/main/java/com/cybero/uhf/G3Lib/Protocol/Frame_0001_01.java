/*
 * Builds a request with message ID 0x01 that carries no data. The reply's first four bytes are
 * formatted as "V<U16>.<byte>.<byte>".
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.MyLog;

public class Frame_0001_01 extends BaseFrame{

	
	/// <summary>
    /// 读写器软件版本
    /// </summary>
	    public Frame_0001_01()
	    {
	      try 
	      {
			this._CW = new ControlWord();
    		this._CW._CW_8_11 = "0001";
    		this._CW._CW_MID = 0X01;
    		this._Data_Len = 0x00;

	      } catch ( Exception ex ) 
	      {
	    	  MyLog.P("Debug", "Frame_0001_01(),Error！"+ex.getMessage());
	      }
	    }

	  @Override
      public String GetReturnData(){
		String SN="";
		int V1=0;
		int V2=0;
		// The reply must hold at least four data bytes; fewer bytes throw out of this method.
		V1=Helper_Protocol.U16BytesToInt(_Data, 0);
		V2=_Data[2];
		return SN="V"+V1+"."+V2+"."+_Data[3];
		
	}


}
