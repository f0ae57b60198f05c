/*
 * Shared core of a reader link: subclasses feed received bytes into receiveBufferManager, and
 * StartProcess runs a daemon thread that cuts 0xAA-headed frames out of it, checks their CRC and
 * optional 485 address, then routes them. Frames whose _CW_12 is "0" are replies, parked in
 * lastProcessFrame for WaitResponse to claim after a send. Other frames are uploads, dispatched by
 * ProcessUploadMsg to the myLog callbacks, and some of them send a frame back. _LockReceiveBuffer
 * pairs the receive and processing threads, and _LockLastProcessFrame pairs processing with
 * WaitResponse.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_12;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_1D;
import com.cybero.uhf.G3Lib.Protocol.Tag_Model;
import com.cybero.uhf.G3Lib.RingBufferManager;

public abstract class BaseConnect {
	//数据接收缓存区
	public  final int MAX_BUFFER_LEN=1024*1024;
	/**
	 * Ring buffer of up to MAX_BUFFER_LEN (1 MiB) bytes, written by a subclass's receive thread
	 * and drained by the processing thread under _LockReceiveBuffer.
	 */
	public RingBufferManager receiveBufferManager=new RingBufferManager(MAX_BUFFER_LEN);

	/**
	 * Scratch array a subclass reads raw chunks into before copying them into the ring buffer.
	 */
	public byte[] receiveBuffer=new byte[1024];
	public long ProcessCount=0;
	/**
	 * Guards the ring buffer and carries the handshake: the writer notifies after adding bytes,
	 * and the processing thread waits when too few are buffered.
	 */
	public Object _LockReceiveBuffer=new Object();
	
	/**
	 * Latest unclaimed reply frame: set by the processing thread, taken and cleared by
	 * WaitResponse, and a newer reply overwrites one not yet claimed.
	 */
	public BaseFrame lastProcessFrame=null;
	public Object _LockLastProcessFrame=new Object();
	
	
	
	/**
	 * Run flag for the processing loop; clearing it ends the loop on its next pass, so a thread
	 * blocked in wait also needs a notify to exit.
	 */
	public	boolean _IsStartRecive=true;
	
	public IAsynchronousMessage myLog=null;
	
	public String _ConnectName="";
	public int _ConnectType=-1;
	
	
	
	public abstract Boolean IsConnected();
	public abstract Boolean OpenConnect();
	public abstract void CloseConnect();
	public abstract boolean SendSingleFrame(BaseFrame _Frame);
	public abstract void StartReceive();
	
	protected boolean _IsStartReceive=true;
	
	boolean _IsReConnect=true;
	//判断网络字节序
	private boolean _NetByteOrder = true;
	/**
	 * In 485 mode the frame header is six bytes instead of five, and only frames whose _Serial_Mac
	 * equals __485Mac are accepted.
	 */
	public boolean _Is485 = false;
	public Byte __485Mac = (byte)0x00;
	private Object _Tag = null;
	
	//判断触发上传消息是否启动
	public Object _6B_6CLock= new Object();
	public static Boolean Is6B_6C_Start = true;
	
	public void StartProcess()
	{
		Thread processThread=new Thread(new Runnable() {
			@Override
			public void run() {
				MyLog.P("Debug","---处理线程已经启动---");
				while(_IsStartRecive) {
					byte[] _FrameBuffer=null;
					synchronized(_LockReceiveBuffer) {
						try {
							//检测条数是否满足一条数据
							if(receiveBufferManager.getDataCount()<7) {
								_LockReceiveBuffer.wait();	
								continue;
							}
							//帧头必须为 0xAA，否则丢弃一个字节
							byte _Begin=(byte)(receiveBufferManager.Index(0)&0xFF);
							if(_Begin!=(byte)0xAA) {
								receiveBufferManager.Clear(1);
								continue;
							}
							//取出数据的总数
							int _headLen = 5;
							if (_Is485)
								_headLen = 6;			
							byte[] _Tmp=new byte[_headLen];			
							receiveBufferManager.ReadBuffer(_Tmp, 0, _headLen);
							// The last two header bytes hold the payload length; without 485, a
							// length field of 10 gives a frame of 5 + 10 + 2 = 17 bytes.
							int datalen=Helper_Protocol.U16BytesToInt(_Tmp, _headLen - 2);
							
							if(datalen<0||datalen>1024) {
								// A bad length is treated as a false 0xAA, so dropping one byte
								// lets the scan resync on the next header candidate.
								receiveBufferManager.Clear(1);
								MyLog.P("Debug","数据长度错误！");
								continue;
							}
							datalen=_headLen+datalen+2;
							// The partial frame stays in the buffer, and its header is read again
							// once more bytes are notified.
							if(receiveBufferManager.getDataCount()<datalen) {
								_LockReceiveBuffer.wait();
								continue;
							}
							// ReadBuffer copies from the front without consuming, which is why the
							// header reads above repeat and Clear removes the frame afterwards.
							_FrameBuffer=new byte[datalen];
							receiveBufferManager.ReadBuffer(_FrameBuffer, 0, _FrameBuffer.length);
							receiveBufferManager.Clear(datalen);						
						}
						catch(Exception ex) {
							MyLog.P("Debug","处理接收到的数据异常："+ex.getMessage());
						}
					}
				
					if(_FrameBuffer!=null) {
						BaseFrame _bFrame=new BaseFrame(_FrameBuffer);
						// Frames failing CRC or addressed to another 485 device are dropped
						// silently; parsing runs outside the buffer lock so the writer is not held
						// up.
						if(_bFrame.CheckCRC() && (_Is485== false || _bFrame._Serial_Mac == __485Mac)){
							if(_bFrame._CW._CW_12.equals("0")) {
								myLog.WriteDebugMsg("Recive："+Helper_String.PrintHexString(_bFrame.GetByteData(_Is485)));
								synchronized(_LockLastProcessFrame) {
									lastProcessFrame=_bFrame;
									// Wakes a WaitResponse blocked on this monitor.
									_LockLastProcessFrame.notify();
								}
							}
							else {
								try {
									// Upload exceptions are printed and swallowed so one bad frame
									// does not stop the loop, and ProcessCount still counts it.
									ProcessUploadMsg(_bFrame);
								} catch (Exception e) {
									e.printStackTrace();
								}
								ProcessCount++;
							}
						}
					}
				}
			}
		});
		processThread.setDaemon(true);
		processThread.start();
	}
	
	/**
	 * Picks a handler from _CW_MID together with _CW_8_11: "0010" frames carry tag data, and
	 * "0001" frames carry heartbeats and GPI events.
	 */
	public void ProcessUploadMsg(BaseFrame _bFrame) throws Exception {
		if(_bFrame._CW._CW_MID==0x00&&_bFrame._CW._CW_8_11.equals("0010")) {
			Tag_Model _Tag=new Tag_Model(_bFrame._Data,0);
			MyLog.P("EPC","接收到：EPC："+_Tag._EPC);
			_Tag._ReaderName=_ConnectName;
			if(_Tag._IsContinue==1) {
				// With _IsContinue set, the tag's serial number goes back in a Frame_0001_1D
				// before the tag reaches OutPutTags.
				this.SendSingleFrame(new Frame_0001_1D(_Tag._SerialNo));
			}
			myLog.OutPutTags(_Tag);
		}
		else if(_bFrame._CW._CW_MID==0x20&&_bFrame._CW._CW_8_11.equals("0010")) {
			Tag_Model _Tag=new Tag_Model(_bFrame._Data,1);
			if(_Tag._IsContinue==1) {
				this.SendSingleFrame(new Frame_0001_1D(_Tag._SerialNo));
			}
			myLog.OutPutTags(_Tag);
		}
		else if(_bFrame._CW._CW_MID==0x30&&_bFrame._CW._CW_8_11.equals("0010")) {
			Tag_Model _Tag=new Tag_Model(_bFrame._Data,2);
			if(_Tag._IsContinue==1) {
				this.SendSingleFrame(new Frame_0001_1D(_Tag._SerialNo));
			}
			myLog.OutPutTags(_Tag);
		}
		else if((_bFrame._CW._CW_MID==0x01&&_bFrame._CW._CW_8_11.equals("0010"))||(_bFrame._CW._CW_MID==0x21&&_bFrame._CW._CW_8_11.equals("0010"))||(_bFrame._CW._CW_MID==0x31&&_bFrame._CW._CW_8_11.equals("0010"))) {
			//这些上传消息不做处理
		}
		else if(_bFrame._CW._CW_MID==0x12&&_bFrame._CW._CW_8_11.equals("0001")) { //心跳包回复
			byte[] _TagStr=new byte[4];
			System.arraycopy(_bFrame._Data, 0, _TagStr, 0, 4);
			// The first four payload bytes form the heartbeat serial, which is echoed in the
			// Frame_0001_12 reply.
			int _TagSerialNo = Helper_String.ByteArrayToInt(_TagStr);
			
			BaseFrame bf  = new Frame_0001_12(_TagSerialNo);
			myLog.WriteDebugMsg("Rcv Heartbeats："+Helper_String.ByteToString( _bFrame._Data));
			
			SendSingleFrame(bf);
			myLog.WriteDebugMsg("Send Heartbeats...");		
		
		}
		else if(_bFrame._CW._CW_MID==0x00 && _bFrame._CW._CW_8_11.equals("0001")){
			myLog.WriteDebugMsg(_bFrame._Data[0]+"-GPI Start");
			// Payload byte 0 is passed as AntNo and byte 1 as GpiNo; level 0 marks a GPI start and
			// level 1, below, an end.
			myLog.GPIControlMsg(_bFrame._Data[0], _bFrame._Data[1], 0);
		}
		else if(_bFrame._CW._CW_MID==0x01 && _bFrame._CW._CW_8_11.equals("0001")){
			myLog.WriteDebugMsg(_bFrame._Data[0]+"-GPI End");
			myLog.GPIControlMsg(_bFrame._Data[0], _bFrame._Data[1], 1);
		}
	}
	
	/**
	 * Waits for the reply matching cls and returns a new cls instance carrying the received
	 * frame's fields, or null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends BaseFrame> T WaitResponse(Class<T> cls) {
		BaseFrame _RightFrame= null;
		try {
			String full_cls_name = cls.getName();
			//类名形如 Frame_XXXX_YY，从中取出期望的控制字
			String _CW_8_11 = "";
			byte _CW_MID = -1;
			try{
				// The expected control word comes from the class name: for ...Frame_0001_12 the
				// split yields "0001" for _CW_8_11 and hex "12", giving 0x12 for _CW_MID.
				String[] _tmp = full_cls_name.split("_");
				_CW_8_11 = _tmp[1];
				
				_CW_MID = Helper_String.hexStringToBytes(_tmp[2])[0];
			}
			catch(Exception ex){}
			MyLog.P("Debug","类名："+full_cls_name);
			// cls needs a public no-argument constructor; a failure here is caught below and the
			// method returns null.
			T t = cls.newInstance();
		
			synchronized(_LockLastProcessFrame) {
				T bf  = null;
				//对比是不是相同类型的数据
				if (this.lastProcessFrame == null) {
					int i = 0;
					// Up to three 3-second waits: a mismatching reply is discarded and the wait
					// repeats, while a wait that ends with no frame stops the loop, so an idle
					// link returns null after about 3 s.
					while (i < 3)
					{
						_LockLastProcessFrame.wait(3000);
						if (this.lastProcessFrame != null) {
							if (_CW_8_11.equals(lastProcessFrame._CW._CW_8_11) && _CW_MID == lastProcessFrame._CW._CW_MID) {
								_RightFrame = this.lastProcessFrame;
								this.lastProcessFrame = null;
								break;
							}
							this.lastProcessFrame = null;
						}
						else
						{
							break;
						}
						++i;
					}
					
				}
				else {
					
					// A reply already present is checked once; on a mismatch it is discarded and
					// null is returned without waiting.
					if (_CW_8_11.equals(lastProcessFrame._CW._CW_8_11) && _CW_MID == lastProcessFrame._CW._CW_MID) {
						_RightFrame = this.lastProcessFrame;
					}
					else {
						this.lastProcessFrame = null;
					}
				}
				if (_RightFrame == null)
				{
					return null;
				}

					bf = t;
					bf._CW = _RightFrame._CW;
					bf._Serial_Mac = _RightFrame._Serial_Mac;
					bf._Data_Len = _RightFrame._Data_Len;
					bf._Data = _RightFrame._Data;
					bf._CRC = _RightFrame._CRC;
					_RightFrame = bf;
				
				// Clearing it keeps the same reply from being returned to a later caller.
				this.lastProcessFrame = null;
				
			}
		}
		catch(Exception ex) {
			MyLog.P("Debug","接收单条数据异常："+ex.getMessage());
		}
		return (T) _RightFrame;
	}
	
	/**
	 * Prints to standard output with _ConnectName as prefix, apart from the myLog.WriteDebugMsg
	 * callback.
	 */
	public void WriteDebugMsg(String _Msg) {
		System.out.println("读写器 - " + _ConnectName + "：" + _Msg);
	}
	
}
