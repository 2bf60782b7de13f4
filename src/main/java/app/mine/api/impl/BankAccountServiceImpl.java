/*
 * Implements BankAccountService, including the city lookups it inherits, as thin RxJava wrappers
 * over two remote APIs. Bank-card calls go to MineApi.Companion.create() and city calls go to
 * CityApi.holder.getApi(). Every method returns the observable from an ExtensionsKt.unwrapResult
 * call. The class holds no fields, so calls share no state and need no set order.
 */
package app.mine.api.impl;

import com.qm.mine.bean.AccountBankBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.LocalCityBean;

import app.api.CityApi;
import app.ext.ExtensionsKt;
import app.mine.api.MineApi;
import app.mine.api2.BankAccountService;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 添加银行账号相关业务接口的实现类
 *
 */
public final class BankAccountServiceImpl implements BankAccountService {

    /**
     * id is boxed and passed on without a null check, so it may be null. The six
     * strings must keep addBankCard's order; a swap would still compile.
     */
    @Override
    public Observable<EmptyBean> addBankAccount(String name, String bank_num, String bank_name, String branch_name, String province, String city, Integer id) {
        Intrinsics.checkParameterIsNotNull(name,"name");
        Intrinsics.checkParameterIsNotNull(bank_num,"bank_num");
        Intrinsics.checkParameterIsNotNull(bank_name,"bank_name");
        Intrinsics.checkParameterIsNotNull(branch_name,"branch_name");
        Intrinsics.checkParameterIsNotNull(province,"province");
        Intrinsics.checkParameterIsNotNull(city,"city");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addBankCard(name, bank_num ,bank_name ,branch_name ,province,city,id));
    }

    @Override
    public Observable<ArrayList<LocalCityBean>> getCities(int provinceId) {
        // Inherited through CityService. provinceId goes unchanged to getAreas, and the resulting
        // list is unwrapped with unwrapResult rather than unwrapListResult.
        return ExtensionsKt.unwrapResult(CityApi.holder.getApi().getAreas(provinceId));
    }

    @Override
    public Observable<ArrayList<LocalCityBean>> getHotCities() {
        // Takes no argument and returns the list from CityApi's getProvinces request.
        return ExtensionsKt.unwrapResult(CityApi.holder.getApi().getProvinces());
    }

    @Override
    public Observable<AccountBankBean> getBankAccount() {
        // Reads the stored card through getBankCard and returns it as one AccountBankBean.
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getBankCard());
    }
}
