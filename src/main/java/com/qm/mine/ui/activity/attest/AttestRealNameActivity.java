package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.view.ExpCellView;

import app.ext.ExtensionsKt;
import app.res.drawable.ViewIds;
import app.mine.presenter.AliPayCertifyPresenter;
import app.mine.view.ToastView;
import app.common.LoadingDialog;
import com.qm.qmzb.R;
import app.common.ToastHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 实名认证
 */
public final class AttestRealNameActivity extends BaseMvpActivity<AliPayCertifyPresenter> implements ToastView {

    /**
     * Built on first lookup; maps view ids to views.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void initView() {
        setPresenter(new AliPayCertifyPresenter(this));
        getPresenter().setView(this);
    }

    @Override
    public void showErrorText(@NonNull String text) {
        super.showErrorText(text);
        // Clears the dialog shown in submit when the certification request fails.
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * 缓存 findViewById 的结果
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attest_real_name);
        Toolbar toolBar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());

        setupNextButton();
    }

    public final void setupNextButton() {
        TextView tvNextStep = (TextView) findCachedViewById(ViewIds.tvNextStep);
        ExtensionsKt.onDoubleClick(tvNextStep, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                submit();
                return Unit.INSTANCE;
            }

            private void submit() {
                String realName = ((ExpCellView) findCachedViewById(ViewIds.cellRealName)).getContent();
                String idNum = ((ExpCellView) findCachedViewById(ViewIds.cellIdNum)).getContent();
                // The name only has to be non-empty.
                if (realName.isEmpty()) {
                    ToastHelper.instance.showToast(AttestRealNameActivity.this, "请输入真实姓名");
                    return;
                }
                // Only the length is checked: exactly 18 characters pass, so 17 or 19 are
                // rejected, and the characters themselves are not validated.
                if (idNum.isEmpty() || idNum.length() != 18) {
                    ToastHelper.instance.showToast(AttestRealNameActivity.this, "请输入正确的身份证号");
                    return;
                }
                // Dismissed in showMessage on success or showErrorText on failure.
                LoadingDialog.getInstance().show(AttestRealNameActivity.this);
                getPresenter().certifyAliPay(realName, idNum);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String url) {
        LoadingDialog.getInstance().dismiss();
        if (isAlipayInstalled()) {
            Intent alipayIntent = new Intent();
            Uri alipayUri = Uri.parse(url);
            alipayIntent.setData(alipayUri);

            // The result screen is first in the array and the Alipay intent on top of it, so
            // leaving Alipay returns to the result screen instead of this form.
            startActivities(new Intent[]{
                    AnkoInternals.createIntent(this, ALiPayCertifyResultActivity.class, new Pair[0]),
                    alipayIntent,
            });
            // Finishing removes the form from the back stack.
            finish();
        } else {
            ToastHelper.instance.showToast(this, "未安装支付宝，请先安装支付宝");
        }
    }

    public final boolean isAlipayInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("alipays://");
        intent.setData(uri);
        List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        return (resolves.size() > 0);
    }
}
