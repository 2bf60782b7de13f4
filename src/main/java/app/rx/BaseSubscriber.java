/*
 * Observer that ties a request to a BaseView: loading is shown on subscribe and hidden on
 * completion or error, items go to the overridable onSuccess, and errors become showError calls
 * with a code and a message.
 */
package app.rx;

import android.util.Log;

import app.base.view.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public class BaseSubscriber<T> implements Observer<T> {
    public final BaseView baseView;

    public BaseSubscriber(BaseView baseView) {
        Intrinsics.checkParameterIsNotNull(baseView, "baseView");
        this.baseView = baseView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not stored, so cancellation can only come from upstream, such as the
        // lifecycle binding.
        Intrinsics.checkParameterIsNotNull(d, "d");
        baseView.showLoading();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Log.e(getClass().getSimpleName(), e.getMessage() == null ? "Error" : e.getMessage());
        baseView.hideLoading();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            baseView.showError(apiException.getErrorCode(), apiException.getErrorMsg());
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Status 40007 returns here without any message; AuthSubscriber still acts on it.
            if (httpException.code() == 40007) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("服务器连接错误[");
            stringBuilder.append(httpException.code());
            stringBuilder.append(']');
            // Other statuses show the fixed message with the code appended, so status 500 shows
            // the message followed by "[500]".
            baseView.showError(httpException.code(), stringBuilder.toString());
        } else {
            // Any other throwable, such as a timeout or a NullPointerException, is shown with code
            // -1.
            baseView.showError(-1, "服务器连接错误");
        }
    }

    @Override
    public void onComplete() {
        baseView.hideLoading();
    }
}
