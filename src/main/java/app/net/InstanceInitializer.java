/*
 * A zero-argument function (arity 0, passed to super) that builds a new RetrofitFactory;
 * RetrofitFactory's lazy delegate calls it at most once.
 */
package app.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda<RetrofitFactory> implements Function0<RetrofitFactory> {
    public static final InstanceInitializer INSTANCE = new InstanceInitializer();

    public InstanceInitializer() {
        super(0);
    }

    @Override
    public final RetrofitFactory invoke() {
        return new RetrofitFactory(null);
    }
}
