/*
 * Part of the stand-in for the app's own server (see Backend): the endpoints of the app's start-up chain -
 * api_json, master data, the popup / app-control / third-party config, the IP location, the mobile country
 * codes and the session token (auth_access_token).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(Backend b) {
        b.openRoute("api_json", StartRoutes::apiJson);
        b.openRoute("master_data", StartRoutes::masterData);
        b.openRoute("app_popup_json", req -> Reply.raw(req.backend.data.json("popup")));
        b.openRoute("app_control_json", req -> Reply.raw(req.backend.data.json("app_control")));
        b.openRoute("third_party_json", req -> Reply.raw(req.backend.data.json("third_party")));
        b.openRoute("mobile_country_code_json", req -> Reply.raw(req.backend.data.json("countries")));
        b.openRoute("ip_location", StartRoutes::ipLocation);
        b.openRoute("auth_access_token", StartRoutes::session);
    }

    /** The app's API config (stored as Altt:api_json): the URLs AppUtils.getApiConfig hands out. */
    static Reply apiJson(Req req) {
        return Reply.ok(req.backend.data.json("app").getAsJsonObject().get("api_config"));
    }

    /**
     * The MasterResult: one "<flag>|,<url>" per endpoint the app stores in Content_APP, every URL pointing back at
     * this server (base + endpoint name). A name listed with a trailing "/" is one callers append to without a
     * slash.
     */
    static Reply masterData(Req req) {
        JsonObject master = new JsonObject();
        for (JsonElement e : req.backend.data.json("endpoints").getAsJsonArray()) {
            String name = e.getAsString();
            String field = name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
            master.addProperty(field, "0|," + req.backend.baseUrl() + name);
        }
        return Reply.ok(master);
    }

    /** Where the caller is: the first entry of ip_locations whose prefix the caller's address starts with. */
    static Reply ipLocation(Req req) {
        String ip = req.clientIp();
        for (JsonElement e : req.backend.data.json("ip_locations").getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            if (ip.startsWith(entry.get("prefix").getAsString())) {
                JsonObject loc = entry.getAsJsonObject("location");
                loc.addProperty("ip", ip);
                JsonObject agent = new JsonObject();
                String ua = req.header("User-Agent");
                agent.addProperty("source", ua);
                agent.addProperty("isMobile", ua != null && ua.contains("Android"));
                agent.addProperty("operatingSystem", ua != null && ua.contains("Android") ? "Android" : "unknown");
                agent.addProperty("isBot", false);
                loc.add("userAgent", agent);
                return Reply.raw(loc);
            }
        }
        return Reply.error("Location not found for " + ip);
    }

    /** A new session token for an app that shows a known app token in its authorization header. */
    static Reply session(Req req) {
        JsonArray known = req.backend.data.json("app").getAsJsonObject().getAsJsonArray("app_tokens");
        String appToken = req.token();
        for (JsonElement e : known) {
            if (e.getAsString().equals(appToken)) return Reply.ok(req.backend.state.newSession());
        }
        return Reply.error("Unknown app token");
    }
}
