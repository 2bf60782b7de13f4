/*
 * Supplies the initializer for WeChatApi's lazy instance. Each invoke builds a new WeChatApi, but
 * the Lazy calls it at most once.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeChatApiFactory extends Lambda<WeChatApi> implements Function0<WeChatApi> {
    public static final WeChatApiFactory INSTANCE = new WeChatApiFactory();

    @Override
    public final WeChatApi invoke() {
        return new WeChatApi();
    }

    public WeChatApiFactory() {
        super(0);
    }
}
