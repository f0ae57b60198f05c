// Stand-in for Baidu location SDK's LocationClientOption (vendor SDK, not served by the registry).
package com.baidu.location;

/**
 * Settings of a LocationClient.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    boolean needAddress;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "bd09ll";
    // 0 (or below 1000 ms): one fix only; otherwise the interval between fixes in ms
    int scanSpan;
    boolean openGps;
    boolean locationNotify;
    boolean ignoreKillProcess = true;
    boolean ignoreCacheException = true;
    int wifiCacheTimeOut;
    boolean enableSimulateGps;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
        this.ignoreCacheException = ignoreCacheException;
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
        this.wifiCacheTimeOut = wifiCacheTimeOut;
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
        this.enableSimulateGps = enableSimulateGps;
    }
}
