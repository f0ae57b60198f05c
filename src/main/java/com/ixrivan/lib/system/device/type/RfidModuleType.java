/*
 * Maps the fitted RFID module to and from an integer code. valueOf(int) searches values() for a
 * matching code, and toString gives a readable label, such as "IXRIVAN X00S", that differs from
 * the constant name.
 */
package com.ixrivan.lib.system.device.type;

/**
 * 设备的RFID模块
 */
public enum RfidModuleType
{
	None (0, "NONE"),
	IxrivanX00S_1 (1, "IXRIVAN X00S");
	
	private final int mCode;
	private final String mName;
	
	private RfidModuleType(int code, String name)
	{
		mCode = code;
		mName = name;
	}
	
	public int getCode() { return mCode; }
	
	@Override
	public String toString()
	{
		return mName;
	}
	
	/**
	 * Unmatched codes map to None, like DeviceType.valueOf.
	 */
	public static RfidModuleType valueOf(int code)
	{
		// Linear scan; code 1 returns IxrivanX00S_1, and any other code except 0 falls through to
		// None.
		for(RfidModuleType type : values())
		{
			if (type.getCode() == code)
				return type;
		}
		return None;
	}
}
