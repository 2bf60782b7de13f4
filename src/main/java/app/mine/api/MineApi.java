/*
 * Declares the Retrofit HTTP endpoints for the account, wallet, notice, enterprise-binding,
 * certification, work and education features. Each endpoint returns an RxJava Observable of a
 * response wrapper, and callers subscribe to it to get the parsed reply. Most arguments travel as
 * URL query values even on POST, and only uploadIdPhoto sends a multipart body. The nested
 * Companion keeps one lazily built implementation, reached through create(), which MineApiFactory
 * builds on first use. MineApiDefaults fills in omitted arguments, chosen by bits of a mask,
 * before forwarding to the real endpoint.
 */
package app.mine.api;

import com.qm.base.data.BaseListResp;
import com.qm.base.data.BaseResp;
import com.qm.mine.bean.AccountBankBean;
import com.qm.mine.bean.AccountBean;
import com.qm.mine.bean.AliPayCertifyUrlBean;
import com.qm.mine.bean.AttestBean;
import com.qm.mine.bean.EnterpriseBean;
import com.qm.mine.bean.LookHistoryBean;
import com.qm.mine.bean.MessageBean;
import com.qm.mine.bean.SearchedEnterpriseBean;
import com.qm.mine.bean.WalletAllInfoBean;
import com.qm.provider.bean.EmptyBean;
import com.qm.provider.bean.ImageUrlBean;
import com.qm.provider.bean.MySelfBean;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MineApi {

    /**
     * The reply type is EmptyBean, so a caller learns only whether the request succeeded or
     * failed.
     */
    @POST("api/v1/user/certify_notify")
    Observable<BaseResp<EmptyBean>> certifyNotify();

    @POST("api/v1/del_notice")
    Observable<BaseResp<EmptyBean>> deleteNotice(@Query("id") int id);

    /**
     * page and limit are both sent as query values; getWalletDataDefaults supplies limit 10 when
     * the mask marks it omitted.
     */
    @GET("api/v1/my_wallet")
    Observable<BaseResp<WalletAllInfoBean>> getWalletData(@Query("page") int page, @Query("limit") int limit);

    /**
     * id is a boxed Integer and may be null; Retrofit leaves a null query value out of the URL, so
     * a null id sends no id key at all, and the same holds for any null String here.
     */
    @POST("api/v1/user/add_education")
    Observable<BaseResp<EmptyBean>> addEducation(@Query("id") Integer id, @Query("school_name") String school_name, @Query("max_schooling") String max_schooling, @Query("professional") String professional, @Query("begin_time") String begin_time, @Query("end_time") String end_time);

    /**
     * As with addEducation, a null id or a null String argument drops that key from the query.
     */
    @POST("api/v1/user/add_work")
    Observable<BaseResp<EmptyBean>> addWork(@Query("id") Integer id, @Query("company_name") String company_name, @Query("industry") String industry, @Query("professional_name") String professional_name, @Query("label") String label, @Query("department") String department, @Query("content") String content, @Query("begin_time") String begin_time, @Query("end_time") String end_time);

    @POST("api/v1/user_extract")
    Observable<BaseResp<EmptyBean>> extractMoney(@Query("password") String password, @Query("money") String money, @Query("type") int type);

    /**
     * returnUrl is sent under the key return_url; aLiPayCertifyDefaults shows the fallbacks for
     * type and returnUrl.
     */
    @POST("api/v1/user/certify")
    Observable<BaseResp<AliPayCertifyUrlBean>> aLiPayCertify(@Query("name") String name, @Query("id_no") String id_no, @Query("type") int type, @Query("return_url") String returnUrl);

    /**
     * id is the only boxed argument and is the one most likely left null; a null id is left out of
     * the query.
     */
    @POST("api/v1/add_bank_card")
    Observable<BaseResp<EmptyBean>> addBankCard(@Query("name") String name, @Query("bank_num") String bank_num, @Query("bank_name") String bank_name, @Query("branch_name") String branch_name, @Query("province") String province, @Query("city") String city, @Query("id") Integer id);

    /**
     * The Java parameter confirmer_position is sent under the query key identity, so renaming the
     * parameter does not change the request but editing the annotation does.
     */
    @POST("api/v1/user/sub_certification")
    Observable<BaseResp<EmptyBean>> submitCertification(@Query("name") String name, @Query("phone") String phone, @Query("id_num") String id_num, @Query("id_positive") String id_positive, @Query("id_reverse") String id_reverse, @Query("id_address") String id_address, @Query("age") String age, @Query("confirm_video") String confirm_video, @Query("code") String code, @Query("identity") String confirmer_position, @Query("user_id_photo") String user_id_photo);

    /**
     * Retrofit repeats a List query once per element, so note_image ["a","b"] becomes
     * note_image=a&note_image=b; an empty list adds no note_image key.
     */
    @POST("api/v1/complete_task")
    Observable<BaseResp<EmptyBean>> completeTask(@Query("order_no") String order_no, @Query("note") String note, @Query("note_image") List<String> note_image);

    /**
     * Each element of photo becomes one body part exactly as the caller built it, while
     * id_card_side still goes in the URL query, not in the multipart body.
     */
    @Multipart
    @POST("api/v1/id_photo")
    Observable<BaseResp<ImageUrlBean>> uploadIdPhoto(@Part List<MultipartBody.Part> photo, @Query("id_card_side") String id_card_side);

    /**
     * Unlike the other POSTs, logout replies with a list of strings rather than EmptyBean.
     */
    @POST("api/v1/user_out")
    Observable<BaseResp<ArrayList<String>>> logout();

    /**
     * Paged like getWalletData; getMessageListDefaults supplies limit 10 when it is omitted.
     */
    @GET("api/v1/my_notice")
    Observable<BaseListResp<ArrayList<MessageBean>>> getMessageList(@Query("page") int page, @Query("limit") int limit);

    @POST("api/v1/remove_bind_enterprise")
    Observable<BaseResp<EmptyBean>> removeBindEnterprise(@Query("enterprise_id") String enterpriseId);

    /**
     * gender is sent under the key sex, and the reply is a string-to-string map rather than a
     * bean.
     */
    @POST("api/v1/edit_user")
    Observable<BaseResp<Map<String, String>>> editUser(@Query("nickname") String nickname, @Query("logo") String logo, @Query("sex") int gender);

    @GET("api/v1/notice_detail")
    Observable<BaseResp<MessageBean>> getNoticeDetail(@Query("id") int noticeId);

    @POST("api/v1/edit_ali")
    Observable<BaseResp<EmptyBean>> editAli(@Query("ali_name") String ali_name, @Query("ali_account") String ali_account);

    @POST("api/v1/req_bind_enterprise_list")
    Observable<BaseResp<EmptyBean>> requestBindEnterprise(@Query("code") String code);

    @POST("api/v1/add_feedback")
    Observable<BaseResp<EmptyBean>> addFeedback(@Query("content") String content, @Query("url") String url);

    @POST("api/v1/user/del_work")
    Observable<BaseResp<EmptyBean>> deleteWork(@Query("id") int id);

    @GET("api/v1/search_enterprise")
    Observable<BaseResp<SearchedEnterpriseBean>> searchEnterprise(@Query("code") String code);

    @GET("api/v1/user/info")
    Observable<BaseResp<MySelfBean>> getUserInfo();

    @POST("api/v1/user/del_education")
    Observable<BaseResp<EmptyBean>> deleteEducation(@Query("id") int id);

    @GET("api/v1/bind_enterprise_list")
    Observable<BaseListResp<ArrayList<EnterpriseBean>>> getBindEnterprises();

    @GET("api/v1/my_bank_card")
    Observable<BaseResp<AccountBankBean>> getBankCard();

    @GET("api/v1/user/my_extract_info")
    Observable<BaseResp<AccountBean>> getExtractInfo();

    @GET("api/v1/user/get_my_certification")
    Observable<BaseResp<AttestBean>> getCertification();

    /**
     * getLookHistory and getBindEnterprises take no paging arguments, unlike getMessageList and
     * getWalletData.
     */
    @GET("api/v1/my_history")
    Observable<BaseListResp<ArrayList<LookHistoryBean>>> getLookHistory();

    // Qualified so the field, not the self-referencing simple name, is used
    Companion Companion = MineApi.Companion.$$INSTANCE;

    /**
     * Holds the single lazily created MineApi; callers reach it through the interface's static
     * Companion field and call create().
     */
    final class Companion {

        /**
         * Reflection metadata for the delegated mineApi property, recording its name and getter
         * signature.
         */
        public static final /* synthetic */ KProperty[] $$delegatedProperties = new KProperty[] {
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "mineApi", "getMineApi()Lcom/qm/mine/api/MineApi;"))
        };

        /**
         * The one Companion instance, which the interface field Companion points at.
         */
        public static final Companion $$INSTANCE = new Companion();

        /**
         * Kotlin lazy with only an initializer runs in synchronized mode, so the result of the
         * first successful MineApiFactory.invoke is cached, even when several threads call
         * create() at once.
         */
        public static final Lazy mineApi$delegate = LazyKt.lazy(MineApiFactory.INSTANCE);

        public final MineApi create() {
            // The cast is needed because the Lazy field is raw; getValue builds the service on the
            // first call and returns the cached one afterwards.
            return (MineApi) mineApi$delegate.getValue();
        }
    }

    /**
     * Static helpers that fill in omitted arguments before calling the endpoint: bit n of mask
     * marks the nth parameter after mineApi as omitted, counting from bit 0.
     */
    final class MineApiDefaults {
        // Synthetic method for 'getMessageList' call
        public static /* synthetic */ Observable getMessageListDefaults(MineApi mineApi, int page, int limit, int mask, Object superCall) {
            // A non-null superCall is always rejected, so callers must pass null there.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageList");
            } else if ((mask & 2) != 0) {
                // Example: mask 2 with page 3 becomes getMessageList(3, 10). Mask 0 keeps the
                // caller's limit, and the page bit is never read, so page is always used as given.
                limit = 10;
                return mineApi.getMessageList(page, limit);
            } else {
                return mineApi.getMessageList(page, limit);
            }
        }

        // Synthetic method for 'aLiPayCertify' call
        public static /* synthetic */ Observable aLiPayCertifyDefaults(MineApi mineApi, String name, String idNo, int type, String returnUrl, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: aLiPayCertify");
            }
            // Each bit is tested on its own: mask 4 replaces only type with 1, mask 8 replaces
            // only returnUrl, and mask 12 replaces both.
            if ((mask & 4) != 0) {
                type = 1;
            }
            if ((mask & 8) != 0) {
                returnUrl = "qmzb://alipay/vertifyResult";
            }
            return mineApi.aLiPayCertify(name, idNo, type, returnUrl);
        }

        // Synthetic method for 'getWalletData' call
        public static /* synthetic */ Observable getWalletDataDefaults(MineApi mineApi, int page, int limit, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getWalletData");
            } else if ((mask & 2) != 0) {
                // As in getMessageListDefaults, only the limit bit is honoured; mask 2 with page 1
                // sends getWalletData(1, 10).
                limit = 10;
                return mineApi.getWalletData(page, limit);
            } else {
                return mineApi.getWalletData(page, limit);
            }
        }
    }
}
