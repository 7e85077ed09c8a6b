/*
 * Part of the stand-in for the app's own server (see Backend): one incoming call, with its path read as
 * <endpoint>/<key>/<value>/..., its query and its form body (Volley posts application/x-www-form-urlencoded).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final Backend backend;
    public final String method;
    /** First path segment: the endpoint. */
    public final String name;
    /** The path segments after the endpoint, decoded, empty ones dropped. */
    public final List<String> segs = new ArrayList<>();
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> form = new HashMap<>();
    public final String body;
    private final HttpExchange ex;

    Req(Backend backend, HttpExchange ex) throws IOException {
        this.backend = backend;
        this.ex = ex;
        method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (!p.isEmpty()) parts.add(decode(p.replace("+", "%2B")));
        }
        name = parts.isEmpty() ? "" : parts.get(0);
        if (parts.size() > 1) segs.addAll(parts.subList(1, parts.size()));
        parseForm(ex.getRequestURI().getRawQuery(), query);
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.contains("x-www-form-urlencoded")) parseForm(body, form);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The path segment following {@code key} (e.g. seg("cat_id") of .../cat_id/5/...), or null. */
    public String seg(String key) {
        int i = segs.indexOf(key);
        return i >= 0 && i + 1 < segs.size() ? segs.get(i + 1) : null;
    }

    public int segInt(String key, int dflt) {
        return toInt(seg(key), dflt);
    }

    /** A form field, else a query parameter, else a path pair. */
    public String param(String key) {
        if (form.containsKey(key)) return form.get(key);
        if (query.containsKey(key)) return query.get(key);
        return seg(key);
    }

    public int paramInt(String key, int dflt) {
        return toInt(param(key), dflt);
    }

    static int toInt(String s, int dflt) {
        if (s == null) return dflt;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public String header(String key) {
        return ex.getRequestHeaders().getFirst(key);
    }

    /** The session token the app sends in its "authorization" header. */
    public String token() {
        return header("authorization");
    }

    /** The caller's address (a forwarded address first, so a test can ask as another client). */
    public String clientIp() {
        String fwd = header("X-Forwarded-For");
        if (fwd != null && !fwd.isEmpty()) return fwd.split(",")[0].trim();
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }
}
