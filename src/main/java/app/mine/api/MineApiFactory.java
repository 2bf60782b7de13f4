/*
 * Builds the MineApi implementation on demand: the shared INSTANCE is the zero-argument
 * initializer handed to Kotlin lazy, and invoke asks the RetrofitFactory singleton to create the
 * service.
 */
package app.mine.api;

import app.net.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineApiFactory extends Lambda<MineApi> implements Function0<MineApi> {
    public static final MineApiFactory INSTANCE = new MineApiFactory();

    public MineApiFactory() {
        super(0);
    }

    @Override
    public final MineApi invoke() {
        return RetrofitFactory.Companion.getInstance().createService(MineApi.class);
    }
}
