// Stand-in for the app's server: content and task endpoints (index, news, regions, categories, task
// lists and details, sign-up, orders, browse history) and uploads (upload_img, the Qiniu path).
package backend;

import backend.Backend.Part;
import backend.Backend.Raw;
import backend.Backend.Req;
import backend.Store.Order;
import backend.Store.Task;
import backend.Store.User;
import backend.Store.Visit;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static backend.Backend.fail;
import static backend.Store.obj;

final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // Home: banners, the latest notices (news type 2), first-level categories, the sign-up banner, the latest tasks.
        b.get("api/v1/get_index", r -> {
            User u = r.optUser();
            return obj("banner", s.banners,
                    "notice", s.news.stream().filter(n -> n.type == 2).sorted(Comparator.comparing((Store.News n) -> n.id).reversed())
                            .limit(6).map(n -> obj("id", n.id, "title", n.title)).collect(Collectors.toList()),
                    "sort", sorts(s, 0),
                    "banner_two", s.sign_up_banner,
                    "task", s.openTasks().stream().limit(10).map(t -> s.taskBean(t, u)).collect(Collectors.toList()));
        });

        // News: 1 about us, 2 notices, 4/6 home footer, 5 help centre, 7 certification contract, 8/9/10 agreements.
        b.get("api/v1/get_news", r -> {
            int type = r.num("type", 0);
            List<Store.News> list = s.news.stream().filter(n -> n.type == type).collect(Collectors.toList());
            return Store.list(list, list.size());
        });
        b.get("api/v1/get_new_detail", r -> {
            int id = r.num("id", 0);
            return s.news.stream().filter(n -> n.id == id).findFirst().orElseThrow(() -> fail("资讯不存在"));
        });

        b.get("api/v1/get_province", r -> s.provinces.stream().map(s::areaBean).collect(Collectors.toList()));
        b.get("api/v1/get_area", r -> {
            int pid = r.num("pid", 0);
            return s.provinces.stream().filter(p -> p.areaId == pid).flatMap(p -> p.cities.stream())
                    .map(s::areaBean).collect(Collectors.toList());
        });

        b.get("api/v1/get_task_one_sort", r -> listOf(sorts(s, 0)));
        b.get("api/v1/get_task_two_sort", r -> listOf(sorts(s, r.num("id", 0))));

        b.get("api/v1/task_list", r -> {
            User u = r.optUser();
            return Store.page(filter(s.openTasks().stream(), r).map(t -> s.taskBean(t, u)).collect(Collectors.toList()), r);
        });

        // The user's exclusive tasks: those naming the user, and those of enterprises the user is bound to.
        b.get("api/v1/get_my_bind_task", r -> {
            User u = r.user();
            Stream<Task> mine = s.openTasks().stream().filter(t -> t.is_specified_people != 3 && s.mayTake(u, t));
            return Store.page(filter(mine, r).map(t -> s.taskBean(t, u)).collect(Collectors.toList()), r);
        });

        // Details; a signed-in view is recorded in the browse history (one entry per task, latest view).
        b.get("api/v1/task_detail", r -> {
            Task t = task(s, r);
            User u = r.optUser();
            if (u != null) {
                s.history.removeIf(v -> v.uid == u.id && v.task_id == t.id);
                Visit v = new Visit();
                v.uid = u.id;
                v.task_id = t.id;
                v.created_at = Store.now();
                s.history.add(v);
            }
            return s.taskDetailBean(t, u);
        });

        // Sign-up: 40008 while the user is not certified (never submitted, or refused), 40009 while under review.
        b.post("api/v1/task_sign", r -> {
            User u = r.user();
            Task t = task(s, r);
            if (u.is_certification == 4) {
                throw new Backend.ApiError(40009, "您的认证正在审核中，审核通过后才能报名");
            }
            if (u.is_certification != 1) {
                throw new Backend.ApiError(40008, "请先完成认证再报名任务");
            }
            if (s.orderOf(u, t.id) != null) {
                throw fail("您已报名该任务");
            }
            if (t.status != 1 || t.end_time.compareTo(Store.now()) <= 0) {
                throw fail("该任务已截止报名");
            }
            if (t.sign_count >= t.max_people) {
                throw fail("报名人数已满");
            }
            if (!s.mayTake(u, t)) {
                throw fail(t.is_specified_people == 1 ? "该任务仅限指定人员报名" : "该任务仅限绑定企业的用户报名");
            }
            Order o = new Order();
            o.id = s.id();
            o.uid = u.id;
            o.task_id = t.id;
            o.order_no = "QM" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
            o.contract_img = r.text("contract_img", "请先签署任务协议");
            o.created_at = o.updated_at = Store.now();
            s.orders.add(o);
            t.sign_count++;
            s.notify(u, "报名成功", "您已成功报名任务「" + t.title + "」，订单号 " + o.order_no + "，请按要求完成任务。");
            r.msg = "报名成功";
            return new JsonObject();
        });

        // Orders: type omitted for all, else the state (1 working, 2 awaiting acceptance, 3 accepted, 4 paid).
        b.get("api/v1/my_task_order", r -> {
            User u = r.user();
            Integer type = r.optNum("type");
            return Store.page(s.orders.stream().filter(o -> o.uid == u.id && (type == null || type == 0 || o.status == type))
                    .sorted(Comparator.comparing((Order o) -> o.created_at).thenComparing(o -> o.id).reversed())
                    .map(s::orderBean).collect(Collectors.toList()), r);
        });

        b.post("api/v1/complete_task", r -> {
            User u = r.user();
            String orderNo = r.text("order_no", "订单号不能为空");
            String note = r.text("note", "请输入完成说明");
            Order o = s.orders.stream().filter(x -> x.order_no.equals(orderNo) && x.uid == u.id).findFirst()
                    .orElseThrow(() -> fail("订单不存在"));
            if (o.status != 1) {
                throw fail("该订单不在进行中，不能提交验收");
            }
            o.note = note;
            o.note_image = r.all("note_image").stream().filter(x -> !x.trim().isEmpty()).collect(Collectors.toList());
            o.status = 2;
            o.updated_at = Store.now();
            r.msg = "提交成功，等待验收";
            return new JsonObject();
        });

        b.get("api/v1/my_history", r -> {
            User u = r.user();
            List<JsonObject> list = s.history.stream().filter(v -> v.uid == u.id && s.task(v.task_id) != null)
                    .sorted(Comparator.comparing((Visit v) -> v.created_at).reversed())
                    .map(v -> {
                        Task t = s.task(v.task_id);
                        return obj("id", t.id, "task_id", t.id, "uid", u.id, "title", t.title, "logo", t.logo,
                                "money", Store.money(t.money), "sign_count", t.sign_count, "max_people", t.max_people,
                                "is_specified_people", t.is_specified_people,
                                "type", t.type, "status", t.status, "created_at", v.created_at, "updated_at", v.created_at);
                    }).collect(Collectors.toList());
            return Store.list(list, list.size());
        });

        // Uploads: stored in memory and served back at <base>files/<key>.
        b.get("api/v1/get_access_token", r -> {
            r.user();
            String token = Store.random(16);
            s.uploadTokens.put(token, System.currentTimeMillis() + 3_600_000L);
            return obj("token", token, "img_base_url", s.baseUrl + "files");
        });

        b.post("api/v1/upload_img", r -> {
            r.user();
            List<String> urls = new ArrayList<>();
            r.files.values().forEach(parts -> parts.forEach(p -> urls.add(s.storeUpload("img", p))));
            if (urls.isEmpty()) {
                throw fail("请选择要上传的图片");
            }
            r.msg = "上传成功";
            return obj("url", urls.get(0), "urls", urls, "data", null);
        });

        // The path the Qiniu SDK stand-in posts to: multipart token, key, file; answers {"key","hash"} as it is.
        b.post("qiniu/upload", r -> {
            // Qiniu's real upload tokens are signed upload policies that the service checks; here
            // any token that get_access_token handed out is accepted until its hour runs out, with
            // no other check.
            Long expires = r.str("token") == null ? null : s.uploadTokens.get(r.str("token"));
            if (expires == null || expires < System.currentTimeMillis()) {
                return new Raw(401, obj("error", "bad token"));
            }
            List<Part> file = r.files("file");
            if (file.isEmpty()) {
                return new Raw(400, obj("error", "file is required"));
            }
            // Qiniu hashes files over 4 MB block by block, but this always hashes the whole file
            // in one pass.
            String hash = etag(file.get(0).bytes);
            String key = r.str("key") == null || r.str("key").isEmpty() ? hash : r.str("key");
            if (s.files.containsKey(key)) {
                return new Raw(614, obj("error", "file exists"));
            }
            s.store(key, file.get(0));
            return new Raw(200, obj("key", key, "hash", hash));
        });
    }

    private static List<Store.Category> sorts(Store s, int pid) {
        return s.categories.stream().filter(c -> c.pid == pid && c.status == 1)
                .sorted(Comparator.comparingInt((Store.Category c) -> c.order).thenComparingInt(c -> c.id)).collect(Collectors.toList());
    }

    private static JsonObject listOf(List<?> items) {
        return Store.list(items, items.size());
    }

    private static Task task(Store s, Req r) {
        String id = r.text("id", "任务不存在");
        Task t = id.matches("\\d{1,9}") ? s.task(Integer.parseInt(id)) : null;
        if (t == null || t.status != 1) {
            throw fail("任务不存在或已下架");
        }
        return t;
    }

    /** The task_list filters; a 0 or empty value means "any". */
    private static Stream<Task> filter(Stream<Task> tasks, Req r) {
        Integer type = r.optNum("type"), one = r.optNum("one_sort"), two = r.optNum("two_sort"), enterprise = r.optNum("enterprise_id");
        String search = r.str("search"), area = r.str("aeea"), begin = r.str("begin_time"), end = r.str("end_time");
        BigDecimal from = amount(r, "beg_money"), to = amount(r, "end_money");
        List<Predicate<Task>> tests = new ArrayList<>();
        if (type != null && type != 0) {
            tests.add(t -> t.type == type);
        }
        if (one != null && one != 0) {
            tests.add(t -> t.one_sort == one);
        }
        if (two != null && two != 0) {
            tests.add(t -> t.two_sort == two);
        }
        if (enterprise != null && enterprise != 0) {
            tests.add(t -> t.enterprise_id == enterprise);
        }
        if (search != null && !search.isEmpty()) {
            tests.add(t -> t.title.contains(search) || t.message.contains(search));
        }
        if (area != null && !area.isEmpty()) {
            tests.add(t -> area.equals(t.city) || area.equals(t.province));
        }
        if (begin != null && !begin.isEmpty()) {
            tests.add(t -> t.end_time.substring(0, 10).compareTo(begin) >= 0);
        }
        if (end != null && !end.isEmpty()) {
            tests.add(t -> t.end_time.substring(0, 10).compareTo(end) <= 0);
        }
        if (from != null) {
            tests.add(t -> t.money.compareTo(from) >= 0);
        }
        if (to != null) {
            tests.add(t -> t.money.compareTo(to) <= 0);
        }
        return tasks.filter(t -> tests.stream().allMatch(p -> p.test(t)));
    }

    private static BigDecimal amount(Req r, String name) {
        String v = r.str(name);
        try {
            return v == null || v.isEmpty() ? null : new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    /** A content hash in the style of Qiniu's (base64url of the SHA-1, prefixed). */
    private static String etag(byte[] data) throws Exception {
        byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
        byte[] out = new byte[sha.length + 1];
        out[0] = 0x16;
        System.arraycopy(sha, 0, out, 1, sha.length);
        return new String(Base64.getUrlEncoder().encode(out), StandardCharsets.US_ASCII);
    }
}
