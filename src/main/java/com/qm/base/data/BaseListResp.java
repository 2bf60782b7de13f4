/*
 * Immutable envelope for paged responses: error code, message, flag and a ListResps that holds the
 * list and its total count.
 */
package com.qm.base.data;

public final class BaseListResp<T> {
    public final int error_code;
    public final String msg;
    public final boolean bol;

    public final boolean getBol() {
        return bol;
    }

    public final ListResps<T> data;

    public final ListResps<T> getData() {
        return this.data;
    }

    public final int getError_code() {
        return this.error_code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public BaseListResp(int error_code, String msg, boolean bol, ListResps<? extends T> data) {
        super();
        this.error_code = error_code;
        this.msg = msg;
        this.bol = bol;
        // The cast lets callers pass a ListResps typed with a subtype of T. It only changes the
        // static type and does no runtime check.
        this.data = (ListResps<T>) data;
    }
}
