// Stand-in for the app's backend server, for this project's runs and tests.
// Participation: questionnaires, votes, knowledge quizzes and the answers, votes and results they collect.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Participation extends Area {
    private final List<JsonObject> questionnaires;
    private final List<JsonObject> answers;
    private final List<JsonObject> votes;
    private final List<JsonObject> voteLogs;
    private final List<JsonObject> quizzes;
    private final List<JsonObject> quizLogs;
    private int nextId = 1;

    Participation(Store store) {
        super(store);
        questionnaires = Store.objects(store.root, "questionnaires");
        answers = Store.objects(store.root, "questionnaireAnswers");
        votes = Store.objects(store.root, "votes");
        voteLogs = Store.objects(store.root, "voteLogs");
        quizzes = Store.objects(store.root, "quizzes");
        quizLogs = Store.objects(store.root, "quizLogs");
        for (List<JsonObject> records : List.of(answers, voteLogs, quizLogs)) {
            records.forEach(r -> r.addProperty("id", nextId++));
        }
    }

    @Override
    JsonObject answer(Request req) {
        switch (req.path()) {
            case "/app/questionnaire/list": return questionnaireList(req.json());
            case "/app/questionnaire/log/user/answer": return answersOf(req.json());
            case "/app/questionnaire/question/listAndAnswer": return questions(req.json());
            case "/app/questionnaire/log/create": return keepAnswers(req.array());
            case "/app/vote/list": return voteList(req.json());
            case "/app/vote/option/list": return options(req.json());
            case "/app/vote/log/create/batch": return vote(req.json());
            case "/app/quiz/list": return quizList(req.json());
            case "/app/quiz/question/list": return quizQuestions(req.json());
            case "/app/quizLog/create": return quizResult(req.json());
            case "/app/quizLog/rank": return rank(req.json());
            case "/app/al/quiz/lottery/list": return quizLotteries(req.json());
            default: return null;
        }
    }

    // ---- questionnaires ----

    private JsonObject questionnaireList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questionnaires) {
            if (!forMember(q, userId)) {
                continue;
            }
            JsonObject r = store.audited(q);
            r.remove("questions");
            Set<Long> answeredBy = new HashSet<>();
            answersTo(Json.num(q, "id")).forEach(a -> answeredBy.add(Json.num(a, "userId")));
            r.addProperty("answerNum", answeredBy.size());
            r.addProperty("join", answeredBy.contains(userId));
            r.addProperty("orgIds", Json.strOr(q, "orgId", ""));
            r.addProperty("userIds", "");
            r.addProperty("describe", Json.strOr(q, "describe", ""));
            r.addProperty("scope", Json.intOr(q, "scope", 1));
            r.addProperty("per", Json.strOr(q, "per", ""));
            r.addProperty("disabled", false);
            list.add(r);
        }
        return Store.page(list, req);
    }

    /** The member's answers to the questionnaire (IsQuestionnaireAnsweredBean); empty while not answered. */
    private JsonObject answersOf(JsonObject req) {
        Long userId = Json.num(req, "userId");
        JsonArray data = new JsonArray();
        answersTo(Json.num(req, "questionnaireId")).stream()
                .filter(a -> Objects.equals(userId, Json.num(a, "userId"))).forEach(a -> data.add(answerJson(a)));
        return Json.model(Store.OK, "成功", data);
    }

    private JsonObject questions(JsonObject req) {
        JsonObject q = find(questionnaires, Json.num(req, "questionnaireId"));
        if (q == null) {
            return Json.base(Store.FAILED, "问卷不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject question : sorted(Store.objects(q, "questions"))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Json.num(question, "id"));
            r.addProperty("sort", Json.intOr(question, "sort", 0));
            r.addProperty("content", Json.strOr(question, "content", ""));
            r.addProperty("type", Json.intOr(question, "type", 1));
            r.addProperty("disabled", false);
            JsonArray options = new JsonArray();
            for (JsonObject o : Store.objects(question, "answers")) {
                o.addProperty("type", Json.intOr(o, "type", 1));
                o.addProperty("disabled", false);
                options.add(o);
            }
            r.add("tbQuestionnaireAnswers", options);
            data.add(r);
        }
        return Json.model(Store.OK, "成功", data);
    }

    /** A member's answers, one item per option chosen: kept when every question is answered with its own options. */
    private JsonObject keepAnswers(JsonArray items) {
        if (items.isEmpty()) {
            return Json.base(Store.FAILED, "没有答案");
        }
        JsonObject first = items.get(0).getAsJsonObject();
        Long userId = Json.num(first, "userId");
        JsonObject q = find(questionnaires, Json.num(first, "questionnaireId"));
        if (q == null || store.user(userId) == null || !forMember(q, userId)) {
            return Json.base(Store.FAILED, "问卷不存在");
        }
        if (passed(Json.str(q, "endTime"))) {
            return Json.base(Store.FAILED, "问卷调查已过期!");
        }
        if (answersTo(Json.num(q, "id")).stream().anyMatch(a -> Objects.equals(userId, Json.num(a, "userId")))) {
            return Json.base(Store.FAILED, "您已参与过该问卷调查!");
        }
        Map<Long, JsonObject> questions = new LinkedHashMap<>();
        Store.objects(q, "questions").forEach(question -> questions.put(Json.num(question, "id"), question));
        Set<Long> answered = new HashSet<>();
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject question = questions.get(Json.num(item, "questionId"));
            String option = Json.str(item, "option");
            if (question == null || !Objects.equals(userId, Json.num(item, "userId"))
                    || !Objects.equals(Json.num(q, "id"), Json.num(item, "questionnaireId"))
                    || Store.objects(question, "answers").stream().noneMatch(o -> Objects.equals(option, Json.str(o, "option")))) {
                return Json.base(Store.FAILED, "答案与问卷不符");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId++);
            a.addProperty("questionnaireId", Json.num(q, "id"));
            a.addProperty("questionId", Json.num(question, "id"));
            a.addProperty("userId", userId);
            a.addProperty("option", option);
            a.addProperty("content", Json.strOr(item, "content", ""));
            kept.add(a);
            answered.add(Json.num(question, "id"));
        }
        if (!answered.equals(questions.keySet())) {
            return Json.base(Store.FAILED, "请完成所有题目后再提交~");
        }
        answers.addAll(kept);
        return Json.model(Store.OK, "提交成功", new JsonPrimitive(kept.size()));
    }

    private List<JsonObject> answersTo(Long questionnaireId) {
        return answers.stream().filter(a -> Objects.equals(questionnaireId, Json.num(a, "questionnaireId"))).toList();
    }

    private JsonObject answerJson(JsonObject a) {
        JsonObject r = store.audited(a);
        JsonObject user = store.user(Json.num(a, "userId"));
        r.addProperty("userName", Json.strOr(user, "username", ""));
        r.addProperty("orgId", Json.intOr(user, "orgId", 0));
        r.addProperty("orgName", Json.strOr(user, "orgName", ""));
        r.addProperty("disabled", false);
        return r;
    }

    // ---- votes ----

    private JsonObject voteList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        String title = Json.strOr(req, "title", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : votes) {
            if (!forMember(v, userId) || !Json.strOr(v, "title", "").contains(title)) {
                continue;
            }
            JsonObject r = store.audited(v);
            r.remove("options");
            r.addProperty("id", Json.str(v, "id"));
            r.addProperty("orgId", Json.strOr(v, "orgId", ""));
            r.addProperty("picUrl", store.url(Json.strOr(v, "picUrl", "")));
            r.addProperty("voteLogNum", logsOf(Json.str(v, "id")).stream().filter(l -> Objects.equals(userId, Json.num(l, "userId"))).count());
            r.addProperty("choice", Boolean.parseBoolean(Json.strOr(v, "choice", "false")));
            r.addProperty("choiceNum", Json.intOr(v, "choiceNum", 0));
            r.addProperty("viewResult", Boolean.parseBoolean(Json.strOr(v, "viewResult", "true")));
            list.add(r);
        }
        return Store.page(list, req);
    }

    /** The vote's options, each with voteNum: the ballots cast for it so far. */
    private JsonObject options(JsonObject req) {
        JsonObject v = voteById(Json.str(req, "voteId"));
        if (v == null) {
            return Json.base(Store.FAILED, "投票不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : Store.objects(v, "options")) {
            JsonObject r = store.audited(o);
            r.addProperty("voteId", Json.num(v, "id"));
            r.addProperty("optionPic", store.url(Json.strOr(o, "optionPic", "")));
            r.addProperty("voteNum", logsOf(Json.str(v, "id")).stream().filter(l -> Objects.equals(Json.str(o, "id"), Json.str(l, "optionId"))).count());
            list.add(r);
        }
        return Store.page(list, req);
    }

    /** One ballot per member: single choice one option, choiceNum N exactly N, choiceNum 0 at least one. */
    private JsonObject vote(JsonObject req) {
        JsonObject v = voteById(Json.str(req, "voteId"));
        Long userId = Json.num(req, "userId");
        if (v == null || store.user(userId) == null || !forMember(v, userId)) {
            return Json.base(Store.FAILED, "投票不存在");
        }
        if (passed(Json.str(v, "endTime"))) {
            return Json.base(Store.FAILED, "该投票已过期");
        }
        if (logsOf(Json.str(v, "id")).stream().anyMatch(l -> Objects.equals(userId, Json.num(l, "userId")))) {
            return Json.base(Store.FAILED, "您已参与过该投票");
        }
        Set<String> known = new HashSet<>();
        Store.objects(v, "options").forEach(o -> known.add(Json.str(o, "id")));
        Set<String> chosen = new HashSet<>();
        JsonArray ids = req.has("voteOptionIds") && req.get("voteOptionIds").isJsonArray() ? req.getAsJsonArray("voteOptionIds") : new JsonArray();
        ids.forEach(id -> chosen.add(id.getAsString()));
        int choiceNum = Json.intOr(v, "choiceNum", 0);
        boolean single = Boolean.parseBoolean(Json.strOr(v, "choice", "false"));
        if (chosen.isEmpty() || chosen.size() != ids.size() || !known.containsAll(chosen)) {
            return Json.base(Store.FAILED, "请选择投票选项");
        }
        if (single ? chosen.size() != 1 : choiceNum > 0 && chosen.size() != choiceNum) {
            return Json.base(Store.FAILED, "必须选择" + (single ? 1 : choiceNum) + "个");
        }
        for (String optionId : chosen) {
            JsonObject log = new JsonObject();
            log.addProperty("id", nextId++);
            log.addProperty("voteId", Json.str(v, "id"));
            log.addProperty("optionId", optionId);
            log.addProperty("userId", userId);
            voteLogs.add(log);
        }
        return Json.model(Store.OK, "投票成功", new JsonPrimitive(chosen.size()));
    }

    private JsonObject voteById(String id) {
        return votes.stream().filter(v -> Objects.equals(id, Json.str(v, "id"))).findFirst().orElse(null);
    }

    private List<JsonObject> logsOf(String voteId) {
        return voteLogs.stream().filter(l -> Objects.equals(voteId, Json.str(l, "voteId"))).toList();
    }

    // ---- quizzes ----

    private JsonObject quizList(JsonObject req) {
        Long userId = Json.num(req, "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : quizzes) {
            if (!Boolean.parseBoolean(Json.strOr(q, "allOrg", "false")) && !forMember(q, userId)) {
                continue;
            }
            JsonObject r = store.audited(q);
            r.remove("questions");
            r.remove("lotteryId");
            r.addProperty("numberOfAnswers", resultsOf(Json.num(q, "id")).stream().filter(l -> Objects.equals(userId, Json.num(l, "userId"))).count());
            r.addProperty("disabled", false);
            list.add(r);
        }
        return Store.page(list, req);
    }

    /** The quiz's questions with their options; a random quiz shuffles them, and the app takes the first questionNum. */
    private JsonObject quizQuestions(JsonObject req) {
        JsonObject q = find(quizzes, Json.num(req, "quizId"));
        if (q == null) {
            return Json.base(Store.FAILED, "竞赛不存在");
        }
        List<JsonObject> questions = sorted(Store.objects(q, "questions"));
        if (Boolean.parseBoolean(Json.strOr(q, "random", "false"))) {
            Collections.shuffle(questions);
        }
        JsonArray data = new JsonArray();
        for (JsonObject question : questions) {
            JsonObject r = store.audited(question);
            r.remove("answers");
            r.addProperty("quizId", Json.num(q, "id"));
            r.addProperty("questionNum", Json.intOr(q, "questionNum", questions.size()));
            r.addProperty("questionType", 1);
            r.addProperty("questionId", Json.num(question, "id"));
            r.addProperty("sort", Json.intOr(question, "sort", 0));
            JsonArray options = new JsonArray();
            for (JsonObject o : Store.objects(question, "answers")) {
                JsonObject a = store.audited(o);
                a.addProperty("questionId", Json.num(question, "id"));
                a.addProperty("disabled", false);
                a.addProperty("isChecked", false);
                options.add(a);
            }
            r.add("tanswers", options);
            data.add(r);
        }
        return Json.model(Store.OK, "成功", data);
    }

    /** A result handed in: within the member's attempts and the quiz's time, and no more than its questions are worth. */
    private JsonObject quizResult(JsonObject req) {
        JsonObject q = find(quizzes, Json.num(req, "quizId"));
        Long userId = Json.num(req, "userId");
        if (q == null || store.user(userId) == null) {
            return Json.base(Store.FAILED, "竞赛不存在");
        }
        if (passed(Json.str(q, "endTime"))) {
            return Json.base(Store.FAILED, "该竞赛已结束");
        }
        if (resultsOf(Json.num(q, "id")).stream().filter(l -> Objects.equals(userId, Json.num(l, "userId"))).count()
                >= Json.intOr(q, "answerNum", 1)) {
            return Json.base(Store.FAILED, "已无答题次数");
        }
        List<JsonObject> questions = sorted(Store.objects(q, "questions"));
        int most = questions.stream().sorted(Comparator.comparingInt((JsonObject o) -> -Json.intOr(o, "score", 0)))
                .limit(Json.intOr(q, "questionNum", questions.size())).mapToInt(o -> Json.intOr(o, "score", 0)).sum();
        int score = Json.intOr(req, "score", -1);
        if (score < 0 || score > most) {
            return Json.base(Store.FAILED, "分数不正确");
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId++);
        log.addProperty("quizId", Json.num(q, "id"));
        log.addProperty("userId", userId);
        log.addProperty("score", score);
        log.addProperty("answerSecond", Json.intOr(req, "answerSecond", 0));
        quizLogs.add(log);
        return Json.model(Store.OK, "提交成功", new JsonPrimitive(Json.num(log, "id")));
    }

    /** The member's place (from 1) among each member's best result: higher score first, then less time. */
    private JsonObject rank(JsonObject req) {
        Long userId = Json.num(req, "userId");
        Map<Long, JsonObject> best = new LinkedHashMap<>();
        Comparator<JsonObject> order = Comparator.comparingInt((JsonObject l) -> -Json.intOr(l, "score", 0))
                .thenComparingInt(l -> Json.intOr(l, "answerSecond", 0));
        for (JsonObject l : resultsOf(Json.num(req, "quizId"))) {
            best.merge(Json.num(l, "userId"), l, (a, b) -> order.compare(a, b) <= 0 ? a : b);
        }
        JsonObject mine = best.get(userId);
        if (mine == null) {
            return Json.base(Store.FAILED, "没有答题记录");
        }
        long ahead = best.values().stream().filter(l -> order.compare(l, mine) < 0).count();
        return Json.model(Store.OK, "成功", new JsonPrimitive(ahead + 1));
    }

    /** The lottery a quiz gives chances in (QuizLotteryInfo); empty when it gives none. */
    private JsonObject quizLotteries(JsonObject req) {
        JsonObject q = find(quizzes, Json.num(req, "quizId"));
        JsonArray data = new JsonArray();
        if (q != null && Json.num(q, "lotteryId") != null) {
            JsonObject r = store.audited(new JsonObject());
            r.addProperty("id", Json.num(q, "id"));
            r.addProperty("quizId", Json.num(q, "id"));
            r.addProperty("lotteryId", Json.num(q, "lotteryId"));
            r.addProperty("type", Json.intOr(req, "type", 1));
            data.add(r);
        }
        return Json.model(1, "成功", data);
    }

    private List<JsonObject> resultsOf(Long quizId) {
        return quizLogs.stream().filter(l -> Objects.equals(quizId, Json.num(l, "quizId"))).toList();
    }

    // ---- helpers ----

    /** Whether the member belongs to the record's union or to one below it. */
    private boolean forMember(JsonObject record, Long userId) {
        JsonObject user = store.user(userId);
        return user != null && store.orgAndParents(Json.num(user, "orgId")).contains(Json.num(record, "orgId"));
    }

    private static JsonObject find(List<JsonObject> records, Long id) {
        return records.stream().filter(r -> id != null && id.equals(Json.num(r, "id"))).findFirst().orElse(null);
    }

    private static List<JsonObject> sorted(List<JsonObject> records) {
        records.sort(Comparator.comparingInt(r -> Json.intOr(r, "sort", 0)));
        return records;
    }

    private static boolean passed(String time) {
        return time != null && LocalDateTime.parse(time, Store.TIME).isBefore(LocalDateTime.now());
    }
}
