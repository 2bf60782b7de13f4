/*
 * Shows the result of a certification review and lets the user go back or start over. onCreate
 * wires the toolbar arrow and the re-upload button, shows the loading dialog and asks
 * MineInfoPresenter to load the certification. The presenter answers through showCertification,
 * which closes the dialog, turns the numeric state into a status text, reveals the refusal reason
 * for state 3 only, and fills the submission details and ID images when certification info is
 * present; showErrorText closes the dialog on failure. Back and re-upload both start another
 * attest screen with clear-top flags and then finish this one.
 */
package com.qm.mine.ui.activity.attest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.AttestBean;
import com.qm.provider.bean.CertificationInfoBean;
import com.qm.provider.bean.MySelfBean;

import app.ext.ExtensionsKt;
import app.util.ImageLoader;
import com.qm.mine.R;
import app.mine.presenter.MineInfoPresenter;
import app.mine.view.MineInfoView;
import app.common.LoadingDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 审核情况
 */
public final class AttestStep6ReviewResultActivity extends BaseMvpActivity<MineInfoPresenter> implements MineInfoView {

    @Override
    public void onEducationDeleted(int position) {

    }

    @Override
    public void onWorkDeleted(int position) {

    }

    @Override
    public void showCertification(AttestBean bean) {
        // Starts empty, so a state outside 1 to 4 leaves the progress text blank.
        String status = "";
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        // Closes the dialog that onCreate opened before calling loadCertification.
        LoadingDialog.getInstance().dismiss();

        TextView textView = (TextView) getCachedView(R.id.tvCurrentProgress);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvCurrentProgress");
        // The nested ifs act as a switch on this value: 1 success, 2 not yet reviewed, 3 failed, 4
        // in review. For example, state 3 sets the failure text and also shows the reason block,
        // its divider and the failure_why text.
        int state = bean.is_certification();

        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state == 4) {
                        status = "审核中";
                    }
                } else {
                    status = "审核失败";

                    // The refusal reason views are only made visible here; for every other state
                    // they keep the visibility the layout gives them.
                    LinearLayout llReason = (LinearLayout) getCachedView(R.id.llRefuseReason);
                    Intrinsics.checkExpressionValueIsNotNull(llReason, "llRefuseReason");
                    llReason.setVisibility(View.VISIBLE);

                    View lineRefuseReason = getCachedView(R.id.lineRefuseReason);
                    Intrinsics.checkExpressionValueIsNotNull(lineRefuseReason, "lineRefuseReason");
                    lineRefuseReason.setVisibility(View.VISIBLE);

                    TextView tvRefuseReason = (TextView) getCachedView(R.id.tvRefuseReason);
                    Intrinsics.checkExpressionValueIsNotNull(tvRefuseReason, "tvRefuseReason");
                    tvRefuseReason.setText(bean.getFailure_why());
                }
            } else {
                status = "未审核";
            }
        } else {
            status = "审核成功";
        }
        textView.setText(status);

        // When certification_info is null only the status line changes; the time, bank and ID
        // image views keep their layout contents.
        CertificationInfoBean info = bean.getCertification_info();
        if (info != null) {

            TextView commitTime = (TextView) getCachedView(R.id.tvCommitTime);
            Intrinsics.checkExpressionValueIsNotNull(commitTime, "tvCommitTime");
            commitTime.setText(info.getCreated_at());

            TextView attestTime = (TextView) getCachedView(R.id.tvAttestTime);
            Intrinsics.checkExpressionValueIsNotNull(attestTime, "tvAttestTime");
            attestTime.setText(info.getUpdated_at());

            TextView tvBankCardNum = (TextView) getCachedView(R.id.tvBankCardNum);
            Intrinsics.checkExpressionValueIsNotNull(tvBankCardNum, "tvBankCardNum");
            tvBankCardNum.setText(info.getBank_num());

            TextView tvBankName = (TextView) getCachedView(R.id.tvBankNames);
            Intrinsics.checkExpressionValueIsNotNull(tvBankName, "tvBankNames");
            tvBankName.setText(info.getBank_name());

            TextView tvBankBranchName = (TextView) getCachedView(R.id.tvBankBranchName);
            Intrinsics.checkExpressionValueIsNotNull(tvBankBranchName, "tvBankBranchName");
            tvBankBranchName.setText(info.getBank_branch_name());

            ImageView imgFront = (ImageView) getCachedView(R.id.imgIdCardPositive);
            Intrinsics.checkExpressionValueIsNotNull(imgFront, "imgIdCardPositive");
            // Both ID images go through loadRounded with the same argument 6.
            ImageLoader.INSTANCE.loadRounded(imgFront, info.getId_positive(), 6);

            ImageView imgBack = (ImageView) getCachedView(R.id.imgIdCardReverse);
            Intrinsics.checkExpressionValueIsNotNull(imgBack, "imgIdCardReverse");
            ImageLoader.INSTANCE.loadRounded(imgBack, info.getId_reverse(), 6);
        }
    }

    @Override
    public void showUserInfo(MySelfBean mySelfBean) {
        // Only checks the argument; nothing on this screen shows user info.
        Intrinsics.checkParameterIsNotNull(mySelfBean, "bean");
    }

    @Override
    public void initView() {
        // The presenter must be set here before onCreate calls getPresenter().loadCertification().
        setPresenter(new MineInfoPresenter(this));
        getPresenter().setView(this);
    }

    /**
     * Re-upload returns the user to the first attest step, AttestStep1CardActivity.
     */
    public final void setupReUploadClick() {
        TextView tvReUpload = (TextView) getCachedView(R.id.tvReUpload);
        Intrinsics.checkExpressionValueIsNotNull(tvReUpload, "tvReUpload");
        ExtensionsKt.onDoubleClick(tvReUpload, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = AnkoInternals.createIntent(AttestStep6ReviewResultActivity.this, AttestStep1CardActivity.class, new Pair[0]);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // 表示要启动的权当前的Activity的实例在任务栈的最上面的话，就接收onNewIntent的回调不会再创建。
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 该Activity之上的所有Activity都会出栈。
                AttestStep6ReviewResultActivity.this.startActivity(intent);
                // Finishing after the start removes this result screen, so back from step 1 does
                // not land here.
                AttestStep6ReviewResultActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The review result is shown in the activity_attest_commit layout.
        setContentView(R.layout.activity_attest_commit);
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolBar");
        // The title is cleared before the toolbar becomes the action bar, so no activity label
        // appears in it.
        toolbar.setTitle("");
        setSupportActionBar((Toolbar) getCachedView(R.id.toolBar));
        ((Toolbar) getCachedView(R.id.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {

            public final void onClick(View v) {
                // Goes through the overridden onBackPressed, so the arrow also leads to
                // AttestCenterActivity.
                onBackPressed();
            }
        });

        setupReUploadClick();
        // Closed again in showCertification on success or in showErrorText on failure.
        LoadingDialog.getInstance().show(this);
        getPresenter().loadCertification();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen: it reopens AttestCenterActivity with single-top
        // and clear-top, so an existing instance is reused and the screens above it are removed,
        // and then finishes this one.
        Intent intent = AnkoInternals.createIntent(this, AttestCenterActivity.class, new Pair[0]);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); // 表示要启动的权当前的Activity的实例在任务栈的最上面的话，就接收onNewIntent的回调不会再创建。
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 该Activity之上的所有Activity都会出栈。
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        super.showErrorText(text);
        // Without this a failed load would leave the loading dialog on screen.
        LoadingDialog.getInstance().dismiss();
    }

    /**
     * Maps a view id to its View; created on first lookup.
     */
    public HashMap viewCache;

    /**
     * Looks up a view once and then serves it from viewCache. A null result from findViewById is
     * stored, but get then returns null, so the lookup runs again on the next call.
     */
    public View getCachedView(int key) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            viewCache.put(key, view);
        }
        return view;
    }
}
