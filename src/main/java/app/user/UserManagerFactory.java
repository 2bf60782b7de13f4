/*
 * Supplies the initializer for UserManager's lazy instance. Each invoke builds a new UserManager,
 * though the synchronized Lazy calls it at most once.
 */
package app.user;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserManagerFactory extends Lambda<UserManager> implements Function0<UserManager> {
    public static final UserManagerFactory INSTANCE = new UserManagerFactory();

    @Override
    public final UserManager invoke() {
        return new UserManager();
    }

    public UserManagerFactory() {
        super(0);
    }
}
