// Stand-in for AMap location (com.amap.api.location): a device/vendor service the Maven registry
// does not serve; see AMapLocationClient for what it reports.
package com.amap.api.location;

import android.location.Location;

/** A fix (errorCode 0, with latitude, longitude and address) or a failure (errorCode non-zero). */
public class AMapLocation extends Location {
    /** the stand-in's code for "no fix": the qmzb.location property is unset or unreadable */
    public static final int ERROR_CODE_NO_FIX = 1;

    private final int errorCode;
    private final String errorInfo;
    private String address = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("stand-in");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", latitude=" + getLatitude()
                + ", longitude=" + getLongitude() + ", address=" + address + "}";
    }
}
