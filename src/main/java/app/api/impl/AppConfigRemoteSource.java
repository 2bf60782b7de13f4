/*
 * Fetches the app configuration from the common API's config endpoint and passes the call through
 * ExtensionsKt.unwrapResult to get an Observable of AppConfigBean.
 */
package app.api.impl;

import app.api.CommonApi;
import app.ext.ExtensionsKt;
import app.service.AppConfigService;

import com.qm.provider.bean.AppConfigBean;

public final class AppConfigRemoteSource implements AppConfigService {
    @Override
    public io.reactivex.Observable<AppConfigBean> fetchAppConfig() {
        return ExtensionsKt.unwrapResult(CommonApi.holder.getApi().getConfig());
    }
}
