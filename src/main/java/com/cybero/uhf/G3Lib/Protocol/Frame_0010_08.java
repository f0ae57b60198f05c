/*
 * Builds the parameterless 0010/0x08 query for per-antenna frequency settings and decodes the
 * reply into the "antenna|port,f-f&port,hex" text that the 0x07 set frame accepts. GetReturnData
 * walks the data with a cursor, reading a port byte, a big-endian count and that many frequencies,
 * or for port 25 two raw bytes shown in hex.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * 获取各天线端口的工作频点
 */
public class Frame_0010_08 extends BaseFrame
{
	public Frame_0010_08()
	{
		super();
    	try
    	{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x08;		
			_Data_Len = 0;
    	}
		catch(RuntimeException ex)
    	{
			throw new RuntimeException("Frame_0010_08()"+","+"Error！"+ex.getMessage());
		}
	}
    
	@Override
	public String GetReturnData()
	{
		int antennaCount = _Data.length;
		String data_forReturn = "";
		if (antennaCount >= 1)
		{
			// The first byte is printed unsigned, so 0xC8 shows as 200.
			data_forReturn = (_Data[0] & 0xff)+"";	//天线
		}
		if(_Data.length >1)
		{
			data_forReturn = data_forReturn+"|";
			for(int loop = 1;loop<_Data.length;)
    		{
    			// Each entry advances the cursor by its own length, so a wrong count shifts every
    			// later entry.
    			if(_Data[loop] != 25)
    			{
    				data_forReturn = data_forReturn + _Data[loop]+",";
    				loop = loop+1;
    				
            		// Example: bytes 1, 0, 2, 36, 47 at the cursor produce "1,36-47&".
            		short forQuantity = ReverseBytesToU16(_Data, loop);
            		loop= loop+2;
            		
            		for(int quantityLoop=0;quantityLoop<forQuantity;quantityLoop++,loop++)
    				{
    					data_forReturn = data_forReturn +_Data[loop]+"-";
    				}
            		
            		data_forReturn = Helper_String.trimEnd(data_forReturn, '-');
            		data_forReturn = data_forReturn + "&";
    			}
    			else
    			{
    				data_forReturn = data_forReturn + "25,";
    				// Port 25 entries always span three bytes: the port and two bytes printed in
    				// hex.
    				data_forReturn = data_forReturn + Helper_String.PrintHexString(_Data[loop+1]);
    				data_forReturn = data_forReturn + Helper_String.PrintHexString(_Data[loop+2]) + "&";
    				loop= loop+3;
    			}
    		}
			
			// Strips the final "&" that follows the last entry.
			data_forReturn = Helper_String.trimEnd(data_forReturn, '&');
		}
		
		return data_forReturn ;
	}
	
    /**
     * 将两个网络顺序的字节转换成无符号16位
     */
    public static short ReverseBytesToU16(byte[] bytes, int offset)
    {
        int value = 0;
        try
        {
            byte[] temp = new byte[2];
            // A cursor within one byte of the end makes arraycopy throw, reported as a
            // RuntimeException without the cause.
            System.arraycopy(bytes, offset, temp, 0, temp.length);
            value = ByteArrayToInt1(temp);
        }
        catch (Exception ex)
        {
        	throw new RuntimeException("网络字节序转换成U16异常！");
        }
        // The short cast turns counts above 32767 negative, so the frequency loop in GetReturnData
        // then runs zero times.
        return (short) value;
    }
    
    /**
     * Combines two bytes with arr[0] as the high byte: {0x01, 0x02} gives 258; masking keeps each
     * byte unsigned.
     */
    public static int ByteArrayToInt1(byte[] arr)  
	{  
	    int mask=0xff;  
	    int temp=0;  
	    int n=0;  
	    //arr[0]为高八位，arr[1]为低八位。  
	    n = arr[1] & mask;  
	    temp=arr[0]&mask;  
	    temp<<=8;  
	    n |= temp;  
	    return n;  
	}

}
