/*
 * Stand-in for the app's own server (the backend that networkrequest.ApiRequest, presenter.MasterDataPresenter and
 * session.SessionRequestHelper talk to), which can't be had here. A plain JDK HTTP server bound to 127.0.0.1 that
 * serves the endpoints the app calls from the data files in stubs/backend/data and the state it keeps in memory.
 *
 * URLs: <baseUrl><endpoint>[/<key>/<value>...], the endpoint being the first path segment. The master-data reply
 * hands the app one such URL per MasterResult field (base + field name), so every call comes back here.
 * Replies use the app's envelope {code, result, error, error_code}; a call without a valid session token gets
 * {code:0, error_code:"401"}, which ApiRequest turns into tokenExpired() and SessionRequestHelper into a new session.
 *
 * In-process use (tests): Backend b = Backend.start(0); ... b.baseUrl() ... b.stop();
 * Command line: java backend.Backend [port] [dataDir]   (port 0 = a free port; dataDir default stubs/backend/data;
 * -Dbackend.log=true prints each call)
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** One endpoint: computes its reply from the request, the state and the data. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** Route table: endpoint name (first path segment) -> handler. */
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Endpoints answered without a session token (the start-up chain and the session call itself). */
    private final Set<String> open = ConcurrentHashMap.newKeySet();

    public final Data data;
    public final State state = new State();
    private HttpServer server;
    private ExecutorService pool;

    private Backend(Path dataDir) {
        data = new Data(dataDir, this);
    }

    public static Backend start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static Backend start(int port, Path dataDir) throws IOException {
        Backend b = new Backend(dataDir);
        StartRoutes.register(b);
        HomeRoutes.register(b);
        LoginRoutes.register(b);
        DetailRoutes.register(b);
        DownloadRoutes.register(b);
        WatchRoutes.register(b);
        SubsRoutes.register(b);
        SettingsRoutes.register(b);
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.server.createContext("/", b::serve);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Ends with "/": endpoint URLs are baseUrl() + name. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Adds an endpoint that needs a valid session token. */
    public void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    /** Adds an endpoint answered without a session token. */
    public void openRoute(String name, Handler handler) {
        routes.put(name, handler);
        open.add(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(this, ex);
            Handler handler = routes.get(req.name);
            if (handler == null) {
                reply = Reply.status(404, Reply.errorJson("No such endpoint: " + req.name));
            } else if (!open.contains(req.name) && !state.sessionValid(req.token())) {
                reply = Reply.expired();
            } else {
                reply = handler.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, Reply.errorJson(String.valueOf(e.getMessage())));
        }
        if (Boolean.getBoolean("backend.log")) {
            System.out.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        byte[] bytes = reply.bytes;
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /**
     * The payload encoding of the app's protocol, kept in this one place: a code-1 reply carries the payload as
     * the envelope's "result"; uttils.ApiEncryptionHelper on the app side hands the JSON of "result" to the caller.
     */
    static String encode(JsonElement payload) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 1);
        envelope.add("result", payload);
        return envelope.toString();
    }

    /**
     * The reverse of the app's ApiEncryptionHelper.encrypt (URL-safe Base64 of UTF-8 text, no padding), for the
     * values the app encodes before sending (DRM license parameters, device ids); text that is not such Base64
     * comes back as it is.
     */
    public static String decode(String value) {
        if (value == null) return null;
        try {
            return new String(java.util.Base64.getUrlDecoder().decode(value), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        Backend b = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in listening at " + b.baseUrl());
    }
}
