/*
 * A checked exception for a device type that is not supported. It keeps the type for callers and
 * builds its message from the type's display name.
 */
package com.ixrivan.lib.system.exceptions;

import com.ixrivan.lib.system.device.type.DeviceType;

import java.util.Locale;

public class NotSupportedModuleException extends Exception
{
	private static final long serialVersionUID = 2000L;
	
	private final DeviceType mDevType;
	
	public NotSupportedModuleException(DeviceType type)
	{
		super(String.format(Locale.US, "Not supported modeul at [%s]", type.toString()));
		mDevType = type;
	}
	public DeviceType getDeviceType()
	{
		return mDevType;
	}
}
