package app.api.impl;

import app.api.InformationApi;
import app.ext.ExtensionsKt;
import app.service.InformationListService;

import com.qm.provider.bean.InformationBean;

import java.util.ArrayList;

public final class InformationListRemoteSource implements InformationListService {
    @Override
    public f.a.e_2<ArrayList<InformationBean>> getInformationList(int page) {
        return ExtensionsKt.unwrapListResult(InformationApi.Companion.getService().getNews(page));
    }
}
