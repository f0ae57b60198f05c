// Stand-in for Baidu location SDK's LocationClient (vendor SDK, not served by the registry).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gets fixes from the device's own LocationManager (last known location of the enabled
 * providers) and, when the option asks for it, the address from Geocoder. Results reach the
 * listeners on the main thread.
 */
public class LocationClient {
    // error code for onLocDiagnosticMessage when no fix can be had
    static final int ERROR_NO_FIX = 62;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private Thread worker;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (started) {
                    locateOnce();
                    // a scan span under one second means a single fix
                    if (option.scanSpan < 1000) {
                        break;
                    }
                    try {
                        Thread.sleep(option.scanSpan);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                started = false;
            }
        }, "LocationClient");
        worker.start();
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    private void locateOnce() {
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                List<String> providers = new ArrayList<>();
                if (option.openGps) {
                    providers.add(LocationManager.GPS_PROVIDER);
                }
                providers.add(LocationManager.NETWORK_PROVIDER);
                providers.add(LocationManager.PASSIVE_PROVIDER);
                for (String p : providers) {
                    if (!lm.getAllProviders().contains(p)) {
                        continue;
                    }
                    Location l = lm.getLastKnownLocation(p);
                    if (l == null || (!option.enableSimulateGps && l.isFromMockProvider())) {
                        continue;
                    }
                    if (best == null || l.getTime() > best.getTime()) {
                        best = l;
                    }
                }
            }
        } catch (SecurityException e) {
            deliverError("no location permission");
            return;
        }
        if (best == null) {
            deliverError("no location fix");
            return;
        }
        String addr = null;
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && list.size() > 0) {
                    Address a = list.get(0);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                        sb.append(a.getAddressLine(i));
                    }
                    addr = sb.toString();
                }
            } catch (Exception e) {
                addr = null;
            }
        }
        final BDLocation location = new BDLocation(best.getLatitude(), best.getLongitude(), addr);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    private void deliverError(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onLocDiagnosticMessage(ERROR_NO_FIX, 0, message);
                }
            }
        });
    }
}
