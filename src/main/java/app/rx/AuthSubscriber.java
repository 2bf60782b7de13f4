/*
 * Extends BaseSubscriber with session handling: after the usual error display, selected error
 * codes either log the user out through AuthListener or pass the message on to it.
 */
package app.rx;

import app.base.view.BaseView;
import app.listener.AuthListener;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public class AuthSubscriber<T> extends BaseSubscriber<T> {
    public final AuthListener logoutCallback;
    public final BaseView view;

    public AuthSubscriber(BaseView baseView, AuthListener logout) {
        super(baseView);

        Intrinsics.checkParameterIsNotNull(baseView, "baseView");
        Intrinsics.checkParameterIsNotNull(logout, "logout");
        this.view = baseView;
        this.logoutCallback = logout;
    }

    /**
     * Codes 40005, 40006 and 40007 trigger a logout; 40011 is passed on with its message.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // The parent first logs the error, hides loading and shows the error, so every case below
        // has already reached showError unless it is an HttpException with code 40007.
        super.onError(e);
        this.view.hideLoading();
        String msg;
        AuthListener authListener;
        if (e instanceof ApiException) {
            int errorCode = ((ApiException) e).getErrorCode();
            switch (errorCode) {
                default:
                    // Only 40011 reaches onResult, and other unlisted codes stop after the
                    // parent's handling. For example, ApiException(40006, msg) shows msg and then
                    // calls logout(true).
                    if (errorCode != 40011) {
                        return;
                    }
                    authListener = this.logoutCallback;
                    msg = ((ApiException) e).getErrorMsg();
                    authListener.onResult(msg, ((ApiException) e).getErrorCode());
                    return;
                case 40005:
                    this.logoutCallback.logout(false);
                    return;
                case 40006:
                case 40007:
                    this.logoutCallback.logout(true);
                    return;
            }
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The same code table is applied to the HTTP status code; status 40007 shows no error
            // in the parent but still calls logout(true) here.
            int code = httpException.code();
            switch (code) {
                default:
                    code = httpException.code();
                    if (code != 40011) {
                        return;
                    }
                    authListener = this.logoutCallback;
                    msg = ((HttpException) e).message();
                    // message() is the HTTP reason phrase from retrofit's HttpException.
                    Intrinsics.checkExpressionValueIsNotNull(msg, "e.message()");
                    authListener.onResult(msg, ((HttpException) e).code());
                    return;
                case 40005:
                    this.logoutCallback.logout(false);
                    return;
                case 40006:
                case 40007:
                    this.logoutCallback.logout(true);
                    return;
            }
        }
    }
}
