// Stand-in for AMap location (com.amap.api.location): a device/vendor service the Maven registry
// does not serve, so this plain stand-in reports a fix taken from the system property
//   qmzb.location = "lat,lng,address text"   (e.g. -Dqmzb.location="31.23,121.47,上海市黄浦区")
// read at each report. Without it, or when it does not parse, it reports a failure: an
// AMapLocation with errorCode AMapLocation.ERROR_CODE_NO_FIX (non-zero). The address is given only
// when the option asks for it (setNeedAddress, on by default). Reports go to the listener on the
// main looper: one after startLocation with setOnceLocation(true), else one every interval ms
// until stopLocation / onDestroy.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "qmzb.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000L, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    /**
     * The context is not used; nothing on the device is asked for a position.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value != null) {
            String[] parts = value.split(",", 3);
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                AMapLocation location = new AMapLocation(0, "");
                location.setLatitude(lat);
                location.setLongitude(lng);
                location.setTime(System.currentTimeMillis());
                if (option.isNeedAddress() && parts.length > 2) {
                    location.setAddress(parts[2].trim());
                }
                return location;
            } catch (RuntimeException e) {
                return new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX, "bad " + LOCATION_PROPERTY + ": " + value);
            }
        }
        return new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX, LOCATION_PROPERTY + " not set");
    }
}
