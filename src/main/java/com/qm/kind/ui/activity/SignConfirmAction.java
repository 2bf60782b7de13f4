/*
 * Handles the confirm tap on the signature screen. An untouched pad gets a hint toast; otherwise
 * the save of the pad runs on a new thread for the cached user.
 */
package com.qm.kind.ui.activity;

import app.res2.ViewIds;
import app.common.ToastHelper;
import app.common.UserCache;

import com.qm.provider.bean.UserInfo;
import com.qm.provider.view.SignatureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignConfirmAction implements Function0<Unit> {
    public final SignNameActivity activity;

    public SignConfirmAction(SignNameActivity signNameActivity) {
        this.activity = signNameActivity;
    }

    @Override
    public Unit invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        // isSignatureStarted stops a blank pad from being saved; the toast asks the user to draw
        // in the middle area.
        if (!((SignatureView) this.activity.getCachedView(ViewIds.signView)).isSignatureStarted()) {
            ToastHelper.instance.showToast(this.activity, "请在中间区域绘制签名");
            return;
        }
        UserInfo userInfo = UserCache.instance.getUserInfo();
        // With no cached user nothing happens and no message is shown.
        if (userInfo != null) {
            new Thread(new SignUploadTask(userInfo, this)).start();
        }
    }
}
