/*
 * Screen left behind the Alipay app during real-name certification: each new intent it receives
 * makes CertifyNotifyPresenter query the certification result. When the presenter reports back
 * through onCertifyNotify, an AttestRefreshEvent is posted on the event bus so the certification
 * centre reloads. A presenter error shows its text and closes the screen. Views are looked up
 * through a lazily built id-to-view cache.
 */
package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;

import app.eventbus.EventBusHelper;
import app.res.drawable.ViewIds;
import app.lib.mine.event.AttestRefreshEvent;
import app.mine.presenter.CertifyNotifyPresenter;
import app.mine.view.CertifyNotifyView;
import com.qm.qmzb.R;

import java.util.HashMap;

public final class ALiPayCertifyResultActivity extends BaseMvpActivity<CertifyNotifyPresenter> implements CertifyNotifyView {

    /**
     * Created on first lookup; maps a view id to the result of findViewById.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void initView() {
        setPresenter(new CertifyNotifyPresenter(this));
        getPresenter().setView(this);
    }

    @Override
    public void showErrorText(@NonNull String text) {
        super.showErrorText(text);
        // An error ends this screen rather than leaving it open with no result.
        finish();
    }

    /**
     * 缓存 findViewById 的结果
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Both a missing entry and a cached null lead to a fresh findViewById.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_vertify_result);
        // The cast assumes the layout's toolBar id is a Toolbar.
        Toolbar toolBar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * 从支付宝返回后查询认证结果，结果记下后通知认证中心刷新
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        getPresenter().certifyNotify();
    }

    @Override
    public void onCertifyNotify() {
        // posted only now, so the centre's reload sees the recorded check
        EventBusHelper.INSTANCE.post(new AttestRefreshEvent());
    }
}
