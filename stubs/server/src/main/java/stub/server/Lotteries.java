// Stand-in for the app's backend server, for this project's runs and tests.
// Lotteries: the lucky draw, union lotteries, the chairman's branch lottery, chances, draws and prizes.
// Data keys: "lotteries" (the lucky-draw periods), "lotteryPrizes" (their prizes and stock), "lotteryChances",
// "unionLotteries" (second-level lotteries for some unions, with their prizes and stock), "unionLotteryClaims" (a
// union's claim: its state and the quotas its chairman drew) and "lotteryLogs" (draws of both kinds).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

final class Lotteries extends Area {
    static final int LUCKY_DRAW = 1;
    static final int UNION_LOTTERY = 2;
    static final int CLAIMING = 1;
    static final int CLAIMED = 2;
    static final int OPEN = 3;

    private static final String SLL = "/app/al/second/level/lottery/";

    /** The lucky-draw periods. */
    private final List<JsonObject> lotteries;
    private final List<JsonObject> prizes;
    /** A member's chances left in a period, by "userId/lotteryId". */
    private final Map<String, Integer> chances = new HashMap<>();
    /** The union lotteries, each with its "prizes". */
    private final List<JsonObject> unionLotteries;
    /** Claims of a union lottery by a union: sllId, orgId, userId, state, quotas {prizeId: count}. */
    private final List<JsonObject> claims;
    private final List<JsonObject> logs;
    private final Random random = new SecureRandom();

    Lotteries(Store store) {
        super(store);
        lotteries = Store.objects(store.root, "lotteries");
        prizes = Store.objects(store.root, "lotteryPrizes");
        for (JsonObject c : Store.objects(store.root, "lotteryChances")) {
            chances.put(Json.num(c, "userId") + "/" + Json.num(c, "lotteryId"), Json.intOr(c, "num", 0));
        }
        unionLotteries = Store.objects(store.root, "unionLotteries");
        claims = Store.objects(store.root, "unionLotteryClaims");
        for (int i = 0; i < claims.size(); i++) {
            claims.get(i).addProperty("id", i + 1);
        }
        logs = Store.objects(store.root, "lotteryLogs");
        for (JsonObject log : logs) {
            JsonObject user = store.user(Json.num(log, "userId"));
            log.addProperty("orgId", Json.num(user, "orgId"));
            log.addProperty("hitPrize", Json.intOr(log, "prizeId", 0) > 0);
            log.addProperty("status", Json.intOr(log, "status", 0));
        }
    }

    @Override
    JsonObject answer(Request req) {
        JsonObject body = req.json();
        String id = req.tail(SLL + "get/");
        if (id != null) {
            return unionLotteryInfo(Store.parseId(id));
        }
        switch (req.path()) {
            case "/app/al/lottery/list": return Store.page(lotteries.stream().map(this::period).collect(Collectors.toList()), body);
            case "/app/al/lottery/prize/list": return periodPrizes(body);
            case "/app/al/lottery/num": return chances(body);
            case "/app/al/lottery/num/add/num": return addChances(body);
            case "/app/al/lottery/prize": return luckyDraw(body);
            case "/app/al/lottery/log/list": return logList(body);
            case "/app/al/lottery/log/update": return updateLog(body);
            case SLL + "list/user": return memberUnionLotteries(body);
            case SLL + "prize/list": return unionPrizes(body);
            case SLL + "ad/prize/user": return memberDraw(body);
            case SLL + "chairman/log/create": return createClaim(body);
            case SLL + "chairman/log/list": return claimList(body);
            case SLL + "chairman/log/update": return updateClaim(body);
            case SLL + "prize": return claimDraw(body);
            case SLL + "prize/chairman/log/list": return quotaList(body);
            default: return null;
        }
    }

    // ---- the lucky draw (百宝箱) ----

    /** LotteryInfo; prizeNum is the period's prizes still in stock. */
    private JsonObject period(JsonObject l) {
        JsonObject o = store.audited(l);
        o.addProperty("picUrl", store.url(Json.strOr(l, "picUrl", "")));
        o.addProperty("prizeNum", periodPrizes(Json.num(l, "id")).stream().mapToInt(p -> Json.intOr(p, "prizeNum", 0)).sum());
        o.addProperty("monthLotteryNum", Json.intOr(l, "monthLotteryNum", 0));
        o.addProperty("title", Json.strOr(l, "title", ""));
        o.addProperty("activeRule", Json.strOr(l, "activeRule", ""));
        return o;
    }

    private List<JsonObject> periodPrizes(Long lotteryId) {
        return prizes.stream().filter(p -> lotteryId != null && lotteryId.equals(Json.num(p, "lotteryId")))
                .sorted(Comparator.comparingInt(p -> Json.intOr(p, "sort", 0))).collect(Collectors.toList());
    }

    /** LotteryPrizeReqDto {lotteryId, prizeName, prizeId}: the period's prizes (LotteryPrize), narrowed by name and id. */
    private JsonObject periodPrizes(JsonObject req) {
        String name = Json.strOr(req, "prizeName", "");
        Long prizeId = Json.num(req, "prizeId");
        List<JsonObject> list = periodPrizes(Json.num(req, "lotteryId")).stream()
                .filter(p -> Json.strOr(p, "prizeName", "").contains(name))
                .filter(p -> prizeId == null || prizeId.equals(Json.num(p, "id")))
                .map(p -> {
                    JsonObject o = store.audited(p);
                    o.addProperty("prizeId", Json.num(p, "id"));
                    o.addProperty("prizeName", Json.strOr(p, "prizeName", ""));
                    o.addProperty("prizeType", Json.strOr(p, "prizeType", "1"));
                    o.addProperty("url", store.url(Json.strOr(p, "url", "")));
                    o.addProperty("probability", Json.strOr(p, "probability", "0"));
                    for (String k : new String[] {"lowerLimit", "upperLimit", "prizeNum", "sort"}) {
                        o.addProperty(k, Json.intOr(p, k, 0));
                    }
                    return o;
                }).collect(Collectors.toList());
        return Store.page(list, req);
    }

    /** LastLotteryNumDto {lotteryId, userId}: the member's chances left (code 1). */
    private JsonObject chances(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long lotteryId = Json.num(req, "lotteryId");
        if (store.user(userId) == null || lottery(lotteryId) == null) {
            return Json.base(Store.FAILED, "抽奖活动不存在");
        }
        return Json.model(1, "成功", new JsonPrimitive(chances.getOrDefault(userId + "/" + lotteryId, 0)));
    }

    /** AddLotteryNumReqDto {lotteryNum, userId, lotteryId}: more chances for the member (code 1, data the new count). */
    private JsonObject addChances(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Long lotteryId = Json.num(req, "lotteryId");
        int more = Json.intOr(req, "lotteryNum", 1);
        if (store.user(userId) == null || lottery(lotteryId) == null) {
            return Json.base(Store.FAILED, "抽奖活动不存在");
        }
        if (more <= 0) {
            return Json.base(Store.FAILED, "抽奖次数不正确");
        }
        return Json.model(1, "成功", new JsonPrimitive(chances.merge(userId + "/" + lotteryId, more, Integer::sum)));
    }

    /**
     * {lotteryId, userId}: one of the member's chances (code 1, LotteryPrizeX). A prize in stock wins with its
     * probability, and a draw past all of them wins nothing; a prize won leaves the stock, and the draw is recorded
     * either way.
     */
    private JsonObject luckyDraw(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        JsonObject lottery = lottery(Json.num(req, "lotteryId"));
        if (user == null || lottery == null) {
            return Json.base(Store.FAILED, "抽奖活动不存在");
        }
        String key = Json.num(user, "id") + "/" + Json.num(lottery, "id");
        if (chances.getOrDefault(key, 0) <= 0) {
            return Json.base(Store.FAILED, "暂无抽奖次数");
        }
        chances.merge(key, -1, Integer::sum);
        double r = random.nextDouble();
        JsonObject won = null;
        for (JsonObject p : periodPrizes(Json.num(lottery, "id"))) {
            r -= Double.parseDouble(Json.strOr(p, "probability", "0"));
            if (r < 0) {
                won = Json.intOr(p, "prizeNum", 0) > 0 ? p : null;
                break;
            }
        }
        if (won != null) {
            won.addProperty("prizeNum", Json.intOr(won, "prizeNum", 0) - 1);
        }
        JsonObject log = newLog(LUCKY_DRAW, Json.num(lottery, "id"), user, won == null ? 0L : Json.num(won, "id"));
        return Json.model(1, won == null ? "很遗憾，未中奖" : "恭喜您中奖了", logView(log));
    }

    JsonObject lottery(Long id) {
        return lotteries.stream().filter(l -> id != null && id.equals(Json.num(l, "id"))).findFirst().orElse(null);
    }

    // ---- draws of both kinds (LotteryLog) ----

    /**
     * The draws of a type, newest first: a member's own (userId, with hitPrize 1 their prizes) or, with no member
     * named, everyone's prizes (the winners' list).
     */
    private JsonObject logList(JsonObject req) {
        int type = Json.intOr(req, "type", LUCKY_DRAW);
        Long userId = Json.num(req, "userId");
        boolean hitsOnly = userId == null || Json.intOr(req, "hitPrize", 0) == 1;
        List<JsonObject> list = logs.stream()
                .filter(l -> Json.intOr(l, "type", 0) == type)
                .filter(l -> userId == null || userId.equals(Json.num(l, "userId")))
                .filter(l -> !hitsOnly || l.get("hitPrize").getAsBoolean())
                .sorted(Comparator.comparing((JsonObject l) -> Json.str(l, "createTime")).thenComparing(l -> Json.num(l, "id")).reversed())
                .map(this::logView).collect(Collectors.toList());
        return Store.page(list, req);
    }

    /** The prize a draw won: a period's prize (type 1) or a union lottery's (type 2); null for none. */
    private JsonObject prizeOf(JsonObject log) {
        Long prizeId = Json.num(log, "prizeId");
        if (Json.intOr(log, "type", 0) == LUCKY_DRAW) {
            return prizes.stream().filter(p -> prizeId != null && prizeId.equals(Json.num(p, "id"))).findFirst().orElse(null);
        }
        JsonObject sll = unionLottery(Json.num(log, "lotteryId"));
        return sll == null ? null : sllPrize(sll, prizeId);
    }

    /** A draw as LotteryLog (also the fields UnionLotteryResultPrize reads). */
    private JsonObject logView(JsonObject log) {
        JsonObject user = store.user(Json.num(log, "userId"));
        JsonObject prize = prizeOf(log);
        boolean luckyDraw = Json.intOr(log, "type", 0) == LUCKY_DRAW;
        JsonObject lottery = luckyDraw ? lottery(Json.num(log, "lotteryId")) : unionLottery(Json.num(log, "lotteryId"));
        JsonObject o = store.audited(new JsonObject());
        o.addProperty("createTime", Json.str(log, "createTime"));
        o.addProperty("modifyTime", Json.strOr(log, "modifyTime", Json.str(log, "createTime")));
        o.addProperty("id", Json.num(log, "id"));
        o.addProperty("userId", Json.num(log, "userId"));
        o.addProperty("userName", Json.strOr(log, "userName", Json.strOr(user, "username", "")));
        o.addProperty("mobile", Json.str(user, "mobile"));
        o.addProperty("supplierId", Json.intOr(prize, "supplierId", 0));
        o.addProperty("supplierMobile", Json.num(prize, "supplierMobile") == null ? 0 : Json.num(prize, "supplierMobile"));
        o.addProperty("lotteryId", Json.num(log, "lotteryId"));
        o.addProperty("lotteryTitle", Json.strOr(lottery, "title", ""));
        o.addProperty("prizeId", Json.intOr(log, "prizeId", 0));
        o.addProperty("prizeName", Json.strOr(prize, "prizeName", ""));
        o.addProperty("prizeExplain", Json.strOr(prize, luckyDraw ? "prizeExplain" : "prizeDescribe", ""));
        o.addProperty("url", store.url(Json.strOr(prize, luckyDraw ? "url" : "prizeUrl", "")));
        for (String k : new String[] {"userMobile", "userAddress", "sendPackageNumber", "logisticsName"}) {
            o.add(k, log.has(k) ? log.get(k) : JsonNull.INSTANCE);
        }
        o.addProperty("status", Json.intOr(log, "status", 0));
        o.addProperty("type", Json.intOr(log, "type", 0));
        o.add("hitPrize", log.get("hitPrize"));
        o.add("prizeKey", JsonNull.INSTANCE);
        o.addProperty("prizeType", 1);
        return o;
    }

    /**
     * UpdateLotteryAddressReqDto {id, userAddress, userMobile, userId, userName}: the winner's delivery details
     * (status 2, again until the prize is sent); ConfirmLotteryReceivedReqDto {id, status 4}: received, once sent.
     */
    private JsonObject updateLog(JsonObject req) {
        Long id = Json.num(req, "id");
        JsonObject log = logs.stream().filter(l -> id != null && id.equals(Json.num(l, "id"))).findFirst().orElse(null);
        if (log == null || !log.get("hitPrize").getAsBoolean()) {
            return Json.base(Store.FAILED, "中奖记录不存在: " + Json.str(req, "id"));
        }
        int status = Json.intOr(log, "status", 0);
        if (Json.intOr(req, "status", 0) == 4) {
            if (status != 3) {
                return Json.base(Store.FAILED, status == 4 ? "您已确认收货" : "奖品尚未寄出");
            }
            log.addProperty("status", 4);
        } else {
            if (!Json.num(log, "userId").equals(Json.num(req, "userId"))) {
                return Json.base(Store.FAILED, "只能填写自己的收货信息");
            }
            if (status > 2) {
                return Json.base(Store.FAILED, "奖品已寄出，不能修改收货信息");
            }
            for (String k : new String[] {"userName", "userMobile", "userAddress"}) {
                if (Json.strOr(req, k, "").isEmpty()) {
                    return Json.base(Store.FAILED, "请填写完整的收货信息");
                }
                log.addProperty(k, Json.str(req, k));
            }
            log.addProperty("status", 2);
        }
        log.addProperty("modifyTime", Store.now());
        return Json.model(Store.OK, "修改成功", new JsonPrimitive(1));
    }

    // ---- union lotteries (工会抽奖) ----

    JsonObject unionLottery(Long id) {
        return unionLotteries.stream().filter(l -> id != null && id.equals(Json.num(l, "id"))).findFirst().orElse(null);
    }

    private static List<Long> orgIds(JsonObject sll) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : sll.getAsJsonArray("orgIds")) {
            ids.add(e.getAsLong());
        }
        return ids;
    }

    private static JsonObject sllPrize(JsonObject sll, Long prizeId) {
        return Store.objects(sll, "prizes").stream().filter(p -> prizeId != null && prizeId.equals(Json.num(p, "id")))
                .findFirst().orElse(null);
    }

    private JsonObject claim(Long sllId, Long orgId) {
        return claims.stream().filter(c -> sllId != null && sllId.equals(Json.num(c, "sllId"))
                && orgId != null && orgId.equals(Json.num(c, "orgId"))).findFirst().orElse(null);
    }

    private static int quota(JsonObject claim, Long prizeId) {
        JsonObject quotas = claim == null ? null : claim.getAsJsonObject("quotas");
        return quotas == null ? 0 : Json.intOr(quotas, String.valueOf(prizeId), 0);
    }

    /** UnionLotteryReqDto {userId, orgId}: the lotteries whose channel the member's union has opened (UnionLotteryInfo). */
    private JsonObject memberUnionLotteries(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        if (user == null) {
            return Json.base(Store.FAILED, "用户不存在: " + Json.str(req, "userId"));
        }
        Long orgId = Json.num(user, "orgId");
        String now = Store.now();
        List<JsonObject> list = unionLotteries.stream()
                .filter(l -> Json.intOr(claim(Json.num(l, "id"), orgId), "state", 0) == OPEN)
                .filter(l -> Json.str(l, "endTime") == null || now.compareTo(Json.str(l, "endTime")) <= 0)
                .map(l -> {
                    JsonObject o = store.audited(l);
                    o.remove("orgIds");
                    o.remove("prizes");
                    o.addProperty("state", OPEN);
                    o.addProperty("forever", Boolean.parseBoolean(Json.strOr(l, "forever", "false")));
                    o.addProperty("point", Json.intOr(l, "point", 0));
                    o.addProperty("userLotteryNum", draws(Json.num(l, "id"), Json.num(user, "id")).size());
                    return o;
                }).collect(Collectors.toList());
        return Store.page(list, req);
    }

    private List<JsonObject> draws(Long sllId, Long userId) {
        return logs.stream().filter(l -> Json.intOr(l, "type", 0) == UNION_LOTTERY && sllId.equals(Json.num(l, "lotteryId"))
                && (userId == null || userId.equals(Json.num(l, "userId")))).collect(Collectors.toList());
    }

    /** What of a prize the union's members may still win: its quota less the prizes they already won. */
    private int leftInUnion(JsonObject sll, JsonObject claim, Long prizeId) {
        Long orgId = Json.num(claim, "orgId");
        long won = draws(Json.num(sll, "id"), null).stream()
                .filter(l -> orgId.equals(Json.num(l, "orgId")) && prizeId.equals(Json.num(l, "prizeId"))).count();
        return quota(claim, prizeId) - (int) won;
    }

    /** What of a prize no union has claimed yet. */
    private int unclaimed(JsonObject sll, JsonObject prize, Long exceptOrgId) {
        Long prizeId = Json.num(prize, "id");
        int claimed = claims.stream().filter(c -> Json.num(sll, "id").equals(Json.num(c, "sllId")) && !Json.num(c, "orgId").equals(exceptOrgId))
                .mapToInt(c -> quota(c, prizeId)).sum();
        return Json.intOr(prize, "prizeNum", 0) - claimed;
    }

    /** {sllId}: the lottery's prizes (UnionLotteryItemInfo, LotteryPrizeInfo); prizeNum is what no union has claimed yet. */
    private JsonObject unionPrizes(JsonObject req) {
        JsonObject sll = unionLottery(Json.num(req, "sllId"));
        List<JsonObject> list = sll == null ? List.of() : Store.objects(sll, "prizes").stream()
                .sorted(Comparator.comparingInt(p -> Json.intOr(p, "sort", 0)))
                .map(p -> {
                    JsonObject o = store.audited(p);
                    o.addProperty("sllId", Json.num(sll, "id"));
                    o.addProperty("prizeId", Json.num(p, "id"));
                    o.addProperty("prizeUrl", store.url(Json.strOr(p, "prizeUrl", "")));
                    o.addProperty("prizeExplain", Json.strOr(p, "prizeExplain", Json.strOr(p, "prizeDescribe", "")));
                    o.addProperty("probability", Json.strOr(p, "probability", "0"));
                    for (String k : new String[] {"lowerLimit", "upperLimit", "maxAwardNum", "minAwardNum", "sort"}) {
                        o.addProperty(k, Json.intOr(p, k, 0));
                    }
                    o.addProperty("prizeNum", unclaimed(sll, p, null));
                    return o;
                }).collect(Collectors.toList());
        return Store.page(list, req);
    }

    /**
     * UnionLotteryResultPrizeReqDto {lotteryId, userId}: the member's one draw (code 1). With K prizes left in the
     * union and N members yet to draw, the member wins with chance K/N (always when K >= N, never when K = 0), a
     * prize picked among those left, each unit alike; the draw is recorded either way.
     */
    private JsonObject memberDraw(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        JsonObject sll = unionLottery(Json.num(req, "lotteryId"));
        if (user == null || sll == null) {
            return Json.base(Store.FAILED, "抽奖活动不存在");
        }
        Long userId = Json.num(user, "id");
        Long orgId = Json.num(user, "orgId");
        JsonObject claim = claim(Json.num(sll, "id"), orgId);
        if (Json.intOr(claim, "state", 0) != OPEN) {
            return Json.base(Store.FAILED, "本工会抽奖通道尚未开启");
        }
        if (!draws(Json.num(sll, "id"), userId).isEmpty()) {
            return Json.base(Store.FAILED, "您已经参与过此次抽奖");
        }
        List<Long> units = new ArrayList<>();
        for (JsonObject p : Store.objects(sll, "prizes")) {
            for (int i = leftInUnion(sll, claim, Json.num(p, "id")); i > 0; i--) {
                units.add(Json.num(p, "id"));
            }
        }
        Long sllId = Json.num(sll, "id");
        long waiting = store.users().stream().filter(u -> orgId.equals(Json.num(u, "orgId"))
                && Store.APPROVED.equals(Json.str(u, "status")) && draws(sllId, Json.num(u, "id")).isEmpty()).count();
        boolean hit = !units.isEmpty() && random.nextInt((int) Math.max(waiting, 1)) < units.size();
        JsonObject log = newLog(UNION_LOTTERY, sllId, user, hit ? units.get(random.nextInt(units.size())) : 0L);
        JsonObject result = logView(log);
        result.addProperty("userMobile", Store.parseId(Json.strOr(user, "mobile", "0")));
        return Json.model(1, hit ? "恭喜您中奖了" : "很遗憾，未中奖", result);
    }

    private JsonObject newLog(int type, Long lotteryId, JsonObject user, Long prizeId) {
        JsonObject log = new JsonObject();
        log.addProperty("id", Store.nextId(logs, "id"));
        log.addProperty("type", type);
        log.addProperty("lotteryId", lotteryId);
        log.addProperty("userId", Json.num(user, "id"));
        log.addProperty("orgId", Json.num(user, "orgId"));
        log.addProperty("prizeId", prizeId);
        log.addProperty("hitPrize", prizeId > 0);
        log.addProperty("status", prizeId > 0 ? 1 : 0);
        log.addProperty("createTime", Store.now());
        logs.add(log);
        return log;
    }

    // ---- the chairman's branch lottery (支部抽奖) ----

    /** /get/{id}: the lottery as ChairmanLotteryInfo (code 0). */
    private JsonObject unionLotteryInfo(Long id) {
        JsonObject sll = unionLottery(id);
        if (sll == null) {
            return Json.base(Store.FAILED, "抽奖活动不存在: " + id);
        }
        JsonObject o = store.audited(sll);
        o.remove("prizes");
        List<Long> orgIds = orgIds(sll);
        o.addProperty("orgIds", orgIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
        o.addProperty("orgNames", orgIds.stream().map(i -> Json.strOr(store.org(i), "orgName", "")).collect(Collectors.joining(",")));
        o.addProperty("forever", Boolean.parseBoolean(Json.strOr(sll, "forever", "false")));
        for (String k : new String[] {"startTime", "endTime", "activeRule", "prizeExplain"}) {
            o.addProperty(k, Json.strOr(sll, k, ""));
        }
        o.addProperty("point", Json.intOr(sll, "point", 0));
        return Json.model(Store.OK, "成功", o);
    }

    /**
     * The workbench items of the union: each union lottery for it whose channel it hasn't opened yet, with its stage
     * ({sllId, title, startTime, endTime, content}).
     */
    List<JsonObject> branchItems(Long orgId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject sll : unionLotteries) {
            for (Long org : orgIds(sll)) {
                int state = Json.intOr(claim(Json.num(sll, "id"), org), "state", 0);
                if ((orgId == null || orgId.equals(org)) && state < OPEN) {
                    JsonObject item = new JsonObject();
                    item.addProperty("sllId", Json.num(sll, "id"));
                    item.addProperty("orgId", org);
                    item.addProperty("title", Json.strOr(sll, "title", ""));
                    item.addProperty("startTime", Json.str(sll, "startTime"));
                    item.addProperty("endTime", Json.str(sll, "endTime"));
                    item.addProperty("content", state == CLAIMED ? "主席已申领，待开启抽奖通道" : "主席申领进行中");
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** A claim as ChairmanLotteryLog. */
    private JsonObject claimView(JsonObject c) {
        JsonObject o = store.audited(new JsonObject());
        JsonObject user = store.user(Json.num(c, "userId"));
        o.addProperty("id", Json.num(c, "id"));
        o.addProperty("orgId", Json.num(c, "orgId"));
        o.addProperty("orgName", Json.strOr(store.org(Json.num(c, "orgId")), "orgName", ""));
        o.addProperty("userId", Json.intOr(c, "userId", 0));
        o.addProperty("userName", Json.strOr(user, "username", ""));
        o.addProperty("sllId", Json.num(c, "sllId"));
        o.addProperty("state", Json.intOr(c, "state", CLAIMING));
        return o;
    }

    /** LotteryChairmanLogCreateReqDto {sllId, userId, orgId}: the union's claim, begun now unless it was already. */
    private JsonObject createClaim(JsonObject req) {
        JsonObject sll = unionLottery(Json.num(req, "sllId"));
        Long orgId = Json.num(req, "orgId");
        if (sll == null || !orgIds(sll).contains(orgId)) {
            return Json.base(Store.FAILED, "本工会不在此次抽奖范围内");
        }
        JsonObject c = claim(Json.num(sll, "id"), orgId);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", claims.size() + 1);
            c.addProperty("sllId", Json.num(sll, "id"));
            c.addProperty("orgId", orgId);
            c.addProperty("userId", Json.num(req, "userId"));
            c.addProperty("state", CLAIMING);
            c.add("quotas", new JsonObject());
            claims.add(c);
        }
        return Json.model(Store.OK, "成功", claimView(c));
    }

    /** LotteryChairmanLogListReqDto {sllId, userId}: the claim of the member's union, if begun. */
    private JsonObject claimList(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        JsonObject c = claim(Json.num(req, "sllId"), Json.num(user, "orgId"));
        return Store.page(c == null ? List.of() : List.of(claimView(c)), req);
    }

    /** UpdateChairmanLotteryLogReqDto {id, state}: one step on, never back: 2 claimed, then 3 the channel open. */
    private JsonObject updateClaim(JsonObject req) {
        Long id = Json.num(req, "id");
        JsonObject c = claims.stream().filter(x -> id != null && id.equals(Json.num(x, "id"))).findFirst().orElse(null);
        if (c == null) {
            return Json.base(Store.FAILED, "申领记录不存在: " + Json.str(req, "id"));
        }
        int state = Json.intOr(c, "state", CLAIMING);
        int to = Json.intOr(req, "state", 0);
        if (to != state + 1 || to > OPEN) {
            return Json.base(Store.FAILED, state == OPEN ? "抽奖通道已开启，无法关闭" : "请按步骤操作");
        }
        c.addProperty("state", to);
        return Json.model(Store.OK, "成功", claimView(c));
    }

    /**
     * LotteryPrizeReqDtoX {lotteryId, userId}: the claim's draw (code 1), once per union: for each prize a quota
     * between its minAwardNum and maxAwardNum, within what no other union has claimed; none once that is gone.
     */
    private JsonObject claimDraw(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        JsonObject sll = unionLottery(Json.num(req, "lotteryId"));
        JsonObject c = sll == null || user == null ? null : claim(Json.num(sll, "id"), Json.num(user, "orgId"));
        if (c == null || Json.intOr(c, "state", 0) != CLAIMED) {
            return Json.base(Store.FAILED, "请先申领奖品资格");
        }
        if (!c.has("quotas")) {
            c.add("quotas", new JsonObject());
        }
        JsonObject quotas = c.getAsJsonObject("quotas");
        if (quotas.size() > 0) {
            return Json.base(Store.FAILED, "本工会已申领过奖品资格");
        }
        for (JsonObject p : Store.objects(sll, "prizes")) {
            int min = Json.intOr(p, "minAwardNum", 0);
            int max = Math.max(min, Json.intOr(p, "maxAwardNum", min));
            int left = unclaimed(sll, p, Json.num(c, "orgId"));
            quotas.addProperty(String.valueOf(Json.num(p, "id")), Math.max(0, Math.min(left, min + random.nextInt(max - min + 1))));
        }
        JsonArray data = new JsonArray();
        quotaViews(sll, c).forEach(data::add);
        return Json.model(1, "申领成功", data);
    }

    /** The claim's quotas, one per prize (ChairmanLotteryPrizeInfo, LotteryPrizeChairmanLogInfo). */
    private List<JsonObject> quotaViews(JsonObject sll, JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        int n = 0;
        for (JsonObject p : Store.objects(sll, "prizes")) {
            Long prizeId = Json.num(p, "id");
            if (!c.has("quotas") || !c.getAsJsonObject("quotas").has(String.valueOf(prizeId))) {
                continue;
            }
            JsonObject o = store.audited(new JsonObject());
            o.addProperty("id", Json.num(c, "id") * 100 + ++n);
            o.addProperty("supplierId", Json.intOr(p, "supplierId", 0));
            o.addProperty("supplierMobile", Json.num(p, "supplierMobile") == null ? 0 : Json.num(p, "supplierMobile"));
            o.addProperty("sllId", Json.num(sll, "id"));
            o.addProperty("userId", Json.intOr(c, "userId", 0));
            o.addProperty("sllPrizeId", prizeId);
            o.addProperty("prizeName", Json.strOr(p, "prizeName", ""));
            o.addProperty("prizeDescribe", Json.strOr(p, "prizeDescribe", ""));
            o.addProperty("prizeNum", quota(c, prizeId));
            o.addProperty("hitPrize", quota(c, prizeId) > 0);
            o.add("prizeKey", JsonNull.INSTANCE);
            o.addProperty("prizeType", 1);
            o.addProperty("prizeUrl", store.url(Json.strOr(p, "prizeUrl", "")));
            list.add(o);
        }
        return list;
    }

    /** PrizeChairmanLogListReqDto {sllId, userId}: the quotas the member's union claimed. */
    private JsonObject quotaList(JsonObject req) {
        JsonObject user = store.user(Json.num(req, "userId"));
        JsonObject sll = unionLottery(Json.num(req, "sllId"));
        JsonObject c = sll == null || user == null ? null : claim(Json.num(sll, "id"), Json.num(user, "orgId"));
        return Store.page(c == null ? List.of() : quotaViews(sll, c), req);
    }
}
