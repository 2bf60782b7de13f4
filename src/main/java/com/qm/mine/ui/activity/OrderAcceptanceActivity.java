/*
 * Collects an acceptance note and images for an order and submits them. Images picked in
 * onActivityResult join the grid, are compressed with Luban on an io thread, then uploaded one at
 * a time. Each upload callback, onUploaded or onUploadFailed, calls uploadNext, which walks
 * currentUploadIndex through localZipFileList and closes the loading dialog after the last file.
 * The commit button sends the note, the intent's "orderNum" and the remote paths in
 * successPathList. onOrderNoteSubmitted then posts the intent's "type" and finishes. The grid and
 * localZipFileList hold the same images in the same order, which the index arithmetic relies on.
 */
package com.qm.mine.ui.activity;

import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import app.ext.ExtensionsKt;
import app.eventbus.EventBusHelper;
import com.qm.mine.R;
import app.mine.view.CertifyView;
import app.image.grid.ImageGridAdapter;
import app.mine.presenter.OrderNotePresenter;
import com.qm.provider.bean.QINiuTokenBean;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import app.util.holder.IntValue;
import com.qm.provider.ui.base.BaseImageMvpActivity;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/mine/orderAcceptance")
public final class OrderAcceptanceActivity extends BaseImageMvpActivity<OrderNotePresenter> implements CertifyView {

    /**
     * Index of the file being uploaded, valid both in localZipFileList and in the adapter.
     */
    public int currentUploadIndex;
    public ImageGridAdapter adapter;
    /**
     * Compressed files, one per grid image, in grid order.
     */
    public ArrayList<File> localZipFileList = new ArrayList<>();
    /**
     * Remote paths from successful uploads, in the order they finished; failed files add nothing.
     */
    public ArrayList<String> successPathList = new ArrayList<>();
    public HashMap<Integer, View> viewCache;

    // At most three images can be attached.
    @Override
    public int getMaxSelectCount() {
        // With 2 images in the grid the picker allows 3 - 2 = 1 more.
        return 3 - adapter.getSize();
    }

    @Override
    public void initView() {
        setPresenter(new OrderNotePresenter(this));
        getPresenter().setView(this);
    }

    public final void setupViews() {
        Toolbar toolBar = (Toolbar) findCachedView(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar((Toolbar) findCachedView(R.id.toolBar));
        ((Toolbar) findCachedView(R.id.toolBar)).setNavigationOnClickListener(view -> onBackPressed());

        Point size = new Point();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getSize(size);
        adapter = new ImageGridAdapter(this, size.x);
        // Matches the 3 used in getMaxSelectCount.
        adapter.maxCount = 3;
        GridView gridView = (GridView) findCachedView(R.id.gridView);
        gridView.setAdapter(adapter);

        // The cell right after the images is the "add image" cell.
        ((GridView) findCachedView(R.id.gridView)).setOnItemClickListener((parent, view, position, id) -> {
            // With 2 images, positions 0 and 1 are images and position 2 opens the picker; taps on
            // images do nothing.
            if (adapter.getSize() == position) {
                openImagePicker();
            }
        });
    }

    public final void uploadNext() {
        // With 3 files and index 1, the index becomes 2 and the third file uploads; at index 2,
        // size equals index + 1, so the chain ends.
        if (localZipFileList.size() != this.currentUploadIndex + 1) {
            this.currentUploadIndex++;
            getPresenter().uploadFile(localZipFileList.get(currentUploadIndex));
        } else {
            LoadingDialog.getInstance().dismiss();
        }
    }

    @Override
    public void onTokenLoaded(QINiuTokenBean bean) {
    }

    @Override
    public void onUploadFailed(File file) {
        // The failed file leaves both the list and the grid at the same index, so they stay
        // aligned and it never reaches successPathList.
        localZipFileList.remove(currentUploadIndex);
        adapter.removeImage(currentUploadIndex);
        // The next file has moved into the removed slot.
        currentUploadIndex--;
        uploadNext();
    }

    @Override
    public void onUploaded(String successPath, File file) {
        successPathList.add(successPath);
        uploadNext();
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedView(int id) {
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
    public void showToast(String text) {
        super.showToast(text);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void onOrderNoteSubmitted() {
        LoadingDialog.getInstance().dismiss();
        EventBusHelper.INSTANCE.post(new IntValue(getIntent().getIntExtra("type", 0)));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            List<Uri> photos = Matisse.obtainResult(data);
            boolean isEmpty = photos == null || photos.isEmpty();
            if (isEmpty) {
                ToastHelper.instance.showToast(this, "请重新选择上传图片");
                return;
            }

            // The new images start at the old grid size: with 1 image already shown and 2 picked,
            // uploads start at index 1.
            this.currentUploadIndex = adapter.getSize();
            adapter.addImages(photos);

            List<String> paths = new ArrayList<>(photos.size());
            for (Uri photo : photos) {
                // Luban loads from the strings resolvePath returns for each picked uri.
                paths.add(resolvePath(photo.toString()));
            }
            // Compress off the main thread, then upload the files one after another.
            Observable.just(paths).map(list -> Luban.with(this)
                    .load(list)
                    .get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(files -> {
                        localZipFileList.addAll(files);
                        LoadingDialog.getInstance().show(this, "图片上传中...");
                        // Only the first new file is started here; the rest follow through the
                        // upload callbacks.
                        getPresenter().uploadFile(localZipFileList.get(currentUploadIndex));
                    }, e -> {
                        // Nothing was compressed: the picked images leave the grid again, so
                        // it keeps one image per file in localZipFileList.
                        for (int i = 0; i < photos.size(); i++) {
                            // Each removal shifts later images down by one, so removing at the
                            // same index photos.size() times deletes exactly the new block.
                            adapter.removeImage(currentUploadIndex);
                        }
                        ToastHelper.instance.showToast(this, "请重新选择上传图片");
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_acceptance);
        setupViews();
        ImageView imgCommit = (ImageView) findCachedView(R.id.imgCommit);
        ExtensionsKt.onDoubleClick(imgCommit, () -> {
            EditText tvContent = (EditText) findCachedView(R.id.tvContent);
            String content = tvContent.getText().toString();
            // A note is required; images are optional.
            if (content.length() == 0) {
                ToastHelper.instance.showToast(this, "请输入你的验收说明和上传交付凭证");
                return Unit.INSTANCE;
            }
            String orderNum = getIntent().getStringExtra("orderNum");
            // Without an "orderNum" extra nothing is sent and no dialog appears.
            if (orderNum != null) {
                LoadingDialog.getInstance().show(this);
                // An empty path list is sent as null, not as an empty list.
                getPresenter().submitOrderNote(orderNum, content, successPathList.isEmpty() ? null : successPathList);
            }
            return Unit.INSTANCE;
        });
    }
}
