/*
 * STAND-IN: a small working replacement of the app's backend API, which cannot be had here.
 * It is not part of the app. It serves the multipart POSTs the app's Retrofit interfaces send
 * (every part text, dispatched on the `action` part whatever the path), keeps its state in memory,
 * seeded from stubs/seed.json at start, and answers every request with HTTP 200 and one JSON
 * document {error, message, result}: "000" success, "003" a missing, unknown, ended or foreign
 * session, any other code a business error with a readable message.
 *
 * Start it alone in the foreground (README): it listens on the host and port of API_BASE_URL in
 * src/main/assets/AppConfig.properties and checks every request's token against TOKEN there.
 * Tests start it in-process with ApiServer.start() and stop it after.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {

    /** One action of the API: answers a request, or throws Fail. */
    public interface Action {
        Reply run(Request r);
    }

    /** A refusal: any code but "000", with a readable message. */
    public static final class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this("001", message);
        }
    }

    /** The message and result of a "000" answer. */
    public static final class Reply {
        final String message;
        final Object result;

        public Reply(String message, Object result) {
            this.message = message;
            this.result = result;
        }
    }

    /** The text parts of one request, and the member its session belongs to. */
    public static final class Request {
        public final Map<String, String> parts;
        public JsonObject me;

        Request(Map<String, String> parts) {
            this.parts = parts;
        }

        /** The part's text, or "" when it was not sent. */
        public String p(String name) {
            String v = parts.get(name);
            return v == null ? "" : v;
        }

        public String myId() {
            return Store.s(me, "memberid");
        }
    }

    /** Actions that are answered without a session. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("app_version", "login", "logout"));

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    public final String baseUrl;
    private final String token;
    private final Map<String, Action> actions = new HashMap<>();
    private HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastRequest;
    /** While not 0, every request is answered with this HTTP status and no body, as a failing server does. */
    public volatile int failStatus;

    private ApiServer(Properties config) {
        baseUrl = config.getProperty("API_BASE_URL");
        token = config.getProperty("TOKEN");
        store = new Store(new File("stubs/seed.json"));
        CoreActions.register(actions, this);
        CardCenterActions.register(actions, this);
        CommissionActions.register(actions, this);
        NetworkActions.register(actions, this);
        PlacementActions.register(actions, this);
        RepeatOrderActions.register(actions, this);
    }

    /** Starts a server on fresh state from the seed, on the host and port of API_BASE_URL. */
    public static ApiServer start() throws IOException {
        Properties config = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/AppConfig.properties")) {
            config.load(in);
        }
        ApiServer server = new ApiServer(config);
        URI uri = URI.create(server.baseUrl);
        server.http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start();
        System.out.println("Stand-in API listening on " + server.baseUrl + " (Ctrl-C stops it)");
    }

    /** Whether no request is being answered and none came in the last ms milliseconds. */
    public boolean quietFor(long ms) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastRequest >= ms;
    }

    private void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastRequest = System.currentTimeMillis();
        try {
            if (failStatus != 0) {
                send(ex, failStatus, "text/plain", new byte[0]);
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                serveImage(ex);
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> parts = Multipart.parse(type, readAll(ex.getRequestBody()));
            send(ex, 200, "application/json", answer(new Request(parts)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json", GSON.toJson(envelope("500", "Server error: " + e, null))
                    .getBytes(StandardCharsets.UTF_8));
        } finally {
            lastRequest = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private String answer(Request r) {
        JsonObject reply;
        try {
            if (!r.p("token").equals(token)) {
                throw new Fail("Token tidak valid");
            }
            Action action = actions.get(r.p("action"));
            if (action == null) {
                throw new Fail("Action tidak dikenal: " + r.p("action"));
            }
            if (!PUBLIC.contains(r.p("action"))) {
                r.me = sessionOwner(r);
            }
            Reply ok = action.run(r);
            reply = envelope("000", ok.message, ok.result);
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), null);
        }
        return GSON.toJson(reply);
    }

    /**
     * The member whose live session the request carries. When the request names the caller
     * (loginid, else memberid), it must be that member.
     */
    private JsonObject sessionOwner(Request r) {
        String owner = store.sessions.get(r.p("session"));
        String claimed = r.parts.containsKey("loginid") ? r.p("loginid") : r.parts.get("memberid");
        if (owner == null || (claimed != null && !claimed.equals(owner))) {
            throw new Fail("003", "Session habis, mohon login ulang");
        }
        return store.member(owner);
    }

    private static JsonObject envelope(String error, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", message);
        o.add("result", GSON.toJsonTree(result));
        return o;
    }

    /** GET img/NAME serves the app's placeholder art, so image URLs in answers can be loaded. */
    private void serveImage(HttpExchange ex) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File file = new File("src/main/res/drawable", name);
        if (!name.endsWith(".png") || !file.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
        } else {
            send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    /** An image URL on this server. */
    public String image(String name) {
        return baseUrl + "img/" + name + ".png";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
