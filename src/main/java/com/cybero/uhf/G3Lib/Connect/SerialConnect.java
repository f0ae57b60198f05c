/*
 * Serial-port connection built on AndroidLink: OpenConnect opens the port, then starts a daemon
 * receive thread that copies read bytes into the shared ring buffer, plus the inherited processing
 * thread that parses them. SendSingleFrame writes encoded frames under sendLock, and CloseConnect
 * stops both threads.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;
import com.ralvoro.port.x3a.lib.AndroidLink;

public class SerialConnect extends BaseConnect {

	public SerialConnect() {}

	public SerialConnect(String ComName, Integer Baud) {
		_PortName = ComName;
		_BaudRate = Baud;
		_ConnectName = ComName + ":" + Baud;
	}
	String _PortName = "";
	int _BaudRate = 115200;
	boolean _isOpen = false;
	AndroidLink serialPort;
	public int RCV_BUFF_LEN = 1;
	public Object sendLock = new Object();

	public Boolean IsConnected() {
		return _isOpen;
	}

	public Boolean OpenConnect() {
		  boolean result=false;
		  try {
		  	serialPort = new AndroidLink();
		  	// The port is opened with _ConnectName, the "ComName:Baud" string built by the
		  	// two-argument constructor, not with _PortName alone.
		  	result = serialPort.open(_ConnectName);
		  	if (result) { // Connect Success
		  		// The run flag is raised before the threads start, so a connection that was closed
		  		// earlier can be reopened without its loops exiting at once.
		  		_IsStartRecive = true;
				  StartReceive();
		  		StartProcess();
				  _isOpen = true;
		  	}
		  }
		  catch(Exception ex){
			  result = false;
			  // myLog must be set before opening, since failures here and in sending are reported
			  // through it.
			  myLog.WriteDebugMsg("打开串口异常："+ex.getMessage());
		  }
		  return result;
	}

	public void CloseConnect() {
		try {
			_IsStartRecive = false;
			synchronized(_LockReceiveBuffer) {
				_LockReceiveBuffer.notifyAll();
			}
			// Clearing the flag and waking the waiting thread lets both loops exit; a null port is swallowed by the catch.
			serialPort.close();
			_isOpen = false;
		} catch (Exception ex) {
		}
	}

	public boolean SendSingleFrame(BaseFrame _Frame) {
		boolean result = false;
		try {
			if (serialPort != null) {
				byte[] bytes = _Frame.GetByteData(false);
				
				Helper_String.PrintHexString(bytes);
				synchronized(sendLock){
					try {
						// Clearing lastProcessFrame before writing keeps a stale reply from being
						// taken by the WaitResponse that follows this send.
						lastProcessFrame = null;
						serialPort.write(bytes, 0,bytes.length);
					}
					catch(Exception ex){
						myLog.WriteDebugMsg("￥￥￥￥￥￥"+ex.getMessage());
					}
				}
				myLog.WriteDebugMsg("Send：" + Helper_String.PrintHexString(bytes));
				result = true;
			}
		} catch (Exception ex) {
			myLog.WriteDebugMsg("发送消息失败：" + ex.getMessage());
		}
		return result;
	}
			
	public void StartReceive(){
		Thread receiveThread=new Thread(new Runnable() {
		@Override
		public void run() {
				while(_IsStartRecive) {
					try {
						int _DataCount= serialPort.read(receiveBuffer, 0, receiveBuffer.length);
						if(_DataCount <= 0) {
							Thread.sleep(30);
						}
						if (_DataCount > 0) {
							synchronized(_LockReceiveBuffer) {

								// When the 1 MiB ring buffer cannot take the chunk, the thread
								// waits in 10-second slices and rechecks the free space each time.
								while(receiveBufferManager.getDataCount()+_DataCount>MAX_BUFFER_LEN) {   //如果缓存不够
									_LockReceiveBuffer.wait(10000);   //等待..
								}
								Helper_String.PrintHexString(receiveBuffer);
								receiveBufferManager.WriteBuffer(receiveBuffer, 0, _DataCount);    //写入缓存
								
								_LockReceiveBuffer.notify();			//通知处理线程
							} // 放入环形缓存区中
						}
					}
					catch(Exception ex) {
						try {
							// After a read failure the loop pauses 10 s before retrying, so a
							// lasting error is logged at most once per pause.
							Thread.sleep(10000);
						} catch (InterruptedException e) {}
						myLog.WriteDebugMsg("StartReceive()"+"："+ex.getMessage());
					}
		}
			}
		});

		receiveThread.setDaemon(true);
		receiveThread.start();
	}
	
}
