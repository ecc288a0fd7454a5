// Stand-in for the app's backend server, for this project's runs and tests.
// Approvals (the workbench): registrations, union changes and other applications, and their review.
// Each application is one record shaped like the app's UnionApproval: its type (1 new teacher, 2 union change,
// 3 chief lottery, 4 activity), its examine state (1 pending, 2 passed, 3 refused), the applicant (userId,
// userName, userMobile, userOrgId, userOrgName), the union it goes to or is reviewed by (examineUserOrgId/Name),
// the reviewer (examineUserId, examineUserName, examineMobile) and what it is about (model*, content).
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Approvals extends Area {
    static final int PENDING = 1;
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
        int type = Json.intOr(req, "type", 2);
        boolean pending = records.stream().anyMatch(r -> Json.intOr(r, "examine", 0) == PENDING
                && Json.intOr(r, "type", 0) == type && userId.equals(Json.num(r, "userId")));
        if (pending) {
            return Json.base(Store.FAILED, "您已有一个申请在审批中，请勿重复提交");
        }
        Long orgId = Json.num(req, "examineUserOrgId");
        if (type == 2 && (store.org(orgId) == null || orgId.equals(Json.num(user, "orgId")))) {
            return Json.base(Store.FAILED, "请选择新的工会");
        }
        long id = records.stream().mapToLong(r -> Json.num(r, "id")).max().orElse(0) + 1;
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
     * union (userOrgId: the union an application goes to, or else the applicant's own).
     */
    private JsonObject list(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long orgId = Json.num(req, "userOrgId");
        List<JsonObject> matching = records.stream()
                .filter(r -> !req.has("examine") || Json.intOr(r, "examine", 0) == Json.intOr(req, "examine", 0))
                .filter(r -> Json.num(req, "type") == null || Json.intOr(r, "type", 0) == Json.intOr(req, "type", 0))
                .filter(r -> userId == null || userId.equals(Json.num(r, "userId")))
                .filter(r -> orgId == null || orgId.equals(Json.num(r, "examineUserOrgId") != null
                        ? Json.num(r, "examineUserOrgId") : Json.num(r, "userOrgId")))
                .sorted(Comparator.comparingLong((JsonObject r) -> Json.num(r, "id")).reversed())
                .map(this::view)
                .collect(Collectors.toList());
        JsonObject answer = Store.page(matching, req);
        answer.addProperty("code", SUCCESS);
        return answer;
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
