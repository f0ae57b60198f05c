// Stand-in for Baidu location SDK's BDAbstractLocationListener (vendor SDK, not served by the registry).
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient; a failed attempt goes to onLocDiagnosticMessage.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int errorCode, int locType, String diagnosticMessage) {
    }
}
