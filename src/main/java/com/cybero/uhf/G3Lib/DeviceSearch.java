/*
 * Listens for UDP multicast packets from devices on the local network and passes each packet's
 * text to an ISearchDevice callback, both as a debug message and as a Device_Mode built from that
 * text. Start takes a snapshot of the local IPv4 addresses. It then launches a daemon receive
 * thread, which joins the group on one address's interface, and a daemon rotation thread. When
 * there is more than one address, the rotation thread closes the shared socket every five seconds,
 * so the receive loop fails, reopens and moves on to another interface. Stop clears the run flag
 * and closes the socket. Both threads and Stop share udpClient, ipList, ip_Index and the flag.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Protocol.Device_Mode;

import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * 局域网设备搜索
 */
public class DeviceSearch {
    /**
     * Callback target for search output. WriteDebug and WriteDeviceInfo skip the call when it is
     * null.
     */
    public ISearchDevice iMsg = null;
    /// 控制循环开关
    private Boolean IsStartOrStop = false;
    /**
     * Default group address. It is used both to bind the socket and to join the group, and the
     * three-argument constructor replaces it.
     */
    private String _GroupIP = "230.1.1.116";
    private int _GroupPort = 9091;


    /**
     * 构造函数
     *
     * @param iMsg 实现接口
     */
    public DeviceSearch(ISearchDevice iMsg) {
        this.iMsg = iMsg;
    }

    /**
     * 构造函数
     *
     * @param iMsg 实现接口
     */
    public DeviceSearch(ISearchDevice iMsg, String groupIP, int groupPort) {
        this.iMsg = iMsg;
        this._GroupIP = groupIP;
        this._GroupPort = groupPort;
    }


    /**
     * Counts receive-loop passes. Taken modulo the address count, it picks the interface that the
     * next reopened socket joins on.
     */
    int ip_Index = 0;

    /**
     * 开始搜索
     */
    public void Start() {
        // While a search is running this returns at once, so a second Start starts no extra
        // threads until Stop has cleared the flag.
        if (!IsStartOrStop) {
            IsStartOrStop = true;
            this.ipList = getLocalIPList();

            // Receive loop. Any exception, including the one raised when the timer thread closes
            // the socket, sets reopen so the next pass reopens on the next local address.
            final Thread receiveThread = new Thread(new Runnable() {
                public void run() {
                    // IsStartOrStop is set by Start before this thread and the timer thread begin.
                    Boolean reopen = true;
                    while (IsStartOrStop) {
                        try {

                            if (reopen) {
                                if (udpClient != null) {
                                    udpClient.close();
                                }
                                udpClient = new MulticastSocket(new InetSocketAddress(_GroupIP, _GroupPort));
                                // The interface comes from the address at ip_Index %
                                // ipList.size(). For example, with two addresses and ip_Index 3, 3
                                // % 2 = 1 selects the second address.
                                udpClient.joinGroup(new InetSocketAddress(_GroupIP, _GroupPort), NetworkInterface.getByInetAddress(InetAddress.getByName(ipList.get(ip_Index % ipList.size()))));

                            }

                            WriteDebug("Recvice.");

                            byte[] btMsgByte = new byte[8192];

                            DatagramPacket rev = new DatagramPacket(btMsgByte, 8192);
                            // Blocks until a datagram arrives or until the rotation thread or Stop
                            // closes the socket. A close makes this throw, and control goes to the
                            // catch.
                            udpClient.receive(rev);

                            // Decodes only the bytes actually received, using the platform default
                            // charset.
                            String strMsg = new String(rev.getData(), 0, rev.getLength());

                            if (!strMsg.equals(null)) {
                                WriteDebug(strMsg);
                                WriteDeviceInfo(strMsg);
                            } else {
                                WriteDebug("Read Len: -1.");
                            }

                            // After a successful receive, the next pass reuses the same socket.
                            reopen = false;
                        } catch (Exception ex) {

                            WriteDebug("多网卡轮循，切换到下一网卡...");
                            reopen = true;
                        }
                        // Advances on every pass, successful or not. The address chosen at the
                        // next reopen therefore also depends on how many datagrams arrived, not
                        // only on rotations.
                        ip_Index++;
                    }
                }
            });
            receiveThread.setDaemon(true);
            receiveThread.start();


            // 多网卡时每5秒关闭一次套接字，使接收线程切换到下一网卡
            Thread rotateThread = new Thread(new Runnable() {
                public void run() {
                    // With one address or fewer, this thread exits at once and the socket is never
                    // rotated.
                    while (IsStartOrStop == true && ipList.size() > 1) {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        if (udpClient != null) {
                            // Closing the socket makes the blocked receive throw, which sets
                            // reopen in the receive thread.
                            udpClient.close();
                        }
                    }
                }
            });
            rotateThread.setDaemon(true);
            rotateThread.start();
        }
    }

    /**
     * 停止搜索
     */
    public void Stop() {
        // The socket may not exist yet if Start never created one or the receive thread has not opened one.
        IsStartOrStop = false;
        if (udpClient != null) {
            // Closing unblocks the receive thread. Its catch runs, and the loop then ends because
            // the flag is already false.
            udpClient.close();
        }
        udpClient = null;
    }

    MulticastSocket udpClient = null;

    private void WriteDebug(String _msg) {
        // Synchronizing on this serializes callback calls made through this object.
        synchronized (this) {
            if (iMsg != null) {
                iMsg.DebugMsg(_msg);
            }
        }
    }

    List<String> ipList = null;


    private void WriteDeviceInfo(String _msg) {
        synchronized (this) {
            if (iMsg != null) {
                iMsg.DeviceInfo(new Device_Mode(_msg));
            }
        }
    }

    /**
     * Collects the text form of every IPv4 address on every interface, including loopback. If the
     * interface enumeration throws SocketException, it returns whatever was gathered up to then,
     * which may be an empty list.
     */
    public static List<String> getLocalIPList() {
        List<String> ret = new ArrayList<String>();
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                NetworkInterface networkInterface = interfaces.nextElement();

                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress address = addresses.nextElement();
                    if (address != null && address instanceof Inet4Address) {
                        ret.add(address.getHostAddress());
                    }
                }

            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
