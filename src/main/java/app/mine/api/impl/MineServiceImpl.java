package app.mine.api.impl;

import com.qm.mine.bean.AccountBean;
import com.qm.mine.bean.AliPayCertifyUrlBean;
import com.qm.mine.bean.AttestBean;
import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.LookHistoryBean;
import com.qm.mine.bean.SearchedEnterpriseBean;
import com.qm.mine.bean.WalletAllInfoBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.InformationBean;
import com.qm.provider.bean.MySelfBean;

import app.api.InformationApi;
import app.api.LoginApi;
import app.ext.ExtensionsKt;
import app.mine.api.MineApi;
import app.mine.api2.MineService;

import f.a.e_2;

import i.y.d.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l.MediaType;
import l.MultipartBody;
import l.RequestBody;

/**
 * 我的相关业务逻辑实现类
 *
 */
public final class MineServiceImpl implements MineService {

    /**
     * Every method in this class obtains its API through create() at call time, so the class holds
     * no state of its own.
     */
    @Override
    public e_2<EmptyBean> logout() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().certifyNotify());
    }

    /**
     * News comes from InformationApi rather than MineApi. This method satisfies
     * InformationListService.
     */
    @Override
    public e_2<ArrayList<InformationBean>> getInformationList(int  page) {
        return ExtensionsKt.unwrapListResult(InformationApi.holder.create().getNews(page));
    }

    @Override
    public e_2<ArrayList<LookHistoryBean>> getLookHistory() {
        return ExtensionsKt.unwrapListResult(MineApi.Companion.create().getLookHistory());
    }

    /**
     * This method is not declared in MineService, so callers need a MineServiceImpl reference. The
     * file is sent as one form part named "file" under its own file name. Only the parts list goes
     * to uploadIdPhoto, and id_card_side is passed as a separate argument rather than as a form
     * part.
     */
    public e_2<ImageUrlBean> uploadIdCard(File file, String id_card_side) {
        Intrinsics.b(file, "file");
        Intrinsics.b(id_card_side,"id_card_side");
        MultipartBody.Builder builder = new MultipartBody.Builder(null, 1, null);
        builder.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.g.b("multipart/form-data")));
        builder.setType(MultipartBody.g);
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().uploadIdPhoto(builder.build().parts(),id_card_side));
    }

    /**
     * id is forwarded without going through Intrinsics.b and may be null. Each string passes
     * through it before the request is built.
     */
    @Override
    public e_2<EmptyBean> addEducation(Integer id, String school_name, String max_schooling, String professional, String begin_time, String end_time) {
        Intrinsics.b(school_name,"school_name");
        Intrinsics.b(max_schooling,"max_schooling");
        Intrinsics.b(professional,"professional");
        Intrinsics.b(begin_time,"begin_time");
        Intrinsics.b(end_time,"end_time");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addEducation(id,school_name,max_schooling,professional,begin_time,end_time));
    }

    /**
     * Eight of the nine arguments are strings, so their order must match addWork exactly; a swap
     * would still compile.
     */
    @Override
    public e_2<EmptyBean> addWorkExperience(Integer id, String company_name, String industry, String professional_name, String label, String department, String content, String begin_time, String end_time) {
        Intrinsics.b(company_name,"company_name");
        Intrinsics.b(industry,"industry");
        Intrinsics.b(professional_name,"professional_name");
        Intrinsics.b(label,"label");
        Intrinsics.b(department,"department");
        Intrinsics.b(content,"content");
        Intrinsics.b(begin_time,"begin_time");
        Intrinsics.b(end_time,"end_time");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addWork(id,company_name,industry,professional_name,label,department,content,begin_time,end_time));
    }

    @Override
    public e_2<ArrayList<String>> getPhoneCodes(String phone) {
        Intrinsics.b(phone,"phone");
       return ExtensionsKt.unwrapResult(LoginApi.holder.create().sendSmsCode(phone));
    }

    /**
     * money is passed as text and payType as an int. Neither is parsed or range-checked here.
     */
    @Override
    public e_2<EmptyBean> withdraw(String password, String money, int payType) {
        Intrinsics.b(password,"password");
        Intrinsics.b(money,"money");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().extractMoney(password,money,payType));
    }

    /**
     * All eleven strings go through Intrinsics.b first. Their order must match
     * submitCertification, since swapping any two would still compile.
     */
    @Override
    public e_2<EmptyBean> submitAttestation(String name, String phone, String id_num, String id_positive, String id_reverse, String id_address,String age,String confirm_video,String code,String identity,String user_id_photo) {
        Intrinsics.b(name,"name");
        Intrinsics.b(phone,"phone");
        Intrinsics.b(id_num,"id_num");
        Intrinsics.b(id_positive,"id_positive");
        Intrinsics.b(id_reverse,"id_reverse");
        Intrinsics.b(id_address,"id_address");
        Intrinsics.b(age,"age");
        Intrinsics.b(confirm_video,"confirm_video");
        Intrinsics.b(code,"code");
        Intrinsics.b(identity,"identity");
        Intrinsics.b(user_id_photo,"user_id_photo");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().submitCertification(name, phone, id_num, id_positive, id_reverse, id_address, age, confirm_video, code ,identity, user_id_photo));
    }

    /**
     * This method is not declared in MineService. images is passed without going through
     * Intrinsics.b, so it may be null.
     */
    public e_2<EmptyBean> submitOrderNote(String order_no, String note,List<String> images) {
        Intrinsics.b(order_no,"order_no");
        Intrinsics.b(note,"note");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().completeTask(order_no,note,images));
    }

    @Override
    public e_2<ArrayList<String>> getSearchHistory() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().logout());
    }


    @Override
    public e_2<EmptyBean> removeEnterprise(String enterprise_id) {
        Intrinsics.b(enterprise_id,"enterprise_id");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().removeBindEnterprise(enterprise_id));
    }

    /**
     * This method is not declared in MineService, and it returns a map rather than EmptyBean. od
     * and type are forwarded without going through Intrinsics.b.
     */
    public e_2<Map<String, String>> updateNickname(String nickname, String od, int type) {
        Intrinsics.b(nickname,"nickname");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().editUser(nickname,od,type));
    }

    @Override
    public e_2<EmptyBean> bindAlipay(String ali_name,String ali_account) {
        Intrinsics.b(ali_name,"ali_name");
        Intrinsics.b(ali_account,"ali_account");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().editAli(ali_name,ali_account));
    }

    @Override
    public e_2<EmptyBean> checkCode(String code) {
        Intrinsics.b(code,"code");
       return ExtensionsKt.unwrapResult(MineApi.Companion.create().requestBindEnterprise(code));
    }

    @Override
    public e_2<EmptyBean> submitFeedback(String content, String url) {
        Intrinsics.b(content,"content");
        Intrinsics.b(url,"url");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addFeedback(content,url));
    }

    @Override
    public e_2<EmptyBean> removeFavorite(int id) {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().deleteWork(id));
    }


    @Override
    public e_2<SearchedEnterpriseBean> getEnterpriseByCode(String code) {
        Intrinsics.b(code,"code");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().searchEnterprise(code));
    }

    /**
     * Only name and id_no come from the caller.
     */
    @Override
    public e_2<AliPayCertifyUrlBean> getAlipayCertifyUrl(String name, String id_no) {
        Intrinsics.b(name,"name");
        Intrinsics.b(id_no,"id_no");
        // remaining parameters fall back to their default values
        return ExtensionsKt.unwrapResult(MineApi.MineApiDefaults.aLiPayCertifyDefaults(MineApi.Companion.create(), name, id_no, 0,null,12,null));
    }

    @Override
    public e_2<MySelfBean> getMySelf() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getUserInfo());
    }


    @Override
    public e_2<ArrayList<EnterpriseBean>> getEnterprises() {
       return ExtensionsKt.unwrapListResult( MineApi.Companion.create().getBindEnterprises());
    }

    @Override
    public e_2<EmptyBean> markMessageRead(int id) {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().deleteEducation(id));
    }

    /**
     * The interface names this argument id. It is forwarded unchanged as the only caller-supplied
     * value.
     */
    @Override
    public e_2<WalletAllInfoBean> getWalletInfo(int type) {
       // remaining parameters fall back to their default values
       return ExtensionsKt.unwrapResult(MineApi.MineApiDefaults.getWalletDataDefaults(MineApi.Companion.create(), type, 0, 2, null));
    }


    @Override
    public e_2<AccountBean> getAccount() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getExtractInfo());
    }


    @Override
    public e_2<AttestBean> getAttest() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getCertification());
    }

}
