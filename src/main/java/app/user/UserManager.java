/*
 * Manages the logged-in user on top of UserCache and acts as the auth listener for subscribers.
 * The lazy singleton reads and writes the user and token through the cache. logout deletes the
 * push alias only when a user is stored, then clears the cache. Both listener callbacks log out
 * first and then navigate: one to a token-expired page carrying the error text, the other to the
 * login page.
 */
package app.user;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qm.provider.bean.UserInfo;

import app.common.AliasManager;
import app.common.UserCache;
import app.listener.TypedAuthListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserManager implements TypedAuthListener<UserInfo> {
    public final void logout() {
        // This check must come before clearCache, which removes the user info it reads.
        if (getUser() != null) {
            AliasManager.instance.deleteAlias(AliasManager.instance.getSequence());
        }

        UserCache.instance.clearCache();
    }

    public UserInfo getUser() {
        return UserCache.instance.getUserInfo();
    }

    public void saveUser(@NotNull UserInfo user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        UserCache.instance.saveUserInfo(user);
    }

    public final void saveToken(@NotNull String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        UserCache.instance.saveToken(token);
    }

    @Override
    public void onResult(@NotNull String errorStr, int errorCode) {
        Intrinsics.checkParameterIsNotNull(errorStr, "errorStr");
        this.logout();
        ARouter.getInstance()
                .build("/provider/tokenLapse")
                .withString("content", errorStr)
                .navigation();
    }

    @Override
    public void logout(boolean toLogin) {
        this.logout();
        ARouter.getInstance()
                .build("/user/login")
                .navigation();
    }

    public UserManager() {

    }

    public static final class Companion {
        public final UserManager getInstance() {
            return UserManager.lazyInstance.getValue();
        }

        public Companion() {

        }
    }

    @NotNull
    public static final Lazy<UserManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserManagerFactory.INSTANCE);

    @NotNull
    public static final Lazy<UserManager> getLazyInstance() {
        return lazyInstance;
    }

    public static final UserManager.Companion Companion = new UserManager.Companion();

}
