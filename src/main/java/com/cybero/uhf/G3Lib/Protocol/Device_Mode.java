package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

public class Device_Mode {
	public String _MAC="";// {MAC:AA:AA:AA:AA }//系统mac
	public String _IP="";// {IP:192.168.0.119 }
	public String _ServerPort="";// {PORT:6000 }
	public String _RemoteIP="";// {HOST_SERVER_IP:192.168.0.104 }//远程IP
	public String _RemotePort="";// {HOST_SERVER_PORT:9005 }
	public String _WorkingMode="";// {MODE:SERVER }//SERVER|CLIENT}
	public String _ConnectMode="";// {NET_STATE:CLOSE }//UDP|TCP|CLOSE
	public String _DeviceType="";// {RFID_READER_INFORMATION:UHF M6 AntNum:8}
	public String _DHCP="";// {DHCP_SW:ON }
	public String _Mask="";// {MASK:255.255.255.0 }//掩码
	public String _Gateway="";// {GATEWAY:192.168.0.1 }//网关
	


	/**
	 * Expects "^KEY:VAL,KEY:VAL$". Without both markers every field stays empty. Keys and values
	 * are upper-cased.
	 */
	public Device_Mode(String modeStr) {
		if (modeStr.startsWith("^") && modeStr.endsWith("$")) {
			// Strip the ^ and $ markers
			String preTmp = Helper_String.trimStart(modeStr, '^');
			String tmp = Helper_String.trimEnd(preTmp, '$').toUpperCase();

			String[] kvStrs = tmp.split(",");
			for (String str : kvStrs) {
				String t = str.trim();
				// Apart from the reader information entry, an entry with a second colon, such as a
				// MAC written with ':', splits into more than 2 parts and is ignored. This is why
				// the MAC is expected with '-' and converted to ':' afterwards.
				String[] kv_array = t.startsWith("RFID_READER_INFORMATION:") ? t.split(":", 2) : t.split(":");

				if (kv_array.length == 2) {
					if (kv_array[0].equals("RFID_READER_INFORMATION")) {
						_DeviceType = kv_array[1];
					}
					if (kv_array[0].equals("IP")) {
						_IP = kv_array[1];
					}
					if (kv_array[0].equals("MAC")) {
						_MAC = kv_array[1].replace("-", ":");
					}
					if (kv_array[0].equals("PORT")) {
						_ServerPort = kv_array[1];
					}
					if (kv_array[0].equals("HOST_SERVER_IP")) {
						_RemoteIP = kv_array[1];
					}
					if (kv_array[0].equals("HOST_SERVER_PORT")) {
						_RemotePort = kv_array[1];
					}
					if (kv_array[0].equals("MODE")) {
						_WorkingMode = kv_array[1];
					}
					if (kv_array[0].equals("NET_STATE")) {
						_ConnectMode = kv_array[1];
					}
					
					if (kv_array[0].equals("MASK")) {
						_Mask = kv_array[1];
					}
					if (kv_array[0].equals("GATEWAY")) {
						_Gateway = kv_array[1];
					}
					if (kv_array[0].equals("DHCP_SW")) {
						_DHCP = kv_array[1];
					}
				}
			}

		}

	}

	public String toString() {
		return "MAC: " + _MAC + "IP：" + _IP;
	}
}
