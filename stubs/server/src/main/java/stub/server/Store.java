// Stand-in for the app's backend server, for this project's runs and tests.
// The in-memory state (users, organisations, jobs, banners, weather, SMS codes, tokens) and the endpoint logic.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

final class Store {
    static final int OK = 0;
    static final int WEATHER_OK = 1;
    static final int UNKNOWN_MOBILE = 2;
    static final int IN_REVIEW = 3;
    static final int REFUSED = 4;
    static final int UNAUTHORIZED = 401;
    static final int NOT_SERVED = 404;
    static final int FAILED = 500;

    static final String APPROVED = "approved";
    static final String REVIEW = "review";
    static final String REFUSED_STATUS = "refused";

    private record Session(Long userId, long expiresAt) {
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final String stamp = LocalDateTime.now().format(TIME);
    final JsonObject root;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> orgs = new LinkedHashMap<>();
    private final List<JsonObject> jobs = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> blueList = new ArrayList<>();
    private final List<JsonObject> appVersions = new ArrayList<>();
    private final JsonObject weather;
    private final long tokenSeconds;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Random random = new SecureRandom();
    final String baseUrl;
    private final Map<String, byte[]> files = new HashMap<>();
    final Map<Class<? extends Area>, Area> areas = new LinkedHashMap<>();

    Store(Path dataFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject o : objects(root, "orgs")) {
            orgs.put(Json.num(o, "id"), o);
        }
        for (JsonObject u : objects(root, "users")) {
            Long orgId = Json.num(u, "orgId");
            if (orgId != null && orgs.containsKey(orgId)) {
                u.addProperty("orgName", Json.str(orgs.get(orgId), "orgName"));
            }
            if (Json.str(u, "status") == null) {
                u.addProperty("status", APPROVED);
            }
            users.put(Json.num(u, "id"), u);
        }
        jobs.addAll(objects(root, "jobs"));
        banners.addAll(objects(root, "banners"));
        blueList.addAll(objects(root, "blueList"));
        for (JsonObject v : objects(root, "appVersions")) {
            // the package the version offers, served for download (made-up bytes)
            String name = Json.strOr(v, "file", "alateacher-" + Json.str(v, "appVersion") + ".apk");
            byte[] bytes = new byte[Json.intOr(v, "fileSize", 64 * 1024)];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (i * 31 + name.hashCode());
            }
            v.addProperty("downloadUrl", publish(name, bytes));
            appVersions.add(v);
        }
        weather = root.has("weather") ? root.getAsJsonObject("weather") : new JsonObject();
        JsonObject settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
        tokenSeconds = Json.intOr(settings, "tokenLifetimeSeconds", 7 * 24 * 3600);
    }

    static List<JsonObject> objects(JsonObject root, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (root.has(key)) {
            for (JsonElement e : root.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    // ---- control (for runs and tests) ----

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The push device token last uploaded for the user, or null. */
    synchronized String deviceToken(Long userId) {
        return Json.str(users.get(userId), "deviceToken");
    }

    synchronized boolean expireToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            return false;
        }
        sessions.put(token, new Session(s.userId(), 0));
        return true;
    }

    // ---- login, SMS code ----

    synchronized JsonObject login(JsonObject req) {
        String mobile = Json.str(req, "mobile");
        int type = Json.intOr(req, "type", mobile == null ? 1 : 2);
        if (type == 1) {
            return token(OK, "游客登录成功", null);
        }
        if (mobile == null || mobile.isEmpty()) {
            return Json.base(FAILED, "手机号不能为空");
        }
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            return Json.base(UNKNOWN_MOBILE, "未在教育系统数据库中匹配到您的信息");
        }
        String status = Json.str(user, "status");
        if (REVIEW.equals(status)) {
            return Json.model(IN_REVIEW, "您的注册申请正在审核中", userJson(user));
        }
        if (REFUSED_STATUS.equals(status)) {
            String reason = Json.strOr(user, "refusal", "");
            return Json.model(REFUSED, "您的注册申请未通过" + (reason.isEmpty() ? "" : "：" + reason), userJson(user));
        }
        return token(OK, "登录成功", user);
    }

    /** The Token envelope: {code, msg, data: User|null, token, expire} with a fresh token. */
    private JsonObject token(int code, String msg, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user == null ? null : Json.num(user, "id"),
                System.currentTimeMillis() + tokenSeconds * 1000));
        JsonObject o = Json.model(code, msg, user == null ? null : userJson(user));
        o.addProperty("token", token);
        o.addProperty("expire", tokenSeconds);
        return o;
    }

    synchronized JsonObject sendCode(JsonObject req) {
        String phone = Json.str(req, "phone");
        if (phone == null || !phone.matches("\\d{5,20}")) {
            return Json.base(FAILED, "手机号格式不正确");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return Json.base(OK, "验证码已发送");
    }

    synchronized JsonObject checkCode(JsonObject req) {
        String phone = Json.str(req, "phone");
        String code = Json.str(req, "code");
        String issued = phone == null ? null : smsCodes.get(phone);
        if (issued == null) {
            return Json.base(FAILED, "请先获取验证码");
        }
        if (!issued.equals(code)) {
            return Json.base(FAILED, "验证码错误");
        }
        smsCodes.remove(phone);
        return Json.base(OK, "验证成功");
    }

    // ---- home ----

    synchronized JsonObject bannerList(JsonObject req, String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || System.currentTimeMillis() >= s.expiresAt()) {
            return Json.base(UNAUTHORIZED, "登录已过期，请重新登录");
        }
        int type = Json.intOr(req, "type", 1);
        List<JsonObject> matching = new ArrayList<>();
        banners.stream().filter(b -> Json.intOr(b, "type", 1) == type)
                .sorted(Comparator.comparingInt(b -> Json.intOr(b, "sort", 0))).forEach(banner -> {
                    JsonObject b = audited(banner);
                    b.addProperty("type", type);
                    b.addProperty("sort", Json.intOr(b, "sort", 0));
                    for (String k : new String[] {"banner", "appUrl", "url"}) {
                        b.addProperty(k, url(Json.strOr(b, k, "")));
                    }
                    b.addProperty("login", Boolean.parseBoolean(Json.strOr(b, "login", "false")));
                    matching.add(b);
                });
        return page(matching, req);
    }

    synchronized JsonObject weather(JsonObject req) {
        String city = Json.str(req, "cityName");
        if (city == null || !weather.has(city)) {
            return Json.base(FAILED, "没有该城市的天气: " + city);
        }
        JsonObject w = audited(weather.getAsJsonObject(city));
        w.addProperty("id", Json.intOr(w, "id", 1));
        w.addProperty("cityName", city);
        for (String k : new String[] {"location", "tempMax", "tempMin", "textDay", "textNight", "uvIndex", "precip", "humidity"}) {
            w.addProperty(k, Json.strOr(w, k, ""));
        }
        return Json.model(WEATHER_OK, "成功", w);
    }

    // ---- users ----

    synchronized JsonObject userInfo(String id) {
        JsonObject user = users.get(parseId(id));
        return user == null ? Json.base(FAILED, "用户不存在: " + id) : Json.model(OK, "成功", userJson(user));
    }

    synchronized JsonObject register(JsonObject req) {
        String mobile = Json.str(req, "mobile");
        String username = Json.str(req, "username");
        Long orgId = Json.num(req, "orgId");
        if (mobile == null || mobile.isEmpty() || username == null || username.isEmpty()) {
            return Json.base(FAILED, "手机号和姓名不能为空");
        }
        if (userByMobile(mobile) != null) {
            return Json.base(FAILED, "该手机号已注册");
        }
        if (orgId == null || !orgs.containsKey(orgId)) {
            return Json.base(FAILED, "所属工会不存在");
        }
        long id = users.keySet().stream().mapToLong(Long::longValue).max().orElse(1000) + 1;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("status", REVIEW);
        users.put(id, user);
        applyFields(user, req);
        user.addProperty("mobile", mobile);
        return Json.model(OK, "注册成功，等待审核", userJson(user));
    }

    /** Profile update (flat string map) or re-application after a refusal (RegisterAfterRefuseReqDto). */
    synchronized JsonObject examine(JsonObject req) {
        JsonObject user = users.get(Json.num(req, "id"));
        if (user == null) {
            return Json.base(FAILED, "用户不存在: " + Json.str(req, "id"));
        }
        String mobile = Json.str(req, "mobile");
        JsonObject other = mobile == null ? null : userByMobile(mobile);
        if (other != null && other != user) {
            return Json.base(FAILED, "该手机号已被其他用户使用");
        }
        Long orgId = Json.num(req, "orgId");
        if (req.has("orgId") && (orgId == null || !orgs.containsKey(orgId))) {
            return Json.base(FAILED, "所属工会不存在");
        }
        applyFields(user, req);
        return Json.model(OK, "修改成功", new JsonPrimitive(1));
    }

    private void applyFields(JsonObject user, JsonObject req) {
        for (String k : new String[] {"username", "mobile", "jobName", "birthday", "identity", "email", "headPortrait"}) {
            if (Json.str(req, k) != null) {
                user.addProperty(k, Json.str(req, k));
            }
        }
        for (String k : new String[] {"sex", "jobId", "retired"}) {
            if (Json.num(req, k) != null) {
                user.addProperty(k, Json.num(req, k));
            }
        }
        Long orgId = Json.num(req, "orgId");
        if (orgId != null && orgs.containsKey(orgId)) {
            user.addProperty("orgId", orgId);
            user.addProperty("orgName", Json.str(orgs.get(orgId), "orgName"));
        }
        Long jobId = Json.num(req, "jobId");
        if (Json.str(req, "jobName") == null && jobId != null) {
            jobs.stream().filter(j -> jobId.equals(Json.num(j, "id"))).findFirst()
                    .ifPresent(j -> user.addProperty("jobName", Json.str(j, "name")));
        }
    }

    synchronized JsonObject createExamine(String id) {
        JsonObject user = users.get(parseId(id));
        if (user == null) {
            return Json.base(FAILED, "用户不存在: " + id);
        }
        if (APPROVED.equals(Json.str(user, "status"))) {
            return Json.base(FAILED, "该用户已审核通过");
        }
        user.addProperty("status", REVIEW);
        return Json.base(OK, "已提交审核");
    }

    synchronized JsonObject delExamine(String id) {
        Long userId = parseId(id);
        JsonObject user = users.get(userId);
        if (user == null || !REVIEW.equals(Json.str(user, "status"))) {
            return Json.base(FAILED, "没有待审核的申请: " + id);
        }
        removeUser(userId);
        return Json.base(OK, "取消审核成功");
    }

    synchronized JsonObject deleteUser(String id) {
        Long userId = parseId(id);
        if (!users.containsKey(userId)) {
            return Json.base(FAILED, "用户不存在: " + id);
        }
        removeUser(userId);
        return Json.model(OK, "注销成功", new JsonPrimitive(true));
    }

    private void removeUser(Long userId) {
        users.remove(userId);
        sessions.values().removeIf(s -> userId.equals(s.userId()));
    }

    synchronized JsonObject updateDeviceToken(JsonObject req) {
        JsonObject user = users.get(Json.num(req, "userId"));
        String deviceToken = Json.str(req, "deviceToken");
        if (user == null) {
            return Json.base(FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        if (deviceToken == null || deviceToken.isEmpty()) {
            return Json.base(FAILED, "deviceToken不能为空");
        }
        user.addProperty("deviceToken", deviceToken);
        user.addProperty("deviceType", Json.strOr(req, "deviceType", ""));
        return Json.model(OK, "成功", new JsonPrimitive(1));
    }

    /** /app/al/blue/user/{userId}: the member's blue-list record (UserBlueListInfo), or data null when not on it. */
    synchronized JsonObject blueListInfo(String id) {
        Long userId = parseId(id);
        JsonObject record = blueList.stream().filter(b -> userId != null && userId.equals(Json.num(b, "userId")))
                .findFirst().orElse(null);
        if (record == null) {
            return Json.model(OK, "不在蓝名单", null);
        }
        JsonObject r = audited(record);
        for (String k : new String[] {"id", "userId", "type", "projectId", "blueNum"}) {
            r.addProperty(k, Json.intOr(record, k, 0));
        }
        r.addProperty("projectTitle", Json.strOr(record, "projectTitle", ""));
        return Json.model(OK, "成功", r);
    }

    // ---- app update ----

    /** The version check (CheckVersionDto): the latest version for the device type (VersionUpdateModel). */
    synchronized JsonObject latestVersion(JsonObject req) {
        int deviceType = Json.intOr(req, "deviceType", 2);
        JsonObject latest = appVersions.stream().filter(v -> Json.intOr(v, "deviceType", 2) == deviceType)
                .max(Comparator.comparingInt(v -> Json.intOr(v, "versionCode", 0))).orElse(null);
        if (latest == null) {
            return Json.model(OK, "没有可用版本", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("appVersion", Json.strOr(latest, "appVersion", ""));
        data.addProperty("versionCode", Json.intOr(latest, "versionCode", 0));
        data.addProperty("downloadUrl", Json.str(latest, "downloadUrl"));
        data.addProperty("updateContent", Json.strOr(latest, "updateContent", ""));
        data.addProperty("deviceType", deviceType);
        data.addProperty("updateType", Json.intOr(latest, "updateType", 1));
        return Json.model(OK, "成功", data);
    }

    // ---- organisations, jobs ----

    /** The chain from the root down to the org; the last element is the org itself. */
    synchronized JsonObject orgChain(String id) {
        Long orgId = parseId(id);
        if (!orgs.containsKey(orgId)) {
            return Json.base(FAILED, "机构不存在: " + id);
        }
        List<Long> chain = orgAndParents(orgId);
        Collections.reverse(chain);
        JsonArray data = new JsonArray();
        chain.forEach(o -> data.add(orgJson(orgs.get(o), false)));
        return Json.model(OK, "成功", data);
    }

    /** Body {"id": ""} = the whole tree from the roots; {"id": N} = the subtree below N. */
    synchronized JsonObject unionTree(JsonObject req) {
        Long parent = Json.num(req, "id");
        if (parent != null && !orgs.containsKey(parent)) {
            return Json.base(FAILED, "机构不存在: " + parent);
        }
        return Json.model(OK, "成功", children(parent == null ? 0L : parent, 0));
    }

    private JsonArray children(long parentId, int depth) {
        JsonArray list = new JsonArray();
        if (depth > orgs.size()) {
            return list;
        }
        orgs.values().stream()
                .filter(o -> Json.num(o, "parentId") == null ? parentId == 0 : Json.num(o, "parentId") == parentId)
                .sorted(Comparator.comparingInt(o -> Json.intOr(o, "sort", 0)))
                .forEach(o -> {
                    JsonObject u = orgJson(o, true);
                    u.add("tbSchoolVMS", children(Json.num(o, "id"), depth + 1));
                    list.add(u);
                });
        return list;
    }

    private JsonObject orgJson(JsonObject o, boolean union) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Json.num(o, "id"));
        r.addProperty("orgName", Json.strOr(o, "orgName", ""));
        r.addProperty("parentId", Json.intOr(o, "parentId", 0));
        r.addProperty("sort", Json.intOr(o, "sort", 0));
        if (!union) {
            r.addProperty("type", Json.intOr(o, "type", 1));
            r.addProperty("addr", Json.str(o, "addr"));
        }
        r.addProperty("disabled", false);
        r.addProperty("deleted", false);
        r.addProperty("createTime", stamp);
        return r;
    }

    synchronized JsonObject jobList() {
        JsonArray data = new JsonArray();
        jobs.stream().sorted(Comparator.comparingInt(j -> Json.intOr(j, "sort", 0))).forEach(j -> {
            JsonObject r = audited(j);
            r.addProperty("parentId", Json.intOr(j, "parentId", 0));
            r.addProperty("sort", Json.intOr(j, "sort", 0));
            r.addProperty("disabled", false);
            data.add(r);
        });
        return Json.model(OK, "成功", data);
    }

    // ---- shared by the areas ----

    <T extends Area> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** /app/oss/upload: keeps the multipart part "file" and answers the URL it is served at (OssEntity). */
    synchronized JsonObject upload(Request req) {
        Object[] part = req.part("file");
        if (part == null) {
            return Json.base(FAILED, "没有上传文件");
        }
        JsonObject o = Json.base(OK, "上传成功");
        o.addProperty("url", publish((String) part[0], (byte[]) part[1]));
        return o;
    }

    /** The signed-in member the token belongs to (the stand-in's own record), or null for a guest or an expired token. */
    synchronized JsonObject userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.userId() == null || System.currentTimeMillis() >= s.expiresAt() ? null : users.get(s.userId());
    }

    synchronized JsonObject user(Long id) {
        return id == null ? null : users.get(id);
    }

    synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    synchronized JsonObject org(Long id) {
        return id == null ? null : orgs.get(id);
    }

    /** The org and every union above it. */
    synchronized List<Long> orgAndParents(Long orgId) {
        List<Long> chain = new ArrayList<>();
        for (Long cur = orgId; cur != null && orgs.containsKey(cur) && chain.size() <= orgs.size(); cur = Json.num(orgs.get(cur), "parentId")) {
            chain.add(cur);
        }
        return chain;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The next free number under the key among the records: one above the highest. */
    static long nextId(List<JsonObject> records, String key) {
        return records.stream().map(r -> Json.num(r, key)).filter(Objects::nonNull).mapToLong(Long::longValue).max().orElse(0) + 1;
    }

    /** A path of the stand-in's own ("/...") as a full URL; other values as they are. */
    String url(String path) {
        return path != null && path.startsWith("/") ? baseUrl + path : path;
    }

    /** Keeps the bytes and answers the URL the stand-in serves them at. */
    synchronized String publish(String name, byte[] bytes) {
        String path = "/stand-in/files/" + (files.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, bytes);
        return baseUrl + path;
    }

    synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** PaginationListModel: the page that pageIndex (1-based) and pageSize pick from all; past the end an empty list. */
    static JsonObject page(List<JsonObject> all, JsonObject req) {
        int page = Math.max(1, Json.intOr(req, "pageIndex", 1));
        int size = Math.max(1, Json.intOr(req, "pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        int pages = (all.size() + size - 1) / size;
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("list", list);
        data.addProperty("pageNum", page);
        data.addProperty("pageSize", size);
        data.addProperty("size", list.size());
        data.addProperty("pages", pages);
        data.addProperty("isFirstPage", page == 1);
        data.addProperty("isLastPage", page >= pages);
        data.addProperty("hasPreviousPage", page > 1);
        data.addProperty("hasNextPage", page < pages);
        return Json.model(OK, "成功", data);
    }

    // ---- helpers ----

    private JsonObject userByMobile(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(Json.str(u, "mobile"))).findFirst().orElse(null);
    }

    /** The User bean's fields only (ids as numeric strings), never the stand-in's own keys. */
    static JsonObject userJson(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Json.str(u, "id"));
        r.addProperty("username", Json.strOr(u, "username", ""));
        r.addProperty("mobile", Json.strOr(u, "mobile", ""));
        r.addProperty("jobId", Json.num(u, "jobId"));
        r.addProperty("jobName", Json.strOr(u, "jobName", ""));
        r.addProperty("retired", Json.intOr(u, "retired", 1));
        r.addProperty("orgId", Json.str(u, "orgId"));
        r.addProperty("orgName", Json.strOr(u, "orgName", ""));
        r.addProperty("headPortrait", Json.strOr(u, "headPortrait", ""));
        r.addProperty("sex", Json.intOr(u, "sex", 1));
        r.addProperty("birthday", Json.strOr(u, "birthday", ""));
        r.addProperty("identity", Json.strOr(u, "identity", ""));
        r.addProperty("email", Json.strOr(u, "email", ""));
        return r;
    }

    /** A copy with the audit fields every back-office record carries. */
    JsonObject audited(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.addProperty("deleted", false);
        r.addProperty("createTime", stamp);
        r.addProperty("createUserId", 1);
        r.addProperty("createUserName", "管理员");
        r.addProperty("modifyTime", stamp);
        r.addProperty("modifyUserId", 1);
        r.addProperty("modifyUserName", "管理员");
        return r;
    }

    static Long parseId(String id) {
        try {
            return id == null ? null : Long.parseLong(id.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
