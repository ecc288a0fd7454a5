// Stand-in for the app's backend server, for this project's runs and tests.
// Reading: union news, policies, teacher style, education window articles, work notifications.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Answers article lists and work notifications from the store's reading object, which is read once
 * at construction. Articles are filtered by type and status, newest first, and paged; allList with
 * type 0 takes types 7 and 8. A notification is listed if it names the member or their org or a
 * parent org, unless its sendStatus is "false". Picture paths in HTML content that start with
 * src="/ get the store's base URL in front.
 */
final class Reading extends Area {
    /** The education window's two kinds (师铎, 教育博物馆): what allList (type 0) answers. */
    private static final List<Integer> TEACH_WINDOW = List.of(7, 8);

    private final List<JsonObject> articles;
    private final List<JsonObject> notifications;

    Reading(Store store) {
        super(store);
        JsonObject reading = store.root.has("reading") && store.root.get("reading").isJsonObject()
                ? store.root.getAsJsonObject("reading") : new JsonObject();
        articles = Store.objects(reading, "articles");
        notifications = Store.objects(reading, "workNotifications");
    }

    @Override
    JsonObject answer(Request req) {
        switch (req.path()) {
            case "/app/tbStudy/list": return articles(req.json(), false);
            case "/app/tbStudy/allList": return articles(req.json(), true);
            case "/app/al/declared/user/log/list/user": return notifications(req.json());
            default: return null;
        }
    }

    /** TbStudyReqDto {status, deleted, pageIndex, pageSize, type}: the published articles of the type, newest first, one page. */
    private JsonObject articles(JsonObject req, boolean all) {
        int type = Json.intOr(req, "type", 0);
        int status = Json.intOr(req, "status", 1);
        List<JsonObject> matching = new ArrayList<>();
        articles.stream()
                .filter(a -> all && type == 0 ? TEACH_WINDOW.contains(Json.intOr(a, "type", 0)) : Json.intOr(a, "type", 0) == type)
                .filter(a -> Json.intOr(a, "status", 1) == status)
                .sorted(Comparator.comparing((JsonObject a) -> Json.strOr(a, "createTime", "")).reversed())
                .forEach(a -> matching.add(article(a)));
        return Store.page(matching, req);
    }

    /** TbStudyInfo: pictures as full URLs, also inside the HTML body (the app loads it without a base URL). */
    private JsonObject article(JsonObject a) {
        JsonObject r = a.deepCopy();
        r.addProperty("title", Json.strOr(a, "title", ""));
        r.addProperty("author", Json.strOr(a, "author", ""));
        r.addProperty("createTime", Json.strOr(a, "createTime", store.stamp));
        r.addProperty("banner", store.url(Json.strOr(a, "banner", "")));
        r.addProperty("content", absolute(Json.strOr(a, "content", "")));
        return r;
    }

    /** {userId, type?}: the sent notifications addressed to the member or to a union they belong to, newest first. */
    private JsonObject notifications(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        Long type = Json.num(req, "type");
        List<Long> unions = store.orgAndParents(Json.num(user, "orgId"));
        JsonArray list = new JsonArray();
        notifications.stream()
                .filter(n -> !"false".equals(Json.str(n, "sendStatus")))
                .filter(n -> type == null || type.equals(Json.num(n, "type")))
                .filter(n -> ids(n, "acceptUserIds").contains(Json.num(user, "id"))
                        || ids(n, "acceptOrgIds").stream().anyMatch(unions::contains))
                .sorted(Comparator.comparing((JsonObject n) -> Json.strOr(n, "sendTime", "")).reversed())
                .forEach(n -> list.add(notification(n)));
        return Json.model(Store.OK, "成功", list);
    }

    /** WorkNotification: every field the bean reads as non-null. */
    private JsonObject notification(JsonObject n) {
        JsonObject r = store.audited(n);
        r.addProperty("deleted", 0);
        r.addProperty("createTime", Json.strOr(n, "sendTime", store.stamp));
        JsonObject org = store.org(Json.num(n, "authorOrgId"));
        r.addProperty("authorOrgId", Json.intOr(n, "authorOrgId", 0));
        r.addProperty("authorOrgName", org == null ? "" : Json.strOr(org, "orgName", ""));
        r.addProperty("author", Json.strOr(n, "author", ""));
        r.addProperty("status", Json.intOr(n, "status", 1));
        r.addProperty("type", Json.intOr(n, "type", 0));
        r.addProperty("remarks", Json.strOr(n, "remarks", ""));
        r.addProperty("pushPer", Json.strOr(n, "pushPer", ""));
        r.addProperty("pushScope", Json.intOr(n, "pushScope", 1));
        r.addProperty("sendStatus", true);
        r.addProperty("bannerUrl", store.url(Json.strOr(n, "bannerUrl", "")));
        r.addProperty("acceptUserIds", Json.strOr(n, "acceptUserIds", ""));
        r.addProperty("acceptOrgIds", Json.strOr(n, "acceptOrgIds", ""));
        List<String> names = new ArrayList<>();
        ids(n, "acceptUserIds").forEach(id -> {
            JsonObject u = store.user(id);
            if (u != null) {
                names.add(Json.strOr(u, "username", ""));
            }
        });
        r.addProperty("acceptUserName", String.join(",", names));
        r.addProperty("content", absolute(Json.strOr(n, "content", "")));
        return r;
    }

    private static List<Long> ids(JsonObject o, String key) {
        List<Long> ids = new ArrayList<>();
        Arrays.stream(Json.strOr(o, key, "").split(",")).map(Store::parseId).filter(id -> id != null).forEach(ids::add);
        return ids;
    }

    private String absolute(String html) {
        return html.replace("src=\"/", "src=\"" + store.baseUrl + "/");
    }
}
