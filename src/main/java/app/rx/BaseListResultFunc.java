/*
 * Unwraps a list envelope for flatMap: a non-zero error_code becomes an ApiException error, and
 * success emits the envelope's list.
 */
package app.rx;

import com.qm.base.data.BaseListResp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BaseListResultFunc<T> implements Function<BaseListResp<? extends T>, Observable<T>> {
    @Override
    public Observable<T> apply(BaseListResp<? extends T> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        if (t.getError_code() != 0) {
            Observable observable = Observable.error(new ApiException(t.getError_code(), t.getMsg()));
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.error(BaseExc\u2026ion(t.error_code, t.msg))");
            return observable;
        }
        // The whole list is emitted as one item, not one item per element; a null data makes
        // getList throw NullPointerException, which flatMap delivers as a plain error.
        Observable observable = Observable.just(t.getData().getList());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(t.data.list)");
        return observable;
    }
}
