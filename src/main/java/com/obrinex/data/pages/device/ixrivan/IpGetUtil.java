/*
 * getIPAddress tries WifiManager first and converts its packed int address with intIP2StringIP.
 * Otherwise it walks every NetworkInterface address. A SocketException during that walk is printed
 * and the method ends with null.
 */
package com.obrinex.data.pages.device.ixrivan;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 取本机 IPv4 地址：连着 wifi 时取 wifi 地址，否则取第一个非回环网卡的地址；没有时返回 null
 */
public class IpGetUtil {

    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // An address of 0 means wifi is on but has no address yet, so the interface scan is
            // used instead.
            if (wifiInfo != null && wifiInfo.getIpAddress() != 0) {
                return intIP2StringIP(wifiInfo.getIpAddress());
            }
        }
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en != null && en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> addrs = intf.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress inetAddress = addrs.nextElement();
                    // IPv6 and loopback addresses are skipped. The first match in enumeration
                    // order wins, so with several interfaces the result follows the system's
                    // order.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    // wifi 的 int 地址为小端序
    private static String intIP2StringIP(int ip) {
        // Lowest byte first, e.g. 0x0101A8C0 gives 192.168.1.1. The shift keeps the sign, but the
        // final & 0xFF drops it, so a top byte of 200 still prints as 200.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
