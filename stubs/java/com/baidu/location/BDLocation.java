// Stand-in for Baidu location SDK's BDLocation (vendor SDK, not served by the registry).
package com.baidu.location;

/**
 * One location fix: coordinates and, when asked for, the address text.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private String addrStr;

    BDLocation(double latitude, double longitude, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    double getLatitude() {
        return latitude;
    }

    double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
