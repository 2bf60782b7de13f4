package app.mine.api.impl;

import com.qm.mine.bean.AccountBankBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.LocalCityBean;

import app.api.CityApi;
import app.ext.ExtensionsKt;
import app.mine.api.MineApi;
import app.mine.api2.BankAccountService;

import f.a.e_2;

import i.y.d.Intrinsics;

import java.util.ArrayList;

/**
 * 添加银行账号相关业务接口的实现类
 *
 */
public final class BankAccountServiceImpl implements BankAccountService {

    /**
     * id is boxed and passed on without going through Intrinsics.b, so it may be null. The six
     * strings must keep addBankCard's order; a swap would still compile.
     */
    @Override
    public e_2<EmptyBean> addBankAccount(String name, String bank_num, String bank_name, String branch_name, String province, String city, Integer id) {
        Intrinsics.b(name,"name");
        Intrinsics.b(bank_num,"bank_num");
        Intrinsics.b(bank_name,"bank_name");
        Intrinsics.b(branch_name,"branch_name");
        Intrinsics.b(province,"province");
        Intrinsics.b(city,"city");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addBankCard(name, bank_num ,bank_name ,branch_name ,province,city,id));
    }

    /**
     * City lookups go through CityApi, not MineApi. provinceId is forwarded unchanged, with no
     * range check here.
     */
    @Override
    public e_2<ArrayList<LocalCityBean>> getCities(int provinceId) {
        return ExtensionsKt.unwrapResult(CityApi.holder.create().getAreas(provinceId));
    }

    @Override
    public e_2<ArrayList<LocalCityBean>> getHotCities() {
        return ExtensionsKt.unwrapResult(CityApi.holder.create().getProvinces());
    }

    /**
     * No argument is taken, and the account comes from MineApi.
     */
    @Override
    public e_2<AccountBankBean> getBankAccount() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getBankCard());
    }
}
