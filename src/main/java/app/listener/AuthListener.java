/*
 * Callback contract for reporting an authorization result and asking for logout; DefaultImpls lets
 * a caller leave out logout's flag, which then becomes true.
 */
package app.listener;

/**
 * 授权回调
 *
 */
public interface AuthListener {
    void onResult(String message, int status);

    /**
     * 退出登录
     */
    void logout(boolean isOpenLoginActivity);

    final class DefaultImpls {
        public static void logout$default(AuthListener listener, boolean isOpenLoginActivity, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logout");
            }
            // Bit 1 of mask marks the flag as left out: mask 1 calls logout(true), and mask 0
            // passes isOpenLoginActivity through unchanged.
            listener.logout((mask & 1) != 0 ? true : isOpenLoginActivity);
        }
    }
}
