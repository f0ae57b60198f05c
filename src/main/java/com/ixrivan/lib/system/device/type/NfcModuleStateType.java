/*
 * Maps the device NFC module state to and from an integer code. valueOf(int) searches values() for
 * a matching code, and toString returns the upper-case display name, such as "ENABLED", rather
 * than the constant name Enabled.
 */
package com.ixrivan.lib.system.device.type;

/**
 * 设备的NFC模块状态
 */
public enum NfcModuleStateType
{
	None (0, "NONE"),
	Enabled (1, "ENABLED");
	
	private final int mCode;
	private final String mName;
	
	private NfcModuleStateType(int code, String name)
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
	public static NfcModuleStateType valueOf(int code)
	{
		// Linear scan over two constants; a code such as -1 matches nothing and falls through to
		// None.
		for(NfcModuleStateType type : values())
		{
			if (type.getCode() == code)
				return type;
		}
		return None;
	}
}
