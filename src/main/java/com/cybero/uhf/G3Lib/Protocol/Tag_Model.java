/*
 * Decodes one tag record from the reader into public fields, using the 6C, 6B or GB byte layout
 * chosen by the constructor's mode. Each parser reads a fixed header, then walks optional fields
 * with a cursor j. Each field starts with a type byte, and some carry a two-byte length. The 6C
 * and 6B parsers log a failure and keep whatever fields were set before it, while the GB parser
 * rethrows it. Read times are formatted in the default time zone.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Tag_Model {
	// 读写器名称
	public String _ReaderName = "";
	// PC字符串
	public String _PC = null;
	// EPC字符串
	public String _EPC = null;
	// 标签类型
	public String _TagType = "6C";
	// 场强天线编号
	public int _ANT_NUM = 0x00;
	// 标签被各个天线读到的总次数
	public long _ANT1_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT2_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT3_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT4_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT5_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT6_COUNT = 0;
	public long _ANT7_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT8_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT9_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT10_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT11_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT12_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT13_COUNT = 0;
	public long _ANT14_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT15_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT16_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT17_COUNT = 0;
	public long _ANT18_COUNT = 0;
	public long _ANT19_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT20_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT21_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT22_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT23_COUNT = 0;
	// 标签被各个天线读到的总次数
	public long _ANT24_COUNT = 0;
	// 标签读取总次数
	public long _TotalCount = 0;
	// 标签信号强度
	public byte _RSSI = 0x00;
	// 标签读取的结果，非0时停止解析
	public byte _Result = 0x00;

	/**
	 * Filled from the 0x03 field, as hex by the 6C parser and as text by the GB parser; the 6B
	 * parser fills it from its fixed 8-byte header.
	 */
	public String _TID = "";
	public String _UserData = "";
	/**
	 * Set only by the 6C parser, from its 0x05 field.
	 */
	public String _TagetData = "";

	// 连续读取时，是否为同一块标签
	public int _IsContinue = 0;
	// 连续读取单块标签时，其标签的累计数
	public byte[] _SerialNo = null;

	/**
	 * Holds the unsigned decimal value of the 6C parser's 0x06 field byte.
	 */
	public String _Bag = "";

	// 标签读取的时间数据
	public byte[] _UTC = null;
	// 标签读取时的频率
	public int _Frequency = 0;
	// 标签读取时的相位角，取值范围是0～2π
	public byte _Phase = 0x00;

	// 读取时间
	public String _ReadTime = "";

	public String _EMSensorData = "";

	public String _EpcData = "";

	/**
	 * 构造函数
	 **/
	public Tag_Model(byte[] Tagdata, int mode) throws Exception {

		// A mode other than 0, 1 or 2 runs no parser and leaves every field at its default, so
		// _TagType stays "6C".
		switch (mode) {
		case 0:
			this.Init6C(Tagdata);
			break;
		case 1:
			this.Init6B(Tagdata);
			break;
		case 2:
			this.InitGB(Tagdata);
			break;
		}
	}

	/**
	 * 解析6C标签数据
	 **/
	private void Init6C(byte[] TagData) {
		try {
			int j = 0;
			// epc len
			int EpcLen = Helper_Protocol.U16BytesToInt(TagData, j);
			byte[] EpcByt = new byte[EpcLen];
			System.arraycopy(TagData, 2, EpcByt, 0, EpcLen);
			// epc data
			this._EPC = Helper_String.PrintHexString(EpcByt);
			j = j + 2 + EpcLen;

			// PC
			byte[] PcByt = new byte[2];
			System.arraycopy(TagData, j, PcByt, 0, 2);
			this._PC = Helper_String.PrintHexString(PcByt);
			j = j + 2;

			// 天线号
			this._ANT_NUM = TagData[j];
			j = j + 1;

			// 其它数据解析：RSSI  TID  USERDATA  bag utc……
			for (int k = 0; k < 6; k++) {
				if (j < TagData.length) {
					// RSSI  TID  USERDATA  bag utc……
					// TagData[j] = [01] ==> /* RSSI数据 */
					if (TagData[j] == 0x01) {
						j = j + 1;
						this._RSSI = TagData[j];
						j = j + 1;
					} 
					else if (TagData[j] == 0x02) {
						// TagData[j] = [02] ==> /* 标签读取的结果 */
						j = j + 1;
						this._Result = TagData[j];
						// A nonzero result ends parsing at once, so every field after it keeps its
						// default.
						if (this._Result != 0) {
							return;
						}
						j = j + 1;
					} else if (TagData[j] == 0x03) {
						// TagData[j] = [03] ==> /* 标签TID */
						j = j + 1;
						// The TID, user and target fields share one shape: a type byte, a two-byte
						// length, then that many bytes printed as hex.
						int tidLen = Helper_Protocol.U16BytesToInt(TagData, j);
						j = j + 2;
						byte[] tidData = new byte[tidLen];
						System.arraycopy(TagData, j, tidData, 0, tidLen);
						this._TID = Helper_String.PrintHexString(tidData);
						j = j + tidLen;
					} else if (TagData[j] == 0x04) {
						// TagData[j] = [04] ==> /* 标签用户区数据 */
						j = j + 1;
						int userLen = Helper_Protocol.U16BytesToInt(TagData, j);
						j = j + 2;
						byte[] userData = new byte[userLen];
						System.arraycopy(TagData, j, userData, 0, userLen);
						this._UserData = Helper_String.PrintHexString(userData);
						j = j + userLen;
					}

					else if (TagData[j] == 0x05) {
						// TagData[j] = [05] ==> /* 标签目的数据 */
						j = j + 1;
						int lenTaget = Helper_Protocol
								.U16BytesToInt(TagData, j);
						j = j + 2;
						byte[] dataTaget = new byte[lenTaget];
						System.arraycopy(TagData, j, dataTaget, 0, lenTaget);
						this._TagetData = Helper_String
								.PrintHexString(dataTaget);
						j = j + lenTaget;
					} else if (TagData[j] == 0x06) {
						// TagData[j] = [06] ==> /* Bag */
						j = j + 1;
						// Printing two hex digits and parsing them back in base 16 gives the
						// unsigned value, so 0xC8 becomes 200 rather than -56.
						String strBag = String.format("%02X", TagData[j]);
						int intBag = Integer.valueOf(strBag, 16);
						this._Bag = String.valueOf(intBag);
						j = j + 1;
					} else if (TagData[j] == 0x07) {
						// TagData[j] = [07] ==> /* 标签读取时间 */
						j = j + 1;
						// The 8 bytes are two 32-bit values. The first is whole seconds; the
						// second is divided by 1000 and appended after a decimal point. Seconds
						// 100 and a second value of 250000 give "100.250", then 100250 ms.
						byte[] timeTmp = new byte[8];
						System.arraycopy(TagData, j, timeTmp, 0, 8);
						this._UTC = timeTmp;
						String timeDates = Helper_Protocol
								.ReverseU32BytesToInt(timeTmp, 0)
								+ "."
								+ Helper_Protocol
										.ReverseU32BytesToInt(timeTmp, 4)
								/ 1000;
						double timelong = Double.valueOf(timeDates);
						timelong = timelong * 1000;
						Date dd = new Date((long) timelong);
						SimpleDateFormat formatter;
						formatter = getDateFormat(TimeZone.getDefault());
						this._ReadTime = formatter.format(dd);
						j = j + 8;
					} else if (TagData[j] == 0x08) {
						// TagData[j] = [08] ==> /* 累计数 */
						j = j + 1;
						byte[] serialno = new byte[4];
						System.arraycopy(TagData, j, serialno, 0, 4);
						this._SerialNo = serialno;
						j = j + 4;

						// Only this field sets the continuous-reading flag.
						this._IsContinue = 1;
					} else if (TagData[j] == 0x09) {
						// TagData[j] = [09] ==> /* 频率 */
						j = j + 1;
						byte[] fre = new byte[4];
						System.arraycopy(TagData, j, fre, 0, 4);
						this._Frequency = Helper_Protocol.ReverseU32BytesToInt(
								fre, 0);
						j = j + 4;
					} else if (TagData[j] == 0x0A) {
						// TagData[j] ==> /* 相位角度(2*圆周率) */
						j = j + 1;
						this._Phase = TagData[j];
						// The raw byte is scaled by 2π/128 and truncated back to a byte, so 64
						// becomes π and is stored as 3.
						this._Phase = (byte) (this._Phase * 2 * 3.141592653589793 / 128);
						j = j + 1;
					}
				}
			}
		} catch (Exception ex) {
			MyLog.P("6c", "解析6C标签数据异常！" + ex.getMessage());
		}
	}

	/**
	 * 解析6b标签数据
	 **/
	private void Init6B(byte[] TagData) {
		try {
			int j = 0;
			// 标签类型
			this._TagType = "6B";

			// tid
			byte[] epc2 = new byte[8];
			System.arraycopy(TagData, 0, epc2, 0, 8);
			this._TID = Helper_String.PrintHexString(epc2);
			j = j + 8;

			// 天线号
			this._ANT_NUM = TagData[j];
			j = j + 1;

			// user mem
			for (int k = 0; k < 3; k++) {
				if (j < TagData.length) {
					if (TagData[j] == 0x01) {
						// Rssi
						j = j + 1;
						this._RSSI = TagData[j];
						j = j + 1;
					} else if (TagData[j] == 0x02) {
						// TagData[j] = [02] ==> /* 标签读取的结果 */
						j = j + 1;
						this._Result = TagData[j];
						if (this._Result != 0) {
							return;
						}
						j = j + 1;
					} else if (TagData[j] == 0x03) {
						// User
						j = j + 1;
						// The user length is read with bytesToShort, not with the U16 helper the
						// 6C parser uses.
						short lenUser = Helper_String.bytesToShort(TagData, j);
						j = j + 2;
						byte[] userData = new byte[lenUser];
						System.arraycopy(TagData, j, userData, 0, lenUser);
						this._UserData = Helper_String.PrintHexString(userData);
						j = j + lenUser;
					}
				}
			}

		} catch (Exception ex) {
			MyLog.P("6B", "解析6B标签数据异常！" + ex.getMessage());
		}
	}

	
	/**
	 * 解析gb标签数据
	 **/
	private void InitGB(byte[] TagData) throws Exception {
		try {
			int j = 0;

			// 标签类型
			this._TagType = "GB";

			// epc len
			short lenEPC = Helper_String.bytesToShort(TagData, j);
			byte[] epc2 = new byte[lenEPC];
			System.arraycopy(TagData, 2, epc2, 0, lenEPC);
			this._EPC = Helper_String.ByteToString(epc2);// 按字符串显示
			j = j + 2 + lenEPC;

			// PC
			byte[] lenPC = new byte[2];
			System.arraycopy(TagData, j, lenPC, 0, 2);
			this._PC = Helper_String.ByteToString(lenPC);
			j = j + 2;

			// 天线号
			this._ANT_NUM = TagData[j];
			j = j + 1;

			// 其它数据解析：RSSI TID USERDATA……
			for (int k = 0; k < 5; k++) {
				if (j < TagData.length) {
					if (TagData[j] == 0x01) {
						// Rssi
						j = j + 1;
						this._RSSI = TagData[j];
						j = j + 1;
					} else if (TagData[j] == 0x02) {
						// TagData[j] = [02] ==> /* 标签读取的结果 */
						j = j + 1;
						this._Result = TagData[j];
						if (this._Result != 0) {
							return;
						}
						j = j + 1;
					} else {
						if (TagData[j] == 0x03) {
							j = j + 1;
							short lenTid = Helper_String.bytesToShort(TagData,
									j);
							j = j + 2;

							byte[] dataTid = new byte[lenTid];
							System.arraycopy(TagData, j, dataTid, 0, lenTid);
							this._TID = Helper_String.ByteToString(dataTid);
							j = j + lenTid;
						} else if (TagData[j] == 0x04) {
							// User
							j = j + 1;
							short lenUser = Helper_String.bytesToShort(TagData,
									j);
							j = j + 2;
							byte[] userData = new byte[lenUser];
							System.arraycopy(TagData, j, userData, 0, lenUser);
							this._UserData = Helper_String
									.ByteToString(userData);
							j = j + lenUser;
						}
					}
				}
			}

		} catch (Exception e) {
			throw new Exception("解析GB标签数据异常！"
					+ Helper_String.ByteToString(TagData));
		}
	}

private String CalcTagRssi(byte[] TagData ){
    	
	
    	byte jhzTagDRssi=TagData[0];
		byte jhzTagDAngle=TagData[1];
		byte jhzSRssi=TagData[2];
		byte jhzSAngle=TagData[3];

		
		
		double dDBM=  20*Math.log10(jhzTagDRssi)-jhzSRssi-33-30  ;
		
		double dDAngle = 20*Math.log10(jhzTagDAngle)-jhzSAngle-33-30  ;
		
		
		double dDAngleL=Math.pow(10, (dDAngle/20 ));
		  
		 
		double dDBML = Math.pow(10, (dDBM/20 ));
		  
		double result = Math.sqrt(Math.pow(dDBML,2)+Math.pow(dDAngleL,2));
		
		
		String dBMValue =String.format("{0:0.0}",20*Math.log10(result));
    	
    	return dBMValue;
    }
  
	/**
	 * A new formatter is built on each call, so decoded tags never share one SimpleDateFormat
	 * instance.
	 */
	SimpleDateFormat getDateFormat(TimeZone Timezone) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.setTimeZone(Timezone);
		return sdf;
	}

	/**
	 * Returns an empty string, so printing a model shows none of its fields.
	 */
	@Override
	public String toString() {
		return "";
	}
}
