/*
 * Turns each reader command into one static call. The call builds a protocol frame from a string
 * parameter and sends it on the BaseConnect that CLReader.HP_CONNECT holds for the connection id.
 * It then blocks in WaitResponse for a reply of the same frame class and returns that reply's
 * GetReturnData text. If no reply arrives, it returns fixed timeout text; if any runtime failure
 * occurs, it returns fixed error text. The two *_Command methods only build a frame and return its
 * string form, without sending it. Get6C_6B and STOP_6C_6B start and stop a daemon thread that
 * alternates EPC and 6B reads, coordinated through READ_THREADS and the static
 * BaseConnect.Is6B_6C_Start flag.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Connect.BaseConnect;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_01;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_02;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_03;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_04;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_05;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_06;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_07;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_08;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_09;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_0A;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_0B;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_0C;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_0D;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_0E;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_10;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_11;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_12;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_13;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_40;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_41;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_42;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_43;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_50;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_51;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_52;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_53;
import com.cybero.uhf.G3Lib.Protocol.Frame_0010_FF;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_01;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_02;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_03;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_04;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_05;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_06;
import com.cybero.uhf.G3Lib.Protocol.Frame_0101_07;

import java.util.concurrent.ConcurrentHashMap;

public class RFID_Option {
	
	/**
	 * Preset result of every request method. It is still the result when a runtime exception is
	 * swallowed by the empty catch blocks, for example a bad number, a missing '|' field or an
	 * unknown connection id, so callers get this text instead of an exception.
	 */
	private static final String S_EXCPTION = "Parameters error！";
	/**
	 * Returned when WaitResponse yields null, meaning no reply of the awaited frame class came
	 * back on the connection.
	 */
	private static final String S_TIMEOUT = "Timeout！";

	// the current 6C/6B reader thread for each connection
	private static final ConcurrentHashMap<String, Thread> READ_THREADS = new ConcurrentHashMap<String, Thread>();

	/**
	 * Every request method below follows this shape: build the frame, send it, then wait for a
	 * reply of the same class so the matching answer is picked up. InterruptedException from the
	 * send or wait is not caught and reaches the caller.
	 */
	public static String GetReaderProperty(final String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_00 send = new Frame_0010_00();
			// The connection is looked up again for the wait below. If nothing is registered for
			// connID the lookup yields null, and the resulting NullPointerException falls into the
			// catch, leaving the parameter error text.
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_00 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_00.class);
			if (receive != null) {
				// The reply frame formats its own result text; this method passes it through
				// unchanged.
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;

		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Sends the parameterless 0010_FF frame and reports the reader's answer.
	 */
	public static String StopReader(final String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_FF send = new Frame_0010_FF();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_FF receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_FF.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;

		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * read_power goes to the frame constructor unparsed, so any check on its format happens there;
	 * a runtime exception from it ends as the parameter error text.
	 */
	public static String SetReaderPower(String connID, String read_power)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_01 send = new Frame_0010_01(read_power);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_01 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_01.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetReaderPower(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_02 send = new Frame_0010_02();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_02 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_02.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String SetReaderRF(String connID, String gen_type)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_03 send = new Frame_0010_03(gen_type);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_03 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_03.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetReaderRF(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_04 send = new Frame_0010_04();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_04 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_04.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String SetEPCBaseBandParam(String connID,
			String base_band_param) throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_0B send = new Frame_0010_0B(base_band_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_0B receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_0B.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetEPCBaseBandParam(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_0C send = new Frame_0010_0C();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_0C receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_0C.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Builds and sends the same 0010_01 frame as SetReaderPower, so both calls put the same bytes
	 * on the wire for the same argument.
	 */
	public static String SetANTPowerParam(String connID, String read_power)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_01 send = new Frame_0010_01(read_power);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_01 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_01.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Same 0010_02 request and reply as GetReaderPower.
	 */
	public static String GetANTPowerParam(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_02 send = new Frame_0010_02();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_02 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_02.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String SetReaderWorkFrequency(String connID,
			String work_param) throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_05 send = new Frame_0010_05(work_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_05 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_05.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetReaderWorkFrequency(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_06 send = new Frame_0010_06();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_06 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_06.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String SetReaderANT(String connID, String ant_count)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_07 send = new Frame_0010_07(ant_count);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_07 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_07.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetReaderANT(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_08 send = new Frame_0010_08();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_08 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_08.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String SetTagUpdateParam(String connID,
			String tag_return_param) throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_09 send = new Frame_0010_09(tag_return_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_09 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_09.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetTagUpdateParam(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_0A send = new Frame_0010_0A();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_0A receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_0A.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String SetReaderAutoSleepParam(String connID,
			String auto_sleep_param) throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_0D send = new Frame_0010_0D(auto_sleep_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_0D receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_0D.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetReaderAutoSleepParam(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_0E send = new Frame_0010_0E();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_0E receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_0E.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Also called by the background read loop, where it runs while the loop holds the connection's
	 * _6B_6CLock.
	 */
	public static String GetEPC(String connID, String get_epc_param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_10 send = new Frame_0010_10(get_epc_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_10 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_10.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Starts the alternating read loop and returns right away. It does not wait for any read to
	 * finish, so "0|OK！" only means the thread was started.
	 */
	public static String Get6C_6B(String connID, String param6C, String param6B) {
		String backString = S_EXCPTION;
		try {
			BaseConnect connect = CLReader.HP_CONNECT.get(connID);
			// Set before the thread starts so the loop condition holds on its first check. The
			// flag is static on BaseConnect, so it is shared by the loops of every connection.
			BaseConnect.Is6B_6C_Start = true;
			StartRead6B_6C(connID, param6C, param6B);
			backString = "0|OK！";
		} catch (RuntimeException exc) {

		} catch (InterruptedException e) {
			e.printStackTrace();
			backString = S_TIMEOUT;
		}
		return backString;
	}

	/**
	 * Clearing the shared flag makes the loop on every connection exit at its next condition
	 * check, after its current read cycle. The thread is neither interrupted nor joined, and the
	 * method returns at once.
	 */
	public static String STOP_6C_6B(String connID) {
		String backString = S_EXCPTION;
		try {
			BaseConnect connect = CLReader.HP_CONNECT.get(connID);
			BaseConnect.Is6B_6C_Start = false;
			backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Builds the same frame as GetEPC but never sends it. It returns the frame's string form,
	 * trimmed, for callers that transmit the command themselves.
	 */
	public static String GetEPC_Command(String connID, String get_epc_param) {
		String backString = "";
		try {
			Frame_0010_10 send = new Frame_0010_10(get_epc_param);
			backString = Helper_String.ByteToString(send.GetFreamData(false));
			// The substring keeps characters 2 up to length minus 4, dropping 2 at the front and 4
			// at the end; a 20-character string yields characters 2..15. For lengths 4 or 5 the
			// end index falls below 2, the call throws, and the catch returns "".
			if (backString.length() > 3) {
				backString = backString.substring(2,
						backString.length() + 2 - 6);
			}
		} catch (RuntimeException exc) {
			backString = "";
		}
		return backString;
	}

	public static String WriteEPC(String connID, String write_epc_param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_11 send = new Frame_0010_11(write_epc_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_11 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_11.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String LockEPC(String connID, String lock_epc_param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_12 send = new Frame_0010_12(lock_epc_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_12 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_12.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String Get6B(String connID, String way)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_40 send = new Frame_0010_40(way);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_40 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_40.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Same build-only path as GetEPC_Command, using the 6B read frame.
	 */
	public static String Get6B_Command(String connID, String way) {
		String backString = "";
		try {
			Frame_0010_40 send = new Frame_0010_40(way);
			backString = Helper_String.ByteToString(send.GetFreamData(false));
			// Same trim as in GetEPC_Command: 2 leading and 4 trailing characters are removed.
			if (backString.length() > 3) {
				backString = backString.substring(2,
						backString.length() + 2 - 6);
			}
		} catch (RuntimeException exc) {
			backString = "";
		}
		return backString;
	}

	public static String Write6B(String connID, String write6B_param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_41 send = new Frame_0010_41(write6B_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_41 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_41.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String Lock6B(String connID, String lock6B)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_42 send = new Frame_0010_42(lock6B);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_42 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_42.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetLock6B(String connID, String get6Block)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_43 send = new Frame_0010_43(get6Block);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_43 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_43.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String DestroyEPC(String connID, String destroy_epc_param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_13 send = new Frame_0010_13(destroy_epc_param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_13 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_13.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String GetGB(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_50 send = new Frame_0010_50(param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_50 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_50.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String WriteGB(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_51 send = new Frame_0010_51(param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_51 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_51.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String LockGB(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_52 send = new Frame_0010_52(param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_52 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_52.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String DestroyGB(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0010_53 send = new Frame_0010_53(param);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0010_53 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0010_53.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * param holds two '|'-separated decimal byte values, e.g. "1|0", which become the two
	 * arguments of the 0101_00 frame.
	 */
	public static String SendCarrier(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			// "[|]" matches a literal pipe. The -1 limit keeps trailing empty fields, so "5|"
			// gives ["5", ""] and the empty field then fails to parse, ending as the error text.
			String[] split = param.split("[|]", -1);
			// Byte.parseByte only accepts -128..127, so an input such as "200" throws
			// NumberFormatException and the method returns the parameter error text.
			Frame_0101_00 send = new Frame_0101_00(Byte.parseByte(split[0]),
					Byte.parseByte(split[1]));
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_00 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_00.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Same two-field "a|b" format and byte range as SendCarrier, sent as the 0101_01 frame.
	 */
	public static String Set_0101_01(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			String[] split = param.split("[|]", -1);
			Frame_0101_01 send = new Frame_0101_01(Byte.parseByte(split[0]),
					Byte.parseByte(split[1]));
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_01 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_01.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String Get_0101_02(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0101_02 send = new Frame_0101_02();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_02 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_02.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * param carries four '|'-separated integers. Unlike the two-field setters, each field also
	 * accepts 128..255.
	 */
	public static String Set_0101_03(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			String[] split = param.split("[|]", -1);
			// values 128..255 are mapped to their signed byte equivalents
			int int_1 = Integer.valueOf(split[0]);
			// Example: 200 becomes 200 - 256 = -56, whose byte cast keeps the same bit pattern,
			// 0xC8. Values above 255 are not remapped, so the cast keeps only the low 8 bits (300
			// becomes 44). Non-numeric text or fewer than four fields throws and ends as the error
			// text.
			if (int_1 >= 128)
				int_1 = int_1 - 256;
			int int_2 = Integer.valueOf(split[1]);
			if (int_2 >= 128)
				int_2 = int_2 - 256;
			int int_3 = Integer.valueOf(split[2]);
			if (int_3 >= 128)
				int_3 = int_3 - 256;
			int int_4 = Integer.valueOf(split[3]);
			if (int_4 >= 128)
				int_4 = int_4 - 256;
			Frame_0101_03 send = new Frame_0101_03((byte) int_1, (byte) int_2,
					(byte) int_3, (byte) int_4);
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_03 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_03.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Same "a|b" format and -128..127 range as SendCarrier, sent as the 0101_04 frame.
	 */
	public static String Get_0101_04(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			String[] split = param.split("[|]", -1);
			Frame_0101_04 send = new Frame_0101_04(Byte.parseByte(split[0]),
					Byte.parseByte(split[1]));
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_04 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_04.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String Get_0101_05(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0101_05 send = new Frame_0101_05();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_05 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_05.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	/**
	 * Same "a|b" format and -128..127 range as SendCarrier, sent as the 0101_06 frame.
	 */
	public static String Set_0101_06(String connID, String param)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			String[] split = param.split("[|]", -1);
			Frame_0101_06 send = new Frame_0101_06(Byte.parseByte(split[0]),
					Byte.parseByte(split[1]));
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_06 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_06.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	public static String Get_0101_07(String connID)
			throws InterruptedException {
		String backString = S_EXCPTION;
		try {
			Frame_0101_07 send = new Frame_0101_07();
			CLReader.HP_CONNECT.get(connID).SendSingleFrame(send);
			Frame_0101_07 receive = CLReader.HP_CONNECT.get(connID)
					.WaitResponse(Frame_0101_07.class);
			if (receive != null) {
				backString = receive.GetReturnData();
			} else
				backString = S_TIMEOUT;
		} catch (RuntimeException exc) {

		}
		return backString;
	}

	// alternates 6C and 6B reads until Is6B_6C_Start is cleared
	private static synchronized void StartRead6B_6C(final String connID,
			final String param6C, final String param6B)
			throws InterruptedException {
		// Read while holding the class lock, which this static synchronized method takes. Two
		// overlapping starts therefore cannot both capture the same predecessor.
		final Thread previous = READ_THREADS.get(connID);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// An earlier reader on this connection finishes its cycle before this one reads.
				if (previous != null) {
					try {
						// Once the map below names the new thread, the predecessor's loop
						// condition fails at its next check. This join therefore waits at most for
						// the predecessor's current cycle, and the two loops never read on one
						// connection at the same time.
						previous.join();
					} catch (InterruptedException exc) {
						// If interrupted while joining, the thread exits without reading. The map
						// entry still names it, so a later start joins it and proceeds.
						return;
					}
				}
				// Taken once, before the loop. If the connection is missing here, the
				// NullPointerException ends this thread, since run has no handler for it.
				Object _6B_6CLock = CLReader.HP_CONNECT.get(connID)._6B_6CLock;
				// The loop stops when the shared flag is cleared or when a later StartRead6B_6C
				// for this connID replaces this thread in READ_THREADS.
				while (BaseConnect.Is6B_6C_Start
						&& READ_THREADS.get(connID) == Thread.currentThread()) {
					// Object.wait requires owning the monitor, so both waits sit inside this
					// block. Without it they would throw IllegalMonitorStateException.
					synchronized (_6B_6CLock) {
						try {
							GetEPC(connID, param6C);
							// wait releases _6B_6CLock and returns after up to 10 seconds, or
							// earlier if another thread notifies on the same lock. This spaces out
							// the EPC and 6B requests.
							_6B_6CLock.wait(10000);
							Get6B(connID, param6B);
							// A full cycle can therefore idle up to about 20 seconds, plus each
							// request's own wait for a reply, before the condition is checked
							// again.
							_6B_6CLock.wait(10000);
						} catch (InterruptedException exc) {
							// The interruption is only printed and the loop continues, so
							// interrupting the thread does not stop reading; only the flag or a
							// replacement thread does.
							exc.printStackTrace();
						}
					}
				}
			}
		});
		// Registered before start so the new thread finds itself in the map on its first loop
		// check. This entry is also what makes the predecessor's loop end.
		READ_THREADS.put(connID, thread);
		// As a daemon, the loop does not keep the JVM running once all non-daemon threads have
		// finished.
		thread.setDaemon(true);
		thread.start();
	}
}
