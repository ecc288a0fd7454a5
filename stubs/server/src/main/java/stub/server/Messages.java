// Stand-in for the app's backend server, for this project's runs and tests.
// The message centre: each member's messages by type, read marks, deletions, and push delivery.
// A message (data key "messages": id, userId, type, postId, title, text, sender, time, read) has one type code
// that is its session (messageType), its label (secondMessageType) and the screen it opens (postType).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Messages extends Area {
    private static final String PREFIX = "/app/al/push/message/";

    private final List<JsonObject> messages = new ArrayList<>();
    private long nextId;

    Messages(Store store) {
        super(store);
        for (JsonObject m : Store.objects(store.root, "messages")) {
            m.addProperty("read", Boolean.parseBoolean(Json.strOr(m, "read", "false")));
            m.addProperty("deleted", false);
            messages.add(m);
            nextId = Math.max(nextId, Json.num(m, "id"));
        }
    }

    @Override
    JsonObject answer(Request req) {
        if (!req.path().startsWith(PREFIX)) {
            return null;
        }
        JsonObject body = req.json();
        String userId = req.tail(PREFIX + "user/");
        if (userId == null) {
            userId = Json.str(body, "userId");
        }
        JsonObject member = store.userByToken(req.token());
        if (member == null || !Json.str(member, "id").equals(userId)) {
            return Json.base(Store.UNAUTHORIZED, "登录已过期，请重新登录");
        }
        long user = Json.num(member, "id");
        switch (req.path().substring(PREFIX.length())) {
            case "type/read": return sessions(user);
            case "list": return list(user, body);
            case "update/read": return markRead(user, body);
            case "update": return update(user, body);
            case "del/type": return deleteType(user, body);
            default: break;
        }
        if (req.tail(PREFIX + "user/") != null) {
            long unread = mine(user).stream().filter(m -> !m.get("read").getAsBoolean()).count();
            return Json.model(Store.OK, "成功", new JsonPrimitive(unread));
        }
        return null;
    }

    /** The member's messages that are not deleted, newest first. */
    private List<JsonObject> mine(long user) {
        List<JsonObject> list = new ArrayList<>();
        messages.stream().filter(m -> Json.num(m, "userId") == user && !m.get("deleted").getAsBoolean())
                .sorted(Comparator.comparing((JsonObject m) -> Json.str(m, "time"))
                        .thenComparing(m -> Json.num(m, "id")).reversed())
                .forEach(list::add);
        return list;
    }

    /** One session per type: its latest message, the time of it and how many are unread; latest session first. */
    private JsonObject sessions(long user) {
        Map<Integer, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject m : mine(user)) {
            int type = Json.intOr(m, "type", 0);
            JsonObject s = byType.get(type);
            if (s == null) {
                s = new JsonObject();
                s.addProperty("type", type);
                s.addProperty("firstMessage", Json.strOr(m, "title", ""));
                s.addProperty("createTime", Json.str(m, "time"));
                s.addProperty("messageUrNum", 0);
                byType.put(type, s);
            }
            if (!m.get("read").getAsBoolean()) {
                s.addProperty("messageUrNum", s.get("messageUrNum").getAsInt() + 1);
            }
        }
        JsonArray data = new JsonArray();
        byType.values().forEach(data::add);
        return Json.model(Store.OK, "成功", data);
    }

    /** The messages of one type, newest first, a page at a time. */
    private JsonObject list(long user, JsonObject body) {
        int type = Json.intOr(body, "messageType", -1);
        List<JsonObject> page = new ArrayList<>();
        mine(user).stream().filter(m -> Json.intOr(m, "type", 0) == type).forEach(m -> page.add(contentJson(m)));
        return Store.page(page, body);
    }

    /** Marks the member's messages of the type (all types when messageType is absent) read or unread. */
    private JsonObject markRead(long user, JsonObject body) {
        Long type = Json.num(body, "messageType");
        boolean read = Boolean.parseBoolean(Json.strOr(body, "read", "true"));
        mine(user).stream().filter(m -> type == null || Json.intOr(m, "type", 0) == type)
                .forEach(m -> m.addProperty("read", read));
        return Json.base(Store.OK, "成功");
    }

    /** Changes one of the member's messages: deleted and read as the body gives them. */
    private JsonObject update(long user, JsonObject body) {
        Long id = Json.num(body, "id");
        JsonObject message = mine(user).stream().filter(m -> Json.num(m, "id").equals(id)).findFirst().orElse(null);
        if (message == null) {
            return Json.base(Store.FAILED, "消息不存在: " + Json.str(body, "id"));
        }
        for (String k : new String[] {"deleted", "read"}) {
            if (Json.str(body, k) != null) {
                message.addProperty(k, Boolean.parseBoolean(Json.str(body, k)));
            }
        }
        return Json.base(Store.OK, "成功");
    }

    private JsonObject deleteType(long user, JsonObject body) {
        int type = Json.intOr(body, "messageType", -1);
        List<JsonObject> gone = mine(user).stream().filter(m -> Json.intOr(m, "type", 0) == type).toList();
        if (gone.isEmpty()) {
            return Json.base(Store.FAILED, "没有该类型的消息: " + type);
        }
        gone.forEach(m -> m.addProperty("deleted", true));
        return Json.base(Store.OK, "删除成功");
    }

    /** MsgContentInfo. */
    private JsonObject contentJson(JsonObject m) {
        JsonObject receiver = store.user(Json.num(m, "userId"));
        int type = Json.intOr(m, "type", 0);
        JsonObject r = new JsonObject();
        r.addProperty("id", Json.num(m, "id"));
        r.addProperty("messageType", type);
        r.addProperty("secondMessageType", type);
        r.addProperty("postType", type);
        r.addProperty("postId", Json.intOr(m, "postId", 0));
        r.addProperty("contentType", 1);
        r.addProperty("contentTitle", Json.strOr(m, "title", ""));
        r.addProperty("contentText", Json.strOr(m, "text", ""));
        r.addProperty("read", m.get("read").getAsBoolean());
        r.addProperty("deleted", false);
        r.addProperty("receiveUserId", Json.num(m, "userId"));
        r.addProperty("receiveUserName", receiver == null ? "" : Json.strOr(receiver, "username", ""));
        r.addProperty("sendUserId", 1);
        r.addProperty("sendUserName", Json.strOr(m, "sender", "系统消息"));
        r.addProperty("createTime", Json.str(m, "time"));
        r.addProperty("createUserId", 1);
        r.addProperty("createUserName", Json.strOr(m, "sender", "系统消息"));
        r.addProperty("modifyTime", Json.str(m, "time"));
        r.addProperty("modifyUserId", 1);
        r.addProperty("modifyUserName", Json.strOr(m, "sender", "系统消息"));
        return r;
    }

    /**
     * A new message for the member (unread, now), as the back office sends it: kept in the message centre, and
     * answered as the push message for the device token the member's app uploaded ({"device_tokens", "display_type",
     * "after_open", "body": {title, text, ticker}, "extra": {"data": MessageInfo JSON}}), or null when the member has
     * uploaded none.
     */
    JsonObject push(long userId, int type, int postId, String title, String text) {
        JsonObject member = store.user(userId);
        if (member == null) {
            throw new IllegalArgumentException("no member " + userId);
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", ++nextId);
        m.addProperty("userId", userId);
        m.addProperty("type", type);
        m.addProperty("postId", postId);
        m.addProperty("title", title);
        m.addProperty("text", text);
        m.addProperty("time", Store.now());
        m.addProperty("read", false);
        m.addProperty("deleted", false);
        messages.add(m);
        String deviceToken = Json.str(member, "deviceToken");
        if (deviceToken == null) {
            return null;
        }
        JsonObject push = new JsonObject();
        push.addProperty("device_tokens", deviceToken);
        push.addProperty("display_type", "notification");
        push.addProperty("after_open", "go_app");
        JsonObject pushBody = new JsonObject();
        pushBody.addProperty("title", title);
        pushBody.addProperty("text", text);
        pushBody.addProperty("ticker", title);
        push.add("body", pushBody);
        JsonObject info = new JsonObject();
        info.addProperty("postId", postId);
        info.addProperty("postType", type);
        info.addProperty("receiveUserId", String.valueOf(userId));
        JsonObject extra = new JsonObject();
        extra.addProperty("data", Json.GSON.toJson(info));
        push.add("extra", extra);
        return push;
    }
}
