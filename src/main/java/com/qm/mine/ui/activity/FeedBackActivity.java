/*
 * Collects feedback text and an optional image and submits both through ContentPresenter.
 * setupImageGrid builds an ImageGridAdapter from the screen width, and tapping the slot just past
 * the images opens the picker. A picked image is added to the grid, compressed with Luban off the
 * main thread and uploaded, and onUploaded keeps its path in uploadedImagePath. The submit tap
 * sends the text with that path, and onFeedbackSubmitted closes the screen.
 */
package com.qm.mine.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.aliyun.common.utils.ToastUtil;
import app.ext.ExtensionsKt;
import com.qm.mine.R;
import app.image.grid.ImageGridAdapter;
import app.mine.view.TaskCompleteView;
import app.mine.presenter.ContentPresenter;
import com.qm.provider.bean.QINiuTokenBean;
import app.presenter.base.UploadPresenterBase;
import com.qm.provider.ui.base.BaseImageMvpActivity;
import app.common.LoadingDialog;

import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.HashMap;

import kotlin.Unit;

import top.zibin.luban.Luban;
import kotlin.collections.CollectionsKt;

public final class FeedBackActivity extends BaseImageMvpActivity<ContentPresenter> implements TaskCompleteView {
    public ImageGridAdapter adapter;
    public HashMap<Integer, View> viewCache;
    /**
     * Starts empty and is set only by onUploaded. Submit sends whatever it holds, so an upload
     * still in progress at submit time is not included.
     */
    public String uploadedImagePath = "";

    @Override
    public void initView() {
        setPresenter(new ContentPresenter(this));
        getPresenter().setView(this);
    }

    @Override
    public int getMaxSelectCount() {
        // One image at most; onActivityResult uploads only the first file in any case.
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBar);
        toolbar.setTitle("");
        setSupportActionBar((Toolbar) getCachedView(R.id.toolBar));
        ((Toolbar) getCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());

        setupImageGrid();
        setupSubmit();
    }

    public final void setupSubmit() {
        ImageView imgCommit = (ImageView) getCachedView(R.id.imgCommit);
        ExtensionsKt.onDoubleClick(imgCommit, () -> {
            EditText tvContent = (EditText) getCachedView(R.id.tvContent);
            String content = tvContent.getText().toString();
            // Only an empty body is refused. The image is optional and the current path is sent as
            // is.
            if (content.length() == 0) {
                ToastUtil.showToast(this, "\u8bf7\u586b\u5199\u53cd\u9988\u5185\u5bb9");
                return Unit.INSTANCE;
            }
            // onFeedbackSubmitted or showToast dismisses this dialog.
            LoadingDialog.getInstance().show(this);
            getPresenter().submitContent(content, uploadedImagePath);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFeedbackSubmitted() {
        LoadingDialog.getInstance().dismiss();
        ToastUtil.showToast(this, "\u53cd\u9988\u6210\u529f");
        finish();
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
        // The path is stored after the dialog closes, and the next submit reads it.
        ToastUtil.showToast(this, "\u56fe\u7247\u4e0a\u4f20\u6210\u529f");
        LoadingDialog.getInstance().dismiss();
        uploadedImagePath = successPath;
    }

    public final void setupImageGrid() {
        Point point = new Point();
        WindowManager windowManager = getWindowManager();
        // Fills point with the default display's size in pixels; point.x is the width the adapter
        // receives.
        windowManager.getDefaultDisplay().getSize(point);
        adapter = new ImageGridAdapter(this, point.x);

        GridView gridView = (GridView) getCachedView(R.id.gridView);
        gridView.setAdapter(adapter);
        ((GridView) getCachedView(R.id.gridView)).setOnItemClickListener((parent, view, position, id) -> {
            // Positions 0 to getSize()-1 are taken as images and position getSize() as the add
            // slot. With one image, tapping position 1 opens the picker and tapping position 0
            // does nothing.
            if (adapter.getSize() == position) {
                openImagePicker();
            }
        });
    }

    @Override
    public void showToast(String text) {
        // Every toast routed here also closes the loading dialog, including the compression error
        // handler's.
        super.showToast(text);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK from the picker is ignored.
        if (requestCode == getRequestCode() && resultCode == RESULT_OK) {
            List<Uri> selected = Matisse.obtainResult(data);
            // A null or empty result shows the retry toast and leaves the grid and
            // uploadedImagePath unchanged.
            if (selected == null || selected.isEmpty()) {
                ToastUtil.showToast(this, "\u8bf7\u91cd\u65b0\u9009\u62e9\u4e0a\u4f20\u56fe\u7247");
                return;
            }
            // The grid shows the image before compression or upload, and a later failure does not
            // remove it.
            adapter.addImage(selected.get(0));
            // collectionSizeOrDefault returns the list's size as the initial capacity, or 10 for a
            // non-collection. Every picked Uri is resolved to a path, though only the first
            // compressed file is uploaded.
            List<String> fileList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            Iterator<Uri> iterator = selected.iterator();
            while (iterator.hasNext()) {
                String uriString = iterator.next().toString();
                fileList.add(resolvePath(uriString));
            }
            Observable.just(fileList).map(new Function<List<String>, List<File>>() {
                @Override
                public List<File> apply(List<String> paths) throws Exception {
                    Luban.Builder builder = Luban.with(FeedBackActivity.this);
                    builder.load(paths);
                    return builder.get();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
                @Override
                public final void accept(List<File> files) {
                    // Shown only once compression has succeeded; onUploaded or onUploadFailed
                    // dismisses it.
                    LoadingDialog.getInstance().show(FeedBackActivity.this, "\u56fe\u7247\u4e0a\u4f20\u4e2d...");
                    UploadPresenterBase presenter = getPresenter();
                    // Only the first file is uploaded, matching getMaxSelectCount of 1.
                    presenter.uploadFile(files.get(0));
                }
                // A picture that cannot be compressed is not uploaded; showToast says so.
            }, e -> showToast("\u8bf7\u91cd\u65b0\u9009\u62e9\u4e0a\u4f20\u56fe\u7247"));
        }
    }

    // Looks up a view by id once and caches it
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        // If findViewById returned null, that null was cached, and the next call searches the
        // layout again.
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
