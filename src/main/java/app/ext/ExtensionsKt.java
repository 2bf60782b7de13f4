/*
 * Kotlin-style helpers for a phone-number check, click binding on views, and Rx chains.
 * unwrapResult or unwrapListResult strip the response envelope so that the stream carries only
 * data or an ApiException, and subscribeWithLifecycle runs the stream with a BaseSubscriber on the
 * right threads.
 */
package app.ext;

import android.view.View;

import app.click.DebouncedClickListener;
import app.rx.BaseListResultFunc;
import app.rx.BaseResultFunc;
import app.rx.BaseSubscriber;

import com.qm.base.data.BaseListResp;
import com.qm.base.data.BaseResp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class ExtensionsKt {
    public static boolean isMobileNumber(String $this$isMobileNumber) {
        Intrinsics.checkParameterIsNotNull($this$isMobileNumber, "$this$isMobileNumber");
        // The pattern is compiled on every call and must match the whole string: a listed
        // three-digit prefix followed by exactly eight digits. "13800000000" passes, while
        // "12345678901" fails on its prefix.
        return Pattern.compile("^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$").matcher($this$isMobileNumber).matches();
    }

    public static View onClick(View $this$onClick, final Function0<Unit> method) {
        Intrinsics.checkParameterIsNotNull($this$onClick, "$this$onClick");
        Intrinsics.checkParameterIsNotNull(method, "method");
        // Replaces any listener already set on the view, and returns the view so calls can be
        // chained.
        $this$onClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                method.invoke();
            }
        });
        return $this$onClick;
    }

    public static View onDoubleClick(View $this$onDoubleClick, final Function0<Unit> method) {
        Intrinsics.checkParameterIsNotNull($this$onDoubleClick, "$this$onDoubleClick");
        Intrinsics.checkParameterIsNotNull(method, "method");
        // Uses DebouncedClickListener, so taps within one second of the last handled tap do not
        // invoke method.
        $this$onDoubleClick.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                method.invoke();
            }
        });
        return $this$onDoubleClick;
    }

    public static final <T> void subscribeWithLifecycle(Observable<T> $this$subscribeWithLifecycle, BaseSubscriber<T> subscriber, com.trello.rxlifecycle3.LifecycleProvider<?> lifecycleProvider) {
        Intrinsics.checkParameterIsNotNull($this$subscribeWithLifecycle, "$this$subscribeWithLifecycle");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        Intrinsics.checkParameterIsNotNull(lifecycleProvider, "lifecycleProvider");
        // Upstream work is subscribed on the io scheduler, and results are delivered on the main
        // thread. onSubscribe, and with it BaseSubscriber's showLoading, runs on the thread that
        // calls subscribe, and the lifecycle transformer ends the stream when the provider's
        // lifecycle closes.
        $this$subscribeWithLifecycle.observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindToLifecycle()).subscribeOn(Schedulers.io()).subscribe(subscriber);
    }

    public static final <T> Observable<T> unwrapResult(Observable<BaseResp<T>> $this$unwrapResult) {
        Intrinsics.checkParameterIsNotNull($this$unwrapResult, "$this$unwrapResult");
        // A non-zero error_code becomes an ApiException error; otherwise the stream emits the
        // envelope's data.
        Observable<T> observable = $this$unwrapResult.flatMap(new BaseResultFunc<T>());
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.flatMap(BaseFunc())");
        return observable;
    }

    public static final <T> Observable<T> unwrapListResult(Observable<BaseListResp<T>> $this$unwrapListResult) {
        Intrinsics.checkParameterIsNotNull($this$unwrapListResult, "$this$unwrapListResult");
        Observable<T> observable = $this$unwrapListResult.flatMap(new BaseListResultFunc<T>());
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.flatMap(BaseListFunc())");
        return observable;
    }
}
