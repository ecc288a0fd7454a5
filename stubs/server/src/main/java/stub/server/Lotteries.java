// Stand-in for the app's backend server, for this project's runs and tests.
// Lotteries: the lucky draw, union lotteries, the chairman's branch lottery, chances, draws and prizes.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Lotteries extends Area {
    /** The lucky-draw periods. */
    private final List<JsonObject> lotteries;
    /** A member's chances left in a period, by "userId/lotteryId"; none until some are added. */
    private final Map<String, Integer> chances = new HashMap<>();

    Lotteries(Store store) {
        super(store);
        lotteries = Store.objects(store.root, "lotteries");
    }

    @Override
    JsonObject answer(Request req) {
        switch (req.path()) {
            case "/app/al/lottery/num": return chances(req.json());
            case "/app/al/lottery/num/add/num": return addChances(req.json());
            default: return null;
        }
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

    JsonObject lottery(Long id) {
        return lotteries.stream().filter(l -> id != null && id.equals(Json.num(l, "id"))).findFirst().orElse(null);
    }
}
