/*
 * Part of the stand-in for the app's own server (see Backend): the settings and account side - the settings payload
 * per user, profile updates, the parental PIN and viewing level per user, the consent choices, TV activation codes,
 * the e-mail OTP of the delete-account screen and account deletion. Also the two outside services those screens
 * reach, pointed here through their settings: the helpdesk that takes contact tickets (api_json "contactUs", basic
 * auth with the FreshDesk key of third_party.json) and the captcha assessment (path v1/...).
 *
 * Users are the records of State.users (see LoginRoutes); what no reply carries (the PIN, the settings payload) is
 * kept here per user id. Tickets are kept on the user's record ("tickets"), or in guestTickets without a user.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SettingsRoutes {

    /** User id -> the settings payload the app last saved (quality, notification, download, autoplay, language). */
    private final Map<String, JsonObject> payloads = new ConcurrentHashMap<>();
    /** User id -> parental PIN. */
    private final Map<String, String> pins = new ConcurrentHashMap<>();
    /** Activation code -> user id it activated a TV for (a code works once). */
    private final Map<String, String> activations = new ConcurrentHashMap<>();
    final JsonArray guestTickets = new JsonArray();
    private final SecureRandom random = new SecureRandom();

    private SettingsRoutes() {
    }

    static void register(Backend b) {
        SettingsRoutes r = new SettingsRoutes();
        b.route("get_setting", r::getSetting);
        b.route("setting", r::setSetting);
        b.route("edit", r::editProfile);
        b.route("consent", r::consent);
        b.route("activation_validate", r::activate);
        b.route("age_group", r::ageGroups);
        // The app's master data reads parental_lookup from the checkmail field (MasterResult).
        b.route("checkmail", r::checkPassword);
        b.route("parental_add", r::parentalAdd);
        b.route("parental_change", r::parentalChange);
        b.route("parental_level", r::parentalLevel);
        b.route("parental_validate", r::parentalValidate);
        b.route("otp_mail_verify", r::mailOtp);
        b.route("delete_account", r::deleteAccount);
        b.openRoute("contact_us", r::ticket);
        b.openRoute("v1", r::assessment);
    }

    /** The user's saved settings payload and parental state (SettingResponse). */
    Reply getSetting(Req req) {
        String uid = value(req.seg("u_id"));
        JsonObject user = user(req, uid);
        if (user == null) return Reply.error("No such user");
        JsonObject reply = new JsonObject();
        reply.addProperty("user_id", uid);
        JsonObject payload = payloads.get(uid);
        if (payload != null) reply.add("payload", payload);
        reply.add("parental", parental(user));
        return Reply.ok(reply);
    }

    /** Saves the payload (a JSON object sent as text) the settings screen posts for the user. */
    Reply setSetting(Req req) {
        String uid = value(req.param("uid"));
        if (user(req, uid) == null) return Reply.error("No such user");
        JsonElement payload;
        try {
            payload = JsonParser.parseString(value(req.param("payload")));
        } catch (RuntimeException e) {
            return Reply.error("Settings payload is not JSON");
        }
        if (!payload.isJsonObject()) return Reply.error("Settings payload is not an object");
        payloads.put(uid, payload.getAsJsonObject());
        return Reply.ok("Settings saved");
    }

    /**
     * The edit-profile form (id, every field) or the OTP screen's new number (user_id, contact_no, country_code): the
     * fields sent replace the record's; a bad or taken e-mail and an empty name are refused.
     */
    Reply editProfile(Req req) {
        String uid = req.param("id") != null ? req.param("id") : value(req.param("user_id"));
        JsonObject user = user(req, uid);
        if (user == null) return Reply.error("No such user");
        String email = req.param("email") == null ? null : req.param("email").trim();
        if (email != null && !email.isEmpty()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error("Invalid email");
            for (JsonObject other : req.backend.state.users.values()) {
                if (other != user && email.equalsIgnoreCase(text(other, "email"))) {
                    return Reply.error("This email is already linked to another account");
                }
            }
        }
        if (req.param("first_name") != null && req.param("first_name").trim().isEmpty()) {
            return Reply.error("Name is required");
        }
        if (email != null && !email.equalsIgnoreCase(text(user, "email"))) user.addProperty("is_mail_verify", "0");
        for (String f : new String[]{"email", "first_name", "last_name", "gender", "dob", "state", "contact_no",
                "country_code"}) {
            String v = req.param(f);
            if (v != null) user.addProperty(f, v.trim());
        }
        String password = req.param("password");
        if (password != null && !password.isEmpty()) user.addProperty("password", password);
        return Reply.ok(publicView(user));
    }

    /** One consent choice (sms, email, push, whatsapp) of the account tab. */
    Reply consent(Req req) {
        JsonObject user = user(req, value(req.param("u_id")));
        if (user == null) return Reply.error("No such user");
        String type = value(req.param("type")).toLowerCase(Locale.ROOT);
        String status = value(req.param("status"));
        if (!type.matches("sms|email|push|whatsapp") || !status.matches("[01]")) return Reply.error("Unknown choice");
        user.addProperty("check_" + type, status);
        return Reply.ok("Saved");
    }

    /** A TV's activation code (6 letters or digits, as the TV shows it) links that TV to the user, once. */
    Reply activate(Req req) {
        String uid = value(req.param("u_id"));
        if (user(req, uid) == null) return Reply.error("No such user");
        String code = value(req.param("activation_code")).trim().toUpperCase(Locale.ROOT);
        if (!code.matches("[A-Z0-9]{6}")) return Reply.error("Invalid activation code");
        if (activations.putIfAbsent(code, uid) != null) return Reply.error("This code has already been used");
        return Reply.ok("Your TV is activated");
    }

    /** The viewing levels of the catalogue (AgeGroupResponse). */
    Reply ageGroups(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.backend.data.json("catalogue").getAsJsonObject().getAsJsonArray("age_groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", g.get("level").getAsString());
            item.addProperty("title", g.get("title").getAsString());
            // The app reads age_group as the level number it stores and sends back (AgeGroupAdapter).
            item.addProperty("age_group", g.get("level").getAsString());
            item.addProperty("min", g.get("description").getAsString());
            item.addProperty("status", "1");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("agegp_list", list);
        return Reply.ok(reply);
    }

    /** Identity check before parental changes: the account's e-mail and password. */
    Reply checkPassword(Req req) {
        String email = value(req.param("email")).trim();
        for (JsonObject u : req.backend.state.users.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(text(u, "email"))) {
                if (text(u, "password").isEmpty() || !text(u, "password").equals(req.param("password"))) {
                    return Reply.error("Incorrect password");
                }
                return Reply.ok("Verified");
            }
        }
        return Reply.error("No account found for this email");
    }

    /**
     * Creates the PIN and level (status 1), or turns the lock on/off (status 1/2): the on/off toggle sends "0000",
     * which keeps the PIN already set.
     */
    Reply parentalAdd(Req req) {
        String uid = value(req.param("u_id"));
        JsonObject user = user(req, uid);
        if (user == null) return Reply.error("No such user");
        String pin = value(req.param("pin"));
        int status = parseInt(req.param("status"), 1);
        if (status != 1 && status != 2) return Reply.error("Unknown status");
        if (!pins.containsKey(uid) || !"0000".equals(pin)) {
            if (!pin.matches("\\d{4}")) return Reply.error("The PIN must be 4 digits");
            pins.put(uid, pin);
        }
        user.addProperty("is_parental", status);
        setLevel(req, user, req.param("level"), req.param("title"));
        return Reply.ok(parental(user));
    }

    /** A new PIN (and level) for a user who has one. */
    Reply parentalChange(Req req) {
        String uid = value(req.param("u_id"));
        JsonObject user = user(req, uid);
        if (user == null) return Reply.error("No such user");
        if (!pins.containsKey(uid)) return Reply.error("No parental PIN is set");
        String pin = value(req.param("pin"));
        if (!pin.matches("\\d{4}")) return Reply.error("The PIN must be 4 digits");
        pins.put(uid, pin);
        user.addProperty("is_parental", 1);
        setLevel(req, user, req.param("level"), req.param("title"));
        return Reply.ok(parental(user));
    }

    /** The PIN a locked title asks for: code 1 when it is the user's, an error otherwise. */
    Reply parentalValidate(Req req) {
        String uid = value(req.param("u_id"));
        if (user(req, uid) == null) return Reply.error("No such user");
        String pin = pins.get(uid);
        if (pin == null) return Reply.error("No parental PIN is set");
        if (!pin.equals(value(req.param("pin")).trim())) return Reply.error("Incorrect PIN");
        return Reply.ok("Verified");
    }

    /** A new viewing level (RestrictionLevelResponse). */
    Reply parentalLevel(Req req) {
        JsonObject user = user(req, value(req.param("u_id")));
        if (user == null) return Reply.error("No such user");
        String refused = setLevel(req, user, req.param("level"), req.param("title"));
        if (refused != null) return Reply.error(refused);
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "Viewing restriction updated");
        reply.addProperty("level", text(user, "restriction_level"));
        return Reply.ok(reply);
    }

    /**
     * A code to the e-mail being verified (the account's own, or a new one no other account has, which becomes the
     * account's unverified e-mail); verify_otp (type mail_verify) checks it. The reply is the user id to verify for.
     */
    Reply mailOtp(Req req) {
        String uid = value(req.param("u_id"));
        JsonObject user = user(req, uid);
        if (user == null) return Reply.error("No such user");
        String email = value(req.param("email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error("Invalid email");
        if (!email.equalsIgnoreCase(text(user, "email"))) {
            for (JsonObject other : req.backend.state.users.values()) {
                if (other != user && email.equalsIgnoreCase(text(other, "email"))) {
                    return Reply.error("This email is already linked to another account");
                }
            }
            user.addProperty("email", email);
            user.addProperty("is_mail_verify", "0");
        }
        req.backend.state.otps.put(email, String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
        return Reply.ok(uid);
    }

    /** Deletes the account (with its reason kept nowhere else) and ends its sessions. */
    Reply deleteAccount(Req req) {
        String uid = value(req.param("uid"));
        JsonObject user = user(req, uid);
        if (user == null) return Reply.error("No such user");
        if (value(req.param("desc")).trim().isEmpty()) return Reply.error("Please select a reason");
        req.backend.state.users.remove(Integer.parseInt(uid));
        req.backend.state.sessionUsers.values().removeIf(uid::equals);
        payloads.remove(uid);
        pins.remove(uid);
        return Reply.ok("Your account has been deleted");
    }

    /**
     * The helpdesk's ticket call (multipart form, basic auth of the FreshDesk key): 201 with the ticket, 400 when the
     * key is wrong or the description or e-mail is missing.
     */
    Reply ticket(Req req) {
        String key = req.backend.data.json("third_party").getAsJsonObject().getAsJsonArray("ThirdParty")
                .get(0).getAsJsonObject().getAsJsonObject("FreshDesk").get("FRESHDESK_API_KEY").getAsString();
        String auth = value(req.header("Authorization"));
        String expected = "Basic " + Base64.getEncoder().encodeToString((key + ":X").getBytes(StandardCharsets.UTF_8));
        Map<String, String> form = multipart(req.body);
        JsonObject ticket = new JsonObject();
        for (Map.Entry<String, String> f : form.entrySet()) ticket.addProperty(f.getKey(), f.getValue());
        if (!expected.equals(auth)) return Reply.status(400, error("Invalid API key"));
        if (value(form.get("description")).trim().isEmpty()) return Reply.status(400, error("Description is required"));
        if (value(form.get("email")).trim().isEmpty()) return Reply.status(400, error("Email is required"));
        ticket.addProperty("attachments", countParts(req.body, "attached_screen_shot[]"));
        JsonObject user = null;
        for (JsonObject u : req.backend.state.users.values()) {
            if (value(form.get("email")).equalsIgnoreCase(text(u, "email"))) user = u;
        }
        synchronized (this) {
            JsonArray tickets = guestTickets;
            if (user != null) {
                if (!user.has("tickets")) user.add("tickets", new JsonArray());
                tickets = user.getAsJsonArray("tickets");
            }
            ticket.addProperty("id", 1 + countTickets(req));
            tickets.add(ticket);
        }
        return Reply.status(201, ticket);
    }

    /** The captcha assessment: valid when the token was made for this site key and action. */
    Reply assessment(Req req) {
        JsonObject event = JsonParser.parseString(req.body).getAsJsonObject().getAsJsonObject("event");
        String token = event.get("token").getAsString();
        String prefix = event.get("siteKey").getAsString() + "." + event.get("expectedAction").getAsString() + ".";
        if (!token.startsWith(prefix)) return Reply.status(400, error("Invalid token"));
        JsonObject request = new JsonObject();
        request.add("event", event);
        JsonObject reply = new JsonObject();
        reply.add("assessmentRequest", request);
        return Reply.raw(reply);
    }

    private int countTickets(Req req) {
        int n = guestTickets.size();
        for (JsonObject u : req.backend.state.users.values()) {
            if (u.has("tickets")) n += u.getAsJsonArray("tickets").size();
        }
        return n;
    }

    /** Sets level and title from the catalogue's levels; a level it doesn't have is refused. */
    private static String setLevel(Req req, JsonObject user, String level, String title) {
        if (level == null || level.isEmpty()) return null;
        for (JsonElement e : req.backend.data.json("catalogue").getAsJsonObject().getAsJsonArray("age_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("level").getAsString().equals(level)) {
                user.addProperty("restriction_level", g.get("level").getAsInt());
                user.addProperty("restriction_title", title == null || title.isEmpty()
                        ? g.get("title").getAsString() : title);
                return null;
            }
        }
        return "Unknown viewing level";
    }

    private static JsonObject parental(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("is_parental", user.has("is_parental") ? user.get("is_parental").getAsInt() : 0);
        p.addProperty("restriction_level", text(user, "restriction_level"));
        p.addProperty("restriction_title", text(user, "restriction_title"));
        return p;
    }

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]+)\"(; filename=\"[^\"]*\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--",
            Pattern.DOTALL);

    /** The text fields of a multipart body (file parts are left out). */
    private static Map<String, String> multipart(String body) {
        Map<String, String> fields = new java.util.LinkedHashMap<>();
        Matcher m = PART.matcher(body);
        while (m.find()) {
            if (m.group(2) == null) fields.put(m.group(1), m.group(3));
        }
        return fields;
    }

    private static int countParts(String body, String name) {
        int n = 0;
        Matcher m = PART.matcher(body);
        while (m.find()) {
            if (m.group(1).equals(name) && m.group(2) != null) n++;
        }
        return n;
    }

    private static JsonObject user(Req req, String uid) {
        try {
            return req.backend.state.users.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject publicView(JsonObject user) {
        JsonObject view = user.deepCopy();
        for (String f : new String[]{"password", "devices", "social_id", "reset_allowed", "pending_contact", "tickets"}) {
            view.remove(f);
        }
        return view;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("description", message);
        return o;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }
}
