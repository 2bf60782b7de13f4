/*
 * Declares mine-module operations as RxJava Observables, adding to the methods inherited from
 * InformationListService. Callers get each result by subscribing, and MineServiceImpl backs every
 * method with a single remote request.
 */
package app.mine.api2;

import com.qm.mine.bean.AccountBean;
import com.qm.mine.bean.AliPayCertifyUrlBean;
import com.qm.mine.bean.AttestBean;
import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.LookHistoryBean;
import com.qm.mine.bean.SearchedEnterpriseBean;
import com.qm.mine.bean.WalletAllInfoBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.MySelfBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import app.service.InformationListService;

/**
 * 我的模块接口
 *
 */

public interface MineService extends InformationListService {

    Observable<EmptyBean> certifyNotify();

    /**
     * id is a boxed Integer, so null is accepted. MineServiceImpl requires the five strings to be
     * non-null.
     */
    Observable<EmptyBean> addEducation(Integer id,String school_name,String max_schooling,String professional,String begin_time, String end_time);

    Observable<EmptyBean> addWorkExperience(Integer id,String company_name,String industry,String professional_name,String label,String department,String content,String begin_time, String end_time);

    /**
     * Answers with a list of strings rather than an EmptyBean, and MineServiceImpl sends this
     * through LoginApi.
     */
    Observable<ArrayList<String>> sendCode(String phone);

    /**
     * money is a String, not a number, and payType is an int. MineServiceImpl validates neither.
     */
    Observable<EmptyBean> withdraw(String password, String money,int payType);

    Observable<EmptyBean> submitAttestation(String name, String phone, String id_num,String id_positive,String id_reverse,String id_address,String age,String confirm_video,String code,String identity,String user_id_photo);

    Observable<ArrayList<String>>  logout();

    Observable<EmptyBean> removeEnterprise(String enterprise_id);

    Observable<EmptyBean> bindAlipay(String ali_name,String ali_account);

    Observable<EmptyBean> checkCode(String code);

    Observable<EmptyBean> submitFeedback(String content, String url);

    Observable<EmptyBean> deleteWork(int id);

    Observable<SearchedEnterpriseBean> getEnterpriseByCode(String code);

    Observable<AliPayCertifyUrlBean> getAlipayCertifyUrl(String name, String id_no);

    Observable<MySelfBean> getMySelf();

    Observable<ArrayList<EnterpriseBean>> getEnterprises();

    Observable<EmptyBean> deleteEducation(int id);

    /**
     * page is the only variable input, because MineServiceImpl fixes all other request arguments.
     */
    Observable<WalletAllInfoBean> getWalletInfo(int page);

    Observable<AccountBean> getAccount();

    Observable<AttestBean> getAttest();

    /**
     * Takes no page argument, unlike getWalletInfo, and the implementation unwraps it as a list.
     */
    Observable<ArrayList<LookHistoryBean>> getLookHistory();

}
