/*
 * Zero-argument function that AppManager's instance$delegate lazy calls to build the shared
 * AppManager.
 */
package app.util;

import kotlin.jvm.internal.Lambda;

public final class AppManagerInitializer extends Lambda<AppManager> implements kotlin.jvm.functions.Function0<AppManager> {
    
    public static final AppManagerInitializer INSTANCE = new AppManagerInitializer();

    public AppManagerInitializer() {
        super(0);
    }

    @Override
    public final AppManager invoke() {
        return new AppManager();
    }
}
