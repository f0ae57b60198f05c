/*
 * Base type for reader protocol frames. The layout is a 0xAA head, a two-byte control word, an
 * optional serial byte, a two-byte length stored reversed, the data, and a two-byte CRC16_8005
 * taken over everything between the head and the CRC. Request subclasses set _CW, _Data and
 * _Data_Len, then call GetByteData or GetFreamData to produce bytes to send. A received frame is
 * parsed by the byte-array constructor and then decoded by a subclass's GetReturnData override.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseFrame{

	public final byte _Head=(byte)0XAA;
	public ControlWord _CW =null;
	public byte _Serial_Mac=0;
	public int _Data_Len=0;
	public byte[] _Data=null;
	public byte[] _CRC=null;
	public byte[] _CRCData=null;
	/**
	 * Holds the raw frame exactly as received; only the parsing constructor sets it.
	 */
	public byte[] _FreamData=null;
	private boolean _IsErrorCommandResponse=false;
	public static HashMap< Integer, String> ERROR_DICTIONARY=new HashMap<Integer, String>(){{
		put(0, "Error type");
		put(1, "CRC error");
		put(2, "error MID" );
		put(3, "control world error");
		put(4, "state error");
		put(5, "stack error");
		put(6, "message parameter error");
		put(7, "frame length error");
		put(8, "other error");
	}};
	
	
	public BaseFrame(){
		
	}
	/**
	 * Parses a received frame. Bytes 1-2 hold the control word; when its _CW_13 is "1", byte 3 is
	 * the serial byte and the length field moves from index 3 to 4. The length bytes are reversed
	 * before being decoded, the data follows them, and the two CRC bytes follow the data. Any
	 * index or size failure is only logged, and fields not yet reached stay null.
	 */
	public BaseFrame(byte[] res_bytes){
		
		int CW_Index=3;
		int CRC_Index=0,Data_Start_Index=0;
		try {
			_FreamData=res_bytes;
			// Spans everything after the head and before the last two bytes, so the frame must end
			// exactly at its CRC. For example, an 8-byte frame with one data byte gives 5 bytes
			// here: the control word, the length and the data.
			_CRCData=new byte[_FreamData.length-3];
			System.arraycopy(_FreamData, 1, _CRCData,0, _CRCData.length);
			
			byte[] tmp=new byte[2];
			System.arraycopy(_FreamData, 1, tmp,0, 2);
			_CW =new ControlWord(tmp);
			
			if(_CW._CW_13.equals("1")){
				_Serial_Mac=_FreamData[3];
				CW_Index=4;
			}

			tmp=new byte[2];
			System.arraycopy(_FreamData, CW_Index , tmp,0,2);
			Helper_Protocol.Reverse(tmp);
			_Data_Len=Helper_Protocol.U16BytesToInt(tmp,0);
			Data_Start_Index=CW_Index+2;
	
			_Data=new byte[_Data_Len];
			System.arraycopy(_FreamData,Data_Start_Index,_Data,0,_Data_Len);
			
			CRC_Index=Data_Start_Index+_Data_Len;
			_CRC=new byte[2];
			System.arraycopy(_FreamData, CRC_Index, _CRC, 0, _CRC.length);
		} catch (Exception ex) {
			MyLog.P("Debug", "解包失败！");
		}
	}

	/**
	 * Assembles an outgoing frame in a fixed 1024-byte buffer. If the frame fails before the copy
	 * without CRC, null is returned.
	 */
	public byte[] GetByteData(boolean hasMACByte){

		// frame without CRC, returned if the CRC step fails
		byte[] NoCRC_Res=null;
		try {
			int ResultLen=0;
			ByteBuffer result = ByteBuffer.allocate(1024);
			
			result.put(_Head);
			result.put(_CW.GetBytes());
			if(hasMACByte){
				result.put(_Serial_Mac);
				ResultLen=ResultLen+1;
			}
			result.put(Helper_Protocol.ReverseIntToU16Bytes(_Data_Len));
			
			// Adds the head, the two control-word bytes and the two length bytes. For example,
			// with the serial byte and 4 data bytes, ResultLen reaches 1+5+4=10 before the CRC is
			// added.
			ResultLen=ResultLen+1+1+1+2;
			
			if(_Data!=null){
				result.put(_Data);
				ResultLen=ResultLen+_Data.length;
			}
			byte[] Tmp_Res=new byte[ResultLen];
			
			System.arraycopy(result.array(), 0, Tmp_Res, 0, ResultLen);
			NoCRC_Res=Tmp_Res;

			// The CRC covers the same range that the parsing constructor stores in _CRCData, so
			// CheckCRC works on a frame built here as well.
			_CRCData=new byte[Tmp_Res.length-1];
			System.arraycopy(Tmp_Res,1,_CRCData,0,_CRCData.length);

			_CRC=Helper_Protocol.CRC16_8005(_CRCData, _CRCData.length);
			// The buffer position still sits right after the data, so the CRC is appended directly
			// behind it.
			result.put(_CRC);
			
			ResultLen=ResultLen+_CRC.length;
			
			Tmp_Res=new byte[ResultLen];
			
			System.arraycopy(result.array(), 0, Tmp_Res, 0, ResultLen);
			Helper_String.PrintHexString(Tmp_Res);
			
			return Tmp_Res;
		}catch(Exception ex){
			MyLog.P("Debug", "组合发送帧失败！"+ex.getMessage());
		}
		return NoCRC_Res;
	
	}
	
	
	/**
	 * Recomputes the CRC over _CRCData and compares it with _CRC. It returns false when either is
	 * missing, for example after a failed parse.
	 */
	public boolean CheckCRC(){
		
		if(_CRCData == null || _CRC == null){
			return false;
		}
		
		byte[] tmp=Helper_Protocol.CRC16_8005(_CRCData, _CRCData.length);
		return Helper_Protocol.EqualsByteArray(tmp, _CRC);

	}
	
	
	public String GetReturnData(){
		
		String str="";
		try{
			// The base form returns the data as hex text, and subclasses override it to decode
			// their own reply. An exception yields an empty string.
			str=Helper_String.PrintHexString(_Data);
		}catch(Exception ex){}
		
		return str;
		
	}

    /**
     * Parses "key,hex&key,hex" into byte keys mapped to byte arrays, skipping any entry that does
     * not split into exactly two parts. A key outside the byte range, or any other exception,
     * returns null for the whole map.
     */
    protected HashMap<Byte,byte[]> GetOptionalParam(String param){

		try{
			HashMap<Byte,byte[]> dictionary=new HashMap<Byte,byte[]> ();
			
			String[] params=param.split("\\&");
			for (int i=0;i<params.length;i++) {
				String[] kvStr=params[i].split(",");
				if(kvStr.length==2){
					dictionary.put(Byte.parseByte(kvStr[0]), Helper_String.hexStringToBytes(kvStr[1]));
				}
			}
			
			return dictionary;
			
		}catch (Exception ex){
			return null;
		}
    	
    }

	/**
	 * Builds the same layout as GetByteData but through a list, so no fixed buffer caps the size.
	 * The length bytes come from IntToBytes and are then reversed. A runtime failure is rethrown
	 * with a fixed message that drops the cause.
	 */
	@SuppressWarnings("serial")
	public final byte[] GetFreamData(boolean hasMACByte)
    {
    	try
    	{
            ArrayList<Byte> list=new ArrayList<Byte>();

            list.add((byte)_Head);
            list.addAll(Helper_String.BytesToArraylist(_CW.GetBytes()));

            if (hasMACByte)
                list.add((byte)_Serial_Mac);

            byte[] lenbit=Helper_String.IntToBytes(_Data_Len);
            Helper_String.ArrayReverse(lenbit);

            list.addAll(Helper_String.BytesToArraylist(lenbit));

            if (_Data != null)
            {
                list.addAll(Helper_String.BytesToArraylist(_Data));
            }

            byte[] senddata=Helper_String.ArraylisttoBytes(list);

            _CRCData=new byte[senddata.length-1];
	        System.arraycopy(senddata, 1, _CRCData,0, _CRCData.length);
            _CRC=Helper_Protocol.CRC16_8005(_CRCData, _CRCData.length);

            list.addAll(Helper_String.BytesToArraylist(_CRC));
            
            byte[] result=Helper_String.ArraylisttoBytes(list);
  
            return result;
        
    	}catch(RuntimeException ex){
    		throw new RuntimeException("GetFreamData() Error！");
    		
    	}
    	
    }

}
