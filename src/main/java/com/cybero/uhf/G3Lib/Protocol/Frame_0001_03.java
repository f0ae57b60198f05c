/*
 * Builds the request that reads the serial-port setting and decodes its one-byte reply.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 读取读写器串口参数（波特率代码，与 Frame_0001_02 设置的代码相同）
 */
public class Frame_0001_03 extends BaseFrame
{
    public Frame_0001_03()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x03;
            // No payload is sent.
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_03(),Error！" + ex.getMessage());
        }
    }

    public Frame_0001_03(byte[] read)
    {
        super(read);
    }

    /**
     * Masked, so 0x80 reads "128", not "-128"; an empty payload throws.
     */
    @Override
    public String GetReturnData()
    {
        // One unsigned status byte.
        return String.valueOf(_Data[0] & 0xFF);
    }
}
