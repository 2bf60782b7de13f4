/*
 * Shows a notice fetched by id in a WebView and lets the user share it to WeChat chat or Moments.
 * onCreate creates the share bottom sheet, reads the "id" extra and wires the share button. After
 * a 300 ms delay it shows the loading dialog and asks the presenter for that notice.
 * onInformationLoaded stores the result in noticeBean, and share later reads its title and body.
 * If the user shares before the result arrives, the title and description are empty. The sheet
 * reports the user's choice back through onWeChatClick or onMomentsClick.
 */
package com.qm.provider.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.provider.bean.InformationBean;
import com.qm.provider.ui.dialog.ShareBottomSheetDialogFragment;

import app.ext.ExtensionsKt;
import app.res2.ViewIds;
import com.qm.qmzb.R;
import app.common.HtmlUtil;
import app.common.LoadingDialog;
import app.common.WxShareHelper;
import app.presenter.InformationPresenter;
import app.view.InformationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class NoticeDetailsActivity extends BaseMvpActivity<InformationPresenter> implements InformationView, ShareBottomSheetDialogFragment.Companion.ShareListener {

    public HashMap findViewCache;
    public final String contentType = "text/html";
    public final String encoding = "utf-8";
    /**
     * Stays null until onInformationLoaded runs, and share handles that case.
     */
    public InformationBean noticeBean;
    /**
     * Read from the "id" extra, with 0 if it is absent. It feeds both the load request and the
     * share link.
     */
    public int noticeId;
    /**
     * Assigned in onCreate. Before that, getShareFragment throws instead of returning null.
     */
    public ShareBottomSheetDialogFragment shareFragment;

    // Returns the share dialog, failing if it has not been created yet
    public static final ShareBottomSheetDialogFragment getShareFragment(NoticeDetailsActivity activity) {
        ShareBottomSheetDialogFragment fragment = activity.shareFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogShareFragment");
            throw null;
        }
        return fragment;
    }

    /**
     * A static accessor that the delayed runnable in onCreate uses to read the id.
     */
    public static final int getNoticeId(NoticeDetailsActivity activity) {
        return activity.noticeId;
    }

    @Override
    public void initView() {
        this.setPresenter(new InformationPresenter(this));
        this.getPresenter().setView((InformationView) this);
    }

    /**
     * Must run after shareFragment is assigned, because the click action reads it through
     * getShareFragment.
     */
    public final void setupShareButton() {
        ImageView shareButton = (ImageView) this.findCachedViewById(ViewIds.imgShare);
        Intrinsics.checkNotNullExpressionValue(shareButton, "imgShare");
        final class ShareClickAction extends Lambda<Unit> implements Function0<Unit> {
            public ShareClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                // An already attached sheet is removed first, so that show adds it to the fragment
                // manager again from a detached state.
                if (NoticeDetailsActivity.getShareFragment(NoticeDetailsActivity.this).isAdded()) {
                    NoticeDetailsActivity.this.getSupportFragmentManager().beginTransaction()
                            .remove(NoticeDetailsActivity.getShareFragment(NoticeDetailsActivity.this)).commit();
                }

                // The sheet's class name serves as its fragment tag.
                NoticeDetailsActivity.getShareFragment(NoticeDetailsActivity.this)
                        .show(NoticeDetailsActivity.this.getSupportFragmentManager(),
                        NoticeDetailsActivity.getShareFragment(NoticeDetailsActivity.this).getClass().getName());
            }
        }
        ExtensionsKt.onDoubleClick(shareButton, new ShareClickAction());
    }

    @Override
    public void onInformationLoaded(InformationBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.noticeBean = data;
        LoadingDialog.getInstance().dismiss();
        // Puts the title in a centered h3 above the body. For example, title "Notice" and body
        // "<p>x</p>" render as the heading "Notice" followed by the paragraph.
        String content = "<h3 style=\"text-align:center;margin-top: 20px;\">" + data.getTitle() + "</h3>" + data.getContent();
        ((WebView) findCachedViewById(ViewIds.webView)).loadDataWithBaseURL((String) null, content, this.contentType, this.encoding, (String) null);
    }

    @Override
    public void showErrorText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    /*
     * 分享
     */
    public final void share(boolean toCircle) {
        // The launcher icon is decoded again on every share and recycled right after shareWebpage
        // returns, so the helper must not keep using the bitmap after that call.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
        WxShareHelper shareHelper = WxShareHelper.INSTANCE;
        // The notice id is appended to the share link. For example, noticeId 42 ends the link with
        // "id=42".
        String url = "http://share.example/#/pages/index/notice?id=" + this.noticeId;
        InformationBean bean = this.noticeBean;
        String content = "";
        String title;
        // The title falls back to an empty string when the notice is not loaded yet or has no
        // title.
        if (bean == null || (title = bean.getTitle()) == null) {
            title = "";
        }
        HtmlUtil htmlUtil = HtmlUtil.INSTANCE;
        InformationBean contentBean = this.noticeBean;
        if (contentBean != null) {
            String beanContent = contentBean.getContent();
            if (beanContent != null) {
                content = beanContent;
            }
        }
        // The description is the notice body passed through cleanHtml, or an empty string when no
        // body is available.
        String description = htmlUtil.cleanHtml(content);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        shareHelper.shareWebpage(url, title, description, bitmap, toCircle);
        bitmap.recycle();
    }

    @Override
    public void onMomentsClick() {
        // Moments passes true directly, while chat goes through shareWithDefaults.
        this.share(true);
    }

    @Override
    public void onWeChatClick() {
        // Mask 1 makes shareWithDefaults ignore the false given here and use its default, which is
        // also false, so this shares to chat.
        shareWithDefaults(this, false, 1, (Object) null);
    }

    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }

        View view = (View) this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_information_details);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolBar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolBar");
        toolbar.setTitle("");
        this.setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolBar));
        ((Toolbar) findCachedViewById(ViewIds.toolBar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NoticeDetailsActivity.this.onBackPressed();
            }
        }));
        // Created before setupShareButton runs, because the click action depends on it.
        shareFragment = new ShareBottomSheetDialogFragment();
        // Stored before the delayed request runs, because that request reads it.
        noticeId = this.getIntent().getIntExtra("id", 0);
        ImageView shareButton = (ImageView) this.findCachedViewById(ViewIds.imgShare);
        Intrinsics.checkNotNullExpressionValue(shareButton, "imgShare");
        shareButton.setVisibility(View.VISIBLE);
        setupShareButton();
        (new Handler()).postDelayed((Runnable) (new Runnable() {
            @Override
            public final void run() {
                NoticeDetailsActivity.this.runOnUiThread((Runnable) (new Runnable() {
                    @Override
                    public final void run() {
                        LoadingDialog.getInstance().show(NoticeDetailsActivity.this);
                        NoticeDetailsActivity.this.getPresenter().loadInformation(NoticeDetailsActivity.getNoticeId(NoticeDetailsActivity.this));
                    }
                }));
            }
        }), 300L);
    }

    // Bit 0 of the mask selects the default value for toCircle
    public static void shareWithDefaults(NoticeDetailsActivity activity, boolean toCircle, int mask, Object unused) {
        // When bit 0 is set, the passed value is replaced. For example, toCircle true with mask 1
        // still shares with false.
        if ((mask & 1) != 0) {
            toCircle = false;
        }

        activity.share(toCircle);
    }
}
