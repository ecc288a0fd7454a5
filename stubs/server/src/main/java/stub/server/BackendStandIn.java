// Stand-in for the app's backend server, for this project's runs and tests.
// HTTP (JDK HttpServer on 127.0.0.1) and routing; the state and endpoint logic live in Store.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendStandIn {
    private static final String DEFAULT_DATA = "stubs/server/data/start-data.json";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Path dataFile;
    private volatile Store store;

    private BackendStandIn(int port, Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.dataFile = dataFile;
        store = load();
        // one call at a time, in the order they arrive: a list screen's latest call is answered last
        pool = Executors.newSingleThreadExecutor();
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The state as the data file gives it: the store with its feature areas. */
    private Store load() throws IOException {
        Store store = new Store(dataFile, "http://127.0.0.1:" + server.getAddress().getPort());
        new Approvals(store);
        new Messages(store);
        new Reading(store);
        new Participation(store);
        new Lotteries(store);
        new Festival(store);
        new Offline(store);
        new Benefits(store);
        new Points(store);
        return store;
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 = a free port) with the start data read from dataFile. */
    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        return new BackendStandIn(port, dataFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last issued to the phone by /api/user/sendCode, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** The push device token last uploaded for the user by /app/message/updateDeviceToken, or null. */
    public String deviceToken(long userId) {
        return store.deviceToken(userId);
    }

    /** Forgets every change (users, sessions, codes, uploads, areas): back to the state the data file gives. */
    public void reset() throws IOException {
        store = load();
    }

    /** Makes the token expire at once; false when the token is unknown. */
    public boolean expireToken(String token) {
        return store.expireToken(token);
    }

    /**
     * Sends the member a new message of the type (its postType) about postId, as the back office does: the message
     * centre keeps it, and the answer is the push message (JSON) for the device token the member's app uploaded, to
     * hand to the push stand-in; null when the member's app uploaded none.
     */
    public String push(long userId, int type, int postId, String title, String text) {
        synchronized (store) {
            JsonObject push = store.area(Messages.class).push(userId, type, postId, title, text);
            return push == null ? null : Json.GSON.toJson(push);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            byte[] bytes;
            String type = "application/json; charset=utf-8";
            byte[] file = "GET".equals(ex.getRequestMethod()) ? file(path) : null;
            if (file != null) {
                bytes = file;
                type = path.endsWith(".png") ? "image/png" : path.endsWith("/") ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                JsonObject answer;
                try {
                    answer = "POST".equals(ex.getRequestMethod())
                            ? route(new Request(path, ex.getRequestHeaders().getFirst("token"), body,
                                    ex.getRequestHeaders().getFirst("Content-Type"), query(ex)))
                            : control(ex.getRequestMethod(), path, query(ex));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = Json.base(Store.FAILED, "stand-in error: " + e);
                }
                bytes = Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** What a GET serves: the static pages (/education/, /h5/), images (/stand-in/img/NAME.png), kept files; else null. */
    private byte[] file(String path) throws IOException {
        if (path.equals("/education/") || path.equals("/h5/")) {
            return PAGE.getBytes(StandardCharsets.UTF_8);
        }
        if (path.startsWith("/stand-in/img/") && path.endsWith(".png")) {
            // a placeholder: one solid colour per name
            BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
            g.fillRect(0, 0, 64, 32);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        return store.file(path);
    }

    /** The static-page host's single page: it shows the title of the route in its hash. */
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>阿拉教师</title></head>"
            + "<body><h1 id=\"title\"></h1><script>var titles={'user-privacy':'隐私政策','user-services-agreement':'用户协议',"
            + "'identity-rights':'身份权益','library-card-benefits':'图书卡会员权益','evoke-clouds':'户外活动说明',"
            + "'teacher-reading-1':'悦享阅读','like-station':'点赞频道','join-teachers':'金融服务','enter-name-list':'报名名单'};"
            + "var key=location.hash.replace(/^#\\//,'').split('?')[0];"
            // the pages with the app's Native bridge ask it for the member (getInfo) and show their name
            + "function callBack(info){document.getElementById('title').textContent=(titles[key]||key)+' · '+(info.username||'游客');}"
            + "if(window.Native&&(key==='like-station'||key==='teacher-reading-1')){Native.postMessage(JSON.stringify({method:'getInfo'}));}"
            + "document.getElementById('title').textContent=titles[key]||key;</script></body></html>";

    private JsonObject route(Request r) {
        JsonObject req = r.json();
        String token = r.token();
        switch (r.path()) {
            case "/api/user/v2/login": return store.login(req);
            case "/api/user/sendCode": return store.sendCode(req);
            case "/api/user/onlyValidCode": return store.checkCode(req);
            case "/api/user/register": return store.register(req);
            case "/api/user/examine": return store.examine(req);
            case "/api/school/listBytree": return store.unionTree(req);
            case "/api/job/list": return store.jobList();
            case "/app/al/banner/list": return store.bannerList(req, token);
            case "/app/al/weather/get": return store.weather(req);
            case "/app/message/updateDeviceToken": return store.updateDeviceToken(req);
            case "/app/oss/upload": return store.upload(r);
            case "/app/version/check": return store.latestVersion(req);
            default: break;
        }
        String id;
        if ((id = r.tail("/api/user/get/")) != null) {
            return store.userInfo(id);
        }
        if ((id = r.tail("/api/school/gettree/")) != null) {
            return store.orgChain(id);
        }
        if ((id = r.tail("/app/al/examine/createExamine/")) != null) {
            return store.createExamine(id);
        }
        if ((id = r.tail("/app/al/examine/delExamine/")) != null) {
            return store.delExamine(id);
        }
        if ((id = r.tail("/api/user/delete/")) != null) {
            return store.deleteUser(id);
        }
        if ((id = r.tail("/app/al/blue/user/")) != null) {
            return store.blueListInfo(id);
        }
        synchronized (store) {
            for (Area area : store.areas.values()) {
                JsonObject answer = area.answer(r);
                if (answer != null) {
                    return answer;
                }
            }
        }
        return control("POST", r.path(), r.query());
    }

    /** GET /stand-in/sms?phone=..., POST /stand-in/expire?token=...; anything else is not served. */
    private JsonObject control(String method, String path, Map<String, String> query) {
        if ("GET".equals(method) && "/stand-in/sms".equals(path)) {
            String code = store.lastSmsCode(query.get("phone"));
            return code == null
                    ? Json.base(Store.NOT_SERVED, "no code issued to " + query.get("phone"))
                    : Json.model(Store.OK, "ok", new JsonPrimitive(code));
        }
        if ("POST".equals(method) && "/stand-in/expire".equals(path)) {
            return store.expireToken(query.get("token"))
                    ? Json.base(Store.OK, "token expired")
                    : Json.base(Store.NOT_SERVED, "unknown token " + query.get("token"));
        }
        return Json.base(Store.NOT_SERVED, "not served by the stand-in: " + path);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Usage: BackendStandIn [--port N] [--data FILE]; serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = 0;
        Path data = Path.of(DEFAULT_DATA);
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = Path.of(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("usage: BackendStandIn [--port N] [--data FILE]");
        }
        if (!Files.exists(data) && data.equals(Path.of(DEFAULT_DATA))) {
            data = Path.of("data/start-data.json");
        }
        BackendStandIn standIn = start(port, data);
        System.out.println("backend stand-in listening on " + standIn.baseUrl());
        System.out.flush();
    }
}
