/*
 * Stand-in for the maker's backend (its HTTP API; not reachable here). A small server on
 * 127.0.0.1 that answers every endpoint the app calls at POST /<Name> with the envelope
 * {code, succeeded, errors, data}. Accounts, KeyGuids, collects, study records and uploads live in
 * memory; the lists come from stubs/backend/seed.json. GET serves /img/<name>.png (solid-colour
 * PNGs made on request), /files/<name> (the model zip and a placeholder update package built at
 * start, uploads) and /page/<name>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class BackendServer {
    private static final String BAD_LOGIN = "账户登录不合法";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> SEED_ONLY = Arrays.asList("id", "count", "children", "templates");

    private static HttpServer server;
    private static String base;
    private static long seq;
    private static int order;
    private static JsonObject seed;
    private static final List<JsonObject> models = new ArrayList<>(), infos = new ArrayList<>(), ar = new ArrayList<>();
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final List<JsonObject> collects = new ArrayList<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    /** The seed-only answers, built on first call and served the same afterwards (ids, order, times). */
    private static final Map<String, Object> built = new HashMap<>();

    /** A refusal, answered as the envelope's code and errors. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer() {
    }

    /** Starts the server on a free port with fresh data; sets sketch3d.backend and returns the base URL. */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        System.setProperty("java.awt.headless", "true");
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("sketch3d.backend", base);
        return base;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        System.clearProperty("sketch3d.backend");
    }

    /** Makes a registered account a member for a year (vipType VIP1); nothing else makes members. */
    public static synchronized void makeMember(String account) {
        JsonObject u = users.values().stream().filter(x -> account.equals(str(x, "account"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no account " + account));
        u.addProperty("vipType", "VIP1");
        u.addProperty("vipEndTime", LocalDateTime.now().plusYears(1).format(TIME));
        u.addProperty("accountType", 1);
    }

    // ---- seed ----

    private static void load() throws IOException {
        seq = 10000;
        order = 0;
        Arrays.asList(models, infos, ar, collects).forEach(List::clear);
        users.clear();
        passwords.clear();
        files.clear();
        built.clear();
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        seed = JsonParser.parseString(in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        addModels(seed.getAsJsonArray("models"), "0");
        for (JsonObject s : expand(seed.getAsJsonArray("information"))) {
            JsonObject o = fill(s, false, "brief", "", "content", "", "isTop", 0, "manikinId", "0", "type", 1,
                    "videoFile", null, "videoUrl", null, "viewsNumber", 0, "isSc", 0, "scId", "0");
            def(o, "cover", "{base}/img/i" + str(o, "id") + ".png");
            infos.add(o);
        }
        for (JsonObject section : expand(seed.getAsJsonArray("arTypes"))) {
            JsonObject sec = arItem(section, 0, 2, 2);
            for (JsonObject category : expand(section.getAsJsonArray("children"))) {
                JsonObject cat = arItem(category, sec.get("id").getAsLong(), 2, 2);
                for (JsonObject t : expand(category.getAsJsonArray("templates"))) {
                    JsonObject tpl = arItem(t, cat.get("id").getAsLong(), 1, cat.get("chargeType").getAsInt());
                    tpl.addProperty("bizFile", str(tpl, "cover"));
                }
            }
        }
        files.put("cube.zip", modelZip());
        JsonObject version = seed.getAsJsonObject("appVersion");
        String apk = str(version, "customEr");
        files.put(apk.substring(apk.lastIndexOf('/') + 1), placeholderApk(str(version, "value")));
    }

    private static void addModels(JsonArray list, String pid) {
        for (JsonObject s : expand(list)) {
            boolean group = s.has("children");
            JsonObject o = fill(s, false, "bizFile", group ? null : "{base}/files/cube.zip", "brief", "",
                    "chargeType", 2, "children", null, "isTop", 0, "manikinType", group ? 2 : 1, "pid", pid,
                    "title", "", "isSc", 0, "scId", "0", "version", group ? null : "v1");
            def(o, "cover", "{base}/img/m" + str(o, "id") + ".png");
            models.add(o);
            if (group) addModels(s.getAsJsonArray("children"), str(o, "id"));
        }
    }

    private static JsonObject arItem(JsonObject s, long pid, int manikinType, int chargeType) {
        JsonObject o = fill(s, true, "pid", pid, "brief", "", "version", null, "bizFile", null,
                "manikinType", manikinType, "chargeType", chargeType, "isTop", 0, "children", null, "isSc", 0, "scId", 0L);
        def(o, "cover", "{base}/img/a" + str(o, "id") + ".png");
        ar.add(o);
        return o;
    }

    /** Seed items; one with "count": N stands for N copies, %d in its strings numbered 1..N. */
    private static List<JsonObject> expand(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        if (list == null) return out;
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject();
            int n = s.has("count") ? s.get("count").getAsInt() : 0;
            if (n == 0) out.add(s);
            for (int i = 1; i <= n; i++) {
                String text = s.toString().replace("%d", String.valueOf(i));
                JsonObject copy = JsonParser.parseString(text).getAsJsonObject();
                copy.remove("count");
                out.add(copy);
            }
        }
        return out;
    }

    /** A bean with every field: common ones, then the given defaults, then the seed's own values. */
    private static JsonObject fill(JsonObject s, boolean longId, Object... defaults) {
        JsonObject o = new JsonObject();
        String id = s.has("id") ? s.get("id").getAsString() : String.valueOf(seq++);
        if (longId) o.addProperty("id", Long.parseLong(id));
        else o.addProperty("id", id);
        String time = LocalDateTime.of(2024, 6, 1, 9, 0).minusHours(order).format(TIME);
        o.addProperty("createTime", time);
        o.addProperty("updateTime", time);
        o.addProperty("createUserId", 1L);
        o.addProperty("updateUserId", 1L);
        o.addProperty("tenantId", 1L);
        o.addProperty("isDelete", false);
        o.addProperty("orderNo", order++);
        o.addProperty("status", 1);
        o.addProperty("remark", "");
        for (int i = 0; i < defaults.length; i += 2) o.add((String) defaults[i], GSON.toJsonTree(defaults[i + 1]));
        s.entrySet().stream().filter(e -> !SEED_ONLY.contains(e.getKey())).forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> T once(String name, Supplier<T> make) {
        return (T) built.computeIfAbsent(name, k -> make.get());
    }

    private static List<JsonObject> seedList(String name, Object... defaults) {
        return expand(seed.getAsJsonArray(name)).stream().map(s -> fill(s, true, defaults)).collect(Collectors.toList());
    }

    private static JsonObject child(JsonObject s) {
        return fill(s, true, "children", new ArrayList<>(), "content", "", "cover", "", "customEr", "",
                "customYi", "", "pid", 0L, "value", "");
    }

    private static byte[] modelZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("modelZip").entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
            zip.putNextEntry(new ZipEntry("cube.png"));
            zip.write(png(new Color(0xE0C0A0), new Color(0x8A5A3C), 64, 64, 8));
        }
        return bytes.toByteArray();
    }

    /** The update the app version offers: a zip, as a package is, holding only a note of its version. */
    private static byte[] placeholderApk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/placeholder.txt"));
            zip.write(("Placeholder update package " + version + " from the backend stand-in\n").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** A PNG of one colour, or a checker of two when cell > 0. */
    private static byte[] png(Color a, Color b, int w, int h, int cell) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                img.setRGB(x, y, cell > 0 && (x / cell + y / cell) % 2 == 1 ? b.getRGB() : a.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if ("GET".equals(ex.getRequestMethod())) {
                String name = path.substring(path.indexOf('/') + 1);
                JsonElement page = seed.getAsJsonObject("pages").get(name);
                if (path.startsWith("img/") && name.endsWith(".png")) {
                    String key = name.substring(0, name.length() - 4);
                    int rgb = key.matches("[0-9a-fA-F]{6}") ? Integer.parseInt(key, 16) : Color.HSBtoRGB((key.hashCode() & 255) / 255f, 0.45f, 0.85f);
                    out = png(new Color(rgb), null, 160, 120, 0);
                    type = "image/png";
                } else if (path.startsWith("files/") && files.containsKey(name)) {
                    out = files.get(name);
                    type = name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
                } else if (path.startsWith("page/") && page != null) {
                    out = page.getAsString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    status = 404;
                    out = new byte[0];
                }
            } else {
                Map<String, String> p = new HashMap<>();
                Map<String, String[]> up = new HashMap<>();
                readParams(ex, p, up);
                JsonObject env = new JsonObject();
                try {
                    Object data = answer(path, p, up);
                    env.addProperty("code", 200);
                    env.addProperty("succeeded", "true");
                    env.addProperty("errors", "");
                    env.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("succeeded", "false");
                    env.addProperty("errors", f.getMessage());
                    env.add("data", JsonNull.INSTANCE);
                }
                out = GSON.toJson(env).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = e instanceof UnsupportedOperationException ? 404 : 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /** Form, JSON or multipart fields into p; multipart files into up as {file name, bytes as ISO-8859-1}. */
    private static void readParams(HttpExchange ex, Map<String, String> p, Map<String, String[]> up) throws IOException {
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), value = part.substring(split + 4, part.length() - 2);
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) up.put(name, new String[]{head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), value});
                else p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (ct.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : ((q == null ? "" : q + "&") + body).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    // ---- endpoints ----

    private static synchronized Object answer(String name, Map<String, String> p, Map<String, String[]> up) throws IOException {
        switch (name) {
            case "Register": {
                String account = p.getOrDefault("Account", ""), password = p.getOrDefault("Password", "");
                if (account.isEmpty() || password.isEmpty()) throw new Fail(500, "账号和密码不能为空");
                if (users.values().stream().anyMatch(u -> account.equals(str(u, "account")))) throw new Fail(500, "账号已存在");
                JsonObject u = userBean(UUID.randomUUID().toString().replace("-", ""));
                u.addProperty("account", account);
                users.put(str(u, "id"), u);
                passwords.put(str(u, "id"), password);
                return str(u, "id");
            }
            case "Login": {
                JsonObject u = users.values().stream().filter(x -> p.getOrDefault("Account", "").equals(str(x, "account"))
                        && p.getOrDefault("Password", "").equals(passwords.get(str(x, "id")))).findFirst()
                        .orElseThrow(() -> new Fail(500, "账号或密码错误"));
                u.addProperty("keyGuid", UUID.randomUUID().toString());
                return u;
            }
            case "UserInfo": {
                JsonObject o = user(p.get("Id")).deepCopy();
                o.add("keyGuid", JsonNull.INSTANCE);
                return o;
            }
            case "EditUserInfo": {
                JsonObject u = user(p.get("id"));
                if (p.containsKey("keyGuid") && !str(u, "keyGuid").equals(p.get("keyGuid"))) throw new Fail(400, BAD_LOGIN);
                for (String k : Arrays.asList("phone", "nickName", "realName", "avatar")) if (p.containsKey(k)) u.addProperty(k, p.get(k));
                if (p.containsKey("sex")) u.addProperty("sex", Integer.parseInt(p.get("sex")));
                return u;
            }
            case "DelUserInfo": {
                String id = str(user(p.get("ID")), "id");
                users.remove(id);
                passwords.remove(id);
                collects.removeIf(c -> id.equals(str(c, "userId")));
                return "注销成功";
            }
            case "UploadFile": {
                if (!p.getOrDefault("UserId", "").isEmpty()) user(p.get("UserId"));
                String[] file = up.get("file");
                if (file == null) throw new Fail(500, "请选择文件");
                long id = seq++;
                String suffix = file[0].contains(".") ? file[0].substring(file[0].lastIndexOf('.') + 1) : "bin";
                byte[] bytes = file[1].getBytes(StandardCharsets.ISO_8859_1);
                files.put("up" + id + "." + suffix, bytes);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("name", file[0]);
                o.addProperty("fileName", "up" + id + "." + suffix);
                o.addProperty("filePath", "/files/up" + id + "." + suffix);
                o.addProperty("provider", "local");
                o.addProperty("sizeKb", String.valueOf((bytes.length + 1023) / 1024));
                o.addProperty("suffix", "." + suffix);
                o.addProperty("url", "{base}/files/up" + id + "." + suffix);
                return o;
            }
            case "AppVersion":
                return once(name, () -> fill(seed.getAsJsonObject("appVersion"), false, "children", new ArrayList<>(), "content", "", "cover", "", "pid", 0L));
            case "TermList":
                return once(name, () -> expand(seed.getAsJsonArray("terms")).stream().map(BackendServer::child).collect(Collectors.toList()));
            case "BannerList":
                return once(name, () -> seedList("banners", "bannerType", 1, "jumpType", 2, "jumpUrl", "", "title", "", "bannerImg", ""));
            case "ManikinTopList":
                return modelsWhere(m -> num(m, "isTop") == 1);
            case "ManikinsList":
                return modelsWhere(m -> "0".equals(str(m, "pid")));
            case "ManikinsXjList":
                return modelsWhere(m -> str(m, "pid").equals(p.get("Pid")));
            case "ManikinsSearchList":
                return page(modelsWhere(m -> num(m, "manikinType") == 1 && str(m, "title").contains(p.getOrDefault("Keywords", ""))), p);
            case "ManikinsDetails": {
                JsonObject u = keyed(p, true);
                JsonObject m = models.stream().filter(x -> str(x, "id").equals(p.get("Id"))).findFirst().orElse(null);
                if (m == null) return fill(new JsonObject(), false, "id", "0", "bizFile", "", "brief", "", "chargeType", 2, "children", null, "cover", "",
                        "isTop", 0, "manikinType", 1, "pid", "0", "title", "", "isSc", 0, "scId", "0", "version", null);
                return collected(modelOut(m), u);
            }
            case "InformationTopList":
                return infos.stream().filter(i -> num(i, "isTop") == 1).collect(Collectors.toList());
            case "InformationZxList":
                return infos.stream().filter(i -> num(i, "type") != 3).limit(8).collect(Collectors.toList());
            case "InformationList": {
                String manikin = p.getOrDefault("ManikinId", "0");
                return page(infos.stream().filter(i -> String.valueOf(num(i, "type")).equals(p.get("Type"))
                        && ("0".equals(manikin) || manikin.isEmpty() || manikin.equals(str(i, "manikinId")))).collect(Collectors.toList()), p);
            }
            case "InformationDetails": {
                JsonObject u = keyed(p, false);
                JsonObject i = project(p.get("Id"), 2);
                i.addProperty("viewsNumber", num(i, "viewsNumber") + 1);
                return collected(i.deepCopy(), u);
            }
            case "AddXxCoupon": {
                JsonObject u = user(p.get("UserId"));
                String id = str(project(p.get("Id"), 2), "id");
                collects.removeIf(c -> num(c, "collectType") == 2 && str(c, "userId").equals(str(u, "id")) && str(c, "projectId").equals(id));
                return str(record(u, id, 2, Integer.parseInt(p.getOrDefault("Type", "1")) + 1), "id");
            }
            case "EditCollect": {
                JsonObject u = user(p.get("UserId"));
                if ("2".equals(p.get("CzType"))) {
                    if (!collects.removeIf(c -> num(c, "collectType") == 1 && str(c, "id").equals(p.get("ScId")) && str(c, "userId").equals(str(u, "id"))))
                        throw new Fail(500, "收藏记录不存在");
                    return p.get("ScId");
                }
                int infoType = Integer.parseInt(p.getOrDefault("InfoType", "2"));
                String id = str(project(p.get("ProjectId"), infoType), "id");
                JsonObject c = findCollect(u, id);
                return str(c != null ? c : record(u, id, 1, infoType), "id");
            }
            case "CollectList": {
                JsonObject u = user(p.get("UserId"));
                return page(collects.stream().filter(c -> str(c, "userId").equals(str(u, "id"))
                        && String.valueOf(num(c, "collectType")).equals(p.getOrDefault("CollectType", "1"))
                        && (!p.containsKey("InfoType") || String.valueOf(num(c, "infoType")).equals(p.get("InfoType"))))
                        .map(BackendServer::collectOut).collect(Collectors.toList()), p);
            }
            case "QuestionsList":
                return page(once(name, () -> seedList("questions", "requestParam", "", "title", "")), p);
            case "MemberList":
                return once(name, () -> expand(seed.getAsJsonArray("memberGroups")).stream().map(g -> {
                    JsonObject o = child(g);
                    JsonArray children = new JsonArray();
                    expand(g.getAsJsonArray("children")).forEach(c -> children.add(child(c)));
                    o.add("children", children);
                    return o;
                }).collect(Collectors.toList()));
            case "MemberPayList": {
                List<JsonObject> list = users.values().stream().filter(u -> !str(u, "vipType").isEmpty()).map(u -> {
                    JsonObject o = u.deepCopy();
                    o.add("keyGuid", JsonNull.INSTANCE);
                    return o;
                }).collect(Collectors.toList());
                for (JsonObject s : expand(seed.getAsJsonArray("memberPays"))) {
                    JsonObject o = userBean(str(s, "id"));
                    s.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                    list.add(o);
                }
                return list;
            }
            case "ArGenType":
                return ar.stream().filter(a -> a.get("pid").getAsLong() == 0).map(a -> {
                    JsonObject o = a.deepCopy();
                    o.add("children", GSON.toJsonTree(ar.stream().filter(c -> c.get("pid").getAsLong() == a.get("id").getAsLong()).collect(Collectors.toList())));
                    return o;
                }).collect(Collectors.toList());
            case "ArGenList":
                keyed(p, true);
                return ar.stream().filter(a -> String.valueOf(a.get("pid").getAsLong()).equals(p.get("Pid"))).collect(Collectors.toList());
            default:
                throw new UnsupportedOperationException(name);
        }
    }

    private static JsonObject userBean(String id) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        for (String k : Arrays.asList("account", "phone", "nickName", "realName", "avatar")) u.addProperty(k, "");
        u.addProperty("sex", 0);
        u.add("vipType", JsonNull.INSTANCE);
        u.add("vipEndTime", JsonNull.INSTANCE);
        u.addProperty("accountType", 2);
        u.add("keyGuid", JsonNull.INSTANCE);
        return u;
    }

    /** The user with this id, else 400 账户登录不合法. */
    private static JsonObject user(String id) {
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(400, BAD_LOGIN);
        return u;
    }

    /** The user of KeyGuid (and UserId when sent); without either, null unless required; a wrong one is 400. */
    private static JsonObject keyed(Map<String, String> p, boolean required) {
        String guid = p.getOrDefault("KeyGuid", ""), id = p.getOrDefault("UserId", "");
        if (!required && guid.isEmpty() && id.isEmpty()) return null;
        JsonObject u = users.values().stream().filter(x -> !guid.isEmpty() && guid.equals(str(x, "keyGuid"))).findFirst().orElse(null);
        if (u == null || !(id.isEmpty() || id.equals(str(u, "id")))) throw new Fail(400, BAD_LOGIN);
        return u;
    }

    /** The model (infoType 1) or information (2, 3) with this id. */
    private static JsonObject project(String id, int infoType) {
        return (infoType == 1 ? models : infos).stream().filter(x -> str(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(500, infoType == 1 ? "模型不存在" : "资讯不存在"));
    }

    private static JsonObject findCollect(JsonObject u, String projectId) {
        return u == null ? null : collects.stream().filter(c -> num(c, "collectType") == 1 && str(c, "userId").equals(str(u, "id"))
                && str(c, "projectId").equals(projectId)).findFirst().orElse(null);
    }

    private static JsonObject collected(JsonObject o, JsonObject u) {
        JsonObject c = findCollect(u, str(o, "id"));
        o.addProperty("isSc", c != null ? 1 : 0);
        o.addProperty("scId", c != null ? str(c, "id") : "0");
        return o;
    }

    /** A collect (collectType 1) or study record (2), newest first. */
    private static JsonObject record(JsonObject u, String projectId, int collectType, int infoType) {
        JsonObject c = fill(new JsonObject(), false, "collectType", collectType, "infoType", infoType, "projectId", projectId,
                "userId", str(u, "id"), "createUserId", str(u, "id"), "updateUserId", str(u, "id"),
                "createTime", LocalDateTime.now().format(TIME), "updateTime", LocalDateTime.now().format(TIME));
        collects.add(0, c);
        return c;
    }

    private static JsonObject collectOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject src = (num(c, "infoType") == 1 ? models : infos).stream().filter(x -> str(x, "id").equals(str(c, "projectId"))).findFirst().orElse(null);
        JsonObject project = null;
        if (src != null) {
            project = new JsonObject();
            for (String k : Arrays.asList("cover", "id", "title")) project.add(k, src.get(k));
        }
        o.add("project", project == null ? JsonNull.INSTANCE : project);
        return o;
    }

    private static List<JsonObject> modelsWhere(Predicate<JsonObject> test) {
        return models.stream().filter(test).map(BackendServer::modelOut).collect(Collectors.toList());
    }

    /** A copy of a model; a group (manikinType other than 1) carries its children. */
    private static JsonObject modelOut(JsonObject m) {
        JsonObject o = m.deepCopy();
        if (num(m, "manikinType") != 1) o.add("children", GSON.toJsonTree(modelsWhere(c -> str(c, "pid").equals(str(m, "id")))));
        return o;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("Page", "1")), size = Integer.parseInt(p.getOrDefault("PageSize", "20"));
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static void def(JsonObject o, String key, String value) {
        if (!o.has(key)) o.addProperty(key, value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
