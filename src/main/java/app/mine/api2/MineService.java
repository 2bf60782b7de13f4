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

import f.a.e_2;

import java.util.ArrayList;

import app.service.InformationListService;

/**
 * 我的模块接口
 *
 */

public interface MineService extends InformationListService {

    /**
     * Implementers must also supply getInformationList, which is inherited from
     * InformationListService.
     */
    e_2<EmptyBean> logout();

    /**
     * id is a boxed Integer, so callers may pass null. begin_time and end_time are plain strings,
     * and no format is enforced at this level.
     */
    e_2<EmptyBean> addEducation(Integer id,String school_name,String max_schooling,String professional,String begin_time, String end_time);

    e_2<EmptyBean> addWorkExperience(Integer id,String company_name,String industry,String professional_name,String label,String department,String content,String begin_time, String end_time);

    e_2<ArrayList<String>> getPhoneCodes(String phone);

    /**
     * money travels as text. Nothing here parses it or bounds it.
     */
    e_2<EmptyBean> withdraw(String password, String money,int payType);

    /**
     * All eleven values are strings, so they must reach the implementation in this exact order.
     */
    e_2<EmptyBean> submitAttestation(String name, String phone, String id_num,String id_positive,String id_reverse,String id_address,String age,String confirm_video,String code,String identity,String user_id_photo);

    e_2<ArrayList<String>>  getSearchHistory();

    e_2<EmptyBean> removeEnterprise(String enterprise_id);

    e_2<EmptyBean> bindAlipay(String ali_name,String ali_account);

    e_2<EmptyBean> checkCode(String code);

    e_2<EmptyBean> submitFeedback(String content, String url);

    e_2<EmptyBean> removeFavorite(int id);

    e_2<SearchedEnterpriseBean> getEnterpriseByCode(String code);

    e_2<AliPayCertifyUrlBean> getAlipayCertifyUrl(String name, String id_no);

    e_2<MySelfBean> getMySelf();

    e_2<ArrayList<EnterpriseBean>> getEnterprises();

    e_2<EmptyBean> markMessageRead(int id);

    e_2<WalletAllInfoBean> getWalletInfo(int id);

    e_2<AccountBean> getAccount();

    e_2<AttestBean> getAttest();

    e_2<ArrayList<LookHistoryBean>> getLookHistory();

}
