// Stand-in for the app's backend server, for this project's runs and tests.
// Teacher benefits: support categories, supplier activities, collections, sign-ups, reader cards, opinions.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

final class Benefits extends Area {
    /** The apply status from which an activity may be evaluated (3 享受, 4 受理 without the enjoy step). */
    private static final int ENJOYED = 3;

    private final List<JsonObject> categories;
    private final List<JsonObject> activities;
    private final List<JsonObject> applies;
    private final List<JsonObject> collections;
    private final List<JsonObject> readerCards;
    private final List<JsonObject> opinions;
    private final List<JsonObject> telecomInfos = new ArrayList<>();
    private final List<JsonObject> viewLogs = new ArrayList<>();

    Benefits(Store store) {
        super(store);
        JsonObject benefits = store.root.has("benefits") && store.root.get("benefits").isJsonObject()
                ? store.root.getAsJsonObject("benefits") : new JsonObject();
        categories = Store.objects(benefits, "categories");
        activities = Store.objects(benefits, "activities");
        applies = Store.objects(benefits, "applies");
        collections = Store.objects(benefits, "collections");
        readerCards = Store.objects(benefits, "readerCards");
        opinions = Store.objects(benefits, "opinions");
    }

    @Override
    JsonObject answer(Request req) {
        JsonObject body = req.json();
        switch (req.path()) {
            case "/app/al/second/icon/list": return categoryPage(body);
            case "/app/al/activity/list": return activityPage(body);
            case "/app/al/user/view/log/create": return viewLog(body);
            case "/app/al/user/collection/list": return collectionPage(body);
            case "/app/al/user/collection/create": return collect(body);
            case "/app/al/user/collection/update": return updateCollection(body);
            case "/app/al/user/collection/list/user": return collectedActivities(body);
            case "/app/al/activity/apply/list/user": return appliedActivities(body);
            case "/app/al/activity/apply/create": return apply(body);
            case "/app/al/telecom/user/info/create": return telecomInfo(body);
            case "/app/al/activity/evaluate/create": return evaluate(body, false);
            case "/app/al/activity/evaluate/update": return evaluate(body, true);
            case "/app/teacher/library/user": return readerCard(body);
            case "/app/teacher/library/user/unit/update": return updateReaderCard(body, "readunit", "unit");
            case "/app/teacher/library/user/type/update": return updateReaderCard(body, "userReadType", "type");
            case "/app/opinion/create": return createOpinion(body);
            case "/app/opinion/list": return opinionPage(body);
            default: break;
        }
        String id;
        if ((id = req.tail("/app/al/activity/get/")) != null) {
            JsonObject a = activity(Store.parseId(id));
            return a == null ? Json.base(Store.FAILED, "活动不存在: " + id) : Json.model(Store.OK, "成功", activityJson(a, null));
        }
        if ((id = req.tail("/app/al/second/icon/list/apply/")) != null) {
            Long userId = Store.parseId(id);
            return categoriesOf(activityId -> live(applies).anyMatch(a -> owned(a, userId) && activityId.equals(Json.num(a, "activityId"))));
        }
        if ((id = req.tail("/app/al/second/icon/list/collection/")) != null) {
            Long userId = Store.parseId(id);
            return categoriesOf(activityId -> live(collections).anyMatch(c -> owned(c, userId) && activityId.equals(Json.num(c, "activityId"))));
        }
        return null;
    }

    // ---- categories and activities ----

    /** SecondIconReqDto {iconId, pageIndex, pageSize}: the categories of the tile, by sort. */
    private JsonObject categoryPage(JsonObject req) {
        int iconId = Json.intOr(req, "iconId", 0);
        List<JsonObject> list = new ArrayList<>();
        categories.stream().filter(c -> Json.intOr(c, "iconId", 0) == iconId)
                .sorted(Comparator.comparingInt(c -> Json.intOr(c, "sort", 0)))
                .forEach(c -> list.add(categoryJson(c)));
        return Store.page(list, req);
    }

    /** The categories that hold an activity the test accepts, by tile and sort (Model&lt;List&lt;SecondIconInfo&gt;&gt;). */
    private JsonObject categoriesOf(Predicate<Long> activityTaken) {
        Set<Long> taken = new LinkedHashSet<>();
        activities.stream().filter(a -> activityTaken.test(Json.num(a, "id"))).forEach(a -> taken.add(Json.num(a, "secondIconId")));
        JsonArray list = new JsonArray();
        categories.stream().filter(c -> taken.contains(Json.num(c, "id")))
                .sorted(Comparator.comparingInt((JsonObject c) -> Json.intOr(c, "iconId", 0)).thenComparingInt(c -> Json.intOr(c, "sort", 0)))
                .forEach(c -> list.add(categoryJson(c)));
        return Json.model(Store.OK, "成功", list);
    }

    private JsonObject categoryJson(JsonObject c) {
        JsonObject r = store.audited(c);
        r.addProperty("id", Json.strOr(c, "id", ""));
        r.addProperty("name", Json.strOr(c, "name", ""));
        r.addProperty("iconId", Json.intOr(c, "iconId", 0));
        r.addProperty("sort", Json.intOr(c, "sort", 0));
        return r;
    }

    /** ActivityReqDto {iconId, secondIconId ("" = all of the tile), pageIndex, pageSize}. */
    private JsonObject activityPage(JsonObject req) {
        int iconId = Json.intOr(req, "iconId", 0);
        Long secondIconId = Json.num(req, "secondIconId");
        List<JsonObject> list = new ArrayList<>();
        activities.stream()
                .filter(a -> Json.intOr(a, "iconId", 0) == iconId)
                .filter(a -> secondIconId == null || secondIconId.equals(Json.num(a, "secondIconId")))
                .forEach(a -> list.add(activityJson(a, null)));
        return Store.page(list, req);
    }

    private JsonObject activity(Long id) {
        return activities.stream().filter(a -> Objects.equals(id, Json.num(a, "id"))).findFirst().orElse(null);
    }

    /** ActivityBean: every non-null field, the sign-up count, and the member's own sign-up when one is given. */
    private JsonObject activityJson(JsonObject a, JsonObject apply) {
        JsonObject r = store.audited(a);
        for (String k : new String[] {"title", "address", "supplierName", "careful"}) {
            r.addProperty(k, Json.strOr(a, k, ""));
        }
        for (String k : new String[] {"iconId", "secondIconId", "supplierId", "type"}) {
            r.addProperty(k, Json.intOr(a, k, 0));
        }
        r.addProperty("banner", store.url(Json.strOr(a, "banner", "")));
        int type = Json.intOr(a, "type", 2);
        String content = Json.strOr(a, "content", "");
        r.addProperty("content", type == 1 ? store.url(content) : content.replace("src=\"/", "src=\"" + store.baseUrl + "/"));
        Long id = Json.num(a, "id");
        r.addProperty("applyNum", Json.intOr(a, "applyNum", 0) + (int) live(applies).filter(p -> id.equals(Json.num(p, "activityId"))).count());
        if (apply != null) {
            r.addProperty("status", Json.intOr(apply, "status", 1));
            r.add("evaluateId", apply.get("evaluateId"));
            r.add("activitySatisfaction", apply.get("activitySatisfaction"));
            r.add("serviceSatisfaction", apply.get("serviceSatisfaction"));
            r.add("evaluate", apply.get("evaluate"));
        }
        return r;
    }

    /** {activityId, userId}: appends a view log; data = how often the member has viewed the activity. */
    private JsonObject viewLog(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long activityId = Json.num(req, "activityId");
        if (store.user(userId) == null || activity(activityId) == null) {
            return Json.base(Store.FAILED, "用户或活动不存在");
        }
        JsonObject log = new JsonObject();
        log.addProperty("userId", userId);
        log.addProperty("activityId", activityId);
        log.addProperty("createTime", Store.now());
        viewLogs.add(log);
        long views = viewLogs.stream().filter(l -> owned(l, userId) && activityId.equals(Json.num(l, "activityId"))).count();
        return Json.model(Store.OK, "成功", new JsonPrimitive(views));
    }

    // ---- collections ----

    /** CollectListReqDto {userId, activityId?, secondIconId?}: the member's collections (ActivityCollectBean). */
    private JsonObject collectionPage(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long activityId = Json.num(req, "activityId");
        List<JsonObject> list = new ArrayList<>();
        live(collections).filter(c -> owned(c, userId))
                .filter(c -> activityId == null || activityId.equals(Json.num(c, "activityId")))
                .forEach(c -> {
                    JsonObject r = store.audited(c);
                    r.addProperty("createTime", Json.strOr(c, "createTime", store.stamp));
                    r.addProperty("secondIconId", Json.strOr(c, "secondIconId", ""));
                    list.add(r);
                });
        return Store.page(list, req);
    }

    /** {activityId, secondIconId, userId}: collects the activity once per member; data = the collection id. */
    private JsonObject collect(JsonObject req) {
        Long userId = Json.num(req, "userId");
        JsonObject a = activity(Json.num(req, "activityId"));
        if (store.user(userId) == null || a == null) {
            return Json.base(Store.FAILED, "用户或活动不存在");
        }
        JsonObject c = live(collections).filter(x -> owned(x, userId) && Json.num(a, "id").equals(Json.num(x, "activityId")))
                .findFirst().orElse(null);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", Store.nextId(collections, "id"));
            c.addProperty("userId", userId);
            c.addProperty("activityId", Json.num(a, "id"));
            c.addProperty("secondIconId", Json.num(a, "secondIconId"));
            c.addProperty("createTime", Store.now());
            collections.add(c);
        }
        return Json.model(Store.OK, "收藏成功", new JsonPrimitive(Json.num(c, "id")));
    }

    /** CancelCollectReqDto {id, userId, deleted}: deleted true takes the member's collection back. */
    private JsonObject updateCollection(JsonObject req) {
        Long id = Json.num(req, "id");
        Long userId = Json.num(req, "userId");
        JsonObject c = collections.stream().filter(x -> Objects.equals(id, Json.num(x, "id")) && owned(x, userId)).findFirst().orElse(null);
        if (c == null) {
            return Json.base(Store.FAILED, "收藏不存在: " + id);
        }
        c.addProperty("deleted", Boolean.parseBoolean(Json.strOr(req, "deleted", "true")));
        return Json.model(Store.OK, "操作成功", new JsonPrimitive(id));
    }

    /** MyCollectListReqDto {userId, secondIconId}: the collected activities of the category, newest collection first. */
    private JsonObject collectedActivities(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long secondIconId = Json.num(req, "secondIconId");
        List<JsonObject> list = new ArrayList<>();
        live(collections).filter(c -> owned(c, userId))
                .sorted(Comparator.comparing((JsonObject c) -> Json.strOr(c, "createTime", "")).reversed())
                .map(c -> activity(Json.num(c, "activityId")))
                .filter(a -> a != null && (secondIconId == null || secondIconId.equals(Json.num(a, "secondIconId"))))
                .forEach(a -> list.add(activityJson(a, null)));
        return Store.page(list, req);
    }

    // ---- sign-ups and evaluations ----

    /** ActivitySignUpListReqDto {userId, secondIconId}: the member's signed-up activities with their own status, newest first. */
    private JsonObject appliedActivities(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long secondIconId = Json.num(req, "secondIconId");
        List<JsonObject> list = new ArrayList<>();
        live(applies).filter(p -> owned(p, userId))
                .sorted(Comparator.comparing((JsonObject p) -> Json.strOr(p, "createTime", "")).reversed())
                .forEach(p -> {
                    JsonObject a = activity(Json.num(p, "activityId"));
                    if (a != null && (secondIconId == null || secondIconId.equals(Json.num(a, "secondIconId")))) {
                        list.add(activityJson(a, p));
                    }
                });
        return Store.page(list, req);
    }

    /** SignUpActivityReqDto {userId, activityId, mobile, supplierId, supplierName}: one sign-up per member and activity, status 1. */
    private JsonObject apply(JsonObject req) {
        Long userId = Json.num(req, "userId");
        JsonObject a = activity(Json.num(req, "activityId"));
        if (store.user(userId) == null || a == null) {
            return Json.base(Store.FAILED, "用户或活动不存在");
        }
        String mobile = Json.strOr(req, "mobile", "");
        if (!mobile.matches("\\d{5,20}")) {
            return Json.base(Store.FAILED, "联系电话格式不正确");
        }
        Long activityId = Json.num(a, "id");
        if (live(applies).anyMatch(p -> owned(p, userId) && activityId.equals(Json.num(p, "activityId")))) {
            return Json.base(Store.FAILED, "您已报名该活动");
        }
        if ("中国电信".equals(Json.str(a, "supplierName"))
                && telecomInfos.stream().noneMatch(t -> owned(t, userId))) {
            return Json.base(Store.FAILED, "请先填写宽带开户信息");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", Store.nextId(applies, "id"));
        p.addProperty("userId", userId);
        p.addProperty("activityId", activityId);
        p.addProperty("mobile", mobile);
        p.addProperty("status", 1);
        p.addProperty("createTime", Store.now());
        applies.add(p);
        return Json.model(Store.OK, "报名成功", new JsonPrimitive(Json.num(p, "id")));
    }

    /** TelecomActivityCreateReqDto: the broadband account details a 中国电信 sign-up needs; data = the new id. */
    private JsonObject telecomInfo(JsonObject req) {
        Long userId = Json.num(req, "userId");
        if (store.user(userId) == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        for (String k : new String[] {"phone", "district", "accountAddress", "accountName", "accountNum", "rate"}) {
            if (Json.strOr(req, k, "").isEmpty()) {
                return Json.base(Store.FAILED, k + "不能为空");
            }
        }
        JsonObject t = req.deepCopy();
        t.addProperty("id", Store.nextId(telecomInfos, "id"));
        t.addProperty("createTime", Store.now());
        telecomInfos.add(t);
        return Json.model(Store.OK, "成功", new JsonPrimitive(Json.num(t, "id")));
    }

    /** ActEvaluateReqDto {id, activityId, userId, activitySatisfaction, serviceSatisfaction, evaluate} on the member's sign-up. */
    private JsonObject evaluate(JsonObject req, boolean update) {
        Long userId = Json.num(req, "userId");
        Long activityId = Json.num(req, "activityId");
        JsonObject p = live(applies).filter(x -> owned(x, userId) && Objects.equals(activityId, Json.num(x, "activityId")))
                .findFirst().orElse(null);
        if (p == null) {
            return Json.base(Store.FAILED, "您未报名该活动");
        }
        if (Json.intOr(p, "status", 1) < ENJOYED) {
            return Json.base(Store.FAILED, "活动尚未享受，暂不能评价");
        }
        Long evaluateId = Json.num(p, "evaluateId");
        if (update ? evaluateId == null || !evaluateId.equals(Json.num(req, "id")) : evaluateId != null) {
            return Json.base(Store.FAILED, update ? "评价不存在" : "您已评价过该活动");
        }
        int act = Json.intOr(req, "activitySatisfaction", 0);
        int service = Json.intOr(req, "serviceSatisfaction", 0);
        if (act < 1 || act > 5 || service < 1 || service > 5) {
            return Json.base(Store.FAILED, "满意度须在1到5之间");
        }
        if (!update) {
            p.addProperty("evaluateId", Store.nextId(applies, "evaluateId"));
        }
        p.addProperty("activitySatisfaction", String.valueOf(act));
        p.addProperty("serviceSatisfaction", String.valueOf(service));
        p.addProperty("evaluate", Json.strOr(req, "evaluate", ""));
        return Json.model(Store.OK, "评价成功", new JsonPrimitive(Json.num(p, "evaluateId")));
    }

    // ---- reader cards ----

    /** UserReaderCardReqDto {identity, userId}: the member's reader card, or data null when they have none. */
    private JsonObject readerCard(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        String identity = Json.strOr(req, "identity", "");
        JsonObject card = readerCards.stream()
                .filter(c -> owned(c, Json.num(user, "id")) && !identity.isEmpty() && identity.equals(Json.str(user, "identity")))
                .findFirst().orElse(null);
        if (card == null) {
            return Json.model(Store.OK, "未查询到读书证", null);
        }
        JsonObject r = store.audited(card);
        r.addProperty("global", false);
        r.addProperty("state", Json.intOr(card, "state", 1));
        r.addProperty("userName", Json.strOr(user, "username", ""));
        r.addProperty("mobile", Json.strOr(user, "mobile", ""));
        return Json.model(Store.OK, "成功", r);
    }

    /** {readUserId, readunit|userReadType}: keeps the value on the card with that reader id. */
    private JsonObject updateReaderCard(JsonObject req, String key, String field) {
        String readId = Json.str(req, "readUserId");
        String value = Json.strOr(req, key, "");
        JsonObject card = readerCards.stream().filter(c -> Objects.equals(readId, Json.str(c, "readId"))).findFirst().orElse(null);
        if (card == null || value.isEmpty()) {
            return Json.base(Store.FAILED, card == null ? "读书证不存在: " + readId : key + "不能为空");
        }
        card.addProperty(field, value);
        return Json.base(Store.OK, "修改成功");
    }

    // ---- opinions ----

    /** CreateCommentDto {opinion, type 1|2|3, userId}: kept with the member's union, name and mobile; data = the new id. */
    private JsonObject createOpinion(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        String text = Json.strOr(req, "opinion", "");
        int type = Json.intOr(req, "type", 0);
        if (text.isEmpty() || type < 1 || type > 3) {
            return Json.base(Store.FAILED, text.isEmpty() ? "留言内容不能为空" : "留言类型不正确");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.nextId(opinions, "id"));
        o.addProperty("userId", Json.num(user, "id"));
        o.addProperty("type", type);
        o.addProperty("opinion", text);
        o.addProperty("createTime", Store.now());
        opinions.add(o);
        return Json.model(Store.OK, "留言成功", new JsonPrimitive(Json.num(o, "id")));
    }

    /** CommentHistoryListReqDto {userId, pageIndex, pageSize}: the member's own opinions, newest first, with any reply. */
    private JsonObject opinionPage(JsonObject req) {
        Long userId = Json.num(req, "userId");
        List<JsonObject> list = new ArrayList<>();
        opinions.stream().filter(o -> owned(o, userId))
                .sorted(Comparator.comparing((JsonObject o) -> Json.strOr(o, "createTime", "")).thenComparing(o -> Json.num(o, "id")).reversed())
                .forEach(o -> {
                    JsonObject user = store.user(userId);
                    JsonObject org = store.org(Json.num(user, "orgId"));
                    JsonObject r = store.audited(o);
                    r.addProperty("createTime", Json.strOr(o, "createTime", store.stamp));
                    r.addProperty("orgId", Json.intOr(user, "orgId", 0));
                    r.addProperty("orgName", org == null ? "" : Json.strOr(org, "orgName", ""));
                    r.addProperty("userName", Json.strOr(user, "username", ""));
                    r.addProperty("mobile", Json.num(user, "mobile"));
                    r.addProperty("reply", Json.strOr(o, "reply", ""));
                    r.addProperty("replyTime", Json.strOr(o, "replyTime", ""));
                    list.add(r);
                });
        return Store.page(list, req);
    }

    // ---- helpers ----

    private static java.util.stream.Stream<JsonObject> live(List<JsonObject> records) {
        return records.stream().filter(r -> !"true".equals(Json.str(r, "deleted")));
    }

    private static boolean owned(JsonObject record, Long userId) {
        return userId != null && userId.equals(Json.num(record, "userId"));
    }
}
