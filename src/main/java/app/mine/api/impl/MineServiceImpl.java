/*
 * Implements MineService by turning each call into one request on a remote API and returning its
 * RxJava Observable. Most methods use MineApi.Companion.create(), while news comes from
 * InformationApi and SMS codes from LoginApi, both through holder.getApi(). Most string arguments
 * are checked with Intrinsics.checkParameterIsNotNull before any API object is obtained, so a null
 * fails before a request exists. Responses pass through ExtensionsKt.unwrapResult, or through
 * unwrapListResult for several list endpoints. The class holds no fields, so calls share no state.
 */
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

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的相关业务逻辑实现类
 *
 */
public final class MineServiceImpl implements MineService {

    /**
     * Takes no arguments and returns the unwrapped certifyNotify response as an EmptyBean stream.
     */
    @Override
    public Observable<EmptyBean> certifyNotify() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().certifyNotify());
    }

    /**
     * Comes from the InformationListService chain, not from MineService itself. page goes
     * unchanged to getNews on InformationApi's holder API, and the list passes through
     * unwrapListResult.
     */
    @Override
    public Observable<ArrayList<InformationBean>> getInformationList(int  page) {
        return ExtensionsKt.unwrapListResult(InformationApi.holder.getApi().getNews(page));
    }

    /**
     * Sends no paging value, so the whole history list comes back through unwrapListResult.
     */
    @Override
    public Observable<ArrayList<LookHistoryBean>> getLookHistory() {
        return ExtensionsKt.unwrapListResult(MineApi.Companion.create().getLookHistory());
    }

    /**
     * Not declared in MineService. Wraps the file in a one-part multipart form: for a file named
     * front.jpg, the part is named "file", has filename front.jpg and has media type
     * multipart/form-data.
     */
    public Observable<ImageUrlBean> uploadIdCard(File file, String id_card_side) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        Intrinsics.checkParameterIsNotNull(id_card_side,"id_card_side");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.parse("multipart/form-data")));
        // Only has to run before build(), so its place after addFormDataPart changes nothing.
        builder.setType(MultipartBody.FORM);
        // The built body's parts list, not the body itself, is sent to uploadIdPhoto together with
        // id_card_side.
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().uploadIdPhoto(builder.build().parts(),id_card_side));
    }

    /**
     * id is forwarded without a null check and may be null. Each string passes
     * through Intrinsics.checkParameterIsNotNull before the request is built.
     */
    @Override
    public Observable<EmptyBean> addEducation(Integer id, String school_name, String max_schooling, String professional, String begin_time, String end_time) {
        // All five strings must be non-null, and they reach addEducation in the declared order.
        Intrinsics.checkParameterIsNotNull(school_name,"school_name");
        Intrinsics.checkParameterIsNotNull(max_schooling,"max_schooling");
        Intrinsics.checkParameterIsNotNull(professional,"professional");
        Intrinsics.checkParameterIsNotNull(begin_time,"begin_time");
        Intrinsics.checkParameterIsNotNull(end_time,"end_time");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addEducation(id,school_name,max_schooling,professional,begin_time,end_time));
    }

    /**
     * id may be null, as with addEducation. All eight strings are null-checked and must keep
     * addWork's order, since any swap still compiles.
     */
    @Override
    public Observable<EmptyBean> addWorkExperience(Integer id, String company_name, String industry, String professional_name, String label, String department, String content, String begin_time, String end_time) {
        Intrinsics.checkParameterIsNotNull(company_name,"company_name");
        Intrinsics.checkParameterIsNotNull(industry,"industry");
        Intrinsics.checkParameterIsNotNull(professional_name,"professional_name");
        Intrinsics.checkParameterIsNotNull(label,"label");
        Intrinsics.checkParameterIsNotNull(department,"department");
        Intrinsics.checkParameterIsNotNull(content,"content");
        Intrinsics.checkParameterIsNotNull(begin_time,"begin_time");
        Intrinsics.checkParameterIsNotNull(end_time,"end_time");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addWork(id,company_name,industry,professional_name,label,department,content,begin_time,end_time));
    }

    /**
     * Goes to LoginApi rather than MineApi, and the response is unwrapped into a list of strings.
     */
    @Override
    public Observable<ArrayList<String>> sendCode(String phone) {
        Intrinsics.checkParameterIsNotNull(phone,"phone");
       return ExtensionsKt.unwrapResult(LoginApi.holder.getApi().sendSmsCode(phone));
    }

    /**
     * money stays a String and payType an int. Both go to extractMoney as given, with no parsing
     * or range check here.
     */
    @Override
    public Observable<EmptyBean> withdraw(String password, String money, int payType) {
        Intrinsics.checkParameterIsNotNull(password,"password");
        Intrinsics.checkParameterIsNotNull(money,"money");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().extractMoney(password,money,payType));
    }

    /**
     * All eleven strings go through Intrinsics.checkParameterIsNotNull first. Their order must match
     * submitCertification, since swapping any two would still compile.
     */
    @Override
    public Observable<EmptyBean> submitAttestation(String name, String phone, String id_num, String id_positive, String id_reverse, String id_address,String age,String confirm_video,String code,String identity,String user_id_photo) {
        Intrinsics.checkParameterIsNotNull(name,"name");
        Intrinsics.checkParameterIsNotNull(phone,"phone");
        Intrinsics.checkParameterIsNotNull(id_num,"id_num");
        Intrinsics.checkParameterIsNotNull(id_positive,"id_positive");
        Intrinsics.checkParameterIsNotNull(id_reverse,"id_reverse");
        Intrinsics.checkParameterIsNotNull(id_address,"id_address");
        Intrinsics.checkParameterIsNotNull(age,"age");
        Intrinsics.checkParameterIsNotNull(confirm_video,"confirm_video");
        Intrinsics.checkParameterIsNotNull(code,"code");
        Intrinsics.checkParameterIsNotNull(identity,"identity");
        Intrinsics.checkParameterIsNotNull(user_id_photo,"user_id_photo");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().submitCertification(name, phone, id_num, id_positive, id_reverse, id_address, age, confirm_video, code ,identity, user_id_photo));
    }

    /**
     * This method is not declared in MineService. images is passed without going through
     * Intrinsics.checkParameterIsNotNull, so it may be null.
     */
    public Observable<EmptyBean> submitOrderNote(String order_no, String note,List<String> images) {
        Intrinsics.checkParameterIsNotNull(order_no,"order_no");
        Intrinsics.checkParameterIsNotNull(note,"note");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().completeTask(order_no,note,images));
    }

    /**
     * Returns the unwrapped logout response as a list of strings. Nothing in this class is reset,
     * because it holds no state.
     */
    @Override
    public Observable<ArrayList<String>> logout() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().logout());
    }


    /**
     * enterprise_id is a String and goes to removeBindEnterprise unchanged.
     */
    @Override
    public Observable<EmptyBean> removeEnterprise(String enterprise_id) {
        Intrinsics.checkParameterIsNotNull(enterprise_id,"enterprise_id");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().removeBindEnterprise(enterprise_id));
    }

    /**
     * This method is not declared in MineService, and it returns a map rather than EmptyBean. logo
     * and gender are forwarded without going through Intrinsics.checkParameterIsNotNull.
     */
    public Observable<Map<String, String>> updateUserInfo(String nickname, String logo, int gender) {
        Intrinsics.checkParameterIsNotNull(nickname,"nickname");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().editUser(nickname,logo,gender));
    }

    /**
     * Both strings are null-checked and passed to editAli in the same order.
     */
    @Override
    public Observable<EmptyBean> bindAlipay(String ali_name,String ali_account) {
        Intrinsics.checkParameterIsNotNull(ali_name,"ali_name");
        Intrinsics.checkParameterIsNotNull(ali_account,"ali_account");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().editAli(ali_name,ali_account));
    }

    /**
     * Sends the code to requestBindEnterprise, and no local check of its format happens.
     */
    @Override
    public Observable<EmptyBean> checkCode(String code) {
        Intrinsics.checkParameterIsNotNull(code,"code");
       return ExtensionsKt.unwrapResult(MineApi.Companion.create().requestBindEnterprise(code));
    }

    /**
     * Both content and url are required non-null and go to addFeedback.
     */
    @Override
    public Observable<EmptyBean> submitFeedback(String content, String url) {
        Intrinsics.checkParameterIsNotNull(content,"content");
        Intrinsics.checkParameterIsNotNull(url,"url");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().addFeedback(content,url));
    }

    /**
     * id goes unchanged to deleteWork, and the result is an EmptyBean stream.
     */
    @Override
    public Observable<EmptyBean> deleteWork(int id) {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().deleteWork(id));
    }


    /**
     * code goes to searchEnterprise. The result is a single SearchedEnterpriseBean, unlike the
     * list from getEnterprises.
     */
    @Override
    public Observable<SearchedEnterpriseBean> getEnterpriseByCode(String code) {
        Intrinsics.checkParameterIsNotNull(code,"code");
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().searchEnterprise(code));
    }

    /**
     * Only name and id_no come from the caller; 0, null, 12 and null are fixed for every call.
     */
    @Override
    public Observable<AliPayCertifyUrlBean> getAlipayCertifyUrl(String name, String id_no) {
        Intrinsics.checkParameterIsNotNull(name,"name");
        Intrinsics.checkParameterIsNotNull(id_no,"id_no");
        // remaining parameters fall back to their default values
        return ExtensionsKt.unwrapResult(MineApi.MineApiDefaults.aLiPayCertifyDefaults(MineApi.Companion.create(), name, id_no, 0,null,12,null));
    }

    /**
     * Reads getUserInfo and returns it as a MySelfBean.
     */
    @Override
    public Observable<MySelfBean> getMySelf() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getUserInfo());
    }


    /**
     * Uses unwrapListResult, like getLookHistory, rather than unwrapResult.
     */
    @Override
    public Observable<ArrayList<EnterpriseBean>> getEnterprises() {
       return ExtensionsKt.unwrapListResult( MineApi.Companion.create().getBindEnterprises());
    }

    /**
     * id goes unchanged to deleteEducation.
     */
    @Override
    public Observable<EmptyBean> deleteEducation(int id) {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().deleteEducation(id));
    }

    /**
     * page is forwarded unchanged as the only caller-supplied value.
     */
    @Override
    public Observable<WalletAllInfoBean> getWalletInfo(int page) {
       // remaining parameters fall back to their default values
       return ExtensionsKt.unwrapResult(MineApi.MineApiDefaults.getWalletDataDefaults(MineApi.Companion.create(), page, 0, 2, null));
    }


    /**
     * Reads getExtractInfo and returns it as an AccountBean.
     */
    @Override
    public Observable<AccountBean> getAccount() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getExtractInfo());
    }


    /**
     * Reads getCertification and returns it as an AttestBean.
     */
    @Override
    public Observable<AttestBean> getAttest() {
        return ExtensionsKt.unwrapResult(MineApi.Companion.create().getCertification());
    }

}
