/*
 * Maps the device sleep mode to and from an integer code. valueOf(int) searches values() for a
 * matching code, and toString returns the upper-case display name, such as "SLEEP", rather than
 * the constant name.
 */
package com.ixrivan.lib.system.device.type;

/**
 * 设备休眠方式
 */
public enum SleepType
{
	None (0, "NONE"),
	Sleep (1, "SLEEP");
	
	private final int mCode;
	private final String mName;
	
	private SleepType(int code, String name)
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
	public static SleepType valueOf(int code)
	{
		// Linear scan over two constants; a code such as 2 matches nothing and falls through to
		// None.
		for(SleepType type : values())
		{
			if (type.getCode() == code)
				return type;
		}
		return None;
	}
}
