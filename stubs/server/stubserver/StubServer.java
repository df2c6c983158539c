// Stand-in for the app's backend server: the app's real server cannot be had here, so this small
// in-memory server answers its HTTP API (and the old consultation websocket) on one loopback port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)}, point the app at {@link #baseUrl()} (system property docupg.server),
 * stop with {@link #stop()}. Routes on the part of the path after the last "api/v1/", whatever host
 * and prefix the app's URL had. Every answer is {"code":..,"message":..,"content":{..}}; endpoints that
 * need a member answer code 401 for a missing or unknown token (header "authorization", raw token).
 * A plain front socket on the public port hands websocket upgrades to {@link ChatServer} and
 * everything else to the JDK HTTP server, so one base URL serves both.
 */
public final class StubServer {
    /** One endpoint. */
    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ChatServer chat;
    private ServerSocket front;
    private volatile boolean stopped;

    private StubServer() {
        AccountApi.register(this);
        ContentApi.register(this);
        CommentApi.register(this);
        ServiceApi.register(this);
        WalletApi.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        s.http = HttpServer.create(new InetSocketAddress(lo, 0), 50);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        s.chat = new ChatServer(s, new InetSocketAddress(lo, 0));
        s.chat.startAndWait();
        s.front = new ServerSocket(port, 50, lo);
        Thread accept = new Thread(s::acceptLoop, "stub-server-front");
        accept.setDaemon(true);
        accept.start();
        System.out.println("[stub-server] listening on " + s.baseUrl());
        return s;
    }

    /** For example http://127.0.0.1:8123 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort();
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The URL of the consultation websocket (same port). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + front.getLocalPort() + "/ws/";
    }

    public void stop() {
        stopped = true;
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last SMS code the server sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    public Store store() {
        return store;
    }

    /** Sends a patient's chat message ("TEXT", or "IMAGE" with the picture's URL) to the doctor's open websocket sessions of that consultation. */
    public void chatFromPatient(String cstConsultInfoId, String msgType, String content) {
        chat.fromPatient(cstConsultInfoId, msgType, content);
    }

    /** Runs the server until the process ends: java stubserver.StubServer [port] (default 8123). */
    public static void main(String[] args) throws Exception {
        int port = 8123;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else if (System.getProperty("docupg.server") != null) {
            port = java.net.URI.create(System.getProperty("docupg.server")).getPort();
        }
        final StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---- routing -----------------------------------------------------------------------------

    void open(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(false, h));
    }

    void on(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), new Route(true, h));
    }

    /** The routed part of a request path: after the last "api/v1/", slashes collapsed. */
    static String route(String rawPath) {
        String p = rawPath.replaceAll("/+", "/");
        int i = p.toLowerCase(Locale.ROOT).lastIndexOf("api/v1/");
        if (i < 0) {
            return null;
        }
        p = p.substring(i + "api/v1/".length());
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw, "UTF-8");
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] data = store.file(name);
                if (data == null && name.startsWith("seed-")) {
                    data = Placeholder.png(name);
                }
                send(ex, data == null ? 404 : 200, contentType(path), data == null ? new byte[0] : data);
                return;
            }
            String routed = route(path);
            Route r = routed == null ? null : routes.get(routed.toLowerCase(Locale.ROOT));
            if (r == null) {
                reply(ex, 404, envelope(404, "no such endpoint: " + path, null), path);
                return;
            }
            byte[] bytes = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = new JsonObject();
            List<Call.Part> parts = new ArrayList<>();
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                Multipart.parse(bytes, type, body, parts);
            } else {
                body = parseBody(new String(bytes, StandardCharsets.UTF_8));
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            for (Map.Entry<String, String> e : q.entrySet()) {
                if (!body.has(e.getKey())) {
                    body.addProperty(e.getKey(), e.getValue());
                }
            }
            String token = token(ex, q);
            JsonObject answer;
            synchronized (store) {
                JsonObject member = store.memberByToken(token);
                if (r.auth && member == null) {
                    answer = envelope(401, "登录已过期，请重新登录", null);
                } else {
                    Call call = new Call(path, body, parts, member, this);
                    try {
                        answer = envelope(200, call.message, r.handler.handle(call));
                        answer.addProperty("message", call.message);
                    } catch (StubError e) {
                        answer = envelope(e.code, e.getMessage(), null);
                    }
                }
            }
            reply(ex, 200, answer, routed);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, envelope(500, String.valueOf(e), null), "error");
        } finally {
            ex.close();
        }
    }

    private static String token(HttpExchange ex, Map<String, String> q) {
        String t = ex.getRequestHeaders().getFirst("authorization");
        if (t == null || t.isEmpty()) {
            t = ex.getRequestHeaders().getFirst("token");
        }
        if (t == null || t.isEmpty()) {
            t = q.containsKey("authorization") ? q.get("authorization") : q.get("token");
        }
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7);
        }
        return t == null ? null : t.trim();
    }

    static JsonObject envelope(int code, String message, Object content) {
        JsonElement c = content == null ? new JsonObject() : J.el(content);
        if (c.isJsonNull()) {
            c = new JsonObject();
        }
        return J.o("code", code, "message", message == null ? "" : message, "content", c);
    }

    private void reply(HttpExchange ex, int status, JsonObject answer, String what) throws IOException {
        System.out.println("[stub-server] " + ex.getRequestMethod() + " " + what + " -> " + J.s(answer, "code"));
        send(ex, status, "application/json;charset=utf-8", GSON.toJson(absolute(answer)).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    static JsonObject parseBody(String text) {
        String t = text.trim();
        if (t.startsWith("{")) {
            try {
                return new JsonParser().parse(t).getAsJsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : query(t).entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            try {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // not form data
            }
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Keeps an uploaded file and returns its host-less path "/files/..". The store keeps such paths;
     * answers turn them into absolute URLs on this server (see {@link #absolute}).
     */
    String saveFile(byte[] data, String ext) {
        String e = ext == null || ext.isEmpty() ? ".jpg" : (ext.startsWith(".") ? ext : "." + ext);
        String name = store.nextId() + e.toLowerCase(Locale.ROOT);
        store.putFile(name, data);
        return "/files/" + name;
    }

    /** A URL the app sends back (absolute on any host, or a path) as the stored "/files/.." path. */
    static String norm(String url) {
        if (url == null) {
            return null;
        }
        int i = url.indexOf("/files/");
        return i < 0 ? url : url.substring(i);
    }

    /** A copy of the answer with every "/files/.." path made absolute on this server. */
    JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), absolute(x.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(absolute(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/")) {
                return new com.google.gson.JsonPrimitive(baseUrl() + s);
            }
            if (s.contains(",/files/")) {
                return new com.google.gson.JsonPrimitive(s.replace(",/files/", "," + baseUrl() + "/files/")
                        .replaceFirst("^/files/", baseUrl() + "/files/"));
            }
        }
        return e;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    // ---- the front socket: websocket upgrades to the chat server, the rest to the HTTP server ----

    private void acceptLoop() {
        while (!stopped) {
            try {
                final Socket client = front.accept();
                Thread t = new Thread(() -> relay(client), "stub-server-relay");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!stopped) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client) {
            BufferedInputStream in = new BufferedInputStream(c.getInputStream());
            in.mark(65536);
            byte[] head = new byte[65536];
            int n = 0;
            while (n < head.length) {
                int b = in.read();
                if (b < 0) {
                    break;
                }
                head[n++] = (byte) b;
                if (n >= 4 && head[n - 1] == '\n' && head[n - 2] == '\r' && head[n - 3] == '\n' && head[n - 4] == '\r') {
                    break;
                }
            }
            if (n == 0) {
                return;
            }
            in.reset();
            String headers = new String(head, 0, n, StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
            int port = headers.contains("upgrade: websocket") ? chat.getPort() : http.getAddress().getPort();
            try (Socket target = new Socket("127.0.0.1", port)) {
                final OutputStream toTarget = target.getOutputStream();
                final Socket t = target;
                Thread up = new Thread(() -> {
                    pump(in, toTarget);
                    try {
                        t.shutdownOutput();
                    } catch (IOException ignored) {
                        // closed already
                    }
                }, "stub-server-relay-up");
                up.setDaemon(true);
                up.start();
                pump(target.getInputStream(), c.getOutputStream());
            }
        } catch (IOException ignored) {
            // the peer went away
        }
    }

    private static void pump(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the connection closed
        }
    }
}
