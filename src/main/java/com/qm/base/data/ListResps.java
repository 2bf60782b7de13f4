/*
 * Holds a list value of type T and an int total, both set once. The constructor takes total first.
 */
package com.qm.base.data;

public final class ListResps<T> {
    public final T list;
    public final int total;

    public final T getList() {
        return this.list;
    }

    public final int getTotal() {
        return this.total;
    }

    public ListResps(int total, T list) {
        super();
        this.total = total;
        this.list = list;
    }
}
