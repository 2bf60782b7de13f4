// Stand-in for the app's server: its in-memory state, seeded from seed.json, and the beans built from
// it (field names as the app's beans read them).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The same mobile-number rule as the app's isMobile. */
    static final Pattern MOBILE = Pattern.compile("^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$");
    static final long CODE_MINUTES = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- records (seeded fields keep the names the app's beans use) ----
    static final class User {
        int id, sex, status = 1, is_certification = 2, is_real_name = 2, equipment_type, inviter_id;
        String phone, password, nickname = "", logo = "", withdrawal_pass, recommended_code, failure_why = "";
        String equipment_num = "", pre_login = "", open_id = "", created_at, updated_at;
        BigDecimal can_money = BigDecimal.ZERO, freeze_money = BigDecimal.ZERO, total_earnings = BigDecimal.ZERO;
        String ali_name, ali_account, real_name, real_id_no, certify_id;
        Bank bank;
        IdCard id_card;
        Certification certification;
    }

    static final class Bank {
        int id, uid, status = 1;
        String name, bank_num, bank_name, province, city, branch_name, created_at, updated_at;
    }

    static final class IdCard {
        String name, id_num, address, xingbie;
        int age;
    }

    static final class Certification {
        int id, uid, age, status = 4;
        String name, phone, id_num, id_positive, id_reverse, id_address, confirm_video, identity, user_id_photo;
        String bank_num = "", bank_name = "", bank_branch_name = "", failure_why = "", created_at, updated_at;
    }

    static final class Education {
        int id, uid, status = 1;
        String school_name, max_schooling, professional, begin_time, end_time, created_at, updated_at;
    }

    static final class Work {
        int id, uid, status = 1;
        String company_name, industry, professional_name, label, department, content, begin_time, end_time, created_at, updated_at;
    }

    static final class Enterprise {
        int id;
        String enterprise_name, logo, recommended_code, phone;
    }

    /** A user's binding to an enterprise: 1 bound, 2 refused, 3 under review, 4/5/6 unbound by the enterprise/admin/user. */
    static final class Binding {
        int uid, enterprise_id, status;
        String created_at;
    }

    static final class Category {
        int id, pid, order, status = 1;
        String name, icon, created_at, updated_at;
    }

    /** is_specified_people: 1 named users (specified), 2 users bound to the enterprise, 3 everyone. type: 1 per order, 2 per hour. */
    static final class Task {
        int id, one_sort, two_sort, enterprise_id, type = 1, max_people, sign_count, is_specified_people = 3, status = 1;
        BigDecimal money;
        String title, logo, message, contract, share_content, province, city, end_time, created_at, updated_at;
        List<Integer> specified = new ArrayList<>();
    }

    /** status: 1 working, 2 awaiting acceptance, 3 accepted (awaiting payment), 4 paid. */
    static final class Order {
        int id, uid, task_id, status = 1;
        String order_no, contract_img = "", note = "", created_at, updated_at;
        List<String> note_image = new ArrayList<>();
    }

    /** is_read: 1 read, 2 unread. */
    static final class Notice {
        int id, uid, is_read = 2;
        String title, message, created_at, updated_at;
    }

    static final class Visit {
        int uid, task_id;
        String created_at;
    }

    static final class News {
        int id, type;
        String title, content, created_at;
    }

    /** type 1: content is a task id; type 2: content is a web address. */
    static final class Banner {
        int id, type;
        String title, img, content;
    }

    static final class Area {
        int areaId, level, parentId;
        String areaCode, areaName, cityCode = "", center = "";
        List<Area> cities = new ArrayList<>();
    }

    /** type 1 income (+), 2 expense (-). */
    static final class WalletEntry {
        int id, uid, type, status = 1;
        String money, message, created_at, updated_at;
    }

    static final class Session {
        int uid;
        long expires;
    }

    static final class Code {
        String code;
        long expires;
    }

    // ---- seeded state ----
    JsonObject config = new JsonObject();
    Map<String, String> images = new HashMap<>();
    IdCard id_card_reader = new IdCard();
    List<User> users = new ArrayList<>();
    List<Enterprise> enterprises = new ArrayList<>();
    List<Binding> bindings = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Visit> history = new ArrayList<>();
    List<News> news = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    Banner sign_up_banner;
    List<Area> provinces = new ArrayList<>();
    List<WalletEntry> wallet_log = new ArrayList<>();
    List<Education> education = new ArrayList<>();
    List<Work> work = new ArrayList<>();

    // ---- run-time state ----
    List<JsonObject> feedback = new ArrayList<>();
    List<JsonObject> withdrawals = new ArrayList<>();
    Map<String, Session> sessions = new HashMap<>();
    Map<String, Code> codes = new HashMap<>();
    Map<String, Backend.Part> files = new HashMap<>();
    Map<String, Long> uploadTokens = new HashMap<>();
    int nextId = 10000;
    String baseUrl;

    /** Reads the seed: "{base}" becomes the server's base URL, "@-3d" / "@+30d-2h" a time relative to now. */
    static Store load(Reader seed, String baseUrl) throws IOException {
        JsonElement tree = resolve(JsonParser.parseReader(seed), baseUrl);
        Store s = Backend.GSON.fromJson(tree, Store.class);
        s.baseUrl = baseUrl;
        for (User u : s.users) {
            u.created_at = u.created_at == null ? now() : u.created_at;
            u.updated_at = u.created_at;
        }
        return s;
    }

    private static JsonElement resolve(JsonElement e, String baseUrl) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(resolve(m.getValue(), baseUrl));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i), baseUrl));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            Matcher rel = Pattern.compile("^@([+-]\\d+)d(?:([+-]\\d+)h)?$").matcher(v);
            if (rel.matches()) {
                LocalDateTime t = LocalDateTime.now().plusDays(Long.parseLong(rel.group(1)));
                return new JsonPrimitive(TIME.format(rel.group(2) == null ? t : t.plusHours(Long.parseLong(rel.group(2)))));
            }
            return new JsonPrimitive(v.replace("{base}", baseUrl));
        }
        return e;
    }

    static String now() {
        return TIME.format(LocalDateTime.now());
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    int id() {
        return ++nextId;
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** The data of a list reply: {"list": [...], "total": N}. */
    static JsonObject list(List<?> items, int total) {
        return obj("list", items, "total", total);
    }

    /** One page (page from 1, limit default 10) of the items as a list reply. */
    static JsonObject page(List<?> items, Backend.Req r) {
        int page = Math.max(1, r.num("page", 1));
        int limit = Math.min(100, Math.max(1, r.num("limit", 10)));
        int from = Math.min(items.size(), (page - 1) * limit);
        return list(items.subList(from, Math.min(items.size(), from + limit)), items.size());
    }

    // ---- users, sessions, codes ----
    User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    User userById(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User userByToken(String token) {
        Session s = sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return userById(s.uid);
    }

    String newSession(User u) {
        Session s = new Session();
        s.uid = u.id;
        s.expires = System.currentTimeMillis() + Long.getLong("backend.tokenDays", 30) * 86_400_000L;
        String token = random(20);
        sessions.put(token, s);
        return token;
    }

    void endSessions(User u) {
        sessions.values().removeIf(s -> s.uid == u.id);
    }

    String issueCode(String phone) {
        Code c = new Code();
        c.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + CODE_MINUTES * 60_000L;
        codes.put(phone, c);
        return c.code;
    }

    String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.code;
    }

    /** Refuses a code that was not issued for the phone, or has lapsed; useCode then spends it. */
    void checkCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || !c.code.equals(code)) {
            throw Backend.fail("验证码错误");
        }
        if (c.expires < System.currentTimeMillis()) {
            throw Backend.fail("验证码已过期，请重新获取");
        }
    }

    void useCode(String phone) {
        codes.remove(phone);
    }

    void notify(User u, String title, String message) {
        Notice n = new Notice();
        n.id = id();
        n.uid = u.id;
        n.title = title;
        n.message = message;
        n.created_at = n.updated_at = now();
        notices.add(n);
    }

    void walletLog(User u, int type, BigDecimal amount, String message) {
        WalletEntry w = new WalletEntry();
        w.id = id();
        w.uid = u.id;
        w.type = type;
        w.money = money(amount);
        w.message = message;
        w.created_at = w.updated_at = now();
        wallet_log.add(w);
    }

    // ---- files ----
    String store(String key, Backend.Part part) {
        String type = part.contentType;
        String lower = key.toLowerCase();
        if (lower.endsWith(".png")) {
            type = "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            type = "image/jpeg";
        } else if (lower.endsWith(".mp4")) {
            type = "video/mp4";
        } else if (type == null || type.startsWith("multipart/")) {
            type = "application/octet-stream";
        }
        files.put(key, new Backend.Part(part.name, key, type, part.bytes));
        return baseUrl + "files/" + key;
    }

    /** Stores an upload under a fresh key (keeping its extension) and answers its URL. */
    String storeUpload(String folder, Backend.Part part) {
        String name = part.filename == null ? "" : part.filename;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        return store(folder + "/" + UUID.randomUUID().toString().replace("-", "") + ext, part);
    }

    /** A stored file; the seed's pictures are drawn (a plain colour) on first use. */
    Backend.Part file(String key) {
        if (!files.containsKey(key) && key.startsWith("seed/") && images.containsKey(key.substring(5))) {
            BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(images.get(key.substring(5))));
            g.fillRect(0, 0, 240, 160);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            files.put(key, new Backend.Part("file", key, "image/png", out.toByteArray()));
        }
        return files.get(key);
    }

    // ---- look-ups ----
    Task task(int id) {
        return tasks.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    Enterprise enterprise(int id) {
        return enterprises.stream().filter(e -> e.id == id).findFirst().orElse(null);
    }

    Category category(int id) {
        return categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Order orderOf(User u, int taskId) {
        return u == null ? null : orders.stream().filter(o -> o.uid == u.id && o.task_id == taskId).findFirst().orElse(null);
    }

    Binding binding(User u, int enterpriseId) {
        return bindings.stream().filter(b -> b.uid == u.id && b.enterprise_id == enterpriseId).findFirst().orElse(null);
    }

    /** Whether the user may sign up for the task (named users, bound users or everyone). */
    boolean mayTake(User u, Task t) {
        if (t.is_specified_people == 1) {
            return t.specified.contains(u.id);
        }
        if (t.is_specified_people == 2) {
            Binding b = binding(u, t.enterprise_id);
            return b != null && b.status == 1;
        }
        return true;
    }

    /** Tasks on offer: on the shelf and still open for sign-up, newest first. */
    List<Task> openTasks() {
        String now = now();
        return tasks.stream().filter(t -> t.status == 1 && t.end_time.compareTo(now) > 0)
                .sorted(Comparator.comparing((Task t) -> t.created_at).reversed().thenComparing(t -> -t.id))
                .collect(Collectors.toList());
    }

    int unread(User u) {
        return (int) notices.stream().filter(n -> n.uid == u.id && n.is_read == 2).count();
    }

    // ---- beans ----
    JsonObject walletBean(User u) {
        return obj("id", u.id, "uid", u.id, "status", 1, "can_money", money(u.can_money), "freeze_money", money(u.freeze_money),
                "total_earnings", money(u.total_earnings), "created_at", u.created_at, "updated_at", u.updated_at);
    }

    /** CertificationInfoBean; a zero placeholder when nothing was submitted. */
    JsonObject certificationBean(User u) {
        Certification c = u.certification == null ? new Certification() : u.certification;
        JsonObject o = Backend.GSON.toJsonTree(c).getAsJsonObject();
        if (u.certification == null) {
            o.entrySet().forEach(e -> e.setValue(e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()
                    ? new JsonPrimitive(0) : new JsonPrimitive("")));
        }
        o.add("confirmer_position", o.get("identity"));
        return o;
    }

    JsonObject mySelfBean(User u) {
        return obj("id", u.id, "phone", u.phone, "nickname", u.nickname, "logo", u.logo, "sex", u.sex, "password", "",
                "equipment_num", u.equipment_num, "equipment_type", u.equipment_type, "pre_login", u.pre_login,
                "open_id", u.open_id, "recommended_code", u.recommended_code, "status", u.status,
                "is_certification", u.is_certification, "is_real_name", u.is_real_name, "failure_why", u.failure_why,
                "certification_info", certificationBean(u), "wallet_info", walletBean(u),
                "notice_count", String.valueOf(unread(u)), "created_at", u.created_at, "updated_at", u.updated_at);
    }

    /** What the card reader stand-in "reads": the user's seeded card, else the real name checked, else the seed's default. */
    JsonObject idCardBean(User u) {
        IdCard c = u.id_card != null ? u.id_card : id_card_reader;
        boolean named = u.id_card == null && u.real_name != null;
        return obj("name", named ? u.real_name : c.name, "id_num", named ? u.real_id_no : c.id_num, "address", c.address,
                "age", c.age, "xingbie", c.xingbie);
    }

    JsonObject bankBean(Bank b) {
        return b == null ? null : Backend.GSON.toJsonTree(b).getAsJsonObject();
    }

    /** KindTaskBean, with the user's own sign-up state. */
    JsonObject taskBean(Task t, User u) {
        Enterprise e = enterprise(t.enterprise_id);
        Category one = category(t.one_sort), two = category(t.two_sort);
        Order o = orderOf(u, t.id);
        return obj("id", t.id, "title", t.title, "type", t.type, "money", money(t.money), "logo", t.logo, "task_logo", t.logo,
                "message", t.message, "contract", t.contract, "province", t.province, "city", t.city,
                "one_sort", t.one_sort, "one_sort_name", one == null ? "" : one.name,
                "two_sort", t.two_sort, "two_sort_name", two == null ? "" : two.name,
                "enterprise_id", t.enterprise_id, "enterprise_name", e == null ? "" : e.enterprise_name, "ed_logo", e == null ? "" : e.logo,
                "is_specified_people", t.is_specified_people, "max_people", t.max_people, "sign_count", t.sign_count,
                "is_sign", o == null ? 0 : 1, "sign_status", o == null ? 0 : 1, "audit_ret", 1, "audit_admin_id", 1,
                "status", t.status, "end_time", t.end_time, "created_at", t.created_at, "updated_at", t.updated_at);
    }

    /** TaskDetailBean: the task bean plus the enterprise's name and phone and the share text. */
    JsonObject taskDetailBean(Task t, User u) {
        JsonObject o = taskBean(t, u);
        Enterprise e = enterprise(t.enterprise_id);
        o.addProperty("ed_name", e == null ? "" : e.enterprise_name);
        o.addProperty("ed_phone", e == null ? "" : e.phone);
        o.addProperty("share_content", t.share_content == null ? t.title : t.share_content);
        return o;
    }

    JsonObject orderBean(Order o) {
        Task t = task(o.task_id);
        return obj("id", o.id, "order_no", o.order_no, "task_id", o.task_id, "status", o.status, "title", t.title,
                "logo", t.logo, "money", money(t.money), "note", o.note, "note_image", o.note_image,
                "contract_img", o.contract_img, "created_at", o.created_at, "updated_at", o.updated_at);
    }

    JsonObject areaBean(Area a) {
        return obj("areaId", a.areaId, "areaCode", a.areaCode, "areaName", a.areaName, "level", a.level,
                "cityCode", a.cityCode, "center", a.center, "parentId", a.parentId);
    }

    JsonObject enterpriseBean(Binding b) {
        Enterprise e = Objects.requireNonNull(enterprise(b.enterprise_id));
        return obj("enterprise_id", e.id, "enterprise_name", e.enterprise_name, "logo", e.logo,
                "recommended_code", e.recommended_code, "status", b.status, "created_at", b.created_at);
    }
}
