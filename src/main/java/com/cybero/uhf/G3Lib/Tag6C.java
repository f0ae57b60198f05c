package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Enumeration.eLockArea;
import com.cybero.uhf.G3Lib.Enumeration.eLockType;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * The G2 tag operation class
 * 
 */
public class Tag6C {

	/**
	 * Conversion parameter: an extended antenna number is split into the base
	 * antenna number and an extended antenna group, which is appended as
	 * parameter 10
	 * 
	 * @param oldParam
	 *            parameter string starting with the antenna number
	 * @return the converted parameter string
	 */
	private static String ConvertToNewParam(String oldParam) {
		// When the input has no '|' separator it is returned unchanged, so a bare antenna number
		// is never split or given a group parameter.
		String str = oldParam;
		String[] sArray = oldParam.split("\\|");
		if (sArray.length > 1) {
			String newParam = "";
			// The first field must be a decimal integer; anything else throws
			// NumberFormatException, which every public caller catches and turns into -1.
			int btAntenna = Integer.valueOf(sArray[0]);

			// The checks run from the largest group threshold down to the smallest. Each lower
			// check is bounded above by the next higher threshold, so a value is first reduced by
			// the largest group threshold at or below it. If the reduced value still lies in a
			// lower range, it is reduced again by that range's threshold.
			if (btAntenna >= eAntennaNo._24.GetNum()) {
				btAntenna -= eAntennaNo._24.GetNum();
			}
			if (btAntenna >= eAntennaNo._23.GetNum()
					&& btAntenna < eAntennaNo._24.GetNum()) {
				btAntenna -= eAntennaNo._23.GetNum();
			}
			if (btAntenna >= eAntennaNo._22.GetNum()
					&& btAntenna < eAntennaNo._23.GetNum()) {
				btAntenna -= eAntennaNo._22.GetNum();
			}
			if (btAntenna >= eAntennaNo._21.GetNum()
					&& btAntenna < eAntennaNo._22.GetNum()) {
				btAntenna -= eAntennaNo._21.GetNum();
			}

			if (btAntenna >= eAntennaNo._20.GetNum()
					&& btAntenna < eAntennaNo._21.GetNum()) {
				btAntenna -= eAntennaNo._20.GetNum();
			}
			if (btAntenna >= eAntennaNo._19.GetNum()
					&& btAntenna < eAntennaNo._20.GetNum()) {
				btAntenna -= eAntennaNo._19.GetNum();
			}
			if (btAntenna >= eAntennaNo._18.GetNum()
					&& btAntenna < eAntennaNo._19.GetNum()) {
				btAntenna -= eAntennaNo._18.GetNum();
			}
			if (btAntenna >= eAntennaNo._17.GetNum()
					&& btAntenna < eAntennaNo._18.GetNum()) {
				btAntenna -= eAntennaNo._17.GetNum();
			}
			if (btAntenna >= eAntennaNo._16.GetNum()
					&& btAntenna < eAntennaNo._17.GetNum()) {
				btAntenna -= eAntennaNo._16.GetNum();
			}
			if (btAntenna >= eAntennaNo._15.GetNum()
					&& btAntenna < eAntennaNo._16.GetNum()) {
				btAntenna -= eAntennaNo._15.GetNum();
			}

			if (btAntenna >= eAntennaNo._14.GetNum()
					&& btAntenna < eAntennaNo._15.GetNum()) {
				btAntenna -= eAntennaNo._14.GetNum();
			}
			if (btAntenna >= eAntennaNo._13.GetNum()
					&& btAntenna < eAntennaNo._14.GetNum()) {
				btAntenna -= eAntennaNo._13.GetNum();
			}
			if (btAntenna >= eAntennaNo._12.GetNum()
					&& btAntenna < eAntennaNo._13.GetNum()) {
				btAntenna -= eAntennaNo._12.GetNum();
			}
			if (btAntenna >= eAntennaNo._11.GetNum()
					&& btAntenna < eAntennaNo._12.GetNum()) {
				btAntenna -= eAntennaNo._11.GetNum();
			}

			if (btAntenna >= eAntennaNo._10.GetNum()
					&& btAntenna < eAntennaNo._11.GetNum()) {
				btAntenna -= eAntennaNo._10.GetNum();
			}
			if (btAntenna >= eAntennaNo._9.GetNum()
					&& btAntenna < eAntennaNo._10.GetNum()) {
				btAntenna -= eAntennaNo._9.GetNum();
			}

			// After the reductions, btAntenna holds the base antenna number that is sent as the
			// first field.
			newParam += btAntenna + "|";
			// The group number is the total amount removed, divided by 256. For example, an
			// antenna value reduced by 512 gives byRegion 2. When no threshold applied, byRegion
			// is 0 and no parameter 10 is added.
			int byRegion = (Integer.valueOf(sArray[0]) - btAntenna) / 256;
			// All fields after the antenna are copied in their original order, so read type and
			// filter positions stay the same.
			for (int i = 1; i < sArray.length; i++) {
				newParam += sArray[i] + "|";
			}
			// The trailing '|' added by the loop is removed so that parameter 10 can be appended
			// directly.
			newParam = Helper_String.trimEnd(newParam, '|');

			// The group goes out as four hex digits, for example byRegion 2 becomes "10,0002" and
			// byRegion 26 becomes "10,001a".
			if (byRegion > 0) {
				// If the last field already holds a "code,value" sub-parameter, parameter 10 is
				// joined to it with '&'. Otherwise it is added as a new '|' field.
				if (sArray[sArray.length - 1].contains(",")) {
					newParam += "&10,"
							+ Helper_String.PadLeft(Integer.toHexString(byRegion), 4,
									'0');
				} else {
					newParam += "|10,"
							+ Helper_String.PadLeft(Integer.toHexString(byRegion), 4,
									'0');
				}
			}

			str = newParam;
		}
		return str;
	}

	/**
	 * read epc tag
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @return the result of CLReader.GetReturnData, -1 on failure
	 */
	public static int GetEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory) {
		// Every failure, including an exception from building the string or from the reader call,
		// leaves this at -1.
		int iret = -1;
		try {
			// The parameter string is "antenna|readType", passed through the antenna conversion so
			// that extended antenna numbers get a group parameter.
			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(btAntenna + "|"
							+ ReadType_IsInventory.GetNum()));

			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}
		return iret;

	}

	/**
	 * Read epc label with a filter
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param FilterValue
	 *            Filter value
	 */
	public static int GetEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String FilterValue) {
		// -1 is returned when FilterValue is null or when the reader call throws, because the
		// exception is swallowed.
		int iret = -1;
		try {
			/* 设置标签的过滤条件 */
			String SetEPCMatchParameter = "";
			// Parameter 5 carries the caller's filter text as given; only surrounding whitespace
			// is trimmed.
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += FilterValue.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(btAntenna + "|"
							+ ReadType_IsInventory.GetNum() + "|"
							/* 参数设置 */
							+ SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * EPC match read tag (base class)
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchData
	 *            the EPC match data
	 */
	public static int GetEPC_MatchEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchData) {
		// MatchData is trimmed before both its length and its content are used, so leading or
		// trailing spaces do not change the bit length.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Tag filter matched to EPC */
			SetEPCMatchParameter += 1 + ",";

			// The match block is laid out as area (2 hex digits), start bit address (4 hex
			// digits), bit length (2 hex digits), then the match data.
			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += "0020";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchData
					.trim().length() * 4)));

			/* Match data */
			MakeString += MatchData.trim();

			// Parameter 1 here matches from the fixed EPC start "0020", which is bit 32.
			SetEPCMatchParameter += MakeString;

			// The conversion applies to the antenna field at the front of the assembled string.
			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * EPC match reads the tag (base class)
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchEPC
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 */
	public static int GetEPC_MatchEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchEPC, int MatchAddr) {
		// The start bit address is (MatchAddr + 2) * 32. For example, MatchAddr 0 gives bit 64 and
		// MatchAddr 1 gives bit 96.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Label filtering is consistent with EPC */
			SetEPCMatchParameter += 1 + ",";
			/* Set the tag filter conditions */
			String MakeString = "";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += Helper_Protocol
					.GetHexStringByUInt16((MatchAddr + 2) * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			// The bit length is four bits per hex character, cast to a byte. For example, "1234"
			// gives 16. Inputs of 64 or more characters wrap, so 64 characters give 0.
			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * EPC match reads the tag (class 2)
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchEPC
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 * @param SecondMatchData
	 *            the second match data
	 */
	public static int GetEPC_MatchEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchEPC, int MatchAddr,
			String SecondMatchData) {
		// This method builds the same EPC match as the two-field form, then adds parameter 5 after
		// '&'.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Label filtering is consistent with EPC */
			SetEPCMatchParameter += 1 + ",";
			/* Set the tag filter conditions */
			String MakeString = "";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += Helper_Protocol
					.GetHexStringByUInt16((MatchAddr + 2) * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			// The first filter must be complete before '&' is added, because ConvertToNewParam
			// sees the comma in the last field and attaches parameter 10 with '&'.
			SetEPCMatchParameter += MakeString;

			/* Add a second tag to filter the data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			// SecondMatchData must not be null; a null here throws, and the method returns -1.
			SetEPCMatchParameter += SecondMatchData.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * TID match reads the tag
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchTID
	 *            data
	 */
	public static int GetEPC_MatchTID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchTID) {
		// TID matching starts at area "02", bit address 0.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Tag filter matched to TID */
			SetEPCMatchParameter += 1 + ",";
			/* Set the tag filter conditions */
			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += "0000";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			// The TID match string uses the same area/start/length/data layout as the EPC match.
			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * TID match reads the tag
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchTID
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 */
	public static int GetEPC_MatchTID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchTID, int MatchAddr) {
		// For TID the start bit address is MatchAddr * 32 with no offset. For example, MatchAddr 2
		// gives bit 64.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Tag filter matched to TID */
			SetEPCMatchParameter += 1 + ",";
			/* Set the tag filter conditions */
			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchAddr * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * TID match to read tag (class 2)
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchTID
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int GetEPC_MatchTID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchTID, int MatchAddr,
			String SecondMatchData) {
		// This method builds the TID match from MatchAddr, then adds parameter 5 after '&'.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Tag filter matched to TID */
			SetEPCMatchParameter += 1 + ",";
			/* Set the tag filter conditions */
			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchAddr * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			SetEPCMatchParameter += MakeString;

			/* Add a second tag to filter the data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += SecondMatchData.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 */
	public static int GetEPC_TID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory) {
		// Parameter 2 with "0006" requests the TID alongside the EPC.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";
			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006";

			// This string is passed through ConvertToNewParam, so extended antenna numbers get a
			// group parameter.
			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid with a filter
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param Filter
	 *            data
	 */
	public static int GetEPC_TID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String Filter) {
		// The TID request and parameter 5 are joined by '&' inside one field.
		int iret = -1;
		try {

			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";
			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* Filter parameter */
			SetEPCMatchParameter += 5 + ",";

			// 添加过滤数据
			SetEPCMatchParameter += Filter.trim();

			// As in the single-field form, the antenna conversion is applied here.
			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid, EPC match
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchEPC
	 *            data
	 */
	public static int GetEPC_TID_MatchEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchEPC) {
		// The TID request is followed by the EPC match, and both are joined with '&' in the same
		// field.
		int iret = -1;
		try {

			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Tag filter matched to EPC */
			SetEPCMatchParameter += 01 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += "0020";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			// The EPC match here uses the fixed start "0020".
			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid, EPC match
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchEPC
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 */
	public static int GetEPC_TID_MatchEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchEPC, int MatchAddr) {
		// The EPC match start is (MatchAddr + 2) * 32. For example, MatchAddr 0 gives 64.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Tag filter matched to EPC */
			SetEPCMatchParameter += 01 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += Helper_Protocol
					.GetHexStringByUInt16((MatchAddr + 2) * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid, EPC match
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchEPC
	 *            data
	 * @param MatchAddr
	 *            matching initiation address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int GetEPC_TID_MatchEPC(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchEPC, int MatchAddr,
			String SecondMatchData) {
		// Three sub-parameters are joined with '&': the TID request, the EPC match, and parameter
		// 5.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Tag filter matched to EPC */
			SetEPCMatchParameter += 01 + ",";
			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += Helper_Protocol
					.GetHexStringByUInt16((MatchAddr + 2) * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			SetEPCMatchParameter += MakeString;

			/* Add a second tag to filter the data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += SecondMatchData.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid, TID match
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchTID
	 *            data
	 */
	public static int GetEPC_TID_MatchTID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchTID) {
		// The TID match uses the fixed start "0000" after the TID request.
		int iret = -1;
		try {
			/* /设置标签过滤条件 */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* Label filter TID */
			SetEPCMatchParameter += 1 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += "0000";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid, TID match
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchTID
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 */
	public static int GetEPC_TID_MatchTID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchTID, int MatchAddr) {
		// The TID start bit address is MatchAddr * 32.
		int iret = -1;
		try {
			/* /设置标签过滤条件 */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* 标签过滤匹配TID */
			SetEPCMatchParameter += 1 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchAddr * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read epc and tid, TID match
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchTID
	 *            data
	 * @param MatchAddr
	 *            the matching starting address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int GetEPC_TID_MatchTID(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, String MatchTID, int MatchAddr,
			String SecondMatchData) {
		// The TID request, the TID match and parameter 5 are all joined with '&'.
		int iret = -1;
		try {
			/* /设置标签过滤条件 */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* Tag filter matched to TID */
			SetEPCMatchParameter += 1 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchAddr * 32);

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));
			/* Match data */
			MakeString += MatchTID.trim();

			SetEPCMatchParameter += MakeString;

			/* Add a second tag to filter the data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += SecondMatchData.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Reads the data of the user area
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 */
	public static int GetEPC_TID_UserData(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, int MatchOffSet, int btLength) {
		// Parameter 3 reads the user area. Its value is the start address followed by the length.
		int iret = -1;
		try {

			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			// MatchOffSet is passed unscaled, unlike match addresses, which are multiplied by 32.
			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Reads the data of the user area
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param TagFilter
	 *            filter data
	 */
	public static int GetEPC_TID_UserData(String mCmdType, int btAntenna,
			eReadType ReadType_IsInventory, int MatchOffSet, int btLength,
			String TagFilter) {
		// This method adds parameter 5 after the user-area read.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Add the filter data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += TagFilter.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}
		return iret;
	}

	/**
	 * Read the data in the user area, match the EPC
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param MatchEPC
	 *            data
	 */
	public static int GetEPC_TID_UserData_MatchEPC(String mCmdType,
			int btAntenna, eReadType ReadType_IsInventory, int MatchOffSet,
			int btLength, String MatchEPC) {
		// The user-area read is followed by an EPC match at the fixed start "0020".
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";
			/* Antenna */

			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Match the EPC data in the tag */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 1 + ",";
			String MakeString1 = // The parameter is transmitted in the
									// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString1 += "01";

			/* Start address */
			MakeString1 += "0020";

			/* Match bit length */
			MakeString1 += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString1 += MatchEPC.trim();

			SetEPCMatchParameter += MakeString1;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read the data in the user area, match the EPC
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param MatchEPC
	 *            Match the EPC data
	 * @param MatchAddr
	 *            Match the beginning of the EPC data block
	 */
	public static int GetEPC_TID_UserData_MatchEPC(String mCmdType,
			int btAntenna, eReadType ReadType_IsInventory, int MatchOffSet,
			int btLength, String MatchEPC, int MatchAddr) {
		// The EPC match start here is (MatchAddr + 2) * 32, separate from the unscaled MatchOffSet
		// used for the user read.
		int iret = -1;
		try {

			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";

			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";
			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Match the EPC data in the tag */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 1 + ",";
			String MakeString1 = // The parameter is transmitted in the
									// "01001020EEEE1234" format
			"";
			/* EPC区 */
			MakeString1 += "01";

			/* Start address */
			MakeString1 += Helper_Protocol
					.GetHexStringByUInt16((MatchAddr + 2) * 32);

			/* Match bit length */
			MakeString1 += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString1 += MatchEPC.trim();

			SetEPCMatchParameter += MakeString1;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read the data in the user area, match the EPC
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param MatchEPC
	 *            Match the EPC data
	 * @param MatchAddr
	 *            Match the beginning of the EPC data block
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int GetEPC_TID_UserData_MatchEPC(String mCmdType,
			int btAntenna, eReadType ReadType_IsInventory, int MatchOffSet,
			int btLength, String MatchEPC, int MatchAddr,
			String SecondMatchData) {
		// Four sub-parameters are joined with '&': the TID request, the user read, the EPC match,
		// and parameter 5.
		int iret = -1;
		try {

			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Match the EPC data in the tag */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 1 + ",";
			String MakeString1 = // The parameter is transmitted in the
									// "01001020EEEE1234" format
			"";
			/* EPC区 */
			MakeString1 += "01";

			/* Start address */
			MakeString1 += Helper_Protocol
					.GetHexStringByUInt16((MatchAddr + 2) * 32);

			/* Match bit length */
			MakeString1 += Helper_String.PrintHexString((byte) ((MatchEPC
					.trim().length()) * 4));

			/* Match data */
			MakeString1 += MatchEPC.trim();

			SetEPCMatchParameter += MakeString1;

			/* Add a second tag to filter the data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += SecondMatchData.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read the data of the user region and match the TID
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param MatchTID
	 *            Match TID data
	 */
	public static int GetEPC_TID_UserData_MatchTID(String mCmdType,
			int btAntenna, eReadType ReadType_IsInventory, int MatchOffSet,
			int btLength, String MatchTID) {
		// The user-area read is followed by a TID match at bit 0.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Match TID data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 1 + ",";

			String MakeString1 = // The parameter is transmitted in the
									// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString1 += "02";

			/* Start address */
			MakeString1 += "0000";

			/* Match bit length */
			MakeString1 += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString1 += MatchTID.trim();

			SetEPCMatchParameter += MakeString1;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read the data of the user region and match the TID
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param MatchTID
	 *            Match TID data
	 * @param MatchAddr
	 *            Match TID start address
	 */
	public static int GetEPC_TID_UserData_MatchTID(String mCmdType,
			int btAntenna, eReadType ReadType_IsInventory, int MatchOffSet,
			int btLength, String MatchTID, int MatchAddr) {
		// The TID match start is MatchAddr * 32, while the user read start MatchOffSet is sent as
		// given.
		int iret = -1;
		try {
			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Match TID data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 1 + ",";

			String MakeString1 = // The parameter is transmitted in the
									// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString1 += "02";

			/* Start address */
			MakeString1 += Helper_Protocol.GetHexStringByUInt16(MatchAddr * 32);

			/* Match bit length */
			MakeString1 += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString1 += MatchTID.trim();

			SetEPCMatchParameter += MakeString1;

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}

		return iret;
	}

	/**
	 * Read the data of the user region and match the TID
	 * 
	 * @param btAntenna
	 *            antenna number on the board
	 * @param ReadType_IsInventory
	 *            read type
	 * @param MatchOffSet
	 *            the user area read the starting address of the region
	 * @param btLength
	 *            length
	 * @param MatchTID
	 *            Match TID data
	 * @param MatchAddr
	 *            Match TID start address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int GetEPC_TID_UserData_MatchTID(String mCmdType,
			int btAntenna, eReadType ReadType_IsInventory, int MatchOffSet,
			int btLength, String MatchTID, int MatchAddr,
			String SecondMatchData) {
		// The order of the four sub-parameters is TID request, user read, TID match, then
		// parameter 5.
		int iret = -1;
		try {

			/* Set the tag filter conditions */
			String SetEPCMatchParameter = "";

			/* Antenna */
			SetEPCMatchParameter += btAntenna + "|";

			/* Read mode */
			SetEPCMatchParameter += ReadType_IsInventory.GetNum() + "|";

			/* Also read the TID */
			SetEPCMatchParameter += 2 + "," + "0006&";
			/* Read the user area */
			SetEPCMatchParameter += 03 + ",";

			String MakeString = "";
			/* Start address */
			MakeString += Helper_Protocol.GetHexStringByUInt16(MatchOffSet);

			/* Read Length */
			MakeString += Helper_String.PrintHexString((byte) btLength);

			SetEPCMatchParameter += MakeString;

			/* Match TID data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 1 + ",";

			String MakeString1 = // The parameter is transmitted in the
									// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString1 += "02";

			/* Start address */
			MakeString1 += Helper_Protocol.GetHexStringByUInt16(MatchAddr * 32);

			/* Match bit length */
			MakeString1 += Helper_String.PrintHexString((byte) ((MatchTID
					.trim().length()) * 4));

			/* Match data */
			MakeString1 += MatchTID.trim();

			SetEPCMatchParameter += MakeString1;

			/* Add a second tag to filter the data */
			SetEPCMatchParameter += "&";
			SetEPCMatchParameter += 5 + ",";
			SetEPCMatchParameter += SecondMatchData.trim();

			ReaderReturn rtnMsg_Inventory = CLReader.Read_EPC(mCmdType,
					ConvertToNewParam(SetEPCMatchParameter));
			iret = CLReader.GetReturnData(rtnMsg_Inventory);

		} catch (Exception ex) {
		}
		return iret;
	}

	/* EPC write to label */

	/**
	 * Write the epc
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Data
	 *            Writing data EPC no UII
	 */
	public static int WriteEPC(String mCmdType, int btAntenna, String Data) {

		// This returns -1 for empty Data, for a null Data, or when the reader call throws.
		try {
			if (Data.length() > 0) {
				// 设置写卡条件
				String str = btAntenna + "|";

				/* EPC area */
				str += 1 + "|";

				/* Start address */
				str += "0001" + "|";

				String pcAndData = "";
				Data = Data.replace(" ", "");
				int length;
				// The number of words is the character count rounded up to whole 4-hex-digit
				// words. For example, 24 characters give 6 and 25 give 7.
				if (Data.length() % 4 == 0) {
					length = Data.length() / 4;
				} else {
					length = Data.length() / 4 + 1;
				}

				/* PC word: EPC length in words */
				pcAndData = Helper_String.PadLeft(
						Integer.toHexString(length << 11), 4, '0');

				/* 写入的数据 */
				pcAndData += Data;

				/* 写入的值 */
				int writeWordLen = length + 1;
				// The write covers the PC word plus the data words, padded with '0' to (length +
				// 1) * 4 characters. Writing starts at word address "0001".
				str += Helper_String.PadRight(pcAndData, writeWordLen * 4, '0');

				// Fields are antenna|area 1|start 0001|PC+data.
				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));

			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * EPC match write EPC (class 1)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Data
	 *            write data EPC no UII
	 * @param MatchEPC
	 *            matching data (EPC)
	 * @param MatchAddr
	 *            match the start address
	 */
	public static int WriteEPC_MatchEPC(String mCmdType, int btAntenna,
			String Data, String MatchEPC, int MatchAddr) {

		// The write layout is the same as WriteEPC, with the EPC match filter appended as a fourth
		// '|' field.
		try {
			if (Data.length() > 0) {
				// 设置写卡条件
				String str = btAntenna + "|";

				/* EPC area */
				str += 1 + "|";

				/* Start address */
				str += "0001" + "|";

				String pcAndData = "";
				Data = Data.replace(" ", "");
				int length;
				if (Data.length() % 4 == 0) {
					length = Data.length() / 4;
				} else {
					length = Data.length() / 4 + 1;
				}

				pcAndData = Helper_String.PadLeft(
						Integer.toHexString(length << 11), 4, '0');

				/* 写入的数据 */
				pcAndData += Data;

				/* 写入的值 */
				int writeWordLen = length + 1;

				str += Helper_String.PadRight(pcAndData, writeWordLen * 4, '0') + "|";

				/* Label filtering is consistent with EPC */
				str += 1 + ",";

				// The filter start is (MatchAddr + 2) * 32, for example 64 for MatchAddr 0.
				String MakeString = "";
				/* EPC area */
				MakeString += "01";

				/* Start address */
				MakeString += Helper_Protocol
						.GetHexStringByUInt16((MatchAddr + 2) * 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchEPC.trim();
				str += MakeString;

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * EPC match write EPC (class 2)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Data
	 *            write data EPC no UII
	 * @param MatchEPC
	 *            matching data (EPC)
	 * @param MatchAddr
	 *            match the start address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int WriteEPC_MatchEPC(String mCmdType, int btAntenna,
			String Data, String MatchEPC, int MatchAddr,
			String SecondMatchData) {

		// The second filter is appended after '&' as parameter 2 here, not parameter 5.
		try {
			if (Data.length() > 0) {
				// 设置写卡条件
				String str = btAntenna + "|";

				/* EPC area */
				str += 1 + "|";

				/* Start address */
				str += "0001" + "|";

				String pcAndData = "";
				Data = Data.replace(" ", "");
				int length;
				if (Data.length() % 4 == 0) {
					length = Data.length() / 4;
				} else {
					length = Data.length() / 4 + 1;
				}

				pcAndData = Helper_String.PadLeft(
						Integer.toHexString(length << 11), 4, '0');

				/* 写入的数据 */
				pcAndData += Data;

				/* 写入的值 */
				int writeWordLen = length + 1;

				str += Helper_String.PadRight(pcAndData, writeWordLen * 4, '0') + "|";

				/* Label filtering is consistent with EPC */
				str += 1 + ",";

				String MakeString = "";
				/* EPC area */
				MakeString += "01";

				/* Start address */
				MakeString += Helper_Protocol
						.GetHexStringByUInt16((MatchAddr + 2) * 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchEPC.trim();
				// '&' separates the EPC match from the second filter within the last field.
				str += MakeString + "&";

				/* Add a second tag to filter the data */
				str += 2 + ",";
				str += SecondMatchData.trim();

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * TID match write EPC (class 3)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Data
	 *            write data EPC no UII
	 * @param MatchTID
	 *            matching data (TID)
	 * @param MatchAddr
	 *            match the start address
	 */
	public static int WriteEPC_MatchTID(String mCmdType, int btAntenna,
			String Data, String MatchTID, int MatchAddr) {

		// The write layout is the same as WriteEPC, followed by a TID match whose start is
		// MatchAddr * 32.
		try {
			if (Data.length() > 0) {
				// 设置写卡条件
				String str = btAntenna + "|";

				/* EPC area */
				str += 1 + "|";

				/* Start address */
				str += "0001" + "|";

				String pcAndData = "";
				Data = Data.replace(" ", "");
				int length;
				if (Data.length() % 4 == 0) {
					length = Data.length() / 4;
				} else {
					length = Data.length() / 4 + 1;
				}

				pcAndData = Helper_String.PadLeft(
						Integer.toHexString(length << 11), 4, '0');

				/* 写入的数据 */
				pcAndData += Data;

				/* 写入的值 */
				int writeWordLen = length + 1;

				str += Helper_String.PadRight(pcAndData, writeWordLen * 4, '0') + "|";

				/* Label filtering matches TID */
				str += 1 + ",";

				String MakeString = "";
				/* TID area */
				MakeString += "02";

				/* Start address */
				MakeString += Helper_Protocol.GetHexStringByUInt16(MatchAddr
						* 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchTID
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchTID.trim();
				str += MakeString;

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * TID match write EPC (class 4)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Data
	 *            write data EPC no UII
	 * @param MatchTID
	 *            matching data (TID)
	 * @param MatchAddr
	 *            match the start address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int WriteEPC_MatchTID(String mCmdType, int btAntenna,
			String Data, String MatchTID, int MatchAddr, String SecondMatchData) {

		// The TID match is followed by '&' and parameter 2 with SecondMatchData.
		try {
			if (Data.length() > 0) {
				// 设置写卡条件
				String str = btAntenna + "|";

				/* EPC area */
				str += 1 + "|";

				/* Start address */
				str += "0001" + "|";

				String pcAndData = "";
				Data = Data.replace(" ", "");
				int length;
				if (Data.length() % 4 == 0) {
					length = Data.length() / 4;
				} else {
					length = Data.length() / 4 + 1;
				}

				pcAndData = Helper_String.PadLeft(
						Integer.toHexString(length << 11), 4, '0');

				/* 写入的数据 */
				pcAndData += Data;

				/* 写入的值 */
				int writeWordLen = length + 1;

				str += Helper_String.PadRight(pcAndData, writeWordLen * 4, '0') + "|";

				/* Label filtering matches TID */
				str += 1 + ",";

				String MakeString = "";
				/* TID area */
				MakeString += "02";

				/* Start address */
				MakeString += Helper_Protocol.GetHexStringByUInt16(MatchAddr
						* 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchTID
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchTID.trim();
				str += MakeString + "&";
				str += 2 + ",";
				str += SecondMatchData.trim();

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}
		return -1;
	}

	/**
	 * This returns a string of length zeros. Zero or a negative length gives an empty string.
	 */
	private static String GetZeroStr(int length) {
		String tmpStr = "";
		if (length <= 0) {
			return tmpStr;
		}
		for (int i = 0; i < length; i++) {
			tmpStr += "0";
		}
		return tmpStr;
	}

	/*------------------------------------------user区-----------------------------------------------*/

	/**
	 * Write the data to the user area.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Data
	 *            Written data, must be 00-FF hexadecimal
	 * @param MatchAddr
	 *            write start address
	 */
	public static int WriteUserData(String mCmdType, int btAntenna,
			String Data, int MatchAddr) {
		// The write always starts at user-area address "0000". MatchAddr shifts the data by
		// prefixing that many '0' characters, and those zeros are written too.
		try {
			if (Data.length() > 0) {
				// 设置写卡条件
				String str = btAntenna + "|";
				/* User area */
				str += 3 + "|";

				/* Start address */

				str += "0000" + "|";
				int length;
				// The data is padded with '0' up to whole 4-character words. For example, 6
				// characters become 8.
				if (Data.length() % 4 == 0) {
					length = Data.length() / 4;
				} else {
					length = Data.length() / 4 + 1;
				}

				/* 压入空值 */
				str = str + GetZeroStr(MatchAddr)
						+ Helper_String.PadRight(Data.trim(), length * 4, '0');

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));

			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the data in the user area, match the EPC
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param str
	 *            Written data, must be 00-FF hexadecimal
	 * @param MatchAddr
	 *            write start address
	 * @param MatchEPC
	 *            Match the EPC data
	 * @param MatchEPCAddr
	 *            Match the beginning of the EPC data block
	 */
	public static int WriteUserData_MatchEPC(String mCmdType, int btAntenna,
			String str, int MatchAddr, String MatchEPC, int MatchEPCAddr) {
		// This uses the same zero-prefix layout as WriteUserData, followed by an EPC match filter
		// field.
		try {
			if (str.length() > 0) {
				// 设置写卡条件
				String Address = btAntenna + "|";

				/* User area */
				Address += 3 + "|";

				/* Start address */
				Address += "0000" + "|";
				int length;
				if (str.length() % 4 == 0) {
					length = str.length() / 4;
				} else {
					length = str.length() / 4 + 1;
				}

				/* 压入空值 */
				Address = Address + GetZeroStr(MatchAddr)
						+ Helper_String.PadRight(str.trim(), length * 4, '0');

				Address += "|";
				/* Tag filtering matches EPC */
				Address += 1 + ",";

				String MakeString = "";
				/* EPC area */
				MakeString += "01";

				/* Start address */
				MakeString += Helper_Protocol
						.GetHexStringByUInt16((MatchEPCAddr + 2) * 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchEPC.trim();

				Address += MakeString;
				return CLReader.GetReturnData(CLReader
						.WriteEPC(mCmdType, Address));

			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the data in the user area, match the EPC
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param str
	 *            Written data, must be 00-FF hexadecimal
	 * @param MatchAddr
	 *            write start address
	 * @param MatchEPC
	 *            Match the EPC data
	 * @param MatchEPCAddr
	 *            Match the beginning of the EPC data block
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int WriteUserData_MatchEPC(String mCmdType, int btAntenna,
			String str, int MatchAddr, String MatchEPC, int MatchEPCAddr,
			String SecondMatchData) {
		// This method adds parameter 5 after '&' following the EPC match.
		try {
			if (str.length() > 0) {
				// 设置写卡条件
				String Address = btAntenna + "|";

				/* User area */
				Address += 3 + "|";

				/* Start address */
				Address += "0000" + "|";
				int length;
				if (str.length() % 4 == 0) {
					length = str.length() / 4;
				} else {
					length = str.length() / 4 + 1;
				}

				/* 压入空值 */
				Address = Address + GetZeroStr(MatchAddr)
						+ Helper_String.PadRight(str.trim(), length * 4, '0');

				Address += "|";
				/* Tag filtering matches EPC */
				Address += 1 + ",";

				String MakeString = "";
				/* EPC area */
				MakeString += "01";

				/* Start address */
				MakeString += Helper_Protocol
						.GetHexStringByUInt16((MatchEPCAddr + 2) * 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchEPC
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchEPC.trim();

				Address += MakeString;

				/* Add a second tag and filter data */
				Address += "&";
				Address += 5 + ",";
				Address += SecondMatchData.trim();

				return CLReader.GetReturnData(CLReader
						.WriteEPC(mCmdType, Address));

			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the data in the user area, match the TID
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param str
	 *            Written data, must be 00-FF hexadecimal
	 * @param MatchAddr
	 *            write start address
	 * @param MatchTID
	 *            Match TID data
	 * @param MatchTIDAddr
	 *            match the TID data area to start the address
	 */
	public static int WriteUserData_MatchTID(String mCmdType, int btAntenna,
			String str, int MatchAddr, String MatchTID, int MatchTIDAddr) {
		// This uses the same zero-prefix layout, followed by a TID match whose start is
		// MatchTIDAddr * 32.
		try {
			if (str.length() > 0) {
				// 设置写卡条件
				String Address = btAntenna + "|";

				/* User area */
				Address += 3 + "|";

				/* Start address */
				Address += "0000" + "|";
				int length;
				if (str.length() % 4 == 0) {
					length = str.length() / 4;
				} else {
					length = str.length() / 4 + 1;
				}

				/* 压入空值 */
				Address = Address + GetZeroStr(MatchAddr)
						+ Helper_String.PadRight(str.trim(), length * 4, '0');

				Address += "|";
				/* Tag filtering matches TID */
				Address += 1 + ",";

				String MakeString = "";
				/* TID area */
				MakeString += "02";

				/* Start address */
				MakeString += Helper_Protocol.GetHexStringByUInt16(MatchTIDAddr
						* 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchTID
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchTID.trim();

				Address += MakeString;

				return CLReader.GetReturnData(CLReader
						.WriteEPC(mCmdType, Address));

			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the data in the user area, match the TID
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param str
	 *            Written data, must be 00-FF hexadecimal
	 * @param MatchAddr
	 *            write start address
	 * @param MatchTID
	 *            Match TID data
	 * @param MatchTIDAddr
	 *            match the TID data area to start the address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int WriteUserData_MatchTID(String mCmdType, int btAntenna,
			String str, int MatchAddr, String MatchTID, int MatchTIDAddr,
			String SecondMatchData) {
		// The TID match is followed by '&' and parameter 5.
		try {
			if (str.length() > 0) {
				// 设置写卡条件
				String Address = btAntenna + "|";

				/* User area */
				Address += 3 + "|";

				/* Start address */
				Address += "0000" + "|";
				int length;
				if (str.length() % 4 == 0) {
					length = str.length() / 4;
				} else {
					length = str.length() / 4 + 1;
				}

				/* 压入空值 */
				Address = Address + GetZeroStr(MatchAddr)
						+ Helper_String.PadRight(str.trim(), length * 4, '0');

				Address += "|";
				/* Tag filter TID */
				Address += 1 + ",";

				String MakeString = "";
				/* TID area */
				MakeString += "02";

				/* Start address */
				MakeString += Helper_Protocol.GetHexStringByUInt16(MatchTIDAddr
						* 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchTID
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchTID.trim();

				Address += MakeString;

				/* Add a second tag and filter data */
				Address += "&";
				Address += 5 + ",";
				Address += SecondMatchData.trim();

				return CLReader.GetReturnData(CLReader
						.WriteEPC(mCmdType, Address));

			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the label access password.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            8 hexadecimal digits password
	 */
	public static int WriteAccessPassWord(String mCmdType, int btAntenna,
			String Password) {
		try {
			// Only a password of exactly 8 characters is sent; any other length returns -1 without
			// calling the reader. The characters themselves are not checked.
			if (Password.length() == 8) {
				String str = btAntenna + "|";
				// Area 0 at word address "0002" is the target of this write.
				str += 0 + "|";
				/* Start address */
				str += "0002" + "|";

				/* 写入的数据 */
				str += Password;

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the label access password, match the TID.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            8 hexadecimal digits password
	 * @param MatchTID
	 *            Match TID data
	 * @param MatchTIDAddr
	 *            match the TID data area to start the address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int WriteAccessPassWord_MatchTID(String mCmdType,
			int btAntenna, String Password, String MatchTID, int MatchTIDAddr,
			String SecondMatchData) {
		// The filter field starts with parameter 2 holding SecondMatchData, which is not trimmed,
		// and then '&' and the TID match.
		try {
			if (Password.length() == 8) {
				String str = btAntenna + "|";
				str += 0 + "|";
				/* Start address */
				str += "0002" + "|";

				/* 写入的数据 */
				str += Password;
				str += "|" + 2 + ",";
				str += SecondMatchData;
				String MakeString = "";
				/* TID area */
				MakeString += "02";

				/* Start address */
				MakeString += Helper_Protocol.GetHexStringByUInt16(MatchTIDAddr
						* 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchTID
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchTID.trim();
				str += "&" + 1 + "," + MakeString;
				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the label access password.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            8 hexadecimal digits password
	 * @param MatchEPC
	 *            matching data
	 */
	public static int WriteAccessPassWord(String mCmdType, int btAntenna,
			String Password, String MatchEPC) {
		try {
			if (Password.length() == 8) {
				String str = btAntenna + "|";
				str += 0 + "|";
				/* Start address */
				str += "0002" + "|";

				/* 写入的数据 */
				str += Password;
				// MatchEPC is sent untrimmed as parameter 2. No area, start or bit-length block is
				// built for it.
				str += "|" + 2 + ",";
				str += MatchEPC;
				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the tag destruction password.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            8 hexadecimal digits destruction password
	 */
	public static int WriteDestroyPassWord(String mCmdType, int btAntenna,
			String Password) {
		try {

			// Same length rule as the access password: exactly 8 characters, otherwise -1.
			if (Password.length() == 8) {
				String str = btAntenna + "|";

				/* Reserved area */
				str += 0 + "|";

				/* Start address */
				str += "0000" + "|";

				/* 写入的数据 */
				str += Password;

				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the tag destruction password.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            8 hexadecimal digits destruction password
	 * @param MatchEPC
	 *            matching data
	 */
	public static int WriteDestroyPassWord(String mCmdType, int btAntenna,
			String Password, String MatchEPC) {
		try {

			if (Password.length() == 8) {
				String str = btAntenna + "|";

				/* Reserved area */
				str += 0 + "|";

				/* Start address */
				str += "0000" + "|";

				/* 写入的数据 */
				str += Password;

				// MatchEPC is sent as parameter 2 without trimming.
				str += "|" + 2 + ",";
				str += MatchEPC;
				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * Write the tag destruction password, match the TID.
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            8 hexadecimal digits destruction password
	 * @param MatchTID
	 *            Match TID data
	 * @param MatchTIDAddr
	 *            match the TID data area to start the address
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int WriteDestroyPassWord_MatchTID(String mCmdType,
			int btAntenna, String Password, String MatchTID, int MatchTIDAddr,
			String SecondMatchData) {
		// Parameter 2 with SecondMatchData comes first, followed by '&' and the TID match at
		// MatchTIDAddr * 32.
		try {
			if (Password.length() == 8) {
				String str = btAntenna + "|";
				str += 0 + "|";
				/* Start address */
				str += "0000" + "|";

				/* 写入的数据 */
				str += Password;
				str += "|" + 2 + ",";
				str += SecondMatchData;
				String MakeString = "";
				/* TID area */
				MakeString += "02";

				/* Start address */
				MakeString += Helper_Protocol.GetHexStringByUInt16(MatchTIDAddr
						* 32);

				/* Match bit length */
				MakeString += Helper_String.PrintHexString((byte) ((MatchTID
						.trim().length()) * 4));

				/* Match data */
				MakeString += MatchTID.trim();
				str += "&" + 1 + "," + MakeString;
				return CLReader.GetReturnData(CLReader.WriteEPC(mCmdType, str));
			}

		} catch (Exception ex) {
			return -1;
		}

		return -1;
	}

	/**
	 * EPC UII lock (conventional)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param LockMemBank
	 *            lock area
	 * @param LockType
	 *            lock type
	 */
	public static int Lock(String mCmdType, int btAntenna,
			eLockArea LockMemBank, eLockType LockType) {
		// Exceptions, including a null enum argument, are swallowed, and -1 is returned.
		int iret = -1;
		try {
			String Data = "";
			// Fields are antenna|lock area|lock type, using each enum's GetNum value.
			Data += btAntenna + "|";
			/* Lock area */
			Data += LockMemBank.GetNum() + "|";
			/* Lock type */
			Data += LockType.GetNum();
			iret = CLReader.GetReturnData(CLReader.LockEPC(mCmdType, Data));
		} catch (Exception ex) {

		}
		return iret;
	}

	/**
	 * EPC UII lock (real-time matching tag)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param LockMemBank
	 *            lock area
	 * @param LockType
	 *            lock type
	 * @param MatchEPC
	 *            EPC match data
	 * @param MatchEPCAddr
	 *            not used
	 */
	public static int Lock_MatchEPC(String mCmdType, int btAntenna,
			eLockArea LockMemBank, eLockType LockType, String MatchEPC,
			int MatchEPCAddr) {
		// MatchEPCAddr is not read; the EPC match always starts at "0020".
		int iret = -1;
		try {
			String Data = "";

			/* antenna */
			Data += btAntenna + "|";

			/* Lock area */
			Data += LockMemBank.GetNum() + "|";
			/* Lock type */
			Data += LockType.GetNum() + "|";

			/* Tag filtering matches EPC */
			Data += 1 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += "0020";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC.trim()
					.length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			Data += MakeString;
			iret = CLReader.GetReturnData(CLReader.LockEPC(mCmdType, Data));

		} catch (Exception ex) {

		}
		return iret;
	}

	/**
	 * EPC UII lock (real-time matching tag)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param LockMemBank
	 *            lock area
	 * @param LockType
	 *            lock type
	 * @param MatchEPC
	 *            EPC match data
	 * @param MatchEPCAddr
	 *            not used
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int Lock_MatchEPC(String mCmdType, int btAntenna,
			eLockArea LockMemBank, eLockType LockType, String MatchEPC,
			int MatchEPCAddr, String SecondMatchData) {
		// The second filter uses parameter 2 after '&'.
		int iret = -1;
		try {
			String Data = "";

			/* antenna */
			Data += btAntenna + "|";

			/* Lock area */
			Data += LockMemBank.GetNum() + "|";
			/* Lock type */
			Data += LockType.GetNum() + "|";

			/* Tag filtering matches EPC */
			Data += 1 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += "0020";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC.trim()
					.length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			Data += MakeString + "&";

			/* Second matching data */
			Data += 2 + ",";
			Data += SecondMatchData.trim();
			iret = CLReader.GetReturnData(CLReader.LockEPC(mCmdType, Data));

		} catch (Exception ex) {

		}
		return iret;
	}

	/**
	 * EPC UII lock (real-time matching tag)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param LockMemBank
	 *            lock area
	 * @param LockType
	 *            lock type
	 * @param MatchTID
	 *            TID match data
	 * @param MatchTIDAddr
	 *            not used
	 */
	public static int Lock_MatchTID(String mCmdType, int btAntenna,
			eLockArea LockMemBank, eLockType LockType, String MatchTID,
			int MatchTIDAddr) {
		// MatchTIDAddr is not read in this method.
		int iret = -1;
		try {
			String Data = "";

			/* antenna */
			Data += btAntenna + "|";

			/* Lock area */
			Data += LockMemBank.GetNum() + "|";
			/* Lock type */
			Data += LockType.GetNum() + "|";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += "0000";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID.trim()
					.length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			/* Tag filtering matches TID */
			Data += 1 + "," + MakeString;
			iret = CLReader.GetReturnData(CLReader.LockEPC(mCmdType, Data));

		} catch (Exception ex) {

		}
		return iret;
	}

	/**
	 * EPC UII lock (real-time matching tag)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param LockMemBank
	 *            lock area
	 * @param LockType
	 *            lock type
	 * @param MatchTID
	 *            TID match data
	 * @param MatchTIDAddr
	 *            not used
	 * @param SecondMatchData
	 *            second matching data
	 */
	public static int Lock_MatchTID(String mCmdType, int btAntenna,
			eLockArea LockMemBank, eLockType LockType, String MatchTID,
			int MatchTIDAddr, String SecondMatchData) {
		// MatchTIDAddr is not read in this method.
		int iret = -1;
		try {
			String Data = "";

			/* antenna */
			Data += btAntenna + "|";

			/* Lock area */
			Data += LockMemBank.GetNum() + "|";
			/* Lock type */
			Data += LockType.GetNum() + "|";

			String MakeString = "";
			// "01001020EEEE1234" The parameter is transmitted in a format
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += "0000";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID.trim()
					.length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			/* Tag filtering matches TID, then the second matching data */
			Data += 1 + "," + MakeString + "&";
			Data += 2 + ",";
			Data += SecondMatchData.trim();
			iret = CLReader.GetReturnData(CLReader.LockEPC(mCmdType, Data));

		} catch (Exception ex) {

		}
		return iret;
	}

	/**
	 * Destroy the tag
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            Destroy the label password
	 */
	public static int Destroy(String mCmdType, int btAntenna, String Password) {
		// The string is built outside the try block, so only the reader call is guarded. Fields
		// are antenna|password, and the password length is not checked here.
		int iret = -1;
		String Data = "";

		/* antenna */
		Data += btAntenna + "|";

		/* passWord */
		Data += Password;
		try {
			iret = CLReader.GetReturnData(CLReader.DestroyEPC(mCmdType, Data));

		} catch (Exception ex) {
		}
		return iret;
	}

	/**
	 * Match EPC destruction tag (real-time)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            Destroy the label password
	 * @param MatchEPC
	 *            EPC match data
	 * @param MatchEPCAddr
	 *            not used
	 */
	public static int Destroy_MatchEPC(String mCmdType, int btAntenna,
			String Password, String MatchEPC, int MatchEPCAddr) {
		// MatchEPCAddr is not read; the EPC match always starts at "0020".
		int iret = -1;
		try {
			String Data = "";

			/* antenna */
			Data += btAntenna + "|";

			/* passWord */
			Data += Password + "|";

			/* Tag filtering matches EPC */
			Data += 1 + ",";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* EPC area */
			MakeString += "01";

			/* Start address */
			MakeString += "0020";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchEPC.trim()
					.length()) * 4));

			/* Match data */
			MakeString += MatchEPC.trim();

			Data += MakeString;
			iret = CLReader.GetReturnData(CLReader.DestroyEPC(mCmdType, Data));

		} catch (Exception ex) {

		}
		return iret;
	}

	/**
	 * Match TID destruction tag (real-time)
	 * 
	 * @param btAntenna
	 *            antenna number
	 * @param Password
	 *            Destroy the label password
	 * @param MatchTID
	 *            TID match data
	 * @param MatchTIDAddr
	 *            not used
	 */
	public static int Destroy_MatchTID(String mCmdType, int btAntenna,
			String Password, String MatchTID, int MatchTIDAddr) {
		// MatchTIDAddr is not read in this method.
		int iret = -1;
		try {
			String Data = "";

			/* antenna */
			Data += btAntenna + "|";

			/* passWord */
			Data += Password + "|";

			String MakeString = // The parameter is transmitted in the
								// "01001020EEEE1234" format
			"";
			/* TID area */
			MakeString += "02";

			/* Start address */
			MakeString += "0000";

			/* Match bit length */
			MakeString += Helper_String.PrintHexString((byte) ((MatchTID.trim()
					.length()) * 4));

			/* Match data */
			MakeString += MatchTID.trim();

			/* Tag filtering matches TID */
			Data += 1 + "," + MakeString;
			iret = CLReader.GetReturnData(CLReader.DestroyEPC(mCmdType, Data));

		} catch (Exception ex) {

		}
		return iret;
	}

}
