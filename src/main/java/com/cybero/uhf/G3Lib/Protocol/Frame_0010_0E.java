/*
 * Builds the parameterless 0010/0x0E query and formats the reply as "first byte|value", the first
 * byte signed and the next two read with the first as the high byte. The helpers copy two bytes at
 * the offset and combine them into an int.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 返回首字节与其后U16值，以“|”分隔
 */
public class Frame_0010_0E extends BaseFrame
{
	public Frame_0010_0E()
	{
		super();
    	try
    	{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x0E;
			_Data_Len = 0;
    	}
		catch(RuntimeException ex)
    	{
			throw new RuntimeException("Frame_0010_0E()"+","+"Error！"+ex.getMessage());
		}
	}
	
	@Override
	public String GetReturnData()
	{
		int gain = GetU16ByBytes(_Data, 1);
		// Example: bytes 1, 0x01, 0x2C give "1|300"; a first byte of 0x80 prints as -128 because
		// it is not masked.
		return (int)_Data[0]+"|"+gain;
	}
	
    public int GetU16ByBytes(byte[] bytes,int offset)
    {
        int value = 0;
        try
        {

            byte[] temp = new byte[2];
            // Fewer than offset+2 bytes make the copy throw, reported as a RuntimeException
            // without the cause.
            System.arraycopy(bytes, offset, temp, 0, temp.length);
            value = ByteArrayToInt(byteConvert(temp));
        }
        catch (Exception ex)
        {
        	throw new RuntimeException("网络字节序转换成U16异常！");
        }
        return value;
    }
    
    public byte[] ArrayReverse(byte[] bytes)
    {
    	// Returns a new array in reverse order and leaves the input as it was.
    	byte[] reverse = new byte[bytes.length];
    	for(int i=0;i<bytes.length;i++)
    	{
    		reverse[i]=bytes[bytes.length-i-1];
    	}
    	return reverse;    	
    }
    
	public int ByteArrayToInt(byte[] arr)  
	{  
		// Masking each byte keeps the result within 0..65535.
		int b1 = arr[1]&0xff;
		int b0 = (arr[0]&0xff)<<8;
		
	    return b0|b1; 
	}
	
	public byte[] byteConvert(byte[] b)
	{
        // Works on the array passed in and returns that same array.
        for (int i = 0; i < b.length; i++) 
        {
            if (b[i] < 0) 
            {
                b[i] &= 0xFF;
            } 
            else 
            {
                b[i] = b[i];
            }
        }
	    return b;
	}
}
