/*
 * Form screen for adding or editing a bank card account. When the intent flag isHaveCardInfo is
 * set, an existing card is loaded and its fields prefilled; its id is then sent with the
 * submission and the success message changes wording. The province picker fetches its list once
 * through the presenter and remembers the chosen index, and the city picker fetches cities for
 * that province; picking a new province clears the city. Every field, including the two
 * picker-filled texts, feeds onTextChanged, which enables the bind button only when all six hold
 * text.
 */
package com.qm.mine.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.aliyun.common.utils.ToastUtil;
import com.qm.base.ui.activity.BaseMvpActivity;
import com.qm.mine.bean.AccountBankBean;
import com.qm.provider.bean.LocalCityBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.ext.ExtensionsKt;
import app.util.KeyboardUtils;
import app.common.LoadingDialog;
import com.qm.mine.R;
import app.mine.presenter.BankCardPresenter;
import app.mine.view.BankCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AddBankCardAccountActivity extends BaseMvpActivity<BankCardPresenter>
        implements BankCardView, TextWatcher {


    /**
     * Province list from onHotCitiesLoaded; null until the first fetch, which is how the province
     * tap decides whether to call the presenter or show the cached picker.
     */
    public ArrayList<LocalCityBean> provinces;

    /**
     * Index into provinces of the chosen province, written by onHotCitiesLoaded and
     * ProvincePickListener; -1 means none, which makes the city tap do nothing.
     */
    public int selectedProvinceIndex = -1;

    /**
     * Card loaded by showBankCard; when non-null, the submit sends its id and the success toast
     * uses the edit wording.
     */
    public AccountBankBean selectedBank;
    @Override
    public void initView() {
        setPresenter(new BankCardPresenter(this));
        getPresenter().setView(this);
    }

    public final void bindListeners() {
        ((EditText)findViewCached(R.id.edName)).addTextChangedListener(this);
        ((EditText)findViewCached(R.id.edCardNumber)).addTextChangedListener(this);
        ((EditText)findViewCached(R.id.edOpenAccountBank)).addTextChangedListener(this);
        ((EditText)findViewCached(R.id.edOpenAccountBranchBank)).addTextChangedListener(this);
        ((TextView)findViewCached(R.id.edOpenAccountProvince)).addTextChangedListener(this);
        ((TextView)findViewCached(R.id.edOpenAccountCityTip)).addTextChangedListener(this);

        // Taps on the province and city texts open pickers; both texts also feed onTextChanged, so
        // text the pickers set updates the bind button.
        TextView ivProvinceAdd = (TextView) findViewCached(R.id.edOpenAccountProvince);
        ExtensionsKt.onDoubleClick(ivProvinceAdd, new ProvinceClickAction());

        TextView ivCityAdd = (TextView) findViewCached(R.id.edOpenAccountCityTip);
        ExtensionsKt.onDoubleClick(ivCityAdd, new CityClickAction());

        TextView tvBindCard = (TextView) findViewCached(R.id.tvBindCard);
        ExtensionsKt.onDoubleClick(tvBindCard, new BindCardClickAction());

    }

    private final class ProvinceClickAction extends Lambda<Unit> implements Function0<Unit> {
        ProvinceClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeBody();
            return Unit.INSTANCE;
        }

        public final void invokeBody() {
            KeyboardUtils.Companion.hideKeyboard(findViewCached(R.id.edOpenAccountProvince));
            // The first tap fetches the list and the picker opens from onHotCitiesLoaded; later
            // taps reuse the cached list without a request.
            if (provinces == null) {
                getPresenter().loadHotCities();
            } else {
                showProvincePicker();
            }
        }
    }

    private final class CityClickAction extends Lambda<Unit> implements Function0<Unit> {
        CityClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeBody();
            return Unit.INSTANCE;
        }

        public final void invokeBody() {
            TextView edOpenAccountProvince = (TextView) findViewCached(R.id.edOpenAccountProvince);
            // The province text, not the index, gates this check, so text prefilled from a loaded
            // card passes it.
            if (edOpenAccountProvince.getText().length()==0) {
                ToastUtil.showToast(AddBankCardAccountActivity.this, "请先选择省");
            } else {
                KeyboardUtils.Companion.hideKeyboard(findViewCached(R.id.edOpenAccountProvince));
                // If the province text was prefilled from a loaded card but the list was never
                // fetched, or matches no listed province, this tap does nothing.
                if (provinces != null && selectedProvinceIndex >= 0) {
                    // The city list arrives asynchronously in onCitiesLoaded, which builds and
                    // shows the picker.
                    getPresenter().loadCities(provinces.get(selectedProvinceIndex).getAreaId());
                }
            }
        }
    }

    private final class BindCardClickAction extends Lambda<Unit> implements Function0<Unit> {
        BindCardClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            this.invokeBody();
            return Unit.INSTANCE;
        }

        public final void invokeBody() {
            EditText edName = (EditText) findViewCached(R.id.edName);
            String name = edName.getText().toString();
            EditText edCardNumber = (EditText) findViewCached(R.id.edCardNumber);
            String cardNumber = edCardNumber.getText().toString();
            EditText edBank = (EditText) findViewCached(R.id.edOpenAccountBank);
            String bank = edBank.getText().toString();
            EditText edBranchBank = (EditText) findViewCached(R.id.edOpenAccountBranchBank);
            String branchBank = edBranchBank.getText().toString();
            TextView tvProvince = (TextView) findViewCached(R.id.edOpenAccountProvince);
            String province = tvProvince.getText().toString();
            TextView tvCity = (TextView) findViewCached(R.id.edOpenAccountCityTip);
            String city = tvCity.getText().toString();
            // Fields are checked as name, card number, province, city, bank, then branch, and only
            // the first empty one is toasted, so nothing is sent until all six hold text.
            if (name.length() == 0) {
                showToast("请输入姓名");
            } else if (cardNumber.length() == 0) {
                showToast("请输入账户卡号");
            } else if (province.length() == 0) {
                showToast("请选择开户行省份");
            } else if (city.length() == 0) {
                showToast("请选择开户行城市");
            } else if (bank.length() == 0) {
                showToast("请输入开户银行");
            } else if (branchBank.length() == 0) {
                showToast("请输入开户行支行");
            } else {
                // The dialog is dismissed by onBankCardAdded or showErrorText.
                LoadingDialog.getInstance().show(AddBankCardAccountActivity.this);
                BankCardPresenter presenter = getPresenter();
                AccountBankBean selectedBank = AddBankCardAccountActivity.this.selectedBank;
                // The id is null when no card was loaded, otherwise the loaded card's id.
                presenter.addBankCard(name, cardNumber, bank, branchBank, province, city, selectedBank != null ? selectedBank.getId() : null);
            }
        }
    }

    @Override
    public void showBankCard(AccountBankBean bean) {
        LoadingDialog.getInstance().dismiss();
        // Kept so onHotCitiesLoaded can match this card's province and the submit can send its id.
        selectedBank = bean;
        ((EditText)findViewCached(R.id.edName)).setText(bean.getName());
        ((EditText)findViewCached(R.id.edCardNumber)).setText(bean.getBank_num());

        ((EditText)findViewCached(R.id.edOpenAccountBank)).setText(bean.getBank_name());

        ((EditText)findViewCached(R.id.edOpenAccountBranchBank)).setText(bean.getBranch_name());

        TextView edOpenAccountProvince = (TextView) findViewCached(R.id.edOpenAccountProvince);
        // Setting the province and city texts here fires onTextChanged, so a fully filled card
        // enables the bind button without typing.
        edOpenAccountProvince.setText(bean.getProvince());

        TextView edOpenAccountCityTip = (TextView) findViewCached(R.id.edOpenAccountCityTip);
        edOpenAccountCityTip.setText(bean.getCity());
    }

    @Override
    public void onBankCardAdded() {
        LoadingDialog.getInstance().dismiss();
        // The wording depends only on whether a card was loaded earlier, not on what was changed.
        showToast(selectedBank == null ? "绑定成功" : "修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorText(String text) {
        super.showErrorText(text);
        LoadingDialog.getInstance().dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView tvBindCard = (TextView) findViewCached(R.id.tvBindCard);
        // All six fields must be non-empty; clearing the city after a province change, for
        // example, disables the button until a city is picked again.
        boolean hasValue = ((EditText)findViewCached(R.id.edName)).getText().length()>0
                && ((EditText)findViewCached(R.id.edCardNumber)).getText().length()>0
                && ((EditText)findViewCached(R.id.edOpenAccountBank)).getText().length()>0
                && ((EditText)findViewCached(R.id.edOpenAccountBranchBank)).getText().length()>0
                && ((TextView)findViewCached(R.id.edOpenAccountProvince)).getText().length()>0
                && ((TextView)findViewCached(R.id.edOpenAccountCityTip)).getText().length()>0;

        tvBindCard.setEnabled(hasValue);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public HashMap viewCache;

    /**
     * Lazy id-to-view map; it is public so ProvincePickListener can reach the province and city
     * texts through it.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_account);
        Toolbar toolBar = (Toolbar) findViewCached(R.id.toolBar);
        toolBar.setTitle("");
        setSupportActionBar(((Toolbar) findViewCached(R.id.toolBar)));
        ((Toolbar) findViewCached(R.id.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        bindListeners();

        // Loading runs after bindListeners, so the prefilled texts pass through onTextChanged.
        if (getIntent().getBooleanExtra("isHaveCardInfo", false)) {
            LoadingDialog.getInstance().show(this);
            getPresenter().loadBankCard();
        }
    }

    public final void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onCitiesLoaded(final ArrayList<LocalCityBean> list) {
        // The listener captures this list directly, since it is not stored on the activity; the
        // selected index only sets the city text.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public final void onOptionsSelect(int options1, int options2, int options3, View v) {
                TextView edOpenAccountCityTip = (TextView) findViewCached(R.id.edOpenAccountCityTip);
                edOpenAccountCityTip.setText(list.get(options1).getAreaName());
            }
        });
        builder.setTitleText("请选择城市");
        builder.setTitleColor(ContextCompat.getColor(this, R.color.colorBlack333));
        OptionsPickerView pickerView = ((OptionsPickerView)builder.build());
        // Option labels are built in list order so the picker's options1 index maps straight back
        // into list.
        ArrayList<String> options = new ArrayList<>(list.size());
        for (LocalCityBean item : list) {
            options.add(item.getAreaName());
        }
        pickerView.setPicker(options);
        pickerView.show();
    }

    public final void showProvincePicker() {
        ArrayList<LocalCityBean> provinceList = this.provinces;
        // With no list loaded yet this does nothing; the province tap fetches first instead.
        if (provinceList != null) {
            // The listener gets this same list so its index lookup matches the options shown.
            OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new ProvincePickListener(provinceList, this));
            builder.setTitleText("请选择省份");
            builder.setTitleColor(ContextCompat.getColor(this, R.color.colorBlack333));
            OptionsPickerView pickerView = ((OptionsPickerView)builder.build());
            ArrayList<String> options = new ArrayList<>(provinceList.size());
            for (LocalCityBean item : provinceList) {
                options.add(item.getAreaName());
            }
            pickerView.setPicker(options);
            pickerView.show();
        }
    }

    @Override
    public void onHotCitiesLoaded(ArrayList<LocalCityBean> list) {
        // Preselect the province of the loaded bank card, -1 if none matches
        Iterator<LocalCityBean> iterator = list.iterator();
        // Linear search by area name: for provinces A, B, C and a card province of B the loop
        // breaks at index 1; running out of entries sets -1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            String areaName = iterator.next().getAreaName();
            AccountBankBean selectedBank = this.selectedBank;
            String province;
            // With no loaded card or no province on it, the search compares against an empty
            // string.
            if (selectedBank == null || (province = selectedBank.getProvince()) == null) {
                province = "";
            }
            if (province.equals(areaName)) {
                break;
            }
            index++;
        }
        selectedProvinceIndex = index;
        // The list must be stored before showProvincePicker, which reads the field and does
        // nothing while it is null.
        provinces = list;
        showProvincePicker();
    }
}
