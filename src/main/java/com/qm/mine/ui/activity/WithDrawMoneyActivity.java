/*
 * A withdrawal screen that loads the user's wallet balance and linked payout accounts through
 * WalletPresenter, then submits a withdrawal. onCreate inflates the layout, wires every listener
 * and reveals payout cards according to extract_type in the app config, then shows a loading
 * dialog and requests wallet data. showWalletData stores the balance, renders it, and chains into
 * loadExtractInfo. showExtractInfo enables only the payout checkboxes whose account exists. The
 * submit button turns on only when the amount, the password and a payout type are all set. A
 * successful withdrawal posts a refresh event and reloads the same chain.
 */
package com.qm.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.loopeer.shadow.ShadowView;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.AccountALiBean;
import com.qm.mine.bean.AccountBankBean;
import com.qm.mine.bean.AccountBean;
import com.qm.mine.bean.WalletAllInfoBean;
import com.qm.provider.bean.AppConfigBean;
import com.qm.provider.bean.WalletInfoBean;

import com.qm.mine.R;
import com.qm.mine.event.RefreshWalletEvent;
import app.mine.view.WithdrawView;
import app.mine.presenter.WalletPresenter;
import app.common.LoadingDialog;
import app.common.ToastHelper;
import app.common.UserCache;
import app.ext.ExtensionsKt;
import app.util.TextStyler;
import app.eventbus.EventBusHelper;
import app.ui.selection.SelectionGroup;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Route(path = "/mine/withDrawMoney")
public final class WithDrawMoneyActivity extends BaseMvpActivity<WalletPresenter> implements WithdrawView, TextWatcher {


    /**
     * Created on first lookup; maps a view id to its view for findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * 提现方式：0=未选择 1=支付宝 2=银行卡
     */
    private int withDrawType;

    /**
     * 现有可提现金额
     */
    private WalletInfoBean walletInfo;

    /**
     * 用户的提现信息
     */
    private AccountALiBean aliAccount;

    /**
     * Bank info last stored by showExtractInfo. It is null until that arrives, or when the user
     * has no card, and then isHaveCardInfo is sent as false.
     */
    private AccountBankBean accountBankBean;

    @Override
    public void initView() {
        // Every later getPresenter() call in this activity depends on the presenter having been
        // installed and bound to this view here.
        setPresenter(new WalletPresenter(this));
        getPresenter().setView(this);
    }



    /**
     * Must run after setContentView, because each view is looked up at once and used without a
     * null check.
     */
    private void initClickListeners() {

        TextView tvALiPayAccount = (TextView) findCachedViewById(R.id.tvALiPayAccount);
        ExtensionsKt.onDoubleClick(tvALiPayAccount , new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startAliPayAccount();
                return Unit.INSTANCE;
            }

            private void startAliPayAccount(){
                // Request code 10001 is used for the Alipay form and 10002 for the bank form.
                // onActivityResult looks only at resultCode, so either form returning RESULT_OK
                // reloads the account info.
                WithDrawMoneyActivity.this.startActivityForResult(
                        AnkoInternals.createIntent( WithDrawMoneyActivity.this , AddALiPayAccountActivity.class , new Pair[0]),
                        10001);
            }
        });

        TextView tvBankCardAccount = (TextView) findCachedViewById(R.id.tvBankCardAccount);

        ExtensionsKt.onDoubleClick(tvBankCardAccount, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startBankCardAccount();
                return Unit.INSTANCE;
            }

            private void startBankCardAccount(){
                // isHaveCardInfo is true once any bank bean has been stored, even if that bean's
                // card number is null.
                WithDrawMoneyActivity.this.startActivityForResult(
                        AnkoInternals.createIntent( WithDrawMoneyActivity.this , AddBankCardAccountActivity.class
                        , new Pair[]{new Pair<>("isHaveCardInfo" , accountBankBean != null)}),
                        10002);
            }
        });

        TextView tvAllWithDraw = (TextView) findCachedViewById(R.id.tvAllWithDraw);
        ExtensionsKt.onDoubleClick(tvAllWithDraw, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                fillAllWithDraw();
                return Unit.INSTANCE;
            }


            private void fillAllWithDraw() {
                // Until showWalletData has run, walletInfo is null and the tap does nothing.
                // setText fires onTextChanged, so the submit button state is checked again.
                if (walletInfo != null) {
                    EditText edWithDrawMoney = (EditText) findCachedViewById(R.id.edWithDrawMoney);
                    edWithDrawMoney.setText(walletInfo.getCan_money());
                }
            }
        });

        TextView tvForGetPass = (TextView) findCachedViewById(R.id.tvForGetPass);

        ExtensionsKt.onDoubleClick(tvForGetPass, ForgetPasswordAction.INSTANCE);

        EditText edWithDrawMoney = (EditText) findCachedViewById(R.id.edWithDrawMoney);

        // The amount and password fields share this activity as their watcher, so an edit to
        // either one re-runs the enablement rule in onTextChanged.
        edWithDrawMoney.addTextChangedListener(this);

        EditText edPass = (EditText) findCachedViewById(R.id.edPass);

        edPass.addTextChangedListener(this);


        TextView tvWithDrawMoney = (TextView) findCachedViewById(R.id.tvWithDrawMoney);

        ExtensionsKt.onDoubleClick(tvWithDrawMoney, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                submitWithDraw();
                return Unit.INSTANCE;
            }

            private void submitWithDraw() {
                // The dialog is dismissed by onExtractSuccess or showErrorText. The raw field
                // strings and the current type are passed on unchanged, with no checks made here.
                LoadingDialog.getInstance().show(WithDrawMoneyActivity.this);
                getPresenter().extractMoney(
                    edPass.getText().toString() ,
                        edWithDrawMoney.getText().toString(),
                        withDrawType
                );
            }
        });

        AppCompatCheckBox checkBoxALiPay = (AppCompatCheckBox) findCachedViewById(R.id.checkBoxALiPay);
        // Both options start disabled. showExtractInfo enables each one only when its account
        // exists, so a method with no linked account cannot be picked.
        checkBoxALiPay.setEnabled(false);
        AppCompatCheckBox checkBankCard = (AppCompatCheckBox) findCachedViewById(R.id.checkBankCard);
        checkBankCard.setEnabled(false);

        SelectionGroup selectionGroup = new SelectionGroup();
        selectionGroup.addView(checkBoxALiPay);
        selectionGroup.addView(checkBankCard);
        selectionGroup.setListener(new SelectionGroup.SelectionListener() {
            @Override
            public void onViewSelected(View view) {
                // Any view other than the Alipay box maps to 2. For example, selecting
                // checkBankCard sets withDrawType to 2.
                withDrawType = view.getId() == checkBoxALiPay.getId() ? 1 : 2;
                TextView tvWithDrawMoney = (TextView) findCachedViewById(R.id.tvWithDrawMoney);
                EditText edPass= (EditText) findCachedViewById(R.id.edPass);
                EditText edWithDrawMoney = (EditText) findCachedViewById(R.id.edWithDrawMoney);

                // The type was set just above, so only the two text fields decide whether the
                // button is enabled.
                tvWithDrawMoney.setEnabled(edPass.getText().length() > 0 && edWithDrawMoney.getText().length() > 0);
            }
        });
        selectionGroup.bindClickListeners();

    }

    @Override
    public void showExtractInfo(@NotNull AccountBean bean) {
        LoadingDialog.getInstance().dismiss();
        String aliAccount = bean.getAli().getAli_account();
        // A null Alipay account leaves its checkbox disabled and its label unchanged.
        if (aliAccount != null){
            AppCompatCheckBox checkBoxALiPay = (AppCompatCheckBox) findCachedViewById(R.id.checkBoxALiPay);
            checkBoxALiPay.setEnabled(true);
            TextView tvALiPayAccount = (TextView) findCachedViewById(R.id.tvALiPayAccount);
            tvALiPayAccount.setText(aliAccount);
        }
        AccountBankBean accountBankBean = bean.getBank_info();
        if (accountBankBean != null){
            String bankNum = accountBankBean.getBank_num();
            // A bank bean with a null card number keeps the bank checkbox disabled, but the bean
            // is still stored below.
            if (bankNum != null){

                AppCompatCheckBox checkBankCard = (AppCompatCheckBox) findCachedViewById(R.id.checkBankCard);
                checkBankCard.setEnabled(true);
                TextView tvBankCardAccount = (TextView) findCachedViewById(R.id.tvBankCardAccount);
                tvBankCardAccount.setText(bankNum);
            }
        }

        // The bank bean is kept even when its account string is null, because its presence alone
        // drives isHaveCardInfo.
        this.aliAccount = bean.getAli();
        this.accountBankBean = bean.getBank_info();
    }

    @Override
    public void showWalletData(@NotNull WalletAllInfoBean bean) {

        // Stored so that the fill-all button can copy can_money. The value is shown exactly as
        // received, between the two fixed labels.
        walletInfo = bean.getWallet();
        TextStyler styler = TextStyler.with((TextView) findCachedViewById(R.id.tvCanUseMoney));
        styler.append("可提现金额");
        styler.append(bean.getWallet().getCan_money());
        styler.append("元");
        styler.create();
        // Account info is requested only after wallet data arrives. The dialog shown in onCreate
        // therefore stays up until showExtractInfo or showErrorText dismisses it.
        getPresenter().loadExtractInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_money);
        Toolbar toolBar = (Toolbar) findCachedViewById(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WithDrawMoneyActivity.this.finish();
            }
        });
        // Listeners are wired after setContentView so that findCachedViewById resolves real views.
        initClickListeners();
        AppConfigBean appConfig = UserCache.instance.getAppConfig();
        if (appConfig != null) {
            int extractType = appConfig.getExtract_type();
            // extract_type 1 shows only the Alipay card, 2 only the bank card, and 3 both. Any
            // other value, or a null config, leaves both cards at their layout visibility.
            switch (extractType) {
                case 1:
                    ShadowView svALiPay = (ShadowView) findCachedViewById(R.id.svALiPay);
                    svALiPay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ShadowView svBankCard = (ShadowView) findCachedViewById(R.id.svBankCard);
                    svBankCard.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    svALiPay = (ShadowView) findCachedViewById(R.id.svALiPay);
                    svALiPay.setVisibility(View.VISIBLE);
                    svBankCard = (ShadowView) findCachedViewById(R.id.svBankCard);
                    svBankCard.setVisibility(View.VISIBLE);
                    break;

            }

        }

        LoadingDialog.getInstance().show(this);
        getPresenter().loadWalletData(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Returning RESULT_OK from either account form reloads the
        // account info, which can enable the checkbox that was just bound.
        switch (resultCode){
            case Activity.RESULT_OK:
                LoadingDialog.getInstance().show(this);
                getPresenter().loadExtractInfo();
                break;
        }

    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        TextView tvWithDrawMoney = (TextView) findCachedViewById(R.id.tvWithDrawMoney);
        EditText edPass = (EditText) findCachedViewById(R.id.edPass);
        EditText edWithDrawMoney = (EditText) findCachedViewById(R.id.edWithDrawMoney);
        // Example: the amount is "100" and a password is entered, but no method is selected
        // (withDrawType 0), so the button stays disabled.
        tvWithDrawMoney.setEnabled(edPass.getText().length() > 0
                && edWithDrawMoney.getText().length() > 0
                && withDrawType != 0);
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {

    }

    @Override
    public void showErrorText(@NotNull String text) {
        super.showErrorText(text);
        // Closes any loading dialog left open by a load or a submit that failed.
        LoadingDialog.getInstance().dismiss();
    }

    public View findCachedViewById(int viewId) {
        // The map is built on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        // A null from findViewById is stored too. Since get then returns null, the lookup is
        // simply repeated on the next call.
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onExtractSuccess() {
        LoadingDialog.getInstance().dismiss();
        ToastHelper.instance.showToast(this , "提现中，等待审核");
        // Other subscribers to RefreshWalletEvent can update their own wallet data.
        EventBusHelper.INSTANCE.post(new RefreshWalletEvent());
        // Reloading runs the showWalletData then loadExtractInfo chain again, which refreshes the
        // shown withdrawable amount and the account state.
        getPresenter().loadWalletData(true);
    }
}
