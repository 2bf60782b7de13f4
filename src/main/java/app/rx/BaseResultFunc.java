/*
 * Unwraps a single-value envelope for flatMap: a non-zero error_code yields an ApiException error,
 * and zero emits the data.
 */
package app.rx;

import com.qm.base.data.BaseResp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResultFunc<T> implements Function<BaseResp<? extends T>, Observable<T>> {
    @Override
    public Observable<T> apply(BaseResp<? extends T> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        if (t.getError_code() != 0) {
            Observable observable = Observable.error(new ApiException(t.getError_code(), t.getMsg()));
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.error(BaseExc\u2026ion(t.error_code, t.msg))");
            return observable;
        }
        // RxJava 2 rejects null items, so a null data field errors with NullPointerException, and
        // subscribers see a generic connection error instead of an ApiException.
        Observable observable = Observable.just(t.getData());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(t.data)");
        return observable;
    }
}
