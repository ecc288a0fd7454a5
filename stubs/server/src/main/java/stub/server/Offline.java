// Stand-in for the app's backend server, for this project's runs and tests.
// Offline culture and sports activities: activities, child activities, remarks, sign-ups, leave, sign-in, evaluations.
// Data keys: "offline" (the activities, their times in hours from the stand-in's start, children and custom remarks;
// examine 1 = waiting for the union chairman's approval, listed to members once passed)
// and "offlineApplies" (sign-ups already made); the blue list is read from "blueList" at each sign-up.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Offline extends Area {
    static final int BLUE_LIST = 6;
    static final int SIGNED_UP = 1;
    static final int SIGNED_IN = 2;
    static final int ON_LEAVE = 3;
    static final int PENDING = 1;
    static final int PASSED = 2;

    private static final String PREFIX = "/app/al/offline/activity/";

    private final Map<Long, JsonObject> activities = new LinkedHashMap<>();
    /** Sign-ups as plain records (the CsActInvolveInfo fields); "answers" holds the custom remarks given. */
    private final List<JsonObject> applies = new ArrayList<>();
    private final List<JsonObject> evaluations = new ArrayList<>();
    private final Map<Long, Integer> reads = new HashMap<>();
    private long nextId = 1;

    Offline(Store store) {
        super(store);
        LocalDateTime start = LocalDateTime.now().withNano(0);
        for (JsonObject a : Store.objects(store.root, "offline")) {
            String[][] times = {{"applyHours", "applyStartTime", "applyEndTime"}, {"activityHours", "activityStartTime", "activityEndTime"}};
            for (String[] t : times) {
                JsonArray hours = a.getAsJsonArray(t[0]);
                a.addProperty(t[1], start.plusHours(hours.get(0).getAsLong()).format(Store.TIME));
                a.addProperty(t[2], start.plusHours(hours.get(1).getAsLong()).format(Store.TIME));
            }
            activities.put(Json.num(a, "id"), a);
        }
        for (JsonObject a : Store.objects(store.root, "offlineApplies")) {
            JsonObject user = store.user(Json.num(a, "userId"));
            JsonObject act = activities.get(Json.num(a, "activityId"));
            JsonObject record = newApply(act, user, son(act, Json.str(a, "sonActivityId")), Json.strOr(user, "mobile", ""), "");
            record.addProperty("status", Json.intOr(a, "status", SIGNED_UP));
            applies.add(record);
        }
    }

    /** The sign-up records (for other areas, such as the approval workbench). */
    List<JsonObject> applies() {
        return applies;
    }

    /** Activities waiting for their union chairman's approval (examine 1): members see them once passed. */
    List<JsonObject> pendingActivities() {
        return activities.values().stream().filter(a -> Json.intOr(a, "examine", PASSED) == PENDING).toList();
    }

    /** The chairman's decision on a pending activity (2 passed, 3 refused, with the reason); false when none pends. */
    boolean decide(Long id, int examine, String reason) {
        JsonObject act = activities.get(id);
        if (act == null || Json.intOr(act, "examine", PASSED) != PENDING) {
            return false;
        }
        act.addProperty("examine", examine);
        act.addProperty("examineContent", reason == null ? "" : reason);
        return true;
    }

    @Override
    JsonObject answer(Request req) {
        if (!req.path().startsWith(PREFIX)) {
            return null;
        }
        JsonObject user = store.userByToken(req.token());
        if (user == null) {
            return Json.base(Store.UNAUTHORIZED, "登录已过期，请重新登录");
        }
        JsonObject body = req.json();
        String id = req.tail(PREFIX + "get/");
        if (id != null) {
            JsonObject act = activities.get(Store.parseId(id));
            return act == null ? Json.base(Store.FAILED, "活动不存在: " + id) : Json.model(Store.OK, "成功", info(act, user));
        }
        switch (req.path().substring(PREFIX.length())) {
            case "list": return list(body, user);
            case "son/list": return sons(body);
            case "remark/list": return remarks(body);
            case "read/create": return read(body);
            case "apply/list": return myApplies(body, user);
            case "apply/create": return signUp(body, user);
            case "apply/update": return update(body, user);
            case "apply/remark/batchCreate": return answers(req.array(), user);
            case "evaluate/list": return myEvaluations(body, user);
            case "evaluate/create": return evaluate(body, user, true);
            case "evaluate/update": return evaluate(body, user, false);
            default: return null;
        }
    }

    // ---- activities ----

    /** 1 sign-up open, 2 sign-up closed and not yet begun, 3 running, 4 ended: from the times and the clock. */
    static int state(JsonObject act) {
        String now = Store.now();
        if (now.compareTo(Json.str(act, "applyEndTime")) <= 0) {
            return 1;
        }
        if (now.compareTo(Json.str(act, "activityStartTime")) < 0) {
            return 2;
        }
        return now.compareTo(Json.str(act, "activityEndTime")) <= 0 ? 3 : 4;
    }

    /** The activities of the member's union and the unions above it, narrowed by the request's filters. */
    private JsonObject list(JsonObject req, JsonObject user) {
        List<Long> unions = store.orgAndParents(Json.num(user, "orgId"));
        Integer state = filter(req, "state");
        Integer apply = filter(req, "apply");
        Integer leave = filter(req, "leave");
        Integer signIn = filter(req, "signIn");
        List<JsonObject> matching = new ArrayList<>();
        activities.values().stream()
                .filter(a -> unions.contains(Json.num(a, "orgId")) && Json.intOr(a, "examine", PASSED) == PASSED)
                .sorted(Comparator.comparingInt(Offline::state).thenComparing(a -> Json.str(a, "activityStartTime")))
                .forEach(a -> {
                    JsonObject mine = apply(a, user);
                    int status = mine == null ? 0 : Json.intOr(mine, "status", 0);
                    if ((state == null || state == state(a))
                            && (apply == null || (apply == 1) == (mine != null))
                            && (leave == null || (leave == 1) == (status == ON_LEAVE))
                            && (signIn == null || (signIn == 1) == (status == SIGNED_IN))) {
                        matching.add(info(a, user));
                    }
                });
        return Store.page(matching, req);
    }

    private static Integer filter(JsonObject req, String key) {
        Long v = Json.num(req, key);
        return v == null || v == 0 ? null : v.intValue();
    }

    /** CSActInfo, with the member's own state (applyState, evaluate). */
    private JsonObject info(JsonObject a, JsonObject user) {
        JsonObject r = new JsonObject();
        r.addProperty("id", Json.num(a, "id"));
        r.addProperty("title", Json.strOr(a, "title", ""));
        r.addProperty("banner", store.url(Json.strOr(a, "banner", "")));
        r.addProperty("content", Json.strOr(a, "content", ""));
        JsonObject org = store.org(Json.num(a, "orgId"));
        r.addProperty("orgName", org == null ? "" : Json.strOr(org, "orgName", ""));
        r.addProperty("activityAddress", Json.strOr(a, "activityAddress", ""));
        JsonArray gps = a.getAsJsonArray("activityGps");
        r.addProperty("activityGps", gps == null ? "" : "[" + gps.get(0).getAsString() + "," + gps.get(1).getAsString() + "]");
        r.addProperty("gps", Boolean.parseBoolean(Json.strOr(a, "gps", "false")));
        r.addProperty("remark", Boolean.parseBoolean(Json.strOr(a, "remark", "false")));
        for (String k : new String[] {"applyStartTime", "applyEndTime", "activityStartTime", "activityEndTime"}) {
            r.addProperty(k, Json.str(a, k));
        }
        r.addProperty("activityState", state(a));
        JsonObject mine = apply(a, user);
        r.add("applyState", mine == null ? JsonNull.INSTANCE : mine.get("status"));
        r.addProperty("evaluate", evaluation(a, user) != null);
        return r;
    }

    private JsonObject sons(JsonObject req) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        List<JsonObject> list = new ArrayList<>();
        if (act != null) {
            for (JsonObject s : Store.objects(act, "sons")) {
                JsonObject r = store.audited(s);
                r.addProperty("offlineActivityId", Json.num(act, "id"));
                r.addProperty("userNumLimit", Json.intOr(s, "userNumLimit", 0));
                r.addProperty("applyNum", taken(act, Json.num(s, "id")));
                list.add(r);
            }
        }
        return Store.page(list, req);
    }

    private JsonObject remarks(JsonObject req) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        List<JsonObject> list = new ArrayList<>();
        if (act != null) {
            for (JsonObject m : Store.objects(act, "remarks")) {
                JsonObject r = store.audited(m);
                r.addProperty("offlineActivityId", Json.num(act, "id"));
                list.add(r);
            }
        }
        return Store.page(list, req);
    }

    private JsonObject read(JsonObject req) {
        Long actId = Json.num(req, "offlineActivityId");
        if (!activities.containsKey(actId)) {
            return Json.base(Store.FAILED, "活动不存在: " + Json.str(req, "offlineActivityId"));
        }
        int count = reads.merge(actId, 1, Integer::sum);
        return Json.model(Store.OK, "成功", new JsonPrimitive(count));
    }

    // ---- sign-ups ----

    private JsonObject apply(JsonObject act, JsonObject user) {
        return mine(applies, act, user);
    }

    /** The member's record of the activity among the records, or null. */
    private static JsonObject mine(List<JsonObject> records, JsonObject act, JsonObject user) {
        Long actId = Json.num(act, "id");
        Long userId = Json.num(user, "id");
        return records.stream().filter(r -> actId.equals(Json.num(r, "offlineActivityId")) && userId.equals(Json.num(r, "userId")))
                .findFirst().orElse(null);
    }

    /** Places taken in the activity (sonId null) or in one child activity: sign-ups not on leave. */
    private int taken(JsonObject act, Long sonId) {
        Long actId = Json.num(act, "id");
        return (int) applies.stream().filter(r -> actId.equals(Json.num(r, "offlineActivityId"))
                && Json.intOr(r, "status", 0) != ON_LEAVE
                && (sonId == null || sonId.equals(Json.num(r, "sonActivityId")))).count();
    }

    private static JsonObject son(JsonObject act, String sonId) {
        Long id = Store.parseId(sonId);
        return Store.objects(act, "sons").stream().filter(s -> Json.num(s, "id").equals(id)).findFirst().orElse(null);
    }

    private static boolean full(int taken, JsonObject limited) {
        int limit = Json.intOr(limited, "userNumLimit", 0);
        return limit > 0 && taken >= limit;
    }

    private JsonObject myApplies(JsonObject req, JsonObject user) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        JsonObject mine = act == null ? null : apply(act, user);
        return Store.page(mine == null ? List.of() : List.of(record(mine)), req);
    }

    /** apply/create: other refusals carry their text in data, as the app shows data for them. */
    private JsonObject signUp(JsonObject req, JsonObject user) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        if (act == null) {
            return refused("活动不存在");
        }
        Long userId = Json.num(user, "id");
        for (JsonObject b : Store.objects(store.root, "blueList")) {
            if (userId.equals(Json.num(b, "userId"))) {
                String msg = "很抱歉，由于您再次被加入蓝名单，本年活动无法报名，欢迎参与明年活动";
                return Json.model(BLUE_LIST, msg, new JsonPrimitive(msg));
            }
        }
        JsonObject mine = apply(act, user);
        if (mine != null) {
            return refused(Json.intOr(mine, "status", 0) == ON_LEAVE ? "您已请假，不能再报名本次活动" : "您已报名本次活动");
        }
        if (state(act) != 1) {
            return refused("不在报名时间内");
        }
        if (full(taken(act, null), act)) {
            return refused("报名人数已满");
        }
        List<JsonObject> sons = Store.objects(act, "sons");
        JsonObject son = son(act, Json.str(req, "sonActivityId"));
        if (!sons.isEmpty() && son == null) {
            return refused("请选择子活动");
        }
        if (son != null && full(taken(act, Json.num(son, "id")), son)) {
            return refused("该子活动报名人数已满");
        }
        JsonObject record = newApply(act, user, son, Json.strOr(req, "mobile", Json.strOr(user, "mobile", "")), Json.strOr(req, "remark", ""));
        applies.add(record);
        return Json.model(Store.OK, "报名成功", record(record));
    }

    private static JsonObject refused(String msg) {
        return Json.model(Store.FAILED, msg, new JsonPrimitive(msg));
    }

    private JsonObject newApply(JsonObject act, JsonObject user, JsonObject son, String mobile, String remark) {
        JsonObject r = new JsonObject();
        String now = Store.now();
        r.addProperty("id", nextId++);
        r.addProperty("offlineActivityId", Json.num(act, "id"));
        r.addProperty("offlineActivityName", Json.strOr(act, "title", ""));
        r.addProperty("sonActivityId", son == null ? 0 : Json.num(son, "id"));
        r.addProperty("sonActivityName", son == null ? "" : Json.strOr(son, "title", ""));
        r.addProperty("mobile", Store.parseId(mobile));
        r.addProperty("identity", Json.strOr(user, "identity", ""));
        r.addProperty("headPortrait", Json.str(user, "headPortrait"));
        r.addProperty("remark", remark);
        r.addProperty("userId", Json.num(user, "id"));
        r.addProperty("userName", Json.strOr(user, "username", ""));
        r.addProperty("orgId", Json.num(user, "orgId"));
        r.addProperty("orgName", Json.strOr(user, "orgName", ""));
        r.addProperty("status", SIGNED_UP);
        r.add("leaveReason", JsonNull.INSTANCE);
        r.addProperty("annexUrl", "");
        r.add("answers", new JsonArray());
        r.addProperty("deleted", false);
        r.addProperty("createTime", now);
        r.addProperty("createUserId", Json.num(user, "id"));
        r.addProperty("createUserName", Json.strOr(user, "username", ""));
        r.addProperty("modifyTime", now);
        r.addProperty("modifyUserId", Json.num(user, "id"));
        r.addProperty("modifyUserName", Json.strOr(user, "username", ""));
        return r;
    }

    /** A record as the app reads it (CsActInvolveInfo / SignUpCSActResult). */
    private static JsonObject record(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("answers");
        return o;
    }

    /** apply/update: with sonActivityId the child activity changes; otherwise the status (2 signed in, 3 on leave). */
    private JsonObject update(JsonObject req, JsonObject user) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        JsonObject mine = act == null ? null : apply(act, user);
        Long id = Json.num(req, "id");
        if (mine == null || (id != null && !id.equals(Json.num(mine, "id")))) {
            return Json.base(Store.FAILED, "没有找到您的报名");
        }
        int status = Json.intOr(mine, "status", 0);
        int state = state(act);
        if (req.has("sonActivityId")) {
            JsonObject son = son(act, Json.str(req, "sonActivityId"));
            if (status != SIGNED_UP || state > 2) {
                return Json.base(Store.FAILED, "当前不能修改报名");
            }
            if (son == null) {
                return Json.base(Store.FAILED, "子活动不存在");
            }
            boolean same = Json.num(son, "id").equals(Json.num(mine, "sonActivityId"));
            if (!same && full(taken(act, Json.num(son, "id")), son)) {
                return Json.base(Store.FAILED, "该子活动报名人数已满");
            }
            mine.addProperty("sonActivityId", Json.num(son, "id"));
            mine.addProperty("sonActivityName", Json.strOr(son, "title", ""));
        } else {
            int to = Json.intOr(req, "status", 0);
            if (to == SIGNED_IN && (status != SIGNED_UP || state != 3)) {
                return Json.base(Store.FAILED, status == SIGNED_IN ? "您已签到" : "当前不能签到");
            }
            if (to == ON_LEAVE && (status != SIGNED_UP || state > 2)) {
                return Json.base(Store.FAILED, "当前不能请假");
            }
            if (to != SIGNED_IN && to != ON_LEAVE) {
                return Json.base(Store.FAILED, "状态不正确: " + Json.str(req, "status"));
            }
            mine.addProperty("status", to);
            if (to == ON_LEAVE) {
                mine.addProperty("leaveReason", Json.strOr(req, "leaveReason", ""));
            }
        }
        mine.addProperty("modifyTime", Store.now());
        return Json.model(Store.OK, "修改成功", new JsonPrimitive(1));
    }

    /** apply/remark/batchCreate: the answers to the custom remarks of one's own sign-ups; an image's URL is the annex. */
    private JsonObject answers(JsonArray items, JsonObject user) {
        int count = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            Long applyId = Json.num(item, "applyId");
            JsonObject mine = applies.stream().filter(r -> Json.num(r, "id").equals(applyId)
                    && Json.num(r, "userId").equals(Json.num(user, "id"))).findFirst().orElse(null);
            if (mine == null) {
                return Json.base(Store.FAILED, "没有找到报名: " + Json.str(item, "applyId"));
            }
            JsonObject answer = new JsonObject();
            for (String k : new String[] {"remarkId", "title", "type", "content"}) {
                answer.addProperty(k, Json.strOr(item, k, ""));
            }
            mine.getAsJsonArray("answers").add(answer);
            if (Json.intOr(item, "type", 0) == 3) {
                mine.addProperty("annexUrl", Json.strOr(item, "content", ""));
            }
            count++;
        }
        return Json.model(Store.OK, "成功", new JsonPrimitive(count));
    }

    // ---- evaluations ----

    private JsonObject evaluation(JsonObject act, JsonObject user) {
        return mine(evaluations, act, user);
    }

    private JsonObject myEvaluations(JsonObject req, JsonObject user) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        JsonObject mine = act == null ? null : evaluation(act, user);
        JsonArray list = new JsonArray();
        if (mine != null) {
            list.add(mine.deepCopy());
        }
        return Json.model(Store.OK, "成功", list);
    }

    private JsonObject evaluate(JsonObject req, JsonObject user, boolean create) {
        JsonObject act = activities.get(Json.num(req, "offlineActivityId"));
        if (act == null) {
            return Json.base(Store.FAILED, "活动不存在");
        }
        JsonObject mine = apply(act, user);
        if (mine == null || Json.intOr(mine, "status", 0) != SIGNED_IN || state(act) != 4) {
            return Json.base(Store.FAILED, "活动结束后，签到的会员才能评价");
        }
        int actRate = Json.intOr(req, "activitySatisfaction", 0);
        int serviceRate = Json.intOr(req, "serviceSatisfaction", 0);
        if (actRate < 1 || actRate > 5 || serviceRate < 1 || serviceRate > 5) {
            return Json.base(Store.FAILED, "满意度须为1到5星");
        }
        JsonObject e = evaluation(act, user);
        if (create && e != null) {
            return Json.base(Store.FAILED, "您已评价过本次活动");
        }
        if (!create && (e == null || !Json.num(e, "id").equals(Json.num(req, "id")))) {
            return Json.base(Store.FAILED, "评价不存在: " + Json.str(req, "id"));
        }
        if (create) {
            e = store.audited(new JsonObject());
            e.addProperty("id", nextId++);
            e.addProperty("offlineActivityId", Json.num(act, "id"));
            e.addProperty("userId", Json.num(user, "id"));
            evaluations.add(e);
        }
        e.addProperty("activitySatisfaction", actRate);
        e.addProperty("serviceSatisfaction", serviceRate);
        e.addProperty("evaluate", Json.strOr(req, "evaluate", ""));
        e.addProperty("modifyTime", Store.now());
        return Json.model(Store.OK, create ? "评价成功" : "修改成功", e.deepCopy());
    }
}
