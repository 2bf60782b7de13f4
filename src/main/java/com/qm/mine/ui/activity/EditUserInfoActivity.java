/*
 * Lets the user edit a nickname, sex and avatar, then saves them through NicknamePresenter.
 * onCreate fills the form from the cached MySelfBean, builds a one-column sex picker that writes
 * into tvSex, and wires the avatar, sex and save taps. A picked avatar is shown at once, then
 * compressed with Luban on an io thread and uploaded, and onUploaded keeps the returned path in
 * avatarUrl for the save. onUserInfoSaved posts UserInfoUpdateEvent and closes the screen. The
 * upload-failure, upload and save callbacks and showToast all dismiss the shared LoadingDialog.
 */
package com.qm.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import app.ext.ExtensionsKt;
import app.util.ImageLoader;
import app.util.KeyboardUtils;
import app.eventbus.EventBusHelper;
import com.qm.mine.R;
import app.mine.view.CertifySubmitView;
import com.qm.mine.event.UserInfoUpdateEvent;
import app.mine.presenter.NicknamePresenter;
import com.qm.provider.bean.MySelfBean;
import com.qm.provider.bean.QINiuTokenBean;
import app.presenter.base.UploadPresenterBase;
import com.qm.provider.ui.base.BaseImageMvpActivity;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import app.common.UserCache;

import de.hdodenhof.circleimageview.CircleImageView;

import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import top.zibin.luban.Luban;
import kotlin.collections.CollectionsKt;

public final class EditUserInfoActivity extends BaseImageMvpActivity<NicknamePresenter> implements CertifySubmitView {
    /**
     * Built by setupSexPicker, which onCreate calls before setupListeners. It therefore exists
     * before the tvSex handler can call show on it.
     */
    public OptionsPickerView<String> pickerView;
    /**
     * Null until an upload succeeds, so a save before that passes null as the avatar. A later
     * successful upload replaces the value.
     */
    public String avatarUrl;
    public HashMap<Integer, View> viewCache;
    /**
     * The picker shows these two entries in order. The save handler turns the text of entry 0 into
     * code 1 and any other text into code 2.
     */
    public final ArrayList<String> sexOptions = CollectionsKt.arrayListOf("\u7537", "\u5973");

    @Override
    public int getMaxSelectCount() {
        // Reports one as the selection limit, and onActivityResult uses only the first returned
        // Uri.
        return 1;
    }

    @Override
    public void initView() {
        // Links presenter and view both ways, so that callbacks such as onUploaded and
        // onUserInfoSaved reach this activity.
        setPresenter(new NicknamePresenter(this));
        getPresenter().setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBar);
        toolbar.setTitle("");
        setSupportActionBar((Toolbar) getCachedView(R.id.toolBar));
        ((Toolbar) getCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());

        setupSexPicker();
        setupListeners();
        fillUserInfo();
    }

    public final void setupSexPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int options2, int options3, View view) {
                TextView tvSex = (TextView) getCachedView(R.id.tvSex);
                tvSex.setText(sexOptions.get(options1));
            }
        });
        builder.setTitleText("\u9009\u62e9\u6027\u522b");
        builder.setTitleColor(ContextCompat.getColor(this, R.color.colorGray999));
        OptionsPickerView<String> picker = builder.build();
        pickerView = picker;
        picker.setPicker(sexOptions);
    }

    public final void setupListeners() {
        TextView tvSex = (TextView) getCachedView(R.id.tvSex);
        ExtensionsKt.onDoubleClick(tvSex, () -> {
            KeyboardUtils.Companion keyboardUtils = KeyboardUtils.Companion;
            TextView sexView = (TextView) getCachedView(R.id.tvSex);
            // The soft keyboard is hidden before the picker opens.
            keyboardUtils.hideKeyboard(sexView);
            pickerView.show();
            return Unit.INSTANCE;
        });
        CircleImageView imgAvatar = (CircleImageView) getCachedView(R.id.imgAvatar);
        ExtensionsKt.onDoubleClick(imgAvatar, () -> {
            openImagePicker();
            return Unit.INSTANCE;
        });
        TextView tvSave = (TextView) getCachedView(R.id.tvSave);
        ExtensionsKt.onDoubleClick(tvSave, () -> {
            EditText edNickName = (EditText) getCachedView(R.id.edNickName);
            String nickname = edNickName.getText().toString();
            // Only an empty nickname is refused, with a toast and no dialog. Text made only of
            // spaces has nonzero length and passes.
            if (nickname.length() == 0) {
                ToastHelper.instance.showToast(this, "\u8bf7\u586b\u5199\u6635\u79f0");
                return Unit.INSTANCE;
            }
            // Shown before the request; onUserInfoSaved or showToast dismisses it.
            LoadingDialog.getInstance().show(this);
            NicknamePresenter presenter = getPresenter();
            TextView sexView = (TextView) getCachedView(R.id.tvSex);
            // Sex code: tvSex text equal to sexOptions.get(0) gives 1. Any other text, including
            // layout text never changed by the picker, gives 2.
            presenter.updateUserInfo(nickname, avatarUrl, !sexView.getText().toString().equals("\u7537") ? 2 : 1);
            return Unit.INSTANCE;
        });
    }

    public final void fillUserInfo() {
        MySelfBean bean = UserCache.instance.getStoreInfo();
        // With no cached bean, avatar and nickname keep their layout defaults; sex is never
        // prefilled here.
        if (bean != null) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            CircleImageView imgAvatar = (CircleImageView) getCachedView(R.id.imgAvatar);
            imageLoader.loadWithPlaceholder(imgAvatar, bean.getLogo(), R.drawable.icon_avatar);
            ((EditText) getCachedView(R.id.edNickName)).setText(bean.getNickname());
        }
    }

    @Override
    @SuppressLint({"CheckResult", "DefaultLocale"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; nor does an empty one.
        if (requestCode == getRequestCode() && resultCode == RESULT_OK) {
            List<Uri> selectedList = Matisse.obtainResult(data);
            // Only the first picked Uri is used. A null or empty list leaves the avatar, avatarUrl
            // and dialog untouched.
            Uri selected = selectedList == null || selectedList.isEmpty() ? null : selectedList.get(0);
            if (selected != null) {
                // Glide shows the local image right away, before compression or upload.
                Glide.with(this).load(selected).into((CircleImageView) getCachedView(R.id.imgAvatar));
                String uriString = selected.toString();
                // Observable.just evaluates resolvePath at once on the calling thread. Only the
                // Luban map runs on the io scheduler, and the result is delivered on the main
                // thread.
                Observable.just(resolvePath(uriString)).map(new Function<String, List<File>>() {
                    @Override
                    public List<File> apply(String path) throws Exception {
                        Luban.Builder builder = Luban.with(EditUserInfoActivity.this);
                        builder.load(path);
                        return builder.get();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                    @Override
                    public final void accept(List<File> resultList) {
                        // The dialog appears only after compression succeeds; onUploaded or
                        // onUploadFailed dismisses it.
                        LoadingDialog.getInstance().show(EditUserInfoActivity.this, "\u56fe\u7247\u4e0a\u4f20\u4e2d...");
                        UploadPresenterBase presenter = getPresenter();
                        // One path was loaded into Luban, so the first file in its result is the
                        // one uploaded.
                        presenter.uploadFile(resultList.get(0));
                    }
                    // A picture that cannot be compressed is not uploaded; showToast says so.
                }, e -> showToast("\u8bf7\u91cd\u65b0\u9009\u62e9\u4e0a\u4f20\u56fe\u7247"));
            }
        }
    }

    @Override
    public void onTokenLoaded(QINiuTokenBean bean) {
    }

    @Override
    public void onUploadFailed(File file) {
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onUploaded(String successPath, File file) {
        // Kept for the next save; the dialog closes whether or not a save follows.
        avatarUrl = successPath;
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onUserInfoSaved() {
        LoadingDialog.getInstance().dismiss();
        // The event is posted before the toast and finish, so subscribers learn of the change
        // while this screen is still open.
        EventBusHelper.INSTANCE.post(new UserInfoUpdateEvent());
        ToastHelper.instance.showToast(this, "\u4fdd\u5b58\u6210\u529f");
        finish();
    }

    @Override
    public void showToast(String text) {
        // Any toast routed here also closes the loading dialog, including the compression error
        // handler's. This keeps a failed step from leaving the dialog up.
        super.showToast(text);
        LoadingDialog.getInstance().dismiss();
    }

    // Looks up a view by id once and caches it
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        // A null result from findViewById is cached as null and looked up again on the next call.
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
