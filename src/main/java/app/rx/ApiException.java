/*
 * Unchecked error that carries a server error code and a message.
 */
package app.rx;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends RuntimeException {
    public final String errorMsg;

    public final int errorCode;

    public ApiException(int errorCode, String msg) {

        // No message is passed to RuntimeException, so getMessage() is null and BaseSubscriber
        // logs "Error" for this exception.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.errorCode = errorCode;
        errorMsg = msg;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
