/*
 * Builds the 0010/0x0B frame that sets inventory parameters from "id,value&id,value" pairs, each
 * written as two bytes, and maps the first reply byte to a status string. The byte[] constructor
 * passes a received frame to BaseFrame before GetReturnData reads it.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Get or modify some inventory parameters of RFID reader.
 */
public class Frame_0010_0B extends BaseFrame
{
	//region 成员
    private static final boolean String = false;
	
	/**
	 * Status codes 0..6; any other byte makes the lookup return null.
	 */
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
		put(0, "0|OK");
		put(1, "1|The reader does not support the baseband rate");
		put(2, "2|Q value parameter error");
		put(3, "3|Session parameter error");
		put(4, "4|Inventory parameter error");
		put(5, "5|Other parameter error");
		put(6, "6|Save failure");
	}};
	//endregion
	
	public Frame_0010_0B()
	{
		super();
    }
	
	public Frame_0010_0B(String inventory_param)
	{
		try
		{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x0B;	
			// The 256-byte buffer holds up to 128 pairs; more overflow and are reported through
			// the catch below.
			ByteBuffer byteBuffer = ByteBuffer.allocate(256);
			String[] inventory_array = inventory_param.split("\\&");
			int dataArrayLength = 0;
			int inventory_param_loop = inventory_array.length;
			for(int loop=0;loop<inventory_param_loop;loop++)
			{
				String[] array = inventory_array[loop].split("\\,");
				// Casting keeps only the low eight bits, so values up to 255 are accepted and 256
				// wraps to 0, unlike Byte.parseByte in the 0x01 frame.
				byteBuffer.put((byte) Integer.parseInt(array[0]));
				byteBuffer.put((byte) Integer.parseInt(array[1]));
				dataArrayLength= dataArrayLength+2;
			}
			_Data = new byte[dataArrayLength];
			// Only the counted bytes are copied, so _Data_Len is twice the pair count; "1,2&3,4"
			// gives 1,2,3,4.
			System.arraycopy(byteBuffer.array(), 0, _Data, 0, _Data.length);
	    	_Data_Len = _Data.length;
		}
		catch(Exception ex)
		{
	    	MyLog.P("Debug", "Frame_0010_0B()"+","+"Error！"+ex.getMessage());
	    	// A pair without a comma raises ArrayIndexOutOfBoundsException, logged then rethrown
	    	// with its cause.
	    	throw new IllegalArgumentException("Frame_0010_0B()"+","+"Error！"+ex.getMessage(), ex);
		}
	}

	public Frame_0010_0B(byte[] read)
	{
		super(read);
	}
	
	@Override
	public String GetReturnData()
	{
		byte read_data = _Data[0];
		return DIC_RESPONSE_CODE.get((int) read_data);
	}    
    

}
