/*
 * Wraps an AMap location client. The constructor builds the client with the app context, attaches
 * the listener and applies a fixed set of options, and then start, stop and destroy drive it. stop
 * also drops the client and its options, so a later start or applyOptions does nothing and a new
 * helper is needed to locate again.
 */
package app.common;

import com.qm.base.common.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationHelper {
    public final void stop() {
        com.amap.api.location.AMapLocationClient client = this.locationClient;
        if (client != null) {
            client.stopLocation();
        }

        // Nulling both fields makes stop final for this helper, and destroy called after stop
        // finds no client, so it skips onDestroy.
        this.locationClient = null;
        this.clientOption = null;
    }

    public final void start() {
        com.amap.api.location.AMapLocationClient client = this.locationClient;
        if (client != null) {
            client.startLocation();
        }

    }

    public final void destroy() {
        com.amap.api.location.AMapLocationClient client = this.locationClient;
        if (client != null) {
            client.onDestroy();
        }

    }

    public final void applyOptions() {
        com.amap.api.location.AMapLocationClientOption option = this.clientOption;
        if (option != null) {
            option.setLocationMode(com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // onceLocation decides between a single fix and continuous updates; the 2000 ms
            // interval below applies to the continuous case.
            option.setOnceLocation(this.onceLocation);
            option.setInterval(2000L);
            option.setNeedAddress(true);
            // Mock locations are accepted, and the HTTP timeout is 30000 ms.
            option.setMockEnable(true);
            option.setHttpTimeOut(30000L);
        }

        com.amap.api.location.AMapLocationClient client = this.locationClient;
        if (client != null) {
            // The options are handed to the client only after they have all been filled in.
            client.setLocationOption(this.clientOption);
        }

    }

    public LocationHelper(boolean onceLocation, @NotNull com.amap.api.location.AMapLocationListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.onceLocation = onceLocation;
        this.locationClient = new com.amap.api.location.AMapLocationClient(BaseApplication.contextHolder.getAppContext());
        this.locationClient.setLocationListener(listener);
        this.clientOption = new com.amap.api.location.AMapLocationClientOption();
        this.applyOptions();
    }

    @Nullable
    public com.amap.api.location.AMapLocationClientOption clientOption;
    @Nullable
    public com.amap.api.location.AMapLocationClient locationClient;
    public final boolean onceLocation;
}
