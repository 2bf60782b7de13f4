package app.util;

import i.y.d.k_2;

/**
 * Supplies the AppManager for AppManager.instance$delegate; each invoke builds a new manager.
 */
public final class AppManagerInitializer extends k_2 implements i.y.c.a<AppManager> {
    
    public static final AppManagerInitializer INSTANCE = new AppManagerInitializer();

    public AppManagerInitializer() {
        super(0);
    }

    @Override
    public final AppManager invoke() {
        return new AppManager();
    }
}
