// Stand-in for the app's backend server, for this project's runs and tests.
// Approvals (the workbench): registrations, union changes and other applications, and their review.
// Each application is shaped like the app's UnionApproval: its type (1 new teacher, 2 union change,
// 3 chief lottery, 4 activity), its examine state (1 pending, 2 passed, 3 refused), the applicant (userId,
// userName, userMobile, userOrgId, userOrgName), the union it goes to or is reviewed by (examineUserOrgId/Name),
// the reviewer (examineUserId, examineUserName, examineMobile) and what it is about (model*, content).
// Union changes are records here (data key "examines"); the others are read where they are kept: registrations
// are the members in review (Store), activities those waiting for approval (Offline), chief lotteries the union
// lotteries a union has not opened yet (Lotteries). A decision is applied there.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Approvals extends Area {
    static final int NEW_TEACHER = 1;
    static final int CHANGE_UNION = 2;
    static final int CHIEF_LOTTERY = 3;
    static final int ACTIVITY = 4;
    static final int PENDING = 1;
    static final int PASSED = 2;
    static final int REFUSED = 3;
    static final int SUCCESS = 1;

    private final List<JsonObject> records = new ArrayList<>();

    Approvals(Store store) {
        super(store);
        for (JsonObject o : Store.objects(store.root, "examines")) {
            o.addProperty("createTime", Json.strOr(o, "createTime", store.stamp));
            records.add(o);
        }
    }

    @Override
    JsonObject answer(Request req) {
        switch (req.path()) {
            case "/app/al/examine/create": return create(req.json());
            case "/app/al/examine/list": return list(req.json());
            case "/app/al/examine/update": return decide(req.json());
            default: return null;
        }
    }

    /** A new pending application (ChangeUnionReqDto for a union change); one pending of a type per applicant. */
    private JsonObject create(JsonObject req) {
        Long userId = Json.num(req, "userId");
        JsonObject user = store.user(userId);
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        int type = Json.intOr(req, "type", CHANGE_UNION);
        boolean pending = records.stream().anyMatch(r -> Json.intOr(r, "examine", 0) == PENDING
                && Json.intOr(r, "type", 0) == type && userId.equals(Json.num(r, "userId")));
        if (pending) {
            return Json.base(Store.FAILED, "您已有一个申请在审批中，请勿重复提交");
        }
        Long orgId = Json.num(req, "examineUserOrgId");
        if (type == CHANGE_UNION && (store.org(orgId) == null || orgId.equals(Json.num(user, "orgId")))) {
            return Json.base(Store.FAILED, "请选择新的工会");
        }
        long id = Store.nextId(records, "id");
        JsonObject r = req.deepCopy();
        r.addProperty("id", id);
        r.addProperty("type", type);
        r.addProperty("examine", PENDING);
        r.addProperty("userName", Json.strOr(user, "username", ""));
        r.addProperty("userMobile", Json.strOr(user, "mobile", ""));
        if (orgId != null && store.org(orgId) != null) {
            r.addProperty("examineUserOrgName", Json.str(store.org(orgId), "orgName"));
        }
        r.addProperty("createTime", Store.now());
        records.add(r);
        return Json.model(SUCCESS, "提交成功", new JsonPrimitive(id));
    }

    /**
     * Applications newest first, filtered by what the request names: examine state, type, applicant (userId) and
     * union (userOrgId: the union an application goes to or comes from).
     */
    private JsonObject list(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long orgId = Json.num(req, "userOrgId");
        List<JsonObject> matching = all().stream()
                .filter(r -> !req.has("examine") || Json.intOr(r, "examine", 0) == Json.intOr(req, "examine", 0))
                .filter(r -> Json.num(req, "type") == null || Json.intOr(r, "type", 0) == Json.intOr(req, "type", 0))
                .filter(r -> userId == null || userId.equals(Json.num(r, "userId")))
                .filter(r -> orgId == null || orgId.equals(Json.num(r, "examineUserOrgId")) || orgId.equals(Json.num(r, "userOrgId")))
                .sorted(Comparator.comparing((JsonObject r) -> Json.str(r, "createTime")).thenComparing(r -> Json.num(r, "id")).reversed())
                .map(this::view)
                .collect(Collectors.toList());
        JsonObject answer = Store.page(matching, req);
        answer.addProperty("code", SUCCESS);
        return answer;
    }

    /** The records and the pending applications kept elsewhere, as records. */
    private List<JsonObject> all() {
        List<JsonObject> all = new ArrayList<>(records);
        for (JsonObject u : store.users()) {
            if (Store.REVIEW.equals(Json.str(u, "status"))) {
                JsonObject r = pending(NEW_TEACHER, Json.num(u, "id"), Json.num(u, "orgId"));
                r.addProperty("userId", Json.num(u, "id"));
                r.addProperty("userName", Json.strOr(u, "username", ""));
                r.addProperty("userMobile", Json.strOr(u, "mobile", ""));
                all.add(r);
            }
        }
        for (JsonObject a : store.area(Offline.class).pendingActivities()) {
            JsonObject r = pending(ACTIVITY, Json.num(a, "id"), Json.num(a, "orgId"));
            r.addProperty("modelId", Json.num(a, "id"));
            r.addProperty("modelTitle", Json.strOr(a, "title", ""));
            r.addProperty("modelStartTime", Json.str(a, "activityStartTime"));
            r.addProperty("modelEndTime", Json.str(a, "activityEndTime"));
            r.addProperty("modelContent", Json.strOr(a, "activityAddress", ""));
            all.add(r);
        }
        for (JsonObject b : store.area(Lotteries.class).branchItems(null)) {
            JsonObject r = pending(CHIEF_LOTTERY, Json.num(b, "sllId"), Json.num(b, "orgId"));
            r.addProperty("modelId", Json.num(b, "sllId"));
            r.addProperty("modelTitle", Json.str(b, "title"));
            r.addProperty("modelStartTime", Json.str(b, "startTime"));
            r.addProperty("modelEndTime", Json.str(b, "endTime"));
            r.addProperty("modelContent", Json.str(b, "content"));
            all.add(r);
        }
        return all;
    }

    private JsonObject pending(int type, Long id, Long orgId) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("type", type);
        r.addProperty("examine", PENDING);
        r.addProperty("userOrgId", orgId);
        r.addProperty("examineUserOrgId", orgId);
        String orgName = Json.strOr(store.org(orgId), "orgName", "");
        r.addProperty("userOrgName", orgName);
        r.addProperty("examineUserOrgName", orgName);
        r.addProperty("createTime", store.stamp);
        return r;
    }

    /**
     * UnionApprovalVerifyReqDto: the chairman's decision (examine 2 passed, 3 refused, content the reason), applied
     * where the application is kept: a passed registration makes the user a member, a refused one keeps the reason
     * for the login's answer; a passed union change moves the user; a passed activity is listed to the members.
     */
    private JsonObject decide(JsonObject req) {
        int examine = Json.intOr(req, "examine", 0);
        JsonObject reviewer = store.user(Json.num(req, "examineUserId"));
        if (reviewer == null || (examine != PASSED && examine != REFUSED)) {
            return Json.base(Store.FAILED, "审核参数不正确");
        }
        String reason = Json.strOr(req, "content", "");
        switch (Json.intOr(req, "type", 0)) {
            case NEW_TEACHER: {
                JsonObject user = store.user(Json.num(req, "userId"));
                if (user == null || !Store.REVIEW.equals(Json.str(user, "status"))) {
                    return Json.base(Store.FAILED, "该申请已处理");
                }
                user.addProperty("status", examine == PASSED ? Store.APPROVED : Store.REFUSED_STATUS);
                user.addProperty("refusal", examine == PASSED ? "" : reason);
                break;
            }
            case CHANGE_UNION: {
                Long id = Json.num(req, "id");
                JsonObject r = records.stream().filter(x -> id != null && id.equals(Json.num(x, "id"))).findFirst().orElse(null);
                if (r == null || Json.intOr(r, "examine", 0) != PENDING) {
                    return Json.base(Store.FAILED, "该申请已处理");
                }
                r.addProperty("examine", examine);
                r.addProperty("content", reason);
                r.addProperty("examineUserId", Json.num(reviewer, "id"));
                r.addProperty("examineUserName", Json.strOr(reviewer, "username", ""));
                r.addProperty("examineMobile", Json.num(reviewer, "mobile"));
                JsonObject user = store.user(Json.num(r, "userId"));
                Long orgId = Json.num(r, "examineUserOrgId");
                if (examine == PASSED && user != null && store.org(orgId) != null) {
                    user.addProperty("orgId", orgId);
                    user.addProperty("orgName", Json.str(store.org(orgId), "orgName"));
                }
                break;
            }
            case ACTIVITY:
                if (!store.area(Offline.class).decide(Json.num(req, "modelId"), examine, reason)) {
                    return Json.base(Store.FAILED, "该申请已处理");
                }
                break;
            default:
                return Json.base(Store.FAILED, "不支持的审核类型: " + Json.str(req, "type"));
        }
        return Json.model(SUCCESS, "审核完毕", new JsonPrimitive(1));
    }

    /** The record as UnionApproval: every field it reads, with empty values where the record has none. */
    private JsonObject view(JsonObject r) {
        JsonObject o = store.audited(r);
        o.addProperty("createTime", Json.str(r, "createTime"));
        for (String k : new String[] {"id", "examine", "type", "modelId", "examineUserId", "examineUserOrgId", "examineMobile"}) {
            o.addProperty(k, Json.num(r, k) == null ? 0 : Json.num(r, k));
        }
        for (String k : new String[] {"userId", "userOrgId", "userOrgName", "userMobile", "userName", "modelStartTime",
                "modelEndTime", "content"}) {
            o.addProperty(k, Json.str(r, k));
        }
        for (String k : new String[] {"modelTitle", "modelContent", "examineUserOrgName", "examineUserName"}) {
            o.addProperty(k, Json.strOr(r, k, ""));
        }
        o.addProperty("equipment", Json.strOr(r, "equipment", "1"));
        return o;
    }
}
