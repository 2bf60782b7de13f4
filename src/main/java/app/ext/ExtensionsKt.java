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
    public static boolean isMobile(String $this$isMobile) {
        Intrinsics.checkParameterIsNotNull($this$isMobile, "$this$isMobile");
        return Pattern.compile("^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$").matcher($this$isMobile).matches();
    }

    public static View onClick(View $this$onClick, final Function0<Unit> method) {
        Intrinsics.checkParameterIsNotNull($this$onClick, "$this$onClick");
        Intrinsics.checkParameterIsNotNull(method, "method");
        $this$onClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                method.invoke();
            }
        });
        return $this$onClick;
    }

    public static View doubleClick(View $this$doubleClick, final Function0<Unit> method) {
        Intrinsics.checkParameterIsNotNull($this$doubleClick, "$this$doubleClick");
        Intrinsics.checkParameterIsNotNull(method, "method");
        $this$doubleClick.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                method.invoke();
            }
        });
        return $this$doubleClick;
    }

    public static final <T> void execute(Observable<T> $this$execute, BaseSubscriber<T> subscriber, d.o.a.b<?> lifecycleProvider) {
        Intrinsics.checkParameterIsNotNull($this$execute, "$this$execute");
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
        Intrinsics.checkParameterIsNotNull(lifecycleProvider, "lifecycleProvider");
        $this$execute.observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.g()).subscribeOn(Schedulers.io()).subscribe(subscriber);
    }

    public static final <T> Observable<T> convert(Observable<BaseResp<T>> $this$convert) {
        Intrinsics.checkParameterIsNotNull($this$convert, "$this$convert");
        Observable<T> observable = $this$convert.flatMap(new BaseResultFunc<T>());
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.flatMap(BaseFunc())");
        return observable;
    }

    public static final <T> Observable<T> convertList(Observable<BaseListResp<T>> $this$convertList) {
        Intrinsics.checkParameterIsNotNull($this$convertList, "$this$convertList");
        Observable<T> observable = $this$convertList.flatMap(new BaseListResultFunc<T>());
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.flatMap(BaseListFunc())");
        return observable;
    }
}
