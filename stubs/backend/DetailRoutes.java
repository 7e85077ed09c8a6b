package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the server's detail-page endpoints (not the real server): the user's behaviour for a title
 * (watch position and watch list, as the detail page parses it), the watch-list toggle, the player's custom ad
 * banners, the rental first-impression record, and the DRM licence the detail page's licence URL asks for.
 */
public final class DetailRoutes {
    /** Rental impressions reported per server: "userId|packageId" -> reports. */
    private static final Map<Backend, Map<String, Integer>> IMPRESSIONS = new ConcurrentHashMap<>();

    private DetailRoutes() {
    }

    static void register(Backend b) {
        b.route("user_content_data", DetailRoutes::behaviour);
        b.route("add_watchlist", DetailRoutes::addWatchlist);
        b.route("custom_ad", DetailRoutes::customAds);
        b.route("content_impression", DetailRoutes::rentalImpression);
        b.openRoute("drm_license", DetailRoutes::licence);
        b.route("content_shorts", DetailRoutes::shorts);
    }

    /**
     * BehaviourResponse: content_watched [{id, duration}] with the seconds the user reached in this title,
     * favroite_content {totalcount, content_id []} naming the title when it is in the user's watch list.
     */
    static Reply behaviour(Req req) {
        Catalogue cat = new Catalogue(req.backend);
        Catalogue.Item item = cat.find(req.param("content_id"));
        if (item == null) return Reply.error("Content not found");
        String userId = HomeRoutes.user(req);
        JsonArray watched = new JsonArray();
        if (userId != null) {
            for (JsonObject rec : req.backend.state.watching(userId)) {
                if (rec.get("content_id").getAsString().equals(item.id())) {
                    JsonObject w = new JsonObject();
                    w.addProperty("id", Req.toInt(item.id(), 0));
                    w.addProperty("duration", rec.get("seconds").getAsLong());
                    watched.add(w);
                }
            }
        }
        JsonObject favourite = new JsonObject();
        JsonArray ids = new JsonArray();
        if (req.backend.state.inWatchlist(userId, item.id())) ids.add(item.id());
        favourite.addProperty("totalcount", ids.size());
        favourite.add("content_id", ids);
        JsonObject result = new JsonObject();
        result.add("content_watched", watched);
        result.add("favroite_content", favourite);
        return Reply.ok(result);
    }

    /** POST user_id, content_id, watchlist ("1" adds, "0" removes); content_type, cat_id and device are not needed. */
    static Reply addWatchlist(Req req) {
        String userId = HomeRoutes.user(req);
        if (userId == null) return Reply.error("Please log in to use your watchlist");
        Catalogue.Item item = new Catalogue(req.backend).find(req.param("content_id"));
        if (item == null) return Reply.error("Content not found");
        Set<String> list = req.backend.state.watchlist.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
        if ("1".equals(req.param("watchlist"))) {
            list.add(item.id());
            return Reply.ok("Added to watchlist");
        }
        if ("0".equals(req.param("watchlist"))) {
            list.remove(item.id());
            return Reply.ok("Removed from watchlist");
        }
        return Reply.error("watchlist must be 0 or 1");
    }

    /** CustomAdBannerModel: ad_data from data/custom_ads.json, only the banners meant for android. */
    static Reply customAds(Req req) {
        JsonArray all = req.backend.data.json("custom_ads").getAsJsonObject().getAsJsonArray("ad_data");
        JsonArray forDevice = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject ad = all.get(i).getAsJsonObject();
            if (ad.getAsJsonArray("device").toString().contains("\"android\"")) forDevice.add(ad);
        }
        JsonObject result = new JsonObject();
        result.add("ad_data", forDevice);
        return Reply.ok(result);
    }

    /** POST user_id, package_id: the first time a user sees a rental's offer; a second report changes nothing. */
    static Reply rentalImpression(Req req) {
        String userId = HomeRoutes.user(req);
        String packageId = req.param("package_id");
        if (userId == null || packageId == null || packageId.isEmpty()) return Reply.error("user_id and package_id are needed");
        boolean first = IMPRESSIONS.computeIfAbsent(req.backend, k -> new ConcurrentHashMap<>()).merge(userId + "|" + packageId, 1, Integer::sum) == 1;
        return Reply.ok(first ? "Impression recorded" : "Impression already recorded");
    }

    /** How often a user's impression of a rental package was reported to this server. */
    public static int impressions(Backend b, String userId, String packageId) {
        return IMPRESSIONS.getOrDefault(b, Map.of()).getOrDefault(userId + "|" + packageId, 0);
    }

    /**
     * drm_license?user_id=<enc>&type=widevine&authorization=<session>&payload=<enc JSON {content_id, user_id,
     * package_id, ...}>: a licence for a valid session whose user may play the title.
     */
    static Reply licence(Req req) {
        if (!req.backend.state.sessionValid(req.param("authorization"))) return Reply.expired();
        if (!"widevine".equals(req.param("type"))) return Reply.error("Unsupported licence type");
        JsonObject payload;
        try {
            payload = JsonParser.parseString(Backend.decode(req.param("payload"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error("Bad licence payload");
        }
        // The payload names the account; the query's user_id may carry the device instead.
        String userId = payload.has("user_id") ? payload.get("user_id").getAsString() : Backend.decode(req.param("user_id"));
        Catalogue.Item item = new Catalogue(req.backend).find(payload.has("content_id") ? payload.get("content_id").getAsString() : null);
        if (item == null) return Reply.error("Content not found");
        if (!HomeRoutes.mayPlay(req, item, userId)) return Reply.error("Subscribe to watch this title");
        JsonObject licence = new JsonObject();
        licence.addProperty("content_id", item.id());
        licence.addProperty("user_id", userId);
        licence.addProperty("license", Base64.getEncoder().encodeToString(
                (item.id() + ":" + userId).getBytes(StandardCharsets.UTF_8)));
        licence.addProperty("download", payload.has("download") ? payload.get("download").getAsString() : "0");
        return Reply.ok(licence);
    }

    /**
     * TictocModel: a short (the trailer clip) of each title, paged by current_offset/max_counter; mapping_id names
     * the title the short opens, offset is the next page's start.
     */
    static Reply shorts(Req req) {
        Catalogue cat = new Catalogue(req.backend);
        java.util.List<Catalogue.Item> titles = cat.titles();
        int from = Math.max(0, req.segInt("current_offset", 0));
        int count = Math.max(1, req.segInt("max_counter", 20));
        JsonArray content = new JsonArray();
        for (int i = from; i < titles.size() && i < from + count; i++) {
            Catalogue.Item item = titles.get(i);
            JsonObject s = new JsonObject();
            s.addProperty("id", "short-" + item.id());
            s.addProperty("title", item.str("title"));
            s.addProperty("share_url", cat.shareUrl(item));
            s.addProperty("mapping_id", item.id());
            s.addProperty("hls_url", req.backend.baseUrl() + "media/" + item.id() + "/trailer.m3u8");
            s.addProperty("is_ad", "0");
            content.add(s);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", titles.size());
        result.addProperty("offset", from + content.size());
        result.add("content", content);
        return Reply.ok(result);
    }
}
