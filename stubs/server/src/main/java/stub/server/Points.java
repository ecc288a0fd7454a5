// Stand-in for the app's backend server, for this project's runs and tests.
// The points centre: tasks, completions, points, rankings and history.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Serves the points endpoints from an in-memory log of point rows. The log is seeded from the
 * store's pointLog data, with each seeded row's time set that many days back from construction.
 * Completing a task appends a row unless the member has already been paid the task's limit: today
 * for a daily task, in all otherwise. Balances, the city and union split, and both rankings are
 * recomputed from the log on every request rather than stored. The member ranking holds only
 * approved users, ordered by points with ties by id. A union's points are its pointUnions base
 * plus its users' points. Paths it does not serve give null.
 */
final class Points extends Area {
    private static final int DAILY = 1;      // task.type: paid at most limit times a day; 2 = at most limit times in all
    private static final int CITY = 1;       // source: city-level points; 2 = union-level
    private static final int BY_DAY_OK = 1;  // /app/integral/getIntegralByDay answers success with 1

    private final Map<Long, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<Long, Integer> unionBase = new LinkedHashMap<>();
    private final List<JsonObject> log = new ArrayList<>();
    private long nextLogId = 1;

    Points(Store store) {
        super(store);
        Store.objects(store.root, "pointTasks").forEach(t -> tasks.put(Json.num(t, "id"), t));
        Store.objects(store.root, "pointUnions").forEach(u -> unionBase.put(Json.num(u, "orgId"), Json.intOr(u, "integral", 0)));
        LocalDateTime start = LocalDateTime.now();
        for (JsonObject row : Store.objects(store.root, "pointLog")) {
            // days from today, so that today's points and the history's time tabs hold whenever the data is read
            row.addProperty("time", start.minusDays(Json.intOr(row, "daysAgo", 0)).format(Store.TIME));
            addRow(row);
        }
    }

    @Override
    JsonObject answer(Request req) {
        JsonObject body = req.json();
        switch (req.path()) {
            case "/app/integral/rankList": return Store.page(memberRanking(), body);
            case "/app/integral/personalRank": return own(memberRanking(), r -> Json.intOr(r, "userId", 0) == Json.intOr(body, "userId", -1));
            case "/app/integral/schoolList": return Store.page(unionRanking(), body);
            case "/app/integral/schooRank": return own(unionRanking(), r -> Json.intOr(r, "orgId", 0) == Json.intOr(body, "orgId", -1));
            case "/app/al/integral/log/list": return history(body);
            case "/app/al/integralTask/list": return taskList(body);
            case "/app/integral/completeTask": return complete(body);
            default: break;
        }
        String id;
        if ((id = req.tail("/app/integral/get/")) != null) {
            JsonObject user = store.user(Store.parseId(id));
            if (user == null) {
                return Json.base(Store.FAILED, "用户不存在: " + id);
            }
            JsonObject row = memberRanking().stream().filter(r -> Json.num(r, "userId").equals(Json.num(user, "id")))
                    .findFirst().orElseGet(() -> memberRow(user, 0));
            return Json.model(Store.OK, "成功", row);
        }
        if ((id = req.tail("/app/integral/getIntegralByDay/")) != null) {
            Long userId = Store.parseId(id);
            if (store.user(userId) == null) {
                return Json.base(Store.FAILED, "用户不存在: " + id);
            }
            String today = LocalDate.now().toString();
            return Json.model(BY_DAY_OK, "成功", new JsonPrimitive(sum(r -> userId.equals(Json.num(r, "userId"))
                    && Json.strOr(r, "time", "").startsWith(today))));
        }
        return null;
    }

    // ---- tasks ----

    /** IntegralTaskListReqDto {userId}: every task, with complete = the member has had it paid as often as it pays. */
    private JsonObject taskList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        if (store.user(userId) == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tasks.values()) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Json.num(t, "id"));
            r.addProperty("title", Json.strOr(t, "title", ""));
            r.addProperty("integral", Json.intOr(t, "integral", 0));
            r.addProperty("type", Json.intOr(t, "type", DAILY));
            r.addProperty("picUrl", store.url(Json.strOr(t, "picUrl", "")));
            r.addProperty("pageUrl", Json.strOr(t, "pageUrl", ""));
            r.addProperty("other", Json.strOr(t, "other", ""));
            r.addProperty("complete", paidOut(t, userId));
            list.add(r);
        }
        return Store.page(list, req);
    }

    /** Whether the task has been paid to the member as often as its data allows (today for a daily task, in all otherwise). */
    private boolean paidOut(JsonObject task, Long userId) {
        String today = LocalDate.now().toString();
        boolean daily = Json.intOr(task, "type", DAILY) == DAILY;
        long paid = log.stream().filter(r -> userId.equals(Json.num(r, "userId")) && Json.num(task, "id").equals(Json.num(r, "taskId")))
                .filter(r -> !daily || Json.strOr(r, "time", "").startsWith(today)).count();
        return paid >= Json.intOr(task, "limit", 1);
    }

    /** IntegralCompleteTaskReqDto {integralTaskId, modelId?, modelTitle?, userId}: pays the task once more, if it still pays. */
    private JsonObject complete(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        JsonObject task = tasks.get(Json.num(req, "integralTaskId"));
        if (task == null) {
            return Json.base(Store.FAILED, "任务不存在: " + Json.str(req, "integralTaskId"));
        }
        if (paidOut(task, Json.num(user, "id"))) {
            return Json.base(Store.FAILED, Json.intOr(task, "type", DAILY) == DAILY ? "今日已完成该任务" : "该任务已完成");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", Json.num(user, "id"));
        row.addProperty("taskId", Json.num(task, "id"));
        row.addProperty("title", Json.strOr(task, "title", ""));
        row.addProperty("integral", Json.intOr(task, "integral", 0));
        row.addProperty("plus", true);
        row.addProperty("source", Json.intOr(task, "source", CITY));
        row.addProperty("type", Json.intOr(task, "type", DAILY));
        row.add("modelId", req.has("modelId") ? req.get("modelId") : null);
        row.add("modelTitle", req.has("modelTitle") ? req.get("modelTitle") : null);
        row.addProperty("time", Store.now());
        addRow(row);
        return Json.base(Store.OK, "任务完成，积分+" + Json.intOr(task, "integral", 0));
    }

    private void addRow(JsonObject row) {
        row.addProperty("id", nextLogId++);
        log.add(row);
    }

    // ---- points and rankings ----

    /** The sum of the rows that pass, spent points counted negative. */
    private int sum(Predicate<JsonObject> rows) {
        return log.stream().filter(rows).mapToInt(r -> Boolean.parseBoolean(Json.strOr(r, "plus", "true"))
                ? Json.intOr(r, "integral", 0) : -Json.intOr(r, "integral", 0)).sum();
    }

    private int points(Long userId) {
        return sum(r -> userId.equals(Json.num(r, "userId")));
    }

    /** IntegralInfo of a member: the total and its city and union parts; the place in id and rank (as the app reads it). */
    private JsonObject memberRow(JsonObject user, int rank) {
        Long userId = Json.num(user, "id");
        JsonObject r = rankRow(rank, Json.num(user, "orgId"), points(userId));
        r.addProperty("userId", userId);
        r.addProperty("userName", Json.strOr(user, "username", ""));
        r.addProperty("headPortrait", store.url(Json.strOr(user, "headPortrait", "")));
        r.addProperty("integralCity", sum(l -> userId.equals(Json.num(l, "userId")) && Json.intOr(l, "source", CITY) == CITY));
        r.addProperty("integralSchool", sum(l -> userId.equals(Json.num(l, "userId")) && Json.intOr(l, "source", CITY) != CITY));
        return r;
    }

    private JsonObject rankRow(int rank, Long orgId, int integral) {
        JsonObject r = store.audited(new JsonObject());
        JsonObject org = store.org(orgId);
        r.addProperty("id", rank);
        r.addProperty("rank", rank);
        r.addProperty("integral", integral);
        r.addProperty("integralCity", 0);
        r.addProperty("integralSchool", 0);
        r.addProperty("orgId", orgId == null ? 0 : orgId);
        r.addProperty("orgName", org == null ? "" : Json.strOr(org, "orgName", ""));
        r.addProperty("userId", 0);
        return r;
    }

    /** The approved members by their points, most first (ties by id), each with its place. */
    private List<JsonObject> memberRanking() {
        List<JsonObject> members = store.users().stream().filter(u -> Store.APPROVED.equals(Json.str(u, "status")))
                .sorted(Comparator.comparingInt((JsonObject u) -> -points(Json.num(u, "id"))).thenComparing(u -> Json.num(u, "id")))
                .toList();
        List<JsonObject> rows = new ArrayList<>();
        members.forEach(u -> rows.add(memberRow(u, rows.size() + 1)));
        return rows;
    }

    /** Every union by its points (its own members' sums and its other teachers' points), most first, each with its place. */
    private List<JsonObject> unionRanking() {
        List<JsonObject> unions = new ArrayList<>();
        for (JsonObject o : Store.objects(store.root, "orgs")) {
            Long orgId = Json.num(o, "id");
            int integral = unionBase.getOrDefault(orgId, 0) + store.users().stream()
                    .filter(u -> orgId.equals(Json.num(u, "orgId"))).mapToInt(u -> points(Json.num(u, "id"))).sum();
            unions.add(rankRow(0, orgId, integral));
        }
        unions.sort(Comparator.comparingInt((JsonObject u) -> -Json.intOr(u, "integral", 0)).thenComparing(u -> Json.num(u, "orgId")));
        for (int i = 0; i < unions.size(); i++) {
            unions.get(i).addProperty("id", i + 1);
            unions.get(i).addProperty("rank", i + 1);
        }
        return unions;
    }

    private static JsonObject own(List<JsonObject> ranking, Predicate<JsonObject> mine) {
        return ranking.stream().filter(mine).findFirst().map(r -> Json.model(Store.OK, "成功", r))
                .orElseGet(() -> Json.base(Store.FAILED, "没有排名"));
    }

    // ---- history ----

    /** IntegralDetailListReqDto {userId, timeType?}: the member's rows, newest first; timeType 1 a month, 2 half a year, 3 a year. */
    private JsonObject history(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime since = switch (Json.intOr(req, "timeType", 0)) {
            case 1 -> now.minusMonths(1);
            case 2 -> now.minusMonths(6);
            case 3 -> now.minusYears(1);
            default -> LocalDateTime.MIN;
        };
        String from = since == LocalDateTime.MIN ? "" : since.format(Store.TIME);
        JsonObject org = store.org(Json.num(user, "orgId"));
        List<JsonObject> rows = new ArrayList<>();
        log.stream().filter(r -> Json.num(user, "id").equals(Json.num(r, "userId")))
                .filter(r -> Json.strOr(r, "time", "").compareTo(from) >= 0)
                .sorted(Comparator.comparing((JsonObject r) -> Json.strOr(r, "time", "")).thenComparing(r -> Json.num(r, "id")).reversed())
                .forEach(r -> {
                    JsonObject d = store.audited(new JsonObject());
                    d.addProperty("id", Json.num(r, "id"));
                    d.addProperty("createTime", Json.str(r, "time"));
                    d.addProperty("modifyTime", Json.str(r, "time"));
                    d.addProperty("integral", Json.intOr(r, "integral", 0));
                    d.addProperty("plus", Boolean.parseBoolean(Json.strOr(r, "plus", "true")));
                    d.addProperty("setId", Json.intOr(r, "taskId", 0));
                    d.addProperty("setTitle", Json.strOr(r, "title", ""));
                    d.add("modelId", r.has("modelId") ? r.get("modelId") : null);
                    d.add("modelTitle", r.has("modelTitle") ? r.get("modelTitle") : null);
                    d.addProperty("source", Json.intOr(r, "source", CITY));
                    d.addProperty("type", Json.intOr(r, "type", tasks.containsKey(Json.num(r, "taskId"))
                            ? Json.intOr(tasks.get(Json.num(r, "taskId")), "type", 0) : 0));
                    d.addProperty("userId", Json.num(user, "id"));
                    d.addProperty("userName", Json.strOr(user, "username", ""));
                    d.addProperty("orgId", Json.intOr(user, "orgId", 0));
                    d.addProperty("orgName", org == null ? "" : Json.strOr(org, "orgName", ""));
                    rows.add(d);
                });
        return Store.page(rows, req);
    }
}
