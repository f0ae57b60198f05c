/*
 * Maps the device GPS module state to and from an integer code. valueOf(int) scans values() for
 * the first constant with that code, and toString returns the upper-case display name, such as
 * "NONE", rather than the constant name None.
 */
package com.ixrivan.lib.system.device.type;

/**
 * 设备的GPS模块状态
 */
public enum GpsModuleStateType
{
	None (0, "NONE"),
	Enabled (1, "ENABLED");
	
	private final int mCode;
	private final String mName;
	
	private GpsModuleStateType(int code, String name)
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
	public static GpsModuleStateType valueOf(int code)
	{
		// Linear scan over two constants; a code such as 5 matches nothing and falls through to
		// None.
		for(GpsModuleStateType type : values())
		{
			if (type.getCode() == code)
				return type;
		}
		return None;
	}
}
