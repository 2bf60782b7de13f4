// Stand-in for the app's server: account endpoints (config, SMS codes, login, sign-up, passwords,
// profile, feedback, messages, wallet, withdrawals, Alipay and bank accounts).
package backend;

import backend.Backend.Req;
import backend.Store.Bank;
import backend.Store.Notice;
import backend.Store.User;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Backend.fail;
import static backend.Store.obj;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.get("api/v1/get_config", r -> s.config);
        b.get("api/v1/notice_count", r -> obj("count", s.unread(r.user())));

        // A code for the phone, kept for register, ret_pass, edit_withdrawal_pass and sub_certification.
        // Signed in, only the account's own phone gets one.
        b.post("api/v1/sms_code", r -> {
            String phone = mobile(r);
            User u = r.optUser();
            if (u != null && !u.phone.equals(phone)) {
                throw fail("手机号码与当前账号不一致");
            }
            String code = s.issueCode(phone);
            Backend.log("SMS to " + phone + ": 您的验证码是 " + code + "，" + Store.CODE_MINUTES + "分钟内有效");
            r.msg = "验证码已发送";
            return new ArrayList<String>();
        });

        b.post("api/v1/login", r -> {
            String phone = mobile(r);
            String password = r.text("password", "请输入登录密码");
            User u = s.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            if (!u.password.equals(password)) {
                throw fail("密码错误");
            }
            if (u.status != 1) {
                throw fail("账号已被禁用，请联系客服");
            }
            u.equipment_num = r.str("equipment_num") == null ? "" : r.str("equipment_num");
            u.equipment_type = r.num("equipment_type", 1);
            u.pre_login = Store.now();
            r.msg = "登录成功";
            return obj("token", s.newSession(u), "id", u.id, "nickname", u.nickname, "logo", u.logo);
        });

        b.post("api/v1/register", r -> {
            String phone = mobile(r);
            String password = password(r, "password");
            String code = r.text("code", "请输入验证码");
            if (s.userByPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            String invite = r.str("recommended_code");
            User inviter = invite == null || invite.isEmpty() ? null : s.users.stream()
                    .filter(x -> invite.equalsIgnoreCase(x.recommended_code)).findFirst().orElseThrow(() -> fail("邀请码不存在"));
            s.checkCode(phone, code);
            s.useCode(phone);
            User u = new User();
            u.id = s.id();
            u.phone = phone;
            u.password = password;
            u.nickname = "用户" + phone.substring(7);
            u.logo = s.config.has("user_default_logo") ? s.config.get("user_default_logo").getAsString() : "";
            u.recommended_code = Store.random(3).toUpperCase();
            u.inviter_id = inviter == null ? 0 : inviter.id;
            u.created_at = u.updated_at = Store.now();
            s.users.add(u);
            s.notify(u, "欢迎加入", "注册成功，完成认证后即可报名任务。");
            r.msg = "注册成功";
            return new ArrayList<String>();
        });

        b.post("api/v1/ret_pass", r -> {
            String phone = mobile(r);
            String code = r.text("code", "请输入验证码");
            String password = password(r, "password");
            User u = s.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            s.checkCode(phone, code);
            s.useCode(phone);
            u.password = password;
            u.updated_at = Store.now();
            s.endSessions(u);
            r.msg = "密码修改成功";
            return new ArrayList<String>();
        });

        b.post("api/v1/set_withdrawal_pass", r -> {
            User u = r.user();
            String pass = withdrawalPass(r, "withdrawal_pass");
            if (!pass.equals(r.str("confirm_withdrawal_pass"))) {
                throw fail("两次输入的密码不一致");
            }
            if (u.withdrawal_pass != null) {
                throw fail("已设置提现密码，如需修改请使用忘记密码");
            }
            u.withdrawal_pass = pass;
            r.msg = "设置成功";
            return new JsonObject();
        });

        b.post("api/v1/edit_withdrawal_pass", r -> {
            User u = r.user();
            String code = r.text("code", "请输入验证码");
            String pass = withdrawalPass(r, "withdrawal_pass");
            s.checkCode(u.phone, code);
            s.useCode(u.phone);
            u.withdrawal_pass = pass;
            r.msg = "修改成功";
            return new JsonObject();
        });

        b.get("api/v1/user/info", r -> s.mySelfBean(r.user()));

        b.post("api/v1/user_out", r -> {
            r.user();
            s.sessions.remove(r.headers.getFirst("token"));
            r.msg = "退出成功";
            return new ArrayList<String>();
        });

        b.post("api/v1/edit_user", r -> {
            User u = r.user();
            String nickname = r.text("nickname", "请输入昵称");
            if (nickname.length() > 16) {
                throw fail("昵称不能超过16个字");
            }
            int sex = r.num("sex", u.sex == 0 ? 1 : u.sex);
            if (sex != 1 && sex != 2) {
                throw fail("性别参数错误");
            }
            String logo = r.str("logo");
            if (logo != null && !logo.isEmpty()) {
                u.logo = logo;
            }
            u.nickname = nickname;
            u.sex = sex;
            u.updated_at = Store.now();
            r.msg = "修改成功";
            return obj("nickname", u.nickname, "logo", u.logo, "sex", String.valueOf(u.sex));
        });

        b.post("api/v1/add_feedback", r -> {
            User u = r.user();
            String content = r.text("content", "请输入反馈内容");
            s.feedback.add(obj("id", s.id(), "uid", u.id, "content", content, "url", r.str("url") == null ? "" : r.str("url"),
                    "created_at", Store.now()));
            r.msg = "提交成功";
            return new JsonObject();
        });

        // Messages: newest first; reading one marks it read.
        b.get("api/v1/my_notice", r -> {
            User u = r.user();
            return Store.page(s.notices.stream().filter(n -> n.uid == u.id)
                    .sorted(Comparator.comparing((Notice n) -> n.created_at).thenComparing(n -> n.id).reversed())
                    .collect(Collectors.toList()), r);
        });
        b.get("api/v1/notice_detail", r -> {
            Notice n = notice(s, r);
            n.is_read = 1;
            n.updated_at = Store.now();
            return n;
        });
        b.post("api/v1/del_notice", r -> {
            s.notices.remove(notice(s, r));
            r.msg = "删除成功";
            return new JsonObject();
        });

        // Wallet: the balance and a page of its log (newest first).
        b.get("api/v1/my_wallet", r -> {
            User u = r.user();
            List<Store.WalletEntry> log = s.wallet_log.stream().filter(w -> w.uid == u.id)
                    .sorted(Comparator.comparing((Store.WalletEntry w) -> w.created_at).thenComparing(w -> w.id).reversed())
                    .collect(Collectors.toList());
            return obj("wallet", s.walletBean(u), "log", Store.page(log, r));
        });

        b.get("api/v1/user/my_extract_info", r -> {
            User u = r.user();
            return obj("ali", obj("ali_name", u.ali_name, "ali_account", u.ali_account), "bank_info", s.bankBean(u.bank));
        });

        // Withdraw: type 1 Alipay, 2 bank card (as the config's extract_type allows: 1, 2 or 3 both).
        b.post("api/v1/user_extract", r -> {
            User u = r.user();
            String password = r.text("password", "请输入提现密码");
            int type = r.num("type", 0);
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.text("money", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的提现金额");
            }
            if (u.withdrawal_pass == null) {
                throw fail("请先设置提现密码");
            }
            if (!u.withdrawal_pass.equals(password)) {
                throw fail("提现密码错误");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) {
                throw fail("请输入正确的提现金额");
            }
            if (amount.compareTo(u.can_money) > 0) {
                throw fail("可提现余额不足");
            }
            int allowed = s.config.has("extract_type") ? s.config.get("extract_type").getAsInt() : 3;
            if ((type != 1 && type != 2) || (allowed != 3 && allowed != type)) {
                throw fail("不支持该提现方式");
            }
            if (type == 1 && (u.ali_account == null || u.ali_account.isEmpty())) {
                throw fail("请先添加支付宝账户");
            }
            if (type == 2 && u.bank == null) {
                throw fail("请先添加银行卡");
            }
            u.can_money = u.can_money.subtract(amount);
            u.updated_at = Store.now();
            String to = type == 1 ? "支付宝 " + u.ali_account : u.bank.bank_name + " " + u.bank.bank_num;
            s.walletLog(u, 2, amount, "提现到" + to);
            s.withdrawals.add(obj("id", s.id(), "uid", u.id, "type", type, "money", Store.money(amount), "account", to,
                    "status", 1, "created_at", Store.now()));
            r.msg = "提现申请已提交，等待审核";
            return new JsonObject();
        });

        b.post("api/v1/edit_ali", r -> {
            User u = r.user();
            u.ali_name = r.text("ali_name", "请输入支付宝姓名");
            u.ali_account = r.text("ali_account", "请输入支付宝账号");
            r.msg = "添加成功";
            return new JsonObject();
        });

        b.get("api/v1/my_bank_card", r -> {
            User u = r.user();
            if (u.bank == null) {
                throw fail("暂未绑定银行卡");
            }
            return s.bankBean(u.bank);
        });

        // Adds the card, or changes it when the id of the user's card is sent.
        b.post("api/v1/add_bank_card", r -> {
            User u = r.user();
            Bank card = new Bank();
            card.name = r.text("name", "请输入持卡人姓名");
            card.bank_num = r.text("bank_num", "请输入银行卡号").replace(" ", "");
            card.bank_name = r.text("bank_name", "请输入开户银行");
            card.branch_name = r.text("branch_name", "请输入开户支行");
            card.province = r.text("province", "请选择开户省份");
            card.city = r.text("city", "请选择开户城市");
            if (!card.bank_num.matches("\\d{12,19}")) {
                throw fail("银行卡号格式不正确");
            }
            Integer id = r.optNum("id");
            if (id != null && (u.bank == null || u.bank.id != id)) {
                throw fail("银行卡不存在");
            }
            card.id = u.bank == null ? s.id() : u.bank.id;
            card.uid = u.id;
            card.created_at = u.bank == null ? Store.now() : u.bank.created_at;
            card.updated_at = Store.now();
            r.msg = u.bank == null ? "绑定成功" : "修改成功";
            u.bank = card;
            return new JsonObject();
        });
    }

    static String mobile(Req r) {
        String phone = r.text("phone", "请输入手机号码").replace(" ", "");
        if (!Store.MOBILE.matcher(phone).matches()) {
            throw fail("手机号码格式不正确");
        }
        return phone;
    }

    private static String password(Req r, String name) {
        String p = r.text(name, "请输入密码");
        if (p.length() < 6 || p.length() > 20) {
            throw fail("密码长度为6-20位");
        }
        return p;
    }

    private static String withdrawalPass(Req r, String name) {
        String p = r.text(name, "请输入提现密码");
        if (!p.matches("\\d{6}")) {
            throw fail("提现密码为6位数字");
        }
        return p;
    }

    private static Notice notice(Store s, Req r) {
        User u = r.user();
        int id = r.num("id", 0);
        return s.notices.stream().filter(n -> n.id == id && n.uid == u.id).findFirst().orElseThrow(() -> fail("消息不存在"));
    }
}
