/*
 * Holds the ID card info and the two image URLs in fields filled only from onActivityResult. The
 * next-step button checks them in order, first the front info and URL and then the back URL, shows
 * a toast for the first one missing, and otherwise passes them on. A front result also shows
 * IdCardInfoDialogFragment, whose listener callbacks come back to this activity: onBackChange
 * retakes the front and onConfirm does nothing.
 */
package com.qm.mine.ui.activity.attest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.ToastHelper
import app.ext.onDoubleClick
import app.util.ImageLoader
import com.qm.base.ui.activity.BaseActivity
import com.qm.mine.R
import com.qm.mine.bean.LocalAttestBean
import com.qm.mine.ui.dialog.IdCardInfoDialogFragment
import com.qm.provider.bean.IDCardInfoBean
import kotlinx.android.synthetic.main.activity_attest_step1_card.*
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Step 1 of attestation: the ID card's front and back, each taken (or picked) and uploaded by
 * TakePhotoIdCardActivity. The front's URL with the fields read off it, and the back's URL, start
 * the "localBean" that step 2 carries on.
 */
class AttestStep1CardActivity : BaseActivity(), IdCardInfoDialogFragment.Companion.ActionListener {
    /**
     * Null until a front result with a "bean" extra arrives; a front result without that extra
     * leaves all front state unchanged.
     */
    private var idCardInfo: IDCardInfoBean? = null
    private var idCardPositive = ""
    private var idCardReverse = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attest_step1_card)
        setSupportActionBar(toolBar.also { toolBar.setTitle("") })
        toolBar.setNavigationOnClickListener { onBackPressed() }
        imgIdCardPositive.onDoubleClick { takePhoto(true) }
        imgIdCardReverse.onDoubleClick { takePhoto(false) }
        tvNextStep.onDoubleClick {
            // A local copy, so the null check smart-casts it for the LocalAttestBean constructor.
            val info = idCardInfo
            if (info == null || idCardPositive.isEmpty()) {
                ToastHelper.instance.showToast(this, "请上传身份证正面照")
                return@onDoubleClick
            }
            if (idCardReverse.isEmpty()) {
                ToastHelper.instance.showToast(this, "请上传身份证反面照")
                return@onDoubleClick
            }
            // Only the three step-1 values go in; the other LocalAttestBean fields keep their
            // defaults for the later steps.
            AnkoInternals.internalStartActivity(this, AttestStep2HoldingIdCardActivity::class.java,
                arrayOf(Pair("localBean", LocalAttestBean(info, idCardPositive, idCardReverse))))
        }
    }

    /** The request code tells the sides apart: 10001 front, 10002 back. */
    private fun takePhoto(isPositive: Boolean) {
        startActivityForResult(AnkoInternals.createIntent(this, TakePhotoIdCardActivity::class.java,
            arrayOf(Pair("isPositive", isPositive))), if (isPositive) 10001 else 10002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves any image already taken for that side in place.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 10001) {
            val info = data.getParcelableExtra<IDCardInfoBean>("bean") ?: return
            idCardInfo = info
            // A missing URL extra stores an empty string, which the next-step check treats as not
            // uploaded.
            idCardPositive = data.getStringExtra("idCardPositive") ?: ""
            ImageLoader.INSTANCE.loadWithCrop(imgIdCardPositive, idCardPositive, false)
            // the fields read off the front are shown for the user to check
            IdCardInfoDialogFragment().apply { setInfo(info) }.show(supportFragmentManager, "idCardInfo")
        }
        if (requestCode == 10002) {
            // Same rule as the front: a missing extra leaves an empty string, and tvNextStep then
            // asks for the back photo again.
            idCardReverse = data.getStringExtra("idCardReverse") ?: ""
            ImageLoader.INSTANCE.loadWithCrop(imgIdCardReverse, idCardReverse, false)
        }
    }

    /** "重新拍摄" in the dialog: the front is taken again. */
    override fun onBackChange() {
        takePhoto(true)
    }

    override fun onConfirm() {
    }
}
