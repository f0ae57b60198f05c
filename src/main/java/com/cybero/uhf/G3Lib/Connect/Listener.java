/*
 * Accepts inbound TCP connections from readers and turns each one into a TcpConnect whose
 * processing and receiving threads start at once. Accepted clients are registered in
 * CLReader.HP_CONNECT under "host:port" and announced through PortConnecting. The constructor
 * binds the socket, Start launches the accept loop, and Close stops it by closing the socket.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Listener {
	private ServerSocket listenSocket = null;
	public static int LISTEN_COUNT = 100;
	public Boolean isLisStartOrStop = false;
	
	public Inet4Address listenIP = null;
	public int listenPort = 7206;
	
	public IAsynchronousMessage log=null;
	
	public Listener(String ip1,IAsynchronousMessage asyn) throws IOException {
		listenSocket = new ServerSocket();
		listenSocket.bind(new InetSocketAddress(ip1,listenPort));
		this.log = asyn;
	}
	
	/**
	 * Integer.valueOf throws NumberFormatException on a non-numeric port, before any socket is
	 * created.
	 */
	public Listener(String ip1,String port1,IAsynchronousMessage asyn) throws IOException {
		listenPort = Integer.valueOf(port1);
		listenSocket = new ServerSocket();
		listenSocket.bind(new InetSocketAddress(ip1,listenPort));
		this.log = asyn;
	}
	
	public void Start() {
		isLisStartOrStop = true;
		Thread tListen = new Thread(new Runnable() {
			@Override
			public void run() {
				ActionListen();
			}
		});
		tListen.start();
	}

	public void Close() throws IOException {
		isLisStartOrStop = false;
		if (listenSocket != null) {
			listenSocket.close();
		}
	}
	
	public void ActionListen() {
		while (true) {
			if (!isLisStartOrStop) {
				return;
			}
			try {
				Socket cSok = listenSocket.accept();
				TcpConnect client = new TcpConnect();
				client._ConnectType = 3;
				client._IsReConnect = false;
				client.sConn = cSok;
				client.StartProcess();
				client.StartReceive();
				// Registration and the callback happen only when log is set; a duplicate name or a
				// full map closes the socket, and the size check admits a client while the map
				// holds up to MAX_CONNCET_COUNT entries.
				if (log != null) {
					client.myLog = log;
					client._ConnectName = cSok.getInetAddress().getHostAddress() + ":" + cSok.getPort();
					if (!CLReader.HP_CONNECT.containsKey(client._ConnectName) && CLReader.HP_CONNECT.size() <= CLReader.MAX_CONNCET_COUNT) {
						CLReader.HP_CONNECT.put(client._ConnectName, client);
						log.PortConnecting(client._ConnectName);
					}
					else {
						cSok.close();
					}
				}
			} catch (Exception e) {
				// Any failure, including the one accept throws once Close has closed the socket,
				// ends the loop after a one-second pause.
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				return;
			}
		}
	}
	
}
