// Stand-in for the app's server: certification (education, work, real-name check, ID photos, the
// submission under review), company binding, and the operator's endpoints (admin/*) that review
// certifications, move orders on and show the last SMS code.
package backend;

import backend.Backend.Part;
import backend.Backend.Req;
import backend.Store.Binding;
import backend.Store.Certification;
import backend.Store.Education;
import backend.Store.Enterprise;
import backend.Store.Order;
import backend.Store.Task;
import backend.Store.User;
import backend.Store.Work;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Backend.fail;
import static backend.Store.obj;

final class CertifyRoutes {
    private CertifyRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // is_certification: 1 approved, 2 not submitted, 3 refused (failure_why), 4 under review; is_real_name: 1 done, 2 not.
        b.get("api/v1/user/get_my_certification", r -> {
            User u = r.user();
            return obj("is_certification", u.is_certification, "is_real_name", u.is_real_name, "failure_why", u.failure_why,
                    "certification_info", u.certification == null ? null : s.certificationBean(u),
                    "education_info", s.education.stream().filter(e -> e.uid == u.id).collect(Collectors.toList()),
                    "work_info", s.work.stream().filter(w -> w.uid == u.id).collect(Collectors.toList()));
        });

        // Adds an education row, or changes the user's row with that id.
        b.post("api/v1/user/add_education", r -> {
            User u = r.user();
            Integer id = r.optNum("id");
            Education e = id == null ? new Education() : s.education.stream().filter(x -> x.id == id && x.uid == u.id)
                    .findFirst().orElseThrow(() -> fail("教育经历不存在"));
            String school = r.text("school_name", "请输入学校名称"), degree = r.text("max_schooling", "请输入学历");
            String major = r.text("professional", "请输入专业");
            String[] period = period(r);
            e.school_name = school;
            e.max_schooling = degree;
            e.professional = major;
            e.begin_time = period[0];
            e.end_time = period[1];
            e.updated_at = Store.now();
            if (id == null) {
                e.id = s.id();
                e.uid = u.id;
                e.created_at = e.updated_at;
                s.education.add(e);
            }
            r.msg = id == null ? "添加成功" : "编辑成功";
            return new JsonObject();
        });

        b.post("api/v1/user/add_work", r -> {
            User u = r.user();
            Integer id = r.optNum("id");
            Work w = id == null ? new Work() : s.work.stream().filter(x -> x.id == id && x.uid == u.id)
                    .findFirst().orElseThrow(() -> fail("工作经历不存在"));
            String company = r.text("company_name", "请输入公司名称"), industry = r.text("industry", "请输入所属行业");
            String position = r.text("professional_name", "请输入职位名称");
            String[] period = period(r);
            w.company_name = company;
            w.industry = industry;
            w.professional_name = position;
            w.label = r.str("label") == null ? "" : r.str("label");
            w.department = r.str("department") == null ? "" : r.str("department");
            w.content = r.str("content") == null ? "" : r.str("content");
            w.begin_time = period[0];
            w.end_time = period[1];
            w.updated_at = Store.now();
            if (id == null) {
                w.id = s.id();
                w.uid = u.id;
                w.created_at = w.updated_at;
                s.work.add(w);
            }
            r.msg = id == null ? "添加成功" : "编辑成功";
            return new JsonObject();
        });

        b.post("api/v1/user/del_education", r -> {
            User u = r.user();
            int id = r.num("id", 0);
            if (!s.education.removeIf(e -> e.id == id && e.uid == u.id)) {
                throw fail("教育经历不存在");
            }
            r.msg = "删除成功";
            return new JsonObject();
        });

        b.post("api/v1/user/del_work", r -> {
            User u = r.user();
            int id = r.num("id", 0);
            if (!s.work.removeIf(w -> w.id == id && w.uid == u.id)) {
                throw fail("工作经历不存在");
            }
            r.msg = "删除成功";
            return new JsonObject();
        });

        // Real name: answers the address the app opens for the check (Alipay's sign-in service is not
        // rebuilt); certify_notify, called when the app is sent back to return_url, records it done.
        b.post("api/v1/user/certify", r -> {
            User u = r.user();
            String name = r.text("name", "请输入真实姓名");
            String idNo = r.text("id_no", "请输入身份证号码").toUpperCase();
            if (!idNo.matches("\\d{17}[\\dX]")) {
                throw fail("身份证号码格式不正确");
            }
            if (u.is_real_name == 1) {
                throw fail("您已完成实名认证");
            }
            String back = r.str("return_url") == null ? "" : r.str("return_url");
            u.real_name = name;
            u.real_id_no = idNo;
            u.certify_id = Store.random(12);
            String page = back + (back.contains("?") ? "&" : "?") + "certify_id=" + u.certify_id;
            return obj("url", "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(page, StandardCharsets.UTF_8));
        });

        b.post("api/v1/user/certify_notify", r -> {
            User u = r.user();
            if (u.is_real_name != 1) {
                if (u.certify_id == null) {
                    throw fail("未发起实名认证");
                }
                u.is_real_name = 1;
                u.certify_id = null;
                s.notify(u, "实名认证成功", "您已完成实名认证：" + u.real_name + "。");
            }
            r.msg = "实名认证成功";
            return new JsonObject();
        });

        // ID photo: stored and served back; reading the card is a plain stand-in (the seed's card data).
        b.post("api/v1/id_photo", r -> {
            User u = r.user();
            String side = r.text("id_card_side", "请指定身份证正反面");
            if (!side.equals("front") && !side.equals("back")) {
                throw fail("身份证正反面参数错误");
            }
            List<Part> parts = r.files.values().stream().flatMap(List::stream).collect(Collectors.toList());
            if (parts.isEmpty()) {
                throw fail("请上传身份证照片");
            }
            String url = s.storeUpload("idcard", parts.get(0));
            r.msg = "上传成功";
            return obj("url", url, "data", side.equals("front") ? s.idCardBean(u) : null);
        });

        // The submission (step 4): checked against the SMS code, then under review until an operator decides.
        b.post("api/v1/user/sub_certification", r -> {
            User u = r.user();
            Certification c = new Certification();
            c.name = r.text("name", "请上传身份证正面照");
            c.phone = AccountRoutes.mobile(r);
            c.id_num = r.text("id_num", "请上传身份证正面照");
            c.id_positive = r.text("id_positive", "请上传身份证正面照");
            c.id_reverse = r.text("id_reverse", "请上传身份证反面照");
            c.user_id_photo = r.text("user_id_photo", "请上传手持身份证照片");
            c.identity = r.text("identity", "请选择您的身份");
            c.confirm_video = r.text("confirm_video", "请录制认证视频");
            String code = r.text("code", "请输入验证码");
            c.id_address = r.str("id_address") == null ? "" : r.str("id_address");
            c.age = r.num("age", 0);
            if (u.is_certification == 4) {
                throw fail("认证资料已提交，正在审核中");
            }
            if (u.is_certification == 1) {
                throw fail("您已通过认证");
            }
            if (!c.phone.equals(u.phone)) {
                throw fail("手机号码与当前账号不一致");
            }
            s.checkCode(c.phone, code);
            s.useCode(c.phone);
            c.id = u.certification == null ? s.id() : u.certification.id;
            c.uid = u.id;
            if (u.bank != null) {
                c.bank_num = u.bank.bank_num;
                c.bank_name = u.bank.bank_name;
                c.bank_branch_name = u.bank.branch_name;
            }
            c.created_at = c.updated_at = Store.now();
            u.certification = c;
            u.is_certification = 4;
            u.failure_why = "";
            r.msg = "提交成功，请等待审核";
            return new JsonObject();
        });

        // Companies: the user's bindings (any state), search by recommendation code, bind, unbind.
        b.get("api/v1/bind_enterprise_list", r -> {
            User u = r.user();
            List<JsonObject> list = s.bindings.stream().filter(x -> x.uid == u.id)
                    .sorted(Comparator.comparing((Binding x) -> x.created_at).reversed())
                    .map(s::enterpriseBean).collect(Collectors.toList());
            return Store.list(list, list.size());
        });

        b.get("api/v1/search_enterprise", r -> {
            r.user();
            Enterprise e = byCode(s, r);
            return obj("enterprise_id", e.id, "enterprise_name", e.enterprise_name, "logo", e.logo, "recommended_code", e.recommended_code);
        });

        b.post("api/v1/req_bind_enterprise_list", r -> {
            User u = r.user();
            Enterprise e = byCode(s, r);
            Binding bound = s.binding(u, e.id);
            if (bound != null && bound.status == 1) {
                throw fail("您已绑定该企业");
            }
            if (bound == null) {
                bound = new Binding();
                bound.uid = u.id;
                bound.enterprise_id = e.id;
                s.bindings.add(bound);
            }
            bound.status = 1;
            bound.created_at = Store.now();
            r.msg = "绑定成功";
            return new JsonObject();
        });

        b.post("api/v1/remove_bind_enterprise", r -> {
            User u = r.user();
            Integer id = r.optNum("enterprise_id");
            Binding bound = id == null ? null : s.binding(u, id);
            if (bound == null || bound.status != 1) {
                throw fail("未绑定该企业");
            }
            bound.status = 6;
            r.msg = "解除绑定成功";
            return new JsonObject();
        });

        // ---- the operator's side ----
        // Review a submission: state 1 approves, 3 refuses (reason= becomes failure_why).
        b.post("admin/review", r -> {
            User u = s.userByPhone(r.text("phone", "请输入手机号码"));
            int state = r.num("state", 0);
            if (u == null) {
                throw fail("用户不存在");
            }
            if (u.is_certification != 4 || u.certification == null) {
                throw fail("该用户没有待审核的认证");
            }
            if (state != 1 && state != 3) {
                throw fail("state 只能是 1（通过）或 3（拒绝）");
            }
            u.is_certification = state;
            u.failure_why = state == 3 ? (r.str("reason") == null || r.str("reason").isEmpty() ? "资料不符合要求" : r.str("reason")) : "";
            u.certification.status = state;
            u.certification.failure_why = u.failure_why;
            u.certification.updated_at = Store.now();
            s.notify(u, state == 1 ? "认证审核通过" : "认证审核未通过",
                    state == 1 ? "恭喜，您的认证已通过审核，现在可以报名任务了。" : "您的认证未通过审核：" + u.failure_why);
            return obj("phone", u.phone, "is_certification", u.is_certification, "failure_why", u.failure_why);
        });

        // Move an order on: 3 accepts a submitted one, 1 sends it back to work, 4 pays an accepted one into the wallet.
        b.post("admin/order", r -> {
            String no = r.text("order_no", "请输入订单号");
            Order o = s.orders.stream().filter(x -> x.order_no.equals(no)).findFirst().orElseThrow(() -> fail("订单不存在"));
            int state = r.num("state", 0);
            User u = s.userById(o.uid);
            Task t = s.task(o.task_id);
            if ((state == 3 || state == 1) && o.status == 2) {
                s.notify(u, state == 3 ? "订单已验收" : "订单验收未通过", "任务「" + t.title + "」订单 " + o.order_no
                        + (state == 3 ? " 已通过验收，等待结款。" : " 未通过验收，请继续完成任务。"));
            } else if (state == 4 && o.status == 3) {
                u.can_money = u.can_money.add(t.money);
                u.total_earnings = u.total_earnings.add(t.money);
                s.walletLog(u, 1, t.money, "任务结款：" + t.title);
                s.notify(u, "任务已结款", "任务「" + t.title + "」已结款 " + Store.money(t.money) + " 元，已存入钱包。");
            } else {
                throw fail("订单状态为 " + o.status + "，不能改为 " + state);
            }
            o.status = state;
            o.updated_at = Store.now();
            return s.orderBean(o);
        });

        b.get("admin/sms", r -> {
            String phone = r.text("phone", "请输入手机号码");
            String code = s.lastCode(phone);
            if (code == null) {
                throw fail("没有发给该手机号的验证码");
            }
            return obj("phone", phone, "code", code);
        });
    }

    /** begin_time and end_time (yyyy-MM-dd), in order. */
    private static String[] period(Req r) {
        String begin = r.text("begin_time", "请选择开始时间"), end = r.text("end_time", "请选择结束时间");
        if (!begin.matches("\\d{4}-\\d{2}-\\d{2}.*") || !end.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            throw fail("时间格式不正确");
        }
        if (begin.compareTo(end) > 0) {
            throw fail("开始时间不能晚于结束时间");
        }
        return new String[]{begin, end};
    }

    private static Enterprise byCode(Store s, Req r) {
        String code = r.text("code", "请输入企业推荐码");
        return s.enterprises.stream().filter(e -> e.recommended_code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> fail("未找到该推荐码对应的企业"));
    }
}
