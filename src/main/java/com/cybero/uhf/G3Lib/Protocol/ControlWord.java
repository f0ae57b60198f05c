/*
 * Models a frame's two-byte control word. Byte 1 is the message ID, and byte 0 packs single-bit
 * flags, kept as one-character strings, together with a four-character field. The byte-array
 * constructor splits byte 0 into bits, most significant first, and GetBytes joins the strings back
 * in that same order, so a parsed word round-trips. Frame classes set _CW_8_11 and _CW_MID
 * directly and leave the flags at "0".
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

public class ControlWord {
	public byte _CW_MID=(byte)0XFF;
    public String _CW_8_11="0000";
    public String _CW_12="0";
    public String _CW_13="0";//标志位，为 1 表示帧带附加数据
    public String _CW_14="0";
    public String _CW_15="0";
    
    public ControlWord()
    {

    }
	
	public ControlWord(byte MID,String cw_8_11,String cw_12,String cw_13)
    {
		_CW_MID=MID;
		_CW_8_11=cw_8_11;
		_CW_12=cw_12;
		_CW_13=cw_13;
    }
	
	/**
	 * Index 0 of binStr is the top bit of byte 0. For example, byte 0x21 (00100001) gives _CW_13
	 * "1" and _CW_8_11 "0001".
	 */
	public ControlWord(byte[] CW)
    {
		try{
			_CW_MID=CW[1];
			String binStr=byte2bits(CW[0]);
			binStr=Helper_String.PadRight(binStr, 8, '0');
			
			_CW_8_11=binStr.substring(4, 8);
			_CW_12=binStr.substring(3, 4);
			_CW_13=binStr.substring(2, 3);
			_CW_14=binStr.substring(1, 2);
			_CW_15=binStr.substring(0, 1);
		}catch(Exception ex){
			MyLog.P("Debug", "协议控制字，解析异常！");
		}
    }

    public byte[] GetBytes()
    {
    	byte[] result=new byte[2];
		try{
			String binStr=_CW_15+_CW_14+_CW_13+_CW_12+_CW_8_11;
			byte r=bit2byte(binStr);
			result[1]=_CW_MID;
			result[0]=r;

		}catch(Exception ex){
			MyLog.P("Debug", "协议控制字，获取异常！");
		}
		return result;

    }
      
    private String byte2bits(byte b)
    {    	
    	String result="";
    	try{
    		// ORing with 256 forces a ninth bit, so the last 8 digits keep their leading zeros. A
    		// negative byte sign-extends to 32 digits, and its last 8 are still its bit pattern.
    		int z = b | 256;
        	String bs = Integer.toBinaryString(z);
        	int len = bs.length();
        	bs=bs.substring(len-8, len);
        	result = Character.toString(bs.charAt(0)) +
              	   Character.toString(bs.charAt(1)) +
              	   Character.toString(bs.charAt(2)) +
              	   Character.toString(bs.charAt(3)) +
              	   Character.toString(bs.charAt(4)) +
              	   Character.toString(bs.charAt(5)) +
              	   Character.toString(bs.charAt(6)) +
              	   Character.toString(bs.charAt(7));
    	}catch(Exception ex){
			MyLog.P("Debug", ex.getMessage());
		}
		return result;
    }
    
    /**
     * Adds each digit times 2 to the power of its position from the right, so "00100001" gives 33.
     * Compound assignment narrows each sum back to a byte, so "10000000" gives -128.
     */
    public static byte bit2byte(String bString)
    {
        byte result = 0;
        for(int i=bString.length()-1,j=0;i>=0;i--,j++)
        {
            result+=(Byte.parseByte(bString.charAt(i)+"")*Math.pow(2, j));
        }
        return result;
    }
}
