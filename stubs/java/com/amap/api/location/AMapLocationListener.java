// Stand-in for AMap location (com.amap.api.location): a device/vendor service the Maven registry
// does not serve; see AMapLocationClient for what it reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
