// Stand-in for the app's server: a small working replacement of the backend that the app's Retrofit
// interfaces call. This file holds the HTTP plumbing (routing, request parsing, the reply envelope,
// stored files) and the entry points; the endpoints live in AccountRoutes, TaskRoutes and CertifyRoutes,
// the state in Store (seeded from seed.json).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Backend> RUNNING = new ConcurrentHashMap<>();

    /** An endpoint: returns the reply's data, or throws ApiError for a refusal. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: a non-zero error_code with its message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(40000, msg);
    }

    /** A reply sent as it is, without the envelope (the Qiniu upload path). */
    static final class Raw {
        final int status;
        final Object body;

        Raw(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name, filename, contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final Store store;
    final String baseUrl;
    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(int port, Reader seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = System.getProperty("backend.publicUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        store = Store.load(seed, baseUrl);
        AccountRoutes.register(this);
        TaskRoutes.register(this);
        CertifyRoutes.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        RUNNING.put(baseUrl, this);
        log("listening at " + baseUrl);
    }

    /** Starts a server on the port (0 = a free one) with the shipped seed data; answers its base URL. */
    public static String start(int port) {
        try (Reader seed = seedReader()) {
            return new Backend(port, seed).baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    /** Stops the server started at that base URL. */
    public static void stop(String baseUrl) {
        Backend b = RUNNING.remove(baseUrl);
        if (b != null) {
            b.server.stop(0);
            b.pool.shutdownNow();
        }
    }

    /** The last SMS code issued for the phone by the server at that base URL (null if none). */
    public static String lastSmsCode(String baseUrl, String phone) {
        Backend b = RUNNING.get(baseUrl);
        return b == null ? null : b.store.lastCode(phone);
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(System.getProperty("backend.port", "8080")));
        new CountDownLatch(1).await();
    }

    /** seed.json from -Dbackend.seed=FILE, else the copy beside this class. */
    private static Reader seedReader() throws IOException {
        String file = System.getProperty("backend.seed");
        InputStream in = file != null ? Files.newInputStream(Paths.get(file)) : Backend.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/backend/seed.json"));
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    void get(String path, Route route) {
        routes.put("GET " + path, route);
    }

    void post(String path, Route route) {
        routes.put("POST " + path, route);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                boolean other = routes.containsKey((method.equals("GET") ? "POST " : "GET ") + path);
                send(ex, other ? 405 : 404, envelope(other ? 40000 : 40004, other ? "请求方式错误" : "接口不存在", null));
                log(method + " " + path + " -> " + (other ? 405 : 404));
                return;
            }
            Req r = new Req(this, ex, method, path);
            Object reply;
            int code = 0;
            try {
                Object data;
                synchronized (store) {
                    data = route.handle(r);
                }
                reply = data instanceof Raw ? data : envelope(0, r.msg, data);
            } catch (ApiError e) {
                code = e.code;
                reply = envelope(e.code, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                code = 50000;
                reply = envelope(50000, "服务器内部错误", null);
            }
            String query = ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery();
            log(method + " " + path + query.replaceAll("((?:pass|password|token)=)[^&]*", "$1***") + " -> " + code);
            if (reply instanceof Raw) {
                send(ex, ((Raw) reply).status, GSON.toJsonTree(((Raw) reply).body));
            } else {
                send(ex, 200, (JsonObject) reply);
            }
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("msg", msg);
        o.addProperty("bol", code == 0);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void serveFile(HttpExchange ex, String rawKey) throws IOException {
        String key = URLDecoder.decode(rawKey, StandardCharsets.UTF_8);
        Part file;
        synchronized (store) {
            file = store.file(key);
        }
        log("GET files/" + key + " -> " + (file == null ? 404 : 200));
        if (file == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, file.contentType, file.bytes);
        }
    }

    /** A request: its parameters (query string, form or JSON body, multipart text parts), files and token. */
    static final class Req {
        final Backend app;
        final String method, path;
        final Headers headers;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, List<Part>> files = new LinkedHashMap<>();
        /** The reply's msg; an endpoint may set it. */
        String msg = "success";

        Req(Backend app, HttpExchange ex, String method, String path) throws IOException {
            this.app = app;
            this.method = method;
            this.path = path;
            this.headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
            if (body.length == 0) {
                return;
            }
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (type.startsWith("multipart/") && boundary.find()) {
                for (Part p : multipart(body, boundary.group(1))) {
                    if (p.filename == null) {
                        params.computeIfAbsent(p.name, k -> new ArrayList<>()).add(new String(p.bytes, StandardCharsets.UTF_8));
                    } else {
                        files.computeIfAbsent(p.name, k -> new ArrayList<>()).add(p);
                    }
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        List<String> values = params.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                        if (e.getValue().isJsonArray()) {
                            e.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
                        } else if (!e.getValue().isJsonNull()) {
                            values.add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    }
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** The parameter's first value, trimmed, or null when absent. */
        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0).trim();
        }

        /** Every value sent under the name (a repeated query key). */
        List<String> all(String name) {
            return params.getOrDefault(name, Collections.emptyList());
        }

        /** A required, non-empty parameter; refused with the message otherwise. */
        String text(String name, String missing) {
            String v = str(name);
            if (v == null || v.isEmpty()) {
                throw fail(missing);
            }
            return v;
        }

        /** An optional number: null when absent, empty or "null". */
        Integer optNum(String name) {
            String v = str(name);
            if (v == null || v.isEmpty() || v.equals("null")) {
                return null;
            }
            try {
                return Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw fail("参数" + name + "格式错误");
            }
        }

        int num(String name, int def) {
            Integer v = optNum(name);
            return v == null ? def : v;
        }

        /** The logged-in user: 40005 without a token, 40011 for an unknown or lapsed one, 40006 if disabled. */
        Store.User user() {
            String token = headers.getFirst("token");
            if (token == null || token.isEmpty()) {
                throw new ApiError(40005, "请先登录");
            }
            Store.User u = app.store.userByToken(token);
            if (u == null) {
                throw new ApiError(40011, "登录已失效，请重新登录");
            }
            if (u.status != 1) {
                throw new ApiError(40006, "账号已被禁用，请联系客服");
            }
            return u;
        }

        /** The logged-in user when a valid token comes with the request, else null. */
        Store.User optUser() {
            String token = headers.getFirst("token");
            Store.User u = token == null ? null : app.store.userByToken(token);
            return u != null && u.status == 1 ? u : null;
        }

        List<Part> files(String name) {
            return files.getOrDefault(name, Collections.emptyList());
        }
    }

    static List<Part> multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headerEnd = indexOf(body, headEnd, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    type.find() ? type.group(1).trim() : "application/octet-stream",
                    Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2))));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
