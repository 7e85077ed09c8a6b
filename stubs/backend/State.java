/*
 * Part of the stand-in for the app's own server (see Backend): what the server remembers while it runs -
 * sessions, users, OTPs, and per user what they watch. Each part adds the state its endpoints keep here.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {

    /** Session token -> expiry time (ms). */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** How long a session token lives. */
    public volatile long sessionMillis = 24L * 3600 * 1000;

    /** Session token -> id of the user signed in on it (set by the sign-in endpoints). */
    public final Map<String, String> sessionUsers = new ConcurrentHashMap<>();
    /** User id -> end of the paid subscription (ms); only a paid order puts a user here. */
    public final Map<String, Long> subscribedUntil = new ConcurrentHashMap<>();
    /** Order id -> order record (user, plan, amounts, gateway, payment status, dates), in the order made. */
    public final Map<Integer, JsonObject> orders = new ConcurrentHashMap<>();
    public final AtomicInteger nextOrderId = new AtomicInteger(5001);

    /** User id -> content ids on the watch list. */
    public final Map<String, java.util.Set<String>> watchlist = new ConcurrentHashMap<>();

    /** Content id -> how often it was picked from search results (popular_add). */
    public final Map<String, Integer> searchPicks = new ConcurrentHashMap<>();
    /** User id -> content ids the user picked from search results, latest last. */
    public final Map<String, java.util.LinkedHashSet<String>> recentPicks = new ConcurrentHashMap<>();

    /** The app-control config's application_update: the newest build offered (the app is 1) and whether it is forced. */
    public volatile int updateVersion = 1;
    public volatile boolean forceUpdate = false;

    /** User id -> user record (the fields of the app's UserData). */
    public final Map<Integer, JsonObject> users = new ConcurrentHashMap<>();
    public final AtomicInteger nextUserId = new AtomicInteger(1001);
    /** Phone number or e-mail -> the OTP last sent to it. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();

    /** User id -> content id -> watch record (seconds played, when), latest last. */
    private final Map<String, LinkedHashMap<String, JsonObject>> watching = new ConcurrentHashMap<>();

    public String newSession() {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, System.currentTimeMillis() + sessionMillis);
        return token;
    }

    public boolean sessionValid(String token) {
        if (token == null || token.isEmpty()) return false;
        Long until = sessions.get(token);
        return until != null && until > System.currentTimeMillis();
    }

    /** The user signed in on this session, or null for a guest. */
    public String userOf(String token) {
        return token == null ? null : sessionUsers.get(token);
    }

    public boolean subscribed(String userId) {
        Long until = userId == null ? null : subscribedUntil.get(userId);
        return until != null && until > System.currentTimeMillis();
    }

    public boolean inWatchlist(String userId, String contentId) {
        java.util.Set<String> set = userId == null ? null : watchlist.get(userId);
        return set != null && set.contains(contentId);
    }

    /** Ends every session, as the server does when tokens run out; the app's next call gets error_code 401. */
    public void expireSessions() {
        sessions.replaceAll((token, until) -> 0L);
    }

    /** Records that a user played a title up to {@code seconds}; it moves to the front of continue watching. */
    public void watched(String userId, String contentId, long seconds) {
        LinkedHashMap<String, JsonObject> list = watching.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        synchronized (list) {
            JsonObject rec = new JsonObject();
            rec.addProperty("content_id", contentId);
            rec.addProperty("seconds", seconds);
            rec.addProperty("at", System.currentTimeMillis());
            list.remove(contentId);
            list.put(contentId, rec);
        }
    }

    /** The user's watch records, most recent first. */
    public List<JsonObject> watching(String userId) {
        LinkedHashMap<String, JsonObject> list = watching.get(userId);
        List<JsonObject> out = new ArrayList<>();
        if (list == null) return out;
        synchronized (list) {
            out.addAll(list.values());
        }
        java.util.Collections.reverse(out);
        return out;
    }

    /** Removes content ids (or all, for "-1") from the user's continue watching. */
    public void clearWatching(String userId, List<String> contentIds) {
        LinkedHashMap<String, JsonObject> list = watching.get(userId);
        if (list == null) return;
        synchronized (list) {
            if (contentIds.contains("-1")) list.clear();
            else contentIds.forEach(list::remove);
        }
    }
}
