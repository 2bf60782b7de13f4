/*
 * Declares bank-account operations as RxJava Observables. City lookups come from the extended
 * CityService, and BankAccountServiceImpl supplies the network calls.
 */
package app.mine.api2;

import com.qm.mine.bean.AccountBankBean;
import com.qm.provider.bean.EmptyBean;

import io.reactivex.Observable;

import app.service.CityService;

/**
 * 添加银行卡相关业务接口
 *
 */
public interface BankAccountService extends CityService {

    Observable<EmptyBean> addBankAccount(String name, String bank_num, String bank_name, String branch_name, String province, String city, Integer id);

    Observable<AccountBankBean> getBankAccount();

}
