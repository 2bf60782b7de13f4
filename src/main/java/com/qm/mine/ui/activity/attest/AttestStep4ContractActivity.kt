/*
 * Runs the contract-signing step of attestation, where the user requests an SMS code, agrees to
 * the terms and submits the collected LocalAttestBean together with that code. Taps call
 * IdentityPresenter, which answers through the ProfileView callbacks: onCodeSent starts a
 * 60-second countdown on the code button, and onAttestSubmitted closes the loading dialog, posts
 * AttestCompletedEvent and opens the result screen. The loading dialog shown on submit is closed
 * either on success or in showErrorText. The countdown subscription is kept in a field so the last
 * tick and onDestroy can stop it.
 */
package com.qm.mine.ui.activity.attest

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import app.ext.onDoubleClick
import com.qm.base.ui.activity.BaseMvpActivity
import app.util.TextStyler
import app.eventbus.EventBusHelper
import app.common.LoadingDialog
import app.common.ToastHelper
import app.common.UserCache
import com.qm.mine.R
import com.qm.mine.bean.LocalAttestBean
import app.mine.view.ProfileView
import com.qm.mine.event.AttestCompletedEvent
import app.mine.presenter.IdentityPresenter
import com.qm.provider.ui.activity.InformationDetailsActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_attest_sign_contract.*
import org.jetbrains.anko.internals.AnkoInternals

class AttestStep4ContractActivity : BaseMvpActivity<IdentityPresenter>(), ProfileView {
    private var countdownSubscription: Disposable? = null
    override fun initView() {
        // Creates the presenter and binds this activity as its view so the callbacks below receive
        // its results.
        setPresenter(IdentityPresenter(this))
        presenter.setView(this)
    }

    private fun initListener() {
        // The countdown starts in onCodeSent, not here.
        tvGetCode.onDoubleClick {
            // Without cached store info the tap sends nothing and no countdown starts.
            UserCache.instance.storeInfo?.apply {
                presenter.sendCode(phone)
            }

        }
        tvContract.onDoubleClick {
            if (!checkBox.isChecked){
                ToastHelper.instance.showToast(this, "请先阅读并同意该条款")
                return@onDoubleClick
            }
            val phoneCode = edCode.text.toString()
            // Codes shorter than four characters are rejected before any request is made.
            if (phoneCode.isEmpty()|| phoneCode.length < 4){
                ToastHelper.instance.showToast(this, "请输入正确的手机验证码")
                return@onDoubleClick
            }
            val localBean = intent.getParcelableExtra<LocalAttestBean>("localBean")
            val userInfo = UserCache.instance.storeInfo
            localBean?.apply {
                LoadingDialog.getInstance().show(this@AttestStep4ContractActivity)
                // Missing phone, address and identity name are sent as empty strings; the dialog
                // opened just above stays until onAttestSubmitted or showErrorText runs.
                presenter.submitIdentity(
                    idCardInfo.name , userInfo?.phone ?: ""  , idCardInfo.id_num, idCardPositive
                    , idCardReverse, idCardInfo.address ?:"", idCardInfo.age, videoPath, phoneCode ,userIdentityBean?.name ?: "" , holdingIdCardUrl
                )
            }


        }

        tvAgreement.onDoubleClick {
            AnkoInternals.internalStartActivity(this@AttestStep4ContractActivity, InformationDetailsActivity::class.java, arrayOf(Pair("type",7)))
        }

    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        tvGetCode.isEnabled = false
        tvGetCode.text = "(重新发送${60} 秒后重发)"
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, one per second starting at once,
        // and ticks are handled on the main thread because they change the view.
        countdownSubscription = Observable.intervalRange(1, 60, 0,1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The sixtieth tick restores the button label, re-enables it and ends the
                // subscription.
                if (it == 60L){
                    tvGetCode.isEnabled = true
                    tvGetCode.text = "获取验证码"
                    countdownSubscription?.dispose()
                }else{
                    // At tick 1 the label shows 59, counting down to 1 at tick 59.
                    tvGetCode.text = "(重新发送${60 - it})"
                }
            }
    }

    override fun showError(code: Int, text: String) {
        // Code 40000 also opens the result screen before the normal error handling runs.
        if (code == 40000){
            AnkoInternals.internalStartActivity(
                this@AttestStep4ContractActivity,
                AttestStep5AttestContractResultActivity::class.java,
                emptyArray()
            )
        }
        super.showError(code, text)
    }


    override fun showErrorText(text: String) {
        super.showErrorText(text)
        LoadingDialog.getInstance().dismiss()
    }

    override fun onCodeSent() {
        startCountdown()
    }

    override fun onAttestSubmitted() {
        LoadingDialog.getInstance().dismiss()
        EventBusHelper.INSTANCE.post(AttestCompletedEvent())
        AnkoInternals.internalStartActivity(
            this@AttestStep4ContractActivity,
            AttestStep5AttestContractResultActivity::class.java,
            emptyArray()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attest_sign_contract)
        setSupportActionBar(toolBar.also { toolBar.setTitle("") })
        toolBar.setNavigationOnClickListener { onBackPressed() }
        initListener()
        UserCache.instance.storeInfo?.apply {
            // Only 11-character numbers are masked and shown; the first three and last four
            // characters stay, so 12345678901 becomes 123****8901.
            if (phone.length == 11){
                    tvTip.text = " 您${phone.substring(0, 3) + "****" + phone.substring(7, phone.length)}的手机将会收到“示例平台”短信验证码"
            }
        }
        TextStyler.with(tvAgreement).apply {
            append("本人已阅读并同意")
            append("《签约协议》")
            setForegroundColor(Color.parseColor("#FE9A1B"))
            append("全部条款，知晓提交短信即代表本人真实意愿签署!")
            create()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops later ticks from updating tvGetCode after the activity is
        // destroyed.
        if (countdownSubscription?.isDisposed == false){
            countdownSubscription?.dispose()
        }
    }
}
