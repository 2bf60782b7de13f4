/*
 * Shows one task's details, identified by the "id" intent extra, and lets the user sign up for it
 * or share it. onCreate builds the dialogs, the listeners and the WebView. After a 200 ms delay it
 * asks TaskDetailPresenter to load the task. The presenter answers through the TaskDetailView
 * callbacks: showTaskDetail, showFilteredTasks, showError and onSignSuccess. The loaded bean is
 * kept in taskDetail, which the apply, share and sign paths all read. Signing goes through the
 * agreement screen (request 10001) or the agreement dialog's onAgree, then submitSign; a
 * successful sign reloads the same taskId so the status button refreshes.
 */
package com.qm.kind.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qm.base.ui.activity.BaseMvpActivity
import com.qm.kind.bean.TaskDetailBean
import com.qm.kind.ui.adapter.KindHotTaskListAdapter
import com.qm.kind.ui.dialog.GoToAttestDialogFragment
import com.qm.kind.ui.dialog.TaskNoteDialogFragment
import com.qm.provider.bean.KindTaskBean
import com.qm.provider.ui.dialog.ShareBottomSheetDialogFragment
import app.ext.isMobileNumber
import app.ext.onDoubleClick
import app.util.ImageLoader
import app.util.TextStyler
import com.qm.kind.R
import app.task.view.TaskDetailView
import app.task.presenter.TaskDetailPresenter
import app.common.LoadingDialog
import app.common.ToastHelper
import app.common.WxShareHelper
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.internals.AnkoInternals
import kotlinx.android.synthetic.main.activity_kind_store_details.*

@Route(path = "/kind/storeDetails")
class KindTaskDetailsActivity : BaseMvpActivity<TaskDetailPresenter>(), TaskDetailView, TaskNoteDialogFragment.Companion.TaskNoteListener ,
    GoToAttestDialogFragment.Companion.GoToAttestListener, ShareBottomSheetDialogFragment.Companion.ShareListener {
    // Creates the presenter and binds this activity as its view; mPresenter must be set before the
    // delayed load in onCreate runs.
    override fun initView() {
        mPresenter = TaskDetailPresenter(this)
        mPresenter.setView(this)
    }

    // Runs inline JavaScript in the already loaded page so every img is capped at the WebView's
    // width and keeps its aspect ratio.
    private fun injectImageScaleScript() {
        val script = ("javascript:(function(){"
                + "var allImg = document.getElementsByTagName('img');"
                + "for(var i=0;i<allImg.length;i++) {"
                + "var img = allImg[i];   "
                + "img.style.maxWidth = '100%'; "
                + "img.style.height = 'auto';"
                + "}"
                + "})()")
        webTaskDes.loadUrl(script)
    }
    // JavaScript must be on, or the image-scaling script injected after each page load would not
    // run.
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = webTaskDes.settings
        settings.javaScriptEnabled = true
        // The client re-injects the scaling script on every finished page, so HTML loaded later
        // through loadDataWithBaseURL is also fitted.
        webTaskDes.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                injectImageScaleScript()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning false lets the WebView load clicked links itself instead of handing
                // them to another app.
                return false
            }
        })
    }
    private fun setupClickListeners() {
        llAtOnceApply.onDoubleClick{
            // Passes the task's contract text, or an empty string before details arrive; the
            // signature comes back in onActivityResult under request code 10001.
            startActivityForResult(Intent(this,KindAgreementContentActivity::class.java).apply {
                putExtra("agreementContent",taskDetail?.contract ?: "")
            },10001)
        }
        imgShare.onDoubleClick{
            // The same fragment instance is reused, so an added one is removed before show to
            // avoid adding it twice.
            if (dialogShareFragment.isAdded) {
                supportFragmentManager.beginTransaction().remove(dialogShareFragment).commit()
            }
            dialogShareFragment.show(supportFragmentManager, dialogShareFragment.javaClass.name)
        }
    }

    // Callback from the attest dialog: opens the attest center route.
    override fun onConfirm() {
        ARouter.getInstance().build("/mine/attestCenter").navigation()
    }

    // Codes 40008 and 40009 replace the base error handling with the attest dialog; any other code
    // goes to the base class, and 40000 also closes the screen.
    override fun showError(code: Int, text: String) {
        if (code == 40008 || code == 40009) {
            LoadingDialog.getInstance().dismiss()
            if (dialogAttestFragment.isAdded) {
                supportFragmentManager.beginTransaction().remove(dialogAttestFragment).commit()
            }
            dialogAttestFragment.show(supportFragmentManager, dialogAttestFragment.javaClass.name)
        } else {
            super.showError(code, text)
            if (code == 40000) {
                finish()
            }
        }
    }
    // Id of the shown task, read once in onCreate and reused for reloads after signing.
    private var taskId: String = ""
    // Fills every view from the loaded bean and stores it in taskDetail for the apply, share and
    // sign paths.
    @SuppressLint("SetTextI18n")
    override fun showTaskDetail(bean:TaskDetailBean) {
        taskDetail = bean
        llAtOnceApply.visibility = View.VISIBLE
        LoadingDialog.getInstance().dismiss()
        LoadingDialog.getInstance().dismiss()
        ImageLoader.INSTANCE.loadWithCrop(imgLogo, bean.logo, false)
        ImageLoader.INSTANCE.loadWithPlaceholder(imgCompanyAvatar,bean.ed_logo,R.drawable.icon_avatar)
        tvTaskName.text = bean.title
        // Builds one styled string: the amount, then a suffix chosen by type (1 gives "/单", any
        // other value "/小时"), drawn in gray at 0.8 size.
        TextStyler.with(tvMoney)
            .append(bean.money)
            .append(if (bean.type == 1) "/单" else "/小时")
            .setForegroundColor(ContextCompat.getColor(this,R.color.colorGray999))
            .setProportion(0.8f)
            .create()
        tvAddress.text = if (bean.city.isNullOrEmpty()) "未知" else bean.city
        tvPeopleCount.text = "${bean.max_people}人"
        tvTaskCunt.text = "${bean.max_people}人"
        tvTaskApplyEndTime.text = bean.end_time
        tvTaskSendTime.text = bean.created_at
        tvCompanyName.text = bean.ed_name
        tvCompanyAddress.text = if (bean.city.isNullOrEmpty()) "未知" else bean.city
        tvCompanyNature.text = "企业"
        val edPhone = bean.ed_phone
        // Masks the middle four digits only for a valid mobile number, for example 13800001234
        // shows as 138****1234; otherwise the phone view keeps its previous text.
        if (edPhone != null && edPhone.isMobileNumber()){
            tvCompanyPhone.text = "${edPhone.substring(0,3)}****${edPhone.substring(7,edPhone.length)}"
        }
        tvSpecifiedPeople.text = when (bean.is_specified_people) {
            1 -> "指定人"
            2 -> "绑定企业"
            3 -> "所有人可接单"
            else -> "未知"
        }
        // The task body is HTML, rendered with no base URL, so relative links in it cannot
        // resolve.
        webTaskDes.loadDataWithBaseURL(null, bean.message, mimeType, encoding, null)
        // When is_sign is 1, sign_status picks the label and disables the button; an unknown
        // status leaves the button's state and background as they were and clears the label.
        if (bean.is_sign == 1){
            tvStatus.text = when (bean.sign_status) {
                1 -> {
                    llAtOnceApply.isEnabled = false
                    llAtOnceApply.setBackgroundResource(R.drawable.shape_apply_success_text_bg)
                    "报名成功"
                }
                2 -> {
                    llAtOnceApply.isEnabled = false
                    llAtOnceApply.setBackgroundResource(R.drawable.shape_apply_error_text_bg)
                    "拒绝报名"
                }
                3 -> {
                    llAtOnceApply.isEnabled = false
                    llAtOnceApply.setBackgroundResource(R.drawable.shape_applying_text_bg)
                    "申请中"
                }
                else -> ""
            }
        } else {
            // Not signed yet, so the button is re-enabled; this also resets it if a reload changes
            // the state.
            tvStatus.text = "立即报名"
            llAtOnceApply.isEnabled = true
            llAtOnceApply.setBackgroundResource(R.drawable.shape_apply_at_once_bg)
        }
    }

    private lateinit var hotTaskListAdapter: KindHotTaskListAdapter
    // Null until the first showTaskDetail; readers fall back to 0 or an empty string meanwhile.
    private var taskDetail : TaskDetailBean? = null
    private val mimeType = "text/html"
    private val encoding = "utf-8"
    // Builds a new adapter on each call; a click opens another instance of this activity with the
    // tapped task's id as a string extra.
    override fun showFilteredTasks(taskBeanList: List<KindTaskBean>) {
        hotTaskListAdapter = KindHotTaskListAdapter()
        hotTaskListAdapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                this, KindTaskDetailsActivity::class.java, arrayOf(Pair("id", hotTaskListAdapter.data[position].id.toString()))
            )
        }
        hotTaskListAdapter.setNewData(taskBeanList.toMutableList())
        recyclerView.adapter = hotTaskListAdapter
    }

    override fun showErrorText(text: String) {
        LoadingDialog.getInstance().dismiss()
        ToastHelper.instance.showToast(this,text)
    }

    override fun onWeChatClick() {
        share()
    }

    override fun onMomentsClick() {
        share(true)
    }

    // Does nothing until details are loaded. It copies imgLogo's drawing cache into its own bitmap
    // for the thumbnail, and toMoments chooses the Moments target instead of a chat.
    private fun share(toMoments: Boolean = false){
        taskDetail?.let {
            imgLogo.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(imgLogo.drawingCache)
            WxShareHelper.INSTANCE.shareWebpage(
                "http://share.example/#/pages/index/index?id=${taskDetail?.id ?: 0}",
                it.title,
                it.share_content,
                bitmap,
                toMoments
            )
            // The cache is switched off only after the copy is made, because the copy is taken
            // from the cached bitmap.
            imgLogo.isDrawingCacheEnabled = false
            bitmap.recycle() // 注意回收 bitmap
        }
    }
    // Both dialogs are built once in onCreate and reused by every show call.
    private lateinit var dialogAttestFragment : GoToAttestDialogFragment
    private lateinit var dialogShareFragment : ShareBottomSheetDialogFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kind_store_details)
        toolbar.setTitle("")
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(android.R.color.black)
            .init()
        ImmersionBar.setTitleBar(this, toolbar)
        dialogAttestFragment = GoToAttestDialogFragment()
        dialogShareFragment = ShareBottomSheetDialogFragment()
        setupClickListeners()
        setupWebView()
        // A missing extra becomes "0", which is still sent to the presenter.
        taskId = intent.getStringExtra("id") ?: "0"
        // Load the task details after a short delay
        Handler().postDelayed({
            LoadingDialog.getInstance().show(this)
            mPresenter.loadTaskDetail(taskId)
        }, 200L)
    }

    // Signs from the dialog path with an empty signature, unlike the agreement screen, which
    // supplies an image URL.
    override fun onAgree() {
        LoadingDialog.getInstance().show(this)
        mPresenter.submitSign(taskDetail?.id ?: 0,"")
    }

    override fun onCancel() {
    }
    // Dismisses the loading dialog, shows the success toast, then shows loading again for the
    // reload, which updates the status button through showTaskDetail.
    override fun onSignSuccess(){
        LoadingDialog.getInstance().dismiss()
        ToastHelper.instance.showToast(this,"报名成功")
        LoadingDialog.getInstance().show(this)
        mPresenter.loadTaskDetail(taskId)
    }

    // Only RESULT_OK with request 10001 is handled; an empty or missing signNameImage asks the
    // user to sign again instead of submitting.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            //同意协议
            if (requestCode == 10001) {
                val url = data?.getStringExtra("signNameImage")
                if (url.isNullOrEmpty()){
                    ToastHelper.instance.showToast(this,"请重新添加签名")
                } else {
                    LoadingDialog.getInstance().show(this)
                    mPresenter.submitSign(taskDetail?.id ?: 0,url)
                }

            }
        }
    }
}
