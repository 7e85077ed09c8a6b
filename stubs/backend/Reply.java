/*
 * Part of the stand-in for the app's own server (see Backend): one reply, in the app's envelope
 * {code, result, error, error_code} or raw JSON for the config files the app reads whole.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final byte[] bytes;
    public final String type;

    Reply(int status, String body, String type) {
        this(status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    Reply(int status, byte[] bytes, String type) {
        this.status = status;
        this.bytes = bytes;
        this.type = type;
    }

    /** The body as text (for the log and for tests that read a reply). */
    public String text() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** code 1 with the payload (object, array or string) the caller's model parses. */
    public static Reply ok(JsonElement payload) {
        return new Reply(200, Backend.encode(payload), "application/json; charset=utf-8");
    }

    public static Reply ok(String text) {
        return ok(new JsonPrimitive(text));
    }

    /** The JSON itself, no envelope (popup, app control, third party, country files, IP location). */
    public static Reply raw(JsonElement json) {
        return new Reply(200, json.toString(), "application/json; charset=utf-8");
    }

    /** code 0 with a message: ApiRequest hands it to onError. */
    public static Reply error(String message) {
        return new Reply(200, errorJson(message).toString(), "application/json; charset=utf-8");
    }

    /** code 0 with error_code 401: ApiRequest calls tokenExpired(), so the app creates a session and retries. */
    public static Reply expired() {
        JsonObject o = errorJson("Session expired");
        o.addProperty("error_code", "401");
        return new Reply(200, o.toString(), "application/json; charset=utf-8");
    }

    public static Reply status(int status, JsonElement json) {
        return new Reply(status, json.toString(), "application/json; charset=utf-8");
    }

    public static Reply binary(String type, byte[] bytes) {
        return new Reply(200, bytes, type);
    }

    static JsonObject errorJson(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("error", message);
        return o;
    }
}
