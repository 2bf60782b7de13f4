/*
 * Wraps the remote home and news calls, turning each API response into an Observable of its
 * unwrapped payload through the shared extension helpers.
 */
package app.home.model.impl;

import com.qm.provider.bean.HomeBean;
import com.qm.provider.bean.InformationBean;

import org.jetbrains.annotations.NotNull;

import app.api.HomeApi;
import app.api.InformationApi;
import app.ext.ExtensionsKt;
import app.home.model.HomeModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 作用：首页的model实现类
 */
public final class HomeModelImpl implements HomeModel {
    @NotNull
    @Override
    public Observable<ArrayList<InformationBean>> getInformationList(int page) {
        // The page number goes straight to the news API, and the list wrapper is unwrapped down to
        // its ArrayList.
        return ExtensionsKt.unwrapListResult(InformationApi.holder.getApi().getNews(page));
    }

    public Observable<HomeBean> getHome() {
        return ExtensionsKt.unwrapResult(HomeApi.holder.getApi().getIndex());
    }

}
