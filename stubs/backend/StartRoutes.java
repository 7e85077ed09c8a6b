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
        b.openRoute("app_control_json", StartRoutes::appControl);
        b.openRoute("inner_config_json", req -> Reply.raw(req.backend.data.json("inner_config")));
        b.openRoute("message_json", req -> Reply.raw(req.backend.data.json("messages")));
        b.openRoute("third_party_json", req -> Reply.raw(req.backend.data.json("third_party")));
        b.openRoute("mobile_country_code_json", req -> Reply.raw(req.backend.data.json("countries")));
        b.openRoute("ip_location", StartRoutes::ipLocation);
        b.openRoute("auth_access_token", StartRoutes::session);
    }

    /**
     * The app's API config (stored as Altt:api_json): the URLs AppUtils.getApiConfig hands out. A first run sends no
     * token; a token that is no longer a session is refused with HTTP 401, the only answer that reaches the app's
     * token-expired path for this call (it creates a session and goes on with the config it kept).
     */
    static Reply apiJson(Req req) {
        String token = req.token();
        if (token != null && !token.isEmpty() && !req.backend.state.sessionValid(token)) {
            return Reply.status(401, Reply.errorJson("Session expired"));
        }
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

    /**
     * The app-control config (AppControllerResponse) with its menu built from the catalogue: Home (cat_id 0) first,
     * then one entry per category; the drawer's entries and the home4 cat_id of each page come from it.
     */
    static Reply appControl(Req req) {
        JsonObject control = req.backend.data.json("app_control").getAsJsonObject();
        // The drawer's own pages, routed by type (HomeActivity.onDrawerMenuSelected); the category pages come from
        // catlist, and the first menu entry carries the divider between the two.
        JsonArray menu = new JsonArray();
        String[][] pages = {{"Downloads", "download"}, {"Offers", "offers"}, {"Subscribe", "subscribe"},
                {"Notifications", "notification"}, {"Settings", "settings"}, {"Help", "faq"}, {"About", "about"}};
        for (int i = 0; i < pages.length; i++) {
            JsonObject item = menuItem(req.backend.baseUrl(), String.valueOf(900 + i), pages[i][0], pages[i][1]);
            if (pages[i][1].equals("offers")) item.add("available_offers", offers(req));
            menu.add(item);
        }
        control.getAsJsonArray("App").get(0).getAsJsonObject().add("menu", menu);
        JsonObject update = control.getAsJsonObject("Others").getAsJsonObject("application_update").getAsJsonObject("update_type");
        update.addProperty("update_version", req.backend.state.updateVersion);
        update.addProperty("force_update", req.backend.state.forceUpdate ? 1 : 0);
        return Reply.raw(control);
    }

    /** The offers page's list: each guest coupon on each plan it applies to, priced for the caller's country. */
    private static JsonArray offers(Req req) {
        JsonObject where = com.google.gson.JsonParser.parseString(
                new String(ipLocation(req).bytes, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        String country = where.has("countryCode") ? where.get("countryCode").getAsString() : "IN";
        JsonArray offers = new JsonArray();
        for (JsonElement c : req.backend.data.json("coupons").getAsJsonArray()) {
            JsonObject coupon = c.getAsJsonObject();
            if (!coupon.get("guest").getAsBoolean()) continue;
            for (JsonElement p : req.backend.data.json("packages").getAsJsonArray()) {
                JsonObject plan = p.getAsJsonObject();
                String id = plan.get("package_id").getAsString();
                JsonObject prices = plan.getAsJsonObject("prices");
                if (!coupon.getAsJsonArray("packages").contains(new com.google.gson.JsonPrimitive(id)) || !prices.has(country)) continue;
                JsonObject price = prices.getAsJsonObject(country);
                double full = Double.parseDouble(price.get("p_price").getAsString());
                double off = Math.min(full, Double.parseDouble(coupon.get("value").getAsString()));
                JsonObject offer = new JsonObject();
                offer.addProperty("id", offers.size() + 1);
                offer.addProperty("offer_package_id", Integer.parseInt(id));
                offer.addProperty("offer_desc", plan.get("p_name").getAsString() + " with " + coupon.get("code").getAsString());
                offer.addProperty("is_allow", 1);
                offer.addProperty("offer_coupon_code", coupon.get("code").getAsString());
                // The app takes offer_price as the plan's price and takes the coupon off it itself.
                offer.addProperty("offer_price", (int) Math.round(full));
                offer.addProperty("offers_percentage", Math.round(off * 100 / full) + "% OFF");
                offer.addProperty("offer_discount_amount", (int) Math.round(off));
                offer.addProperty("offer_validity", plan.get("period_interval").getAsString() + " " + plan.get("period").getAsString());
                offer.addProperty("offer_currency", price.get("p_currency").getAsString());
                offer.addProperty("text", plan.get("description").getAsString());
                JsonObject allow = new JsonObject();
                for (String d : new String[]{"android", "ios", "tv", "web"}) allow.addProperty(d, 1);
                offer.add("device_allow", allow);
                offers.add(offer);
            }
        }
        return offers;
    }

    private static JsonObject menuItem(String base, String id, String name, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("title", name);
        item.addProperty("type", type);
        item.addProperty("is_allow", 1);
        item.addProperty("no_content", "No titles in " + name + " yet");
        item.addProperty("icon", base + "images/menu_" + type + "_icon.png");
        JsonObject allow = new JsonObject();
        for (String d : new String[]{"android", "ios", "tv", "web"}) allow.addProperty(d, 1);
        item.add("device_allow", allow);
        item.add("available_offers", new JsonArray());
        return item;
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
