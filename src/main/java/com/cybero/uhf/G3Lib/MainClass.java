/*
 * Console test program that reads tokens from standard input and prints the callbacks it receives
 * from the reader library and from device search. A token containing 3 starts a device search
 * through CLReader, with this object as the callback. A token containing 4 stops the search, 5
 * prints local network interface details and 9 ends the loop. Tokens containing 1, 2, 6, 7 or 8 do
 * nothing.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Protocol.Device_Mode;
import com.cybero.uhf.G3Lib.Protocol.Tag_Model;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Scanner;

public class MainClass implements IAsynchronousMessage, ISearchDevice {
    /**
     * Last ID reported through PortConnecting. It is static, so the callback instance and main
     * share it.
     */
    static String connectID = "";

    public static void main(String[] args) {
        Scanner in;
        try {
            in = new Scanner(System.in);

// 设置回调方法
            MainClass mc = new MainClass();

            while (true) {
                System.out.println("输入1开始读标签，输入2停止,输入3写入EPC为“1234” ,输入9断开连接退出应用。  输入6测试");
                String str = in.next();

                // Each branch checks whether the digit appears anywhere in the token, in this
                // order. The first match wins, so "19" takes this empty branch and does not exit,
                // and "39" starts a search.
                if (str.indexOf("1") >= 0 || str.indexOf("2") >= 0) {

                } else if (str.indexOf("3") >= 0) {
                    // Search results arrive later, on other threads, through DeviceInfo and
                    // DebugMsg.
                    if (CLReader.StartSearchDevice(mc)) {
                        System.out.println("OK");
                    } else {
                        System.out.println("failure");
                    }


                } else if (str.indexOf("4") >= 0) {
                    CLReader.StopSearchDevice();
                } else if (str.indexOf("5") >= 0) {
                    try {
                        // For each interface, prints its name, MTU and flags, then each IPv4
                        // address with its link-local, loopback, global-multicast and multicast
                        // flags. IOException also covers SocketException.
                        Enumeration allNetInterfaces = NetworkInterface.getNetworkInterfaces();

                        NetworkInterface netInterface = null;
                        while (allNetInterfaces.hasMoreElements()) {
                            netInterface = (NetworkInterface) allNetInterfaces.nextElement();
                            System.out.println(netInterface.toString());

                            System.out.println(String.valueOf(netInterface.getMTU()) + " " + netInterface.isLoopback()
                                    + " " + netInterface.isPointToPoint() + " " + netInterface.isUp()
                                    + " " + netInterface.isVirtual());

                            for (InterfaceAddress iaddr : netInterface.getInterfaceAddresses()) {
                                InetAddress i = iaddr.getAddress();
                                if (i instanceof Inet4Address) {
                                    Inet4Address i4 = (Inet4Address) i;
                                    System.out.println(i4.getHostAddress());
                                    System.out.println(String.valueOf(i4.isLinkLocalAddress())
                                            + " " + i4.isLoopbackAddress() + " " + i4.isMCGlobal()
                                            + " " + i4.isMulticastAddress());
                                }
                            }
                        }
                    } catch (IOException e) {
                    }
                } else if (str.indexOf("6") >= 0) {

                } else if (str.indexOf("7") >= 0) {

                } else if (str.indexOf("8") >= 0) {

                } else if (str.indexOf("9") >= 0) {
                    // Besides an exception, this is the only way out of the loop.
                    break;
                }

            }
        } catch (Exception e) {
            // Any exception from the loop ends the program after its message is printed.
            System.out.println("发生异常：" + e.getMessage());
        }
    }


    @Override
    public void OutPutTagsOver() {

    }

    @Override
    public void OutPutTags(Tag_Model model) {
        System.out.println("EPC：" + model._EPC + " ANTNUM：" + model._ANT_NUM);
    }

    @Override
    public void WriteLog(String msg) {

        System.out.println("日志信息：     " + msg);
    }

    @Override
    public void WriteDebugMsg(String msg) {

        System.out.println("调试信息：     " + msg);
    }

    @Override
    public void PortClosing(String closeID) {

    }

    @Override
    public void PortConnecting(String connectID) {

        System.out.println(connectID);

        // Records the reported connection ID in the shared static field.
        MainClass.connectID = connectID;
    }

    @Override
    public void GPIControlMsg(int io_Index, int io_Nomber, int io_Level) {

    }

    @Override
    public void DeviceInfo(Device_Mode model) {

        // Prints only the IP field of each device found by the search.
        System.out.println(model._IP);
    }

    @Override
    public void DebugMsg(String msg) {

        System.out.println(msg);
    }

}
