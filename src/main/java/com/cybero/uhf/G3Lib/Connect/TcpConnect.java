/*
 * Carries reader frames over one TCP socket. OpenConnect connects within CONNECT_TIMEOUT, then
 * starts a daemon receive thread that copies bytes into receiveBufferManager under
 * _LockReceiveBuffer and wakes the processing side. SendSingleFrame writes a frame under sendLock.
 * When the receive loop ends, OnLinkLost either reconnects or drops the link from
 * CLReader.HP_CONNECT; CloseConnect clears the flags first, so a deliberate close takes neither
 * path.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP link to a reader. As a client (_ConnectType 1) it connects to "ip:port" and reconnects when
 * the link drops; a socket accepted by Listener (_ConnectType 3) is used as given.
 */
public class TcpConnect extends BaseConnect {

	public Socket sConn = null;
	String _IP = "";
	int _Port = 9090;
	public int CONNECT_TIMEOUT = 3000;
	/**
	 * Serializes socket writes together with the reset of lastProcessFrame.
	 */
	public Object sendLock = new Object();

	public TcpConnect() {}

	/**
	 * @param ipPort "ip:port", e.g. 192.168.1.116:9090
	 */
	public TcpConnect(String ipPort) {
		String[] arr = ipPort.split(":");
		_IP = arr[0];
		_Port = Integer.parseInt(arr[1].trim());
		_ConnectName = ipPort;
		_ConnectType = 1;
	}

	public Boolean IsConnected() {
		// isConnected stays true after close, so isClosed is checked too; sConn is null after a
		// failed open.
		return sConn != null && sConn.isConnected() && !sConn.isClosed();
	}

	public Boolean OpenConnect() {
		boolean result = false;
		try {
			sConn = new Socket();
			sConn.connect(new InetSocketAddress(_IP, _Port), CONNECT_TIMEOUT);
			sConn.setTcpNoDelay(true);
			// Set before StartReceive because the receive loop exits at once while it is false.
			_IsStartRecive = true;
			StartReceive();
			StartProcess();
			result = true;
		} catch (Exception ex) {
			WriteLog("打开TCP连接异常：" + ex.getMessage());
			sConn = null;
		}
		return result;
	}

	public void CloseConnect() {
		// Cleared before closing, so the read that then fails is not logged and OnLinkLost returns
		// without reconnecting or removing.
		_IsStartRecive = false;
		_IsReConnect = false;
		try {
			if (sConn != null) {
				sConn.close();
			}
		} catch (Exception ex) {
		}
		// Wakes the process thread so it sees the cleared flag.
		synchronized (_LockReceiveBuffer) {
			_LockReceiveBuffer.notifyAll();
		}
	}

	public boolean SendSingleFrame(BaseFrame _Frame) {
		boolean result = false;
		try {
			if (IsConnected()) {
				byte[] bytes = _Frame.GetByteData(false);
				synchronized (sendLock) {
					// A stale reply is cleared so WaitResponse sees only the answer to this frame.
					lastProcessFrame = null;
					OutputStream os = sConn.getOutputStream();
					os.write(bytes, 0, bytes.length);
					os.flush();
				}
				WriteLog("Send：" + Helper_String.PrintHexString(bytes));
				result = true;
			}
		} catch (Exception ex) {
			WriteLog("发送消息失败：" + ex.getMessage());
		}
		return result;
	}

	public void StartReceive() {
		// Each thread keeps its own socket, so OnLinkLost can tell a stale thread from the one
		// serving the current sConn.
		final Socket socket = sConn;
		Thread receiveThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (_IsStartRecive) {
					try {
						InputStream is = socket.getInputStream();
						int _DataCount = is.read(receiveBuffer, 0, receiveBuffer.length);
						if (_DataCount < 0) {
							// The reader closed the link.
							break;
						}
						if (_DataCount > 0) {
							synchronized (_LockReceiveBuffer) {
								// While the new bytes would push the buffer past MAX_BUFFER_LEN
								// the thread waits, releasing the lock, and rechecks after a
								// notify or 10 s.
								while (receiveBufferManager.getDataCount() + _DataCount > MAX_BUFFER_LEN) {
									_LockReceiveBuffer.wait(10000);
								}
								receiveBufferManager.WriteBuffer(receiveBuffer, 0, _DataCount);
								_LockReceiveBuffer.notify();
							}
						}
					} catch (Exception ex) {
						if (_IsStartRecive) {
							WriteLog("StartReceive()：" + ex.getMessage());
						}
						break;
					}
				}
				OnLinkLost(socket);
			}
		});
		// Daemon, so an open link does not keep the JVM alive.
		receiveThread.setDaemon(true);
		receiveThread.start();
	}

	/**
	 * A client link is opened again every 3 s until it comes back or CloseConnect is called; any
	 * other link is closed and removed from CLReader.HP_CONNECT.
	 */
	private void OnLinkLost(Socket socket) {
		// A deliberate close, or a thread whose socket was already replaced, does nothing here.
		if (!_IsStartRecive || socket != sConn) {
			return;
		}
		try {
			socket.close();
		} catch (Exception e) {
		}
		if (_IsReConnect && _ConnectType == 1) {
			while (_IsStartRecive && _IsReConnect) {
				try {
					Thread.sleep(3000);
					Socket s = new Socket();
					s.connect(new InetSocketAddress(_IP, _Port), CONNECT_TIMEOUT);
					s.setTcpNoDelay(true);
					// Replaced before StartReceive so the new thread captures the new socket.
					sConn = s;
					WriteLog("重连成功：" + _ConnectName);
					StartReceive();
					return;
				} catch (Exception ex) {
					WriteLog("重连失败：" + _ConnectName);
				}
			}
			return;
		}
		// Waking waiters lets the process side see the cleared flag before the link is dropped.
		_IsStartRecive = false;
		synchronized (_LockReceiveBuffer) {
			_LockReceiveBuffer.notifyAll();
		}
		CLReader.HP_CONNECT.remove(_ConnectName);
		if (myLog != null) {
			myLog.PortClosing(_ConnectName);
		}
	}

	private void WriteLog(String msg) {
		if (myLog != null) {
			myLog.WriteDebugMsg(msg);
		}
	}
}
