/*
 * Runs the second attestation step, where the user photographs themselves holding an ID card and
 * picks one identity from the configured list before moving on. addIdentityBoxes fills the flow
 * layout with one checkable box per entry in the cached app config, and its listener keeps
 * selectedIndex pointing at the single checked box. The photo comes back through onActivityResult
 * as a file path. The next-step button needs both values, writes them into the LocalAttestBean
 * received under "localBean" and forwards that same bean to the video-recording step.
 */
package com.qm.mine.ui.activity.attest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ext.onDoubleClick
import com.qm.base.ui.activity.BaseActivity
import app.util.ImageLoader
import app.common.ToastHelper
import app.common.UserCache
import com.qm.mine.R
import com.qm.mine.bean.LocalAttestBean
import app.ui.checkable.CheckableItemView
import com.qm.provider.bean.AppConfigBean
import com.qm.provider.ui.activity.InformationDetailsActivity
import kotlinx.android.synthetic.main.activity_takephoto_bankcard.*
import org.jetbrains.anko.internals.AnkoInternals

class AttestStep2HoldingIdCardActivity : BaseActivity() {
    /**
     * Set from the user cache in addIdentityBoxes; the click handlers read it only when tapped, so
     * they see the value assigned later in onCreate even though initView runs first.
     */
    private  var appConfig : AppConfigBean? = null
    /**
     * Position of the checked identity in both user_identity and flowLayout, or -1 while none is
     * checked.
     */
    private var selectedIndex = -1
    /**
     * Stays empty until a photo result arrives, and the next-step check treats empty as no photo
     * taken.
     */
    private var holdingIdCardPath = ""

    private  fun addIdentityBoxes() {
        appConfig = UserCache.instance.appConfig?.apply {
            user_identity.forEachIndexed { index , bean ->
                flowLayout.addView(CheckableItemView(this@AttestStep2HoldingIdCardActivity).apply {
                    content = bean.name
                    viewIndex = index
                    listener = {
                        // 取消之前选中的身份
                        if(selectedIndex != -1){
                            (flowLayout.getChildAt(selectedIndex) as CheckableItemView).uncheck()
                        }
                        selectedIndex = it
                    }
                })
            }
        }
    }



    private fun initView() {
         tvIdentityDes.onDoubleClick {
            appConfig?.apply {
                AnkoInternals.internalStartActivity(
                    this@AttestStep2HoldingIdCardActivity, InformationDetailsActivity::class.java
                    , arrayOf(Pair("content", user_identity_message))
                )
            }
        }

        imgIdCard.onDoubleClick {
            // Request code 10001 must match the check in onActivityResult, otherwise the returned
            // path is ignored.
            startActivityForResult(AnkoInternals.createIntent(this , TakePhotoHoldingIdCardActivity::class.java , emptyArray()) ,10001)
        }

        tvNextStep.onDoubleClick {
            if (holdingIdCardPath.isEmpty()){
                ToastHelper.instance.showToast(this, "请拍摄手持身份证照片")
                return@onDoubleClick
            }
            if (selectedIndex == -1){
                ToastHelper.instance.showToast(this, "请选择您的身份")
                return@onDoubleClick
            }
            // If the config or the incoming bean is null, the tap does nothing even after both
            // checks pass.
            appConfig?.apply config@{
                val localBean = intent.getParcelableExtra<LocalAttestBean>("localBean")
                localBean?.apply {
                    this.holdingIdCardUrl = holdingIdCardPath
                    // The checks above guarantee selectedIndex is not -1 here.
                    userIdentityBean = this@config.user_identity[selectedIndex]
                    // 跳转至录制视频
                    AnkoInternals.internalStartActivity(
                        this@AttestStep2HoldingIdCardActivity,
                        AttestStep3RecordVideoActivity::class.java,
                        arrayOf(Pair("localBean" , this))
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10001 && data != null) {
            // A missing path extra resets the path to empty, so the next-step check fails again
            // until a new photo is taken.
            holdingIdCardPath = data.getStringExtra("path") ?: ""
            ImageLoader.INSTANCE.loadWithCrop(imgIdCard, holdingIdCardPath, false)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_takephoto_bankcard)
        setSupportActionBar(toolBar.also { toolBar.setTitle("") })
        toolBar.setNavigationOnClickListener { onBackPressed() }
        initView()
        addIdentityBoxes()
    }
}
