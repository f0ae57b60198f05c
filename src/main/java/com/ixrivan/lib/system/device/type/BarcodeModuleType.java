/*
 * Pairs each barcode module with a numeric code and a display name. toString returns the name, and
 * valueOf(int) finds a constant by its code.
 */
package com.ixrivan.lib.system.device.type;

/**
 * 设备的条码模块
 */
public enum BarcodeModuleType
{
	None (0, "NONE"),
	Ixrivan2D4710M_1 (1, "IXRIVAN 2D 4710M");
	
	private final int mCode;
	private final String mName;
	
	private BarcodeModuleType(int code, String name)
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
	public static BarcodeModuleType valueOf(int code)
	{
		// values() returns a new array on each call, and the search is linear over the constants.
		for(BarcodeModuleType type : values())
		{
			if (type.getCode() == code)
				return type;
		}
		// For example, valueOf(5) returns None, the same constant as valueOf(0).
		return None;
	}
}
