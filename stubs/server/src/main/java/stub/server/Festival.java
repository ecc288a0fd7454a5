// Stand-in for the app's backend server, for this project's runs and tests.
// Festival welfare: plans, gift categories and gifts with stock, orders, shipping addresses.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Festival extends Area {
    private static final int OPEN_TO_MEMBERS = 3; // plan.state: members still choose their own gifts
    private static final int ORDERED = 1;
    private static final int SHIPPED = 3;
    private static final int SIGNED = 4;

    private final Map<Long, JsonObject> suppliers = new LinkedHashMap<>();
    private final Map<Long, JsonObject> plans = new LinkedHashMap<>();
    private final List<JsonObject> categories;
    private final Map<Long, JsonObject> gifts = new LinkedHashMap<>();
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> items = new ArrayList<>();
    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private long nextOrderId = 1;
    private long nextItemId = 1;
    private long nextAddressId = 1;

    Festival(Store store) {
        super(store);
        JsonObject root = store.root;
        Store.objects(root, "festivalSuppliers").forEach(s -> suppliers.put(Json.num(s, "id"), s));
        for (JsonObject p : Store.objects(root, "festivalPlans")) {
            // dates are kept as days from today, so that a plan stays open, ended or ahead whenever the data is read
            p.addProperty("applyStartTime", day(Json.intOr(p, "startInDays", 0)) + " 00:00:00");
            p.addProperty("applyEndTime", day(Json.intOr(p, "endInDays", 0)) + " 23:59:59");
            plans.put(Json.num(p, "id"), p);
        }
        categories = Store.objects(root, "festivalCategories");
        Store.objects(root, "festivalGifts").forEach(g -> gifts.put(Json.num(g, "commodityId"), g));
        for (JsonObject o : Store.objects(root, "festivalOrders")) {
            long id = nextOrderId++;
            o.addProperty("id", id);
            o.addProperty("createTime", day(-Json.intOr(o, "orderedDaysAgo", 0)) + " 10:00:00");
            for (JsonElement e : o.has("items") ? o.getAsJsonArray("items") : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject gift = gifts.get(Json.num(item, "commodityId"));
                item.addProperty("num", Json.intOr(item, "num", 1));
                item.addProperty("price", Json.strOr(gift, "presentPrice", "0"));
                addItem(o, gift, item);
            }
            o.remove("items");
            orders.put(id, o);
        }
        for (JsonObject a : Store.objects(root, "festivalAddresses")) {
            long id = nextAddressId++;
            a.addProperty("id", id);
            addresses.put(id, a);
        }
    }

    @Override
    JsonObject answer(Request req) {
        String id;
        if ((id = req.tail("/app/al/festival/order/package/del/")) != null) {
            return cancel(Store.parseId(id));
        }
        switch (req.path()) {
            case "/app/al/festival/plan/list": return planList(req.json());
            case "/app/al/festival/plan/category/list": return categoryList(req.json());
            case "/app/al/festival/plan/category/commodity/list": return giftList(req.json());
            case "/app/al/festival/order/package/create": return createOrder(req.json(), store.userByToken(req.token()));
            case "/app/al/festival/order/commodity/edit": return editItems(req.array(), store.userByToken(req.token()));
            case "/app/al/festival/order/package/list": return orderList(req.json());
            case "/app/al/festival/order/commodity/list": return itemList(req.json());
            case "/app/al/festival/order/package/update": return updateOrder(req.json());
            case "/app/al/festival/address/list": return addressList(req.json());
            case "/app/al/festival/address/create": return createAddress(req.json());
            case "/app/al/festival/address/update": return updateAddress(req.json());
            default: return null;
        }
    }

    // ---- plans, categories, gifts ----

    private JsonObject planList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        List<Long> unions = store.orgAndParents(Json.num(req, "orgId"));
        Long state = Json.num(req, "state");
        List<JsonObject> list = plans.values().stream()
                .filter(p -> unions.contains(Json.num(p, "orgId")))
                .filter(p -> state == null || state.equals(Json.num(p, "state")))
                .map(p -> planJson(p, userId)).collect(Collectors.toList());
        return Store.page(list, req);
    }

    private JsonObject planJson(JsonObject p, Long userId) {
        JsonObject r = store.audited(p);
        JsonObject supplier = suppliers.get(Json.num(p, "supplierId"));
        r.addProperty("planState", planState(p));
        r.addProperty("state", Json.intOr(p, "state", OPEN_TO_MEMBERS));
        r.addProperty("received", orderOf(userId, Json.num(p, "id")) != null);
        r.addProperty("giftBagPrice", Double.parseDouble(Json.strOr(p, "giftBagPrice", "0")));
        r.addProperty("floatPrice", Double.parseDouble(Json.strOr(p, "floatPrice", "0")));
        r.addProperty("picUrl", store.url(Json.strOr(p, "picUrl", "")));
        r.addProperty("content", Json.strOr(p, "content", ""));
        r.addProperty("supplierName", Json.strOr(supplier, "name", ""));
        r.addProperty("supplierMobile", Json.strOr(supplier, "mobile", ""));
        return r;
    }

    /** 1 not started, 2 running, 3 ended: from the plan's dates and today. */
    private static int planState(JsonObject p) {
        String today = day(0);
        if (today.compareTo(Json.str(p, "applyStartTime").substring(0, 10)) < 0) {
            return 1;
        }
        return today.compareTo(Json.str(p, "applyEndTime").substring(0, 10)) > 0 ? 3 : 2;
    }

    private JsonObject categoryList(JsonObject req) {
        Long planId = Json.num(req, "planId");
        Long parentId = Json.num(req, "parentId");
        Long categoryId = Json.num(req, "categoryId");
        List<JsonObject> list = categories.stream()
                .filter(c -> Json.num(c, "planId").equals(planId))
                .filter(c -> parentId == null || parentId.equals(Json.num(c, "parentId")))
                .filter(c -> categoryId == null || categoryId.equals(Json.num(c, "categoryId")))
                .map(c -> {
                    JsonObject r = store.audited(c);
                    r.addProperty("id", Json.num(c, "categoryId"));
                    r.addProperty("planName", Json.strOr(plans.get(planId), "planName", ""));
                    r.addProperty("supplierId", Json.num(plans.get(planId), "supplierId"));
                    return r;
                }).collect(Collectors.toList());
        return Store.page(list, req);
    }

    /** Gifts of the plan in the category (or one of its sub-categories) whose name holds the search text. */
    private JsonObject giftList(JsonObject req) {
        Long planId = Json.num(req, "planId");
        Long categoryId = Json.num(req, "categoryId");
        String name = Json.strOr(req, "commodityName", "");
        boolean inStockOnly = Boolean.parseBoolean(Json.strOr(req, "enable", "false"));
        List<JsonObject> list = gifts.values().stream()
                .filter(g -> Json.num(g, "planId").equals(planId))
                .filter(g -> categoryId == null || categoryId.equals(Json.num(g, "categoryId"))
                        || categoryId.equals(Json.num(category(Json.num(g, "categoryId")), "parentId")))
                .filter(g -> Json.strOr(g, "commodityName", "").contains(name))
                .filter(g -> !inStockOnly || Json.intOr(g, "stock", 0) > 0)
                .map(this::giftJson).collect(Collectors.toList());
        return Store.page(list, req);
    }

    private JsonObject giftJson(JsonObject g) {
        JsonObject r = store.audited(g);
        r.addProperty("id", Json.num(g, "commodityId"));
        r.addProperty("enable", Json.intOr(g, "stock", 0) > 0);
        r.addProperty("categoryName", Json.strOr(category(Json.num(g, "categoryId")), "categoryName", ""));
        r.addProperty("picUrl", store.url(Json.strOr(g, "picUrl", "")));
        r.remove("stock");
        return r;
    }

    private JsonObject category(Long categoryId) {
        return categories.stream().filter(c -> Json.num(c, "categoryId").equals(categoryId)).findFirst().orElse(null);
    }

    // ---- orders ----

    /** A new order (已下单) for the member and an open plan; the cart (packageDetails) must fit the budget and the stock. */
    private JsonObject createOrder(JsonObject req, JsonObject user) {
        if (user == null) {
            return Json.base(Store.UNAUTHORIZED, "请先登录");
        }
        Long userId = Json.num(user, "id");
        JsonObject plan = plans.get(Json.num(req, "planId"));
        if (plan == null) {
            return Json.base(Store.FAILED, "节日关怀不存在: " + Json.str(req, "planId"));
        }
        if (planState(plan) != 2 || Json.intOr(plan, "state", OPEN_TO_MEMBERS) != OPEN_TO_MEMBERS) {
            return Json.base(Store.FAILED, "该节日关怀当前不可领取");
        }
        if (orderOf(userId, Json.num(plan, "id")) != null) {
            return Json.base(Store.FAILED, "您已领取过该节日关怀");
        }
        for (String k : new String[] {"addresseeName", "mobile", "province", "city", "area", "address"}) {
            if (Json.strOr(req, k, "").isEmpty()) {
                return Json.base(Store.FAILED, "请填写完整的收货地址");
            }
        }
        if (Json.strOr(req, "signature", "").isEmpty()) {
            return Json.base(Store.FAILED, "请先签名");
        }
        Map<Long, Integer> cart = new LinkedHashMap<>();
        double sum = 0;
        try {
            for (JsonElement e : JsonParser.parseString(Json.strOr(req, "packageDetails", "[]")).getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                JsonObject gift = gifts.get(Json.num(line, "commodityId"));
                int num = Json.intOr(line, "num", 0);
                if (gift == null || !Json.num(gift, "planId").equals(Json.num(plan, "id")) || num <= 0) {
                    return Json.base(Store.FAILED, "礼品不存在: " + Json.str(line, "commodityName"));
                }
                cart.merge(Json.num(gift, "commodityId"), num, Integer::sum);
                sum += num * Double.parseDouble(Json.strOr(gift, "presentPrice", "0"));
            }
        } catch (RuntimeException ex) {
            return Json.base(Store.FAILED, "礼品清单格式不正确");
        }
        if (cart.isEmpty()) {
            return Json.base(Store.FAILED, "请先选择礼品");
        }
        if (sum > budget(plan) + 0.005) {
            return Json.base(Store.FAILED, "已超出节日关怀金额");
        }
        String shortOf = shortOf(cart);
        if (shortOf != null) {
            return Json.base(Store.FAILED, shortOf + "库存不足");
        }
        cart.forEach((giftId, num) -> stock(giftId, -num));
        JsonObject order = new JsonObject();
        long id = nextOrderId++;
        order.addProperty("id", id);
        order.addProperty("planId", Json.num(plan, "id"));
        order.addProperty("userId", userId);
        order.addProperty("userName", Json.strOr(user, "username", ""));
        order.addProperty("orgId", Json.num(user, "orgId"));
        order.addProperty("orgName", Json.strOr(user, "orgName", ""));
        order.addProperty("state", ORDERED);
        order.addProperty("createTime", Store.now());
        order.addProperty("orderPrice", sum);
        for (String k : new String[] {"addresseeName", "mobile", "province", "city", "area", "address", "signature",
                "leaveMessage", "packageDetails", "receive"}) {
            order.addProperty(k, Json.strOr(req, k, ""));
        }
        orders.put(id, order);
        for (Map.Entry<Long, Integer> line : cart.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("num", line.getValue());
            item.addProperty("price", Json.strOr(gifts.get(line.getKey()), "presentPrice", "0"));
            addItem(order, gifts.get(line.getKey()), item);
        }
        return Json.model(Store.OK, "下单成功", orderJson(order));
    }

    /** Replaces the order's line items with the list sent (JSON array), moving the stock with them. */
    private JsonObject editItems(JsonArray lines, JsonObject user) {
        if (lines.isEmpty()) {
            return Json.base(Store.FAILED, "礼品清单为空");
        }
        JsonObject order = orders.get(Json.num(lines.get(0).getAsJsonObject(), "orderPackageId"));
        if (order == null || user == null || !Json.num(order, "userId").equals(Json.num(user, "id"))) {
            return Json.base(Store.FAILED, "订单不存在");
        }
        if (Json.intOr(order, "state", ORDERED) != ORDERED) {
            return Json.base(Store.FAILED, "订单已接单，无法修改");
        }
        Map<Long, Integer> cart = new LinkedHashMap<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject gift = gifts.get(Json.num(line, "commodityId"));
            if (gift == null || !Json.num(gift, "planId").equals(Json.num(order, "planId"))
                    || !Json.num(order, "id").equals(Json.num(line, "orderPackageId"))) {
                return Json.base(Store.FAILED, "礼品不存在: " + Json.str(line, "commodityName"));
            }
            cart.merge(Json.num(gift, "commodityId"), Json.intOr(line, "num", 0), Integer::sum);
        }
        List<JsonObject> old = itemsOf(Json.num(order, "id"));
        old.forEach(i -> stock(Json.num(i, "commodityId"), Json.intOr(i, "num", 0)));
        String shortOf = shortOf(cart);
        if (shortOf != null) {
            old.forEach(i -> stock(Json.num(i, "commodityId"), -Json.intOr(i, "num", 0)));
            return Json.base(Store.FAILED, shortOf + "库存不足");
        }
        items.removeAll(old);
        cart.forEach((giftId, num) -> stock(giftId, -num));
        double sum = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject gift = gifts.get(Json.num(line, "commodityId"));
            JsonObject item = new JsonObject();
            item.addProperty("num", Json.intOr(line, "num", 0));
            item.addProperty("price", Json.strOr(line, "price", Json.strOr(gift, "presentPrice", "0")));
            addItem(order, gift, item);
            sum += Json.intOr(line, "num", 0) * Double.parseDouble(Json.str(item, "price"));
        }
        order.addProperty("orderPrice", sum);
        return Json.model(Store.OK, "提交成功", orderJson(order));
    }

    private JsonObject orderList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long planId = Json.num(req, "planId");
        List<JsonObject> list = orders.values().stream()
                .filter(o -> Json.num(o, "userId").equals(userId))
                .filter(o -> planId == null || planId.equals(Json.num(o, "planId")))
                .map(this::orderJson).collect(Collectors.toList());
        return Store.page(list, req);
    }

    private JsonObject itemList(JsonObject req) {
        Long orderId = Json.num(req, "orderPackageId");
        Long userId = Json.num(req, "userId");
        String name = Json.strOr(req, "commodityName", "");
        List<JsonObject> list = itemsOf(orderId).stream()
                .filter(i -> userId == null || userId.equals(Json.num(i, "userId")))
                .filter(i -> Json.strOr(i, "commodityName", "").contains(name))
                .map(store::audited).collect(Collectors.toList());
        return Store.page(list, req);
    }

    /** Cancels an order that is still 已下单: it and its items go, the stock comes back, the plan can be ordered again. */
    private JsonObject cancel(Long orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        if (order == null) {
            return Json.base(Store.FAILED, "订单不存在");
        }
        if (Json.intOr(order, "state", ORDERED) != ORDERED) {
            return Json.base(Store.FAILED, "商家已接单，无法取消订单");
        }
        List<JsonObject> lines = itemsOf(orderId);
        lines.forEach(i -> stock(Json.num(i, "commodityId"), Json.intOr(i, "num", 0)));
        items.removeAll(lines);
        orders.remove(orderId);
        return Json.model(Store.OK, "取消成功", new JsonPrimitive(true));
    }

    /** Confirms receipt: only a shipped order (3) becomes signed (4). */
    private JsonObject updateOrder(JsonObject req) {
        JsonObject order = orders.get(Json.num(req, "id"));
        if (order == null) {
            return Json.base(Store.FAILED, "订单不存在");
        }
        int state = Json.intOr(req, "state", 0);
        if (state != SIGNED || Json.intOr(order, "state", ORDERED) != SHIPPED) {
            return Json.base(Store.FAILED, "订单当前状态不可确认收货");
        }
        order.addProperty("state", SIGNED);
        order.addProperty("receiveTime", Store.now());
        return Json.base(Store.OK, "确认收货成功");
    }

    private JsonObject orderJson(JsonObject o) {
        JsonObject r = store.audited(o);
        r.addProperty("createTime", Json.str(o, "createTime"));
        JsonObject plan = plans.get(Json.num(o, "planId"));
        r.addProperty("packageId", 0);
        r.addProperty("packageName", Json.strOr(plan, "planName", ""));
        r.addProperty("packageDetails", Json.strOr(o, "packageDetails", ""));
        r.addProperty("orderPrice", Double.parseDouble(Json.strOr(o, "orderPrice", "0")));
        r.addProperty("mobile", Json.num(o, "mobile"));
        r.addProperty("receive", Json.intOr(o, "receive", 1));
        r.addProperty("leaveMessage", Json.strOr(o, "leaveMessage", ""));
        r.addProperty("signature", store.url(Json.strOr(o, "signature", "")));
        r.addProperty("receiveTime", Json.str(o, "receiveTime"));
        r.addProperty("orderCode", "FW" + Json.str(o, "planId") + String.format("%06d", Json.num(o, "id")));
        r.addProperty("logisticsName", Json.str(o, "logisticsName"));
        r.addProperty("logisticsCode", Json.str(o, "logisticsCode"));
        return r;
    }

    private void addItem(JsonObject order, JsonObject gift, JsonObject item) {
        item.addProperty("id", nextItemId++);
        item.addProperty("orderPackageId", Json.num(order, "id"));
        item.addProperty("planId", Json.num(order, "planId"));
        item.addProperty("userId", Json.num(order, "userId"));
        item.addProperty("userName", Json.strOr(order, "userName", ""));
        item.addProperty("orgId", Json.num(order, "orgId"));
        item.addProperty("orgName", Json.strOr(order, "orgName", ""));
        item.addProperty("packageId", 0);
        for (String k : new String[] {"commodityId", "commodityCode", "commodityName", "norm", "unit"}) {
            item.addProperty(k, Json.strOr(gift, k, ""));
        }
        item.addProperty("picUrl", store.url(Json.strOr(gift, "picUrl", "")));
        item.addProperty("totalPrice", Json.intOr(item, "num", 0) * Double.parseDouble(Json.strOr(item, "price", "0")));
        items.add(item);
    }

    private JsonObject orderOf(Long userId, Long planId) {
        return orders.values().stream()
                .filter(o -> Json.num(o, "userId").equals(userId) && Json.num(o, "planId").equals(planId))
                .findFirst().orElse(null);
    }

    private List<JsonObject> itemsOf(Long orderId) {
        return items.stream().filter(i -> Json.num(i, "orderPackageId").equals(orderId)).collect(Collectors.toList());
    }

    private static double budget(JsonObject plan) {
        return Double.parseDouble(Json.strOr(plan, "giftBagPrice", "0")) + Double.parseDouble(Json.strOr(plan, "floatPrice", "0"));
    }

    /** The name of the first gift whose stock is below the number wanted, or null when all are there. */
    private String shortOf(Map<Long, Integer> cart) {
        return cart.entrySet().stream().filter(e -> Json.intOr(gifts.get(e.getKey()), "stock", 0) < e.getValue())
                .map(e -> Json.str(gifts.get(e.getKey()), "commodityName")).findFirst().orElse(null);
    }

    private void stock(Long giftId, int change) {
        JsonObject gift = gifts.get(giftId);
        gift.addProperty("stock", Json.intOr(gift, "stock", 0) + change);
    }

    // ---- shipping addresses ----

    /** The member's addresses, the first saved (the default) first. */
    private JsonObject addressList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        List<JsonObject> list = addresses.values().stream()
                .filter(a -> Json.num(a, "userId").equals(userId) && !a.has("removed"))
                .map(this::addressJson).collect(Collectors.toList());
        return Store.page(list, req);
    }

    private JsonObject createAddress(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        for (String k : new String[] {"name", "mobile", "province", "city", "area", "address"}) {
            if (Json.strOr(req, k, "").isEmpty()) {
                return Json.base(Store.FAILED, "请填写完整的收货地址");
            }
        }
        if (!Json.str(req, "mobile").matches("1\\d{10}")) {
            return Json.base(Store.FAILED, "请输入正确的手机号");
        }
        JsonObject a = new JsonObject();
        long id = nextAddressId++;
        a.addProperty("id", id);
        a.addProperty("userId", Json.num(user, "id"));
        a.addProperty("userName", Json.strOr(req, "userName", Json.strOr(user, "username", "")));
        a.addProperty("orgId", Json.num(req, "orgId") != null ? Json.num(req, "orgId") : Json.num(user, "orgId"));
        a.addProperty("orgName", Json.strOr(req, "orgName", Json.strOr(user, "orgName", "")));
        for (String k : new String[] {"name", "mobile", "province", "city", "area", "address"}) {
            a.addProperty(k, Json.str(req, k));
        }
        addresses.put(id, a);
        return Json.model(Store.OK, "添加成功", addressJson(a));
    }

    /** Changes an address's fields; deleted 1 removes it from the member's list. */
    private JsonObject updateAddress(JsonObject req) {
        JsonObject a = addresses.get(Json.num(req, "id"));
        if (a == null || a.has("removed")) {
            return Json.base(Store.FAILED, "地址不存在: " + Json.str(req, "id"));
        }
        for (String k : new String[] {"name", "mobile", "province", "city", "area", "address"}) {
            if (Json.str(req, k) != null) {
                a.addProperty(k, Json.str(req, k));
            }
        }
        if (Json.intOr(req, "deleted", 0) == 1) {
            a.addProperty("removed", true);
        }
        JsonObject r = addressJson(a);
        r.addProperty("deleted", a.has("removed"));
        return Json.model(Store.OK, "修改成功", r);
    }

    private JsonObject addressJson(JsonObject a) {
        JsonObject r = store.audited(a);
        r.remove("removed");
        r.addProperty("userName", Json.strOr(a, "userName", ""));
        r.addProperty("orgName", Json.strOr(a, "orgName", ""));
        return r;
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }
}
