/*
 * Immutable envelope for a single-item response: error code, message, flag and one payload of type
 * T, all fixed when it is built.
 */
package com.qm.base.data;

public final class BaseResp<T> {
    public final int error_code;
    public final String msg;
    public final boolean bol;

    public final boolean getBol() {
        return bol;
    }

    public final T data;

    public final T getData() {
        return this.data;
    }

    public final int getError_code() {
        return this.error_code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public BaseResp(int error_code, String msg, boolean bol,T data) {
        super();
        this.error_code = error_code;
        this.msg = msg;
        this.bol = bol;
        this.data = data;
    }
}
