package app.common;

import com.qm.base.common.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The constructor wires the listener and options. After stop both fields are null, so start,
 * destroy and applyOptions do nothing until a new helper is built.
 */
public final class LocationHelper {
    public final void stop() {
        d.b.a.a.b client = this.locationClient;
        if (client != null) {
            client.a();
        }

        this.locationClient = (d.b.a.a.b) null;
        this.clientOption = (d.b.a.a.c_2) null;
    }

    public final void start() {
        d.b.a.a.b client = this.locationClient;
        if (client != null) {
            client.b();
        }

    }

    public final void destroy() {
        d.b.a.a.b client = this.locationClient;
        if (client != null) {
            client.c();
        }

    }

    /**
     * The options are pushed to the client only after they are set. onceLocation is applied from
     * the constructor's flag.
     */
    public final void applyOptions() {
        d.b.a.a.c_2 option = this.clientOption;
        if (option != null) {
            option.a(d.b.a.a.c_2.b.Hight_Accuracy);
            option.c(this.onceLocation);
            option.b(2000L);
            option.a(true);
            option.b(true);
            option.a(30000L);
        }

        d.b.a.a.b client = this.locationClient;
        if (client != null) {
            client.a(this.clientOption);
        }

    }

    /**
     * The client and option must both exist before applyOptions runs, so it is called last.
     */
    public LocationHelper(boolean onceLocation, @NotNull d.b.a.a.d_2 listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.onceLocation = onceLocation;
        d.b.a.a.b client = new d.b.a.a.b(BaseApplication.contextHolder.getAppContext());
        this.locationClient = client;
        this.locationClient.a(listener);
        this.clientOption = new d.b.a.a.c_2();
        this.applyOptions();
    }

    @Nullable
    public d.b.a.a.c_2 clientOption;
    @Nullable
    public d.b.a.a.b locationClient;
    public final boolean onceLocation;
}
