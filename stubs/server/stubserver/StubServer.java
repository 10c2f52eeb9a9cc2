// Stand-in for the app's backend (the PHP-style "api/" service behind HttpUrl.DOMAIN_PATH): answers the
// app's Retrofit calls (all POST, form or multipart) in its envelope BaseBean{status, info, data, param},
// plus GET /api/wap/<page> web pages, /api/img/<name> placeholder images and /api/upload/<id> uploads.
// Catalogue data comes from stubs/server/data.json; everything the app changes is held in memory (State).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final String DATA_FILE = "stubs/server/data.json";
    public static final String NOT_LOGGED_IN = "您尚未登录！";
    public static final String AUTH_MSG = "您尚未实名认证，请先认证";

    /** One API call: reads the request, returns the envelope's data (null for none). */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: the envelope carries this status and info. */
    public static class Refuse extends RuntimeException {
        public final int status;

        public Refuse(int status, String info) {
            super(info);
            this.status = status;
        }

        public Refuse(String info) {
            this(400, info);
        }
    }

    /** An uploaded multipart file. */
    public static class Upload {
        public String name, filename, contentType;
        public byte[] bytes;
    }

    public final State state;
    public final JsonObject data;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public StubServer(JsonObject data) {
        this.data = data;
        this.state = new State();
        LoginRoutes.register(this);
        WelcomeRoutes.register(this);
        UcenterRoutes.register(this);
        CarRoutes.register(this);
        TravelRoutes.register(this);
        PersonalRoutes.register(this);
        ServiceOrderRoutes.register(this);
        GoodsRoutes.register(this);
    }

    public static StubServer start(int port) {
        try {
            JsonObject data;
            try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
                data = new JsonParser().parse(in).getAsJsonObject();
            }
            StubServer s = new StubServer(data);
            s.http = HttpServer.create(new InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::exchange);
            s.pool = Executors.newFixedThreadPool(4);
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://localhost:" + s.port() + "/api/");
    }

    /** The last SMS code issued to this mobile (any purpose), or null. */
    public String lastCode(String mobile) {
        synchronized (state) {
            State.Code c = state.lastCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** The payment gateway's notification that an order (mall order_id or booking order_no) was paid. */
    public void paid(String orderNo) {
        synchronized (state) {
            state.paid(orderNo);
        }
    }

    /** The merchant ships one store's part of a paid mall order. */
    public void ship(String orderId, String storeId) {
        synchronized (state) {
            state.ship(orderId, storeId);
        }
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            path = path.substring(5);
            Req r = new Req(this, ex);
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", Pages.png(path));
            } else if (path.startsWith("upload/")) {
                byte[] b;
                synchronized (state) {
                    b = state.uploads.get(path.substring(7));
                }
                if (b == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/jpeg", b);
            } else if (path.startsWith("wap/")) {
                String html;
                synchronized (state) {
                    html = Pages.page(this, path.substring(4), r);
                }
                send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Route route = routes.get(path);
                if (route == null) {
                    int slash = path.indexOf('/');
                    if (slash > 0 && TravelRoutes.PATHS.contains(path.substring(0, slash))) {
                        route = routes.get("{path}" + path.substring(slash));
                        r.servicePath = path.substring(0, slash);
                    }
                }
                Map<String, Object> env = new LinkedHashMap<>();
                Object result = null;
                int status = 200;
                String info = "";
                synchronized (state) {
                    try {
                        if (route == null) throw new Refuse(404, "接口不存在：" + path);
                        r.resolveUser();
                        result = route.handle(r);
                        info = r.info;
                    } catch (Refuse e) {
                        status = e.status;
                        info = e.getMessage();
                    }
                    env.put("status", status);
                    env.put("info", info);
                    env.put("data", result);
                    env.put("param", param(r.session != null ? r.session : state.lastSessionUser()));
                }
                JsonElement json = gson.toJsonTree(env);
                json = absolute(json, "http://" + r.host + "/api/");
                send(ex, 200, "application/json; charset=UTF-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * param: the real-name flag of the caller, or for a call without a session, of the user whose session was
     * made last (the stand-in serves one device); with no session at all, callers are not blocked.
     */
    private static Map<String, Object> param(State.User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("auth", u == null ? 1 : u.auth);
        p.put("auth_msg", u == null || u.auth != 0 ? "" : AUTH_MSG);
        return p;
    }

    /** Server-relative links ("img/..", "upload/..", "wap/..") become absolute for the host the app called. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                en.setValue(absolute(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("img/") || s.startsWith("upload/") || s.startsWith("wap/"))
                return new JsonPrimitive(base + s);
        }
        return e;
    }

    // ---------------------------------------------------------------- request

    public static class Req {
        final StubServer server;
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        final String host;
        /** Set for {path}/... routes: travel, medical, restaurant, pet, disport, literary. */
        String servicePath;
        /** Success message for the envelope. */
        String info = "";
        State.User session;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h != null ? h : "127.0.0.1:" + server.port();
            parseUrlEncoded(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) parseMultipart(body, m.group(1));
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseUrlEncoded(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // CRLF before the delimiter
                byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher ctype = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                String partName = name.find() ? name.group(1) : "";
                String partType = ctype.find() ? ctype.group(1).trim() : "";
                if (file.find()) {
                    Upload u = new Upload();
                    u.name = partName;
                    u.filename = file.group(1);
                    u.contentType = partType;
                    u.bytes = content;
                    files.add(u);
                } else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    // Retrofit's Gson converter writes @Part strings as JSON ("\"abc\"").
                    if (partType.contains("json") && v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                        try {
                            v = new JsonParser().parse(v).getAsString();
                        } catch (RuntimeException ignored) {
                        }
                    }
                    fields.computeIfAbsent(partName, x -> new ArrayList<>()).add(v);
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        /** uid and token as the app sends them: none = anonymous; a wrong or missing token = 502. */
        void resolveUser() {
            String uid = s("uid"), token = s("token");
            if (isEmpty(uid) && isEmpty(token)) return;
            Long owner = isEmpty(token) ? null : server.state.sessions.get(token);
            if (owner == null || (!isEmpty(uid) && !uid.equals(String.valueOf(owner))))
                throw new Refuse(502, NOT_LOGGED_IN);
            session = server.state.user(owner);
        }

        public String s(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String s(String name, String def) {
            String v = s(name);
            return v == null ? def : v;
        }

        /** A field that must be non-empty; otherwise refused with msg. */
        public String need(String name, String msg) {
            String v = s(name);
            if (isEmpty(v)) throw new Refuse(msg);
            return v.trim();
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        public long l(String name, long def) {
            try {
                return Long.parseLong(s(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The logged-in user, or 502. */
        public State.User user() {
            if (session == null) throw new Refuse(502, NOT_LOGGED_IN);
            return session;
        }

        public State.User userOrNull() {
            return session;
        }

        /** The logged-in user, who must have passed real-name verification. */
        public State.User verified() {
            State.User u = user();
            if (u.auth == 0) throw new Refuse(AUTH_MSG);
            return u;
        }

        public List<Upload> files(String namePrefix) {
            List<Upload> out = new ArrayList<>();
            for (Upload u : files) if (u.name.startsWith(namePrefix)) out.add(u);
            return out;
        }

        /** page (from 1) and page size (pagesize or pageSize, else def) applied to a list; past the end, empty. */
        public <T> List<T> page(List<T> all, int def) {
            int page = Math.max(1, i("page", 1));
            int size = i("pagesize", i("pageSize", def));
            if (size <= 0) size = def;
            int from = (page - 1) * size;
            if (from >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    // ---------------------------------------------------------------- helpers shared by the routes

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> list(List<?> items) {
        return m("list", items);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean flag(JsonObject o, String k) {
        String v = str(o, k);
        return v.equals("1") || v.equals("true");
    }

    static List<JsonObject> objects(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonElement arr) {
        List<String> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /** Catalogue array at a dotted path, e.g. "mall.products". */
    List<JsonObject> cat(String path) {
        JsonElement e = data;
        for (String p : path.split("\\.")) e = e == null ? null : e.getAsJsonObject().get(p);
        return objects(e);
    }

    JsonObject catObj(String path) {
        JsonElement e = data;
        for (String p : path.split("\\.")) e = e == null ? null : e.getAsJsonObject().get(p);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (str(o, "id").equals(id)) return o;
        return null;
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long secs) {
        return secs <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(secs * 1000));
    }

    static String minute(long secs) {
        return secs <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(secs * 1000));
    }

    static Map<String, Object> pic(String url) {
        return m("small", url, "middle", url, "original", url);
    }

    static Map<String, Object> button(String action, String name, boolean highlight) {
        return m("action", action, "name", name, "color", highlight ? "#FF5A00" : "#666666");
    }

    /** Ids in "[1, 2]", "1,2," or ",3,7" form. */
    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        Matcher m = Pattern.compile("\\d+").matcher(s);
        while (m.find()) out.add(m.group());
        return out;
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }
}
