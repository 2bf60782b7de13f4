/*
 * Shows agreement text passed in as HTML, collects a signature, and returns a link to an uploaded
 * image of the signed agreement. A double click on tvSignName checks storage permission and login,
 * then opens SignNameActivity under request code 10001. onActivityResult puts the returned
 * signature into imgSignName and calls captureAndUpload. That method renders the whole scroll
 * content to one bitmap, saves it, compresses it off the main thread and passes it to
 * presenter.uploadFile. onUploaded keeps the remote path in uploadedSignPath and enables tvAgree,
 * which hands that path back to the caller.
 */
package com.qm.kind.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.ScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.qm.provider.bean.QINiuTokenBean
import com.qm.provider.bean.UserInfo
import com.qm.provider.ui.base.BaseImageMvpActivity
import app.ext.onDoubleClick
import com.qm.kind.R
import app.mine.presenter.EmptyPresenter
import app.view.QiniuUploadView
import app.common.LoadingDialog
import app.common.ImageSaver
import app.common.ToastHelper
import app.common.UserCache
import app.util.ImageLoader
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_kind_agreement_content.*
import top.zibin.luban.Luban
import java.io.File

/**
 * Implements QiniuUploadView so the upload callbacks below (token, failure, success, toast) arrive
 * on this screen.
 */
class KindAgreementContentActivity : BaseImageMvpActivity<EmptyPresenter>(), QiniuUploadView {

    override fun initView() {
        // The presenter gets this activity both as its context and as its view, so its upload
        // results come back through the overrides below.
        presenter = EmptyPresenter(this)
        presenter.setView(this)
    }

    /**
     * The token callback is deliberately empty here; nothing on this screen reacts to it.
     */
    override fun onTokenLoaded(bean: QINiuTokenBean) {

    }

    /**
     * Only closes the "uploading" dialog; tvAgree keeps its state, and the user can sign again to
     * retry.
     */
    override fun onUploadFailed(file: File) {
        LoadingDialog.getInstance().dismiss()
    }

    override fun onUploaded(successPath: String, file: File) {
        LoadingDialog.getInstance().dismiss()
        // This is the value tvAgree returns; until an upload succeeds it keeps its initial value.
        uploadedSignPath = successPath
        tvAgree.isEnabled = true
    }

    /**
     * Also closes the loading dialog, so any message sent through showToast, including the
     * compression failure below, ends the spinner.
     */
    override fun showToast(text: String) {
        super.showToast(text)
        LoadingDialog.getInstance().dismiss()
    }

    /**
     * Local file of the signature from SignNameActivity; it is deleted once the combined image is
     * saved.
     */
    var signImagePath = ""
    var uploadedSignPath = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 10001 matches the request code used to start SignNameActivity in onCreate.
            if (requestCode == 10001) {
                signImagePath = data?.getStringExtra("path") ?: ""
                // A missing "path" extra becomes an empty string, which skips both display and
                // upload.
                if (signImagePath.isNotEmpty()) {
                    ImageLoader.INSTANCE.loadWithCrop(imgSignName, signImagePath, false)
                    // The capture starts 300 ms later, giving the signature image time to appear
                    // in the layout before it is drawn.
                    captureAndUpload()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kind_agreement_content)
        toolBar.setTitle("")
        setSupportActionBar(toolBar)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The extra is read as HTML, so its markup shows as formatting in tvContent.
        tvContent.text = Html.fromHtml(intent.getStringExtra("agreementContent"))
        tvSignName.onDoubleClick {
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { isHave ->
                    if (isHave) {
                        // Signing needs a cached user, because captureAndUpload puts the user id
                        // in the file name.
                        if (UserCache.instance.userInfo != null) {
                            startActivityForResult(
                                Intent(this, SignNameActivity::class.java),
                                10001
                            )
                        } else {
                            ToastHelper.instance.showToast(this, "未登录，请先登录")
                            ARouter.getInstance()
                                .build("/user/login")
                                .navigation(this)
                        }
                    }

                }
        }
        // Returns uploadedSignPath under "signNameImage" and closes the screen.
        tvAgree.onDoubleClick {
            setResult(RESULT_OK, Intent().putExtra("signNameImage", uploadedSignPath))
            finish()
        }
    }

    private fun captureAndUpload() {

        scrollView.postDelayed({
            //获取ScrollView中LinearLayout
            val linearLayout = scrollView.getChildAt(0) as LinearLayout

            //获取LinearLayout中所有的View数量
            val count = linearLayout.childCount
            // Sums the children's heights; for example, children 400 and 1200 px tall give a 1600
            // px bitmap.
            var i = 0
            //计算整个ScrollView的高度
            var height = 0
            while (i < count) {
                height += linearLayout.getChildAt(i).height
                // A new RGB_565 bitmap has no alpha and starts black, so every child is painted
                // white first, or see-through areas would come out black.
                linearLayout.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
                i++
            }

            //生成Bitmap图片
            val bitmap = Bitmap.createBitmap(
                scrollView.getWidth(),
                height,
                Bitmap.Config.RGB_565
            )
            //使Bitmap图片变成Canvas
            val canvas = Canvas(bitmap)
            //将图片画在里面
            scrollView.draw(canvas)

            // Without a cached user nothing is saved or uploaded, but the view still scrolls to
            // the bottom.
            val userInfo: UserInfo? = UserCache.instance.userInfo
            if (userInfo != null) {
                // For example, a time of 123 ms and user id 7 give "123_7.jpg".
                val filename: String = java.lang.String.valueOf(
                    System.currentTimeMillis()
                ) + "_" + userInfo.getId() + ".jpg"
                ImageSaver.instance.saveBitmap(
                    bitmap,
                    filename,
                    true,
                    object : ImageSaver.Callback {
                        override fun onSuccess(path: String) {
                            // Once the bitmap is saved to disk it is no longer needed in memory.
                            bitmap.recycle()
                            // The signature is now drawn inside the saved image, so its own file
                            // is removed.
                            val file = File(signImagePath)
                            if (file.isFile && file.exists()) {
                                file.delete()
                            }
                            // Luban compression runs on the io thread. The dialog and the upload
                            // of the first compressed file, or the message of a failed
                            // compression, run on the main thread.
                            Observable.just(resolvePath(path))
                                .map {
                                    // Luban.get() compresses synchronously and returns a list,
                                    // which is why it runs in map on the io scheduler.
                                    Luban.with(this@KindAgreementContentActivity)
                                        .load(it)
                                        .get()
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ fileList ->
                                    LoadingDialog.getInstance().show(this@KindAgreementContentActivity, "图片上传中...")
                                    // Only one path was loaded, so the first entry is its
                                    // compressed file.
                                    presenter.uploadFile(fileList[0])
                                }, {
                                    showToast("图片上传失败，请重新上传")
                                })
                        }

                        // The bitmap is freed on failure too; the user is asked to sign again.
                        override fun onError(e: Exception) {
                            bitmap.recycle()
                            showToast("签名保存失败，请重新添加签名")
                        }
                    })
            }

            // Runs after the capture, so the user sees the end of the agreement.
            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }, 300L)
    }

    companion object
}
