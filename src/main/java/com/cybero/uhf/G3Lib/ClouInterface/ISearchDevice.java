/*
 * Callbacks for a device search: each device found, plus debug messages.
 */
package com.cybero.uhf.G3Lib.ClouInterface;

import com.cybero.uhf.G3Lib.Protocol.Device_Mode;

/**
 * 查询设备时
 * */
public interface ISearchDevice {

	void DeviceInfo(Device_Mode dev);
	 
	void DebugMsg(String msg);
}
