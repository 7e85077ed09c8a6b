/*
 * Part of the stand-in for the app's own server (see Backend): sign-in and sign-up - e-mail lookup, login and
 * sign-up, phone login by OTP, e-mail OTP for a forgotten password and the new password, social sign-in, the
 * user's subscription state, the device limit of the user's plan and signing out of every device.
 *
 * Users live in State.users (the fields of the app's UserData, plus "password" and "devices", which no reply
 * carries). Each OTP is made per request and kept in State.otps under the address it went to (phone number or
 * e-mail); the app never gets it back, a test reads it there. How many OTPs an address was sent in the last hour
 * and day is counted per address (otp_count / otp_counttt; refused requests count too) and sending stops at the
 * limits of the country file.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LoginRoutes {

    private static final long HOUR = 3600L * 1000;
    private static final long DAY = 24 * HOUR;

    /** Address (phone number or e-mail) -> when an OTP was sent to it. */
    private final Map<String, List<Long>> sent = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(Backend b) {
        LoginRoutes r = new LoginRoutes();
        b.route("lookup", r::lookup);
        b.route("login", r::login);
        b.route("add", r::signup);
        b.route("social", r::social);
        b.route("subs_user_subscriptions", r::subscriptions);
        b.route("otp_counttt", r::otpCount);
        b.route("otp_count", r::otpCount);
        b.route("login_phone", r::loginPhone);
        b.route("verify_otp", r::verifyOtp);
        b.route("resend_otp", r::resendOtp);
        b.route("forgot", r::forgot);
        b.route("reset_password", r::resetPassword);
        b.route("device_ifallowed", r::deviceAllowed);
        b.route("logout", r::logout);
    }

    /** Whether an account has this e-mail or phone number: code 1 if so, an error otherwise. */
    Reply lookup(Req req) {
        String email = req.param("email");
        String phone = req.param("phone");
        JsonObject user = notEmpty(email) ? byEmail(req, email) : notEmpty(phone) ? byPhone(req, phone) : null;
        if (user == null) return Reply.error("No account found for " + (notEmpty(email) ? email : phone));
        JsonObject found = new JsonObject();
        found.addProperty("id", user.get("id").getAsInt());
        return Reply.ok(found);
    }

    /** E-mail and password sign-in: the user's record, and the session now belongs to the user. */
    Reply login(Req req) {
        JsonObject user = byEmail(req, req.param("email"));
        if (user == null) return Reply.error("No account found for this email");
        String password = req.param("password");
        if (password == null || !password.equals(user.get("password").getAsString())) {
            return Reply.error("Incorrect email or password");
        }
        setChecks(user, req);
        return signIn(req, user);
    }

    /** E-mail sign-up with date of birth, gender, state and the update choices; the reply is the new account. */
    Reply signup(Req req) {
        String email = req.param("email");
        String password = req.param("password");
        if (!notEmpty(email) || !email.contains("@")) return Reply.error("Please enter a valid email");
        if (!notEmpty(password)) return Reply.error("Please enter a password");
        if (byEmail(req, email) != null) return Reply.error("An account with this email already exists");
        JsonObject user = newUser(req, "email");
        user.addProperty("email", email.trim());
        user.addProperty("username", email.trim());
        user.addProperty("password", password);
        user.addProperty("dob", value(req.param("dob")));
        user.addProperty("gender", value(req.param("gender")));
        user.addProperty("state", value(req.param("state")));
        setChecks(user, req);
        signIn(req, user);
        // The app reads the new account both flat (its id) and under "info" (UserInfo, saved after sign-up).
        JsonObject reply = publicView(user);
        reply.add("info", publicView(user));
        reply.addProperty("msg", "Your account has been created");
        return Reply.ok(reply);
    }

    /**
     * Social sign-in (and the older social register form): the account with the e-mail, else with the social id,
     * else a new one from the profile the provider gave.
     */
    Reply social(Req req) {
        String provider = value(req.param("provider"));
        String socialId;
        String email;
        String first;
        String last;
        String image = "";
        if (notEmpty(req.param("social"))) {
            JsonObject social = JsonParser.parseString(req.param("social")).getAsJsonObject();
            socialId = text(social, "id");
            email = text(social, "email");
            first = text(social, "first_name");
            last = text(social, "last_name");
            image = text(social, "image");
        } else {
            socialId = value(req.param("token"));
            email = value(req.param("email"));
            first = value(req.param("full_name"));
            last = "";
            provider = value(req.param("login_type"));
        }
        if (!notEmpty(email) && !notEmpty(socialId)) return Reply.error("The sign-in gave no account");
        JsonObject user = notEmpty(email) ? byEmail(req, email) : null;
        if (user == null && notEmpty(socialId)) user = bySocialId(req, socialId);
        if (user == null) {
            user = newUser(req, provider);
            user.addProperty("email", email);
            user.addProperty("username", notEmpty(email) ? email : first);
            user.addProperty("first_name", first);
            user.addProperty("last_name", last);
            user.addProperty("image", image.equals("null") ? "" : image);
            user.addProperty("social_id", socialId);
            user.addProperty("dob", value(req.param("dob")));
            user.addProperty("gender", value(notEmpty(req.param("gender")) ? req.param("gender") : req.param("sex")));
            user.addProperty("state", value(req.param("state")));
        }
        setChecks(user, req);
        return signIn(req, user);
    }

    /** The user's subscription: is_subscriber and, while subscribed, the plan with its device limit. */
    Reply subscriptions(Req req) {
        String uid = req.param("uid");
        if (!notEmpty(uid)) uid = req.backend.state.userOf(req.token());
        JsonObject user = uid == null ? null : req.backend.state.users.get(Req.toInt(uid, -1));
        if (user == null) return Reply.error("No such user");
        boolean subscribed = req.backend.state.subscribed(uid);
        JsonObject reply = new JsonObject();
        reply.addProperty("is_subscriber", subscribed ? "1" : "0");
        reply.addProperty("free_days", "0");
        reply.addProperty("gift", "0");
        // The parental lock as the user set it (is_parental: 1 on, 2 off; 0 never set).
        reply.addProperty("parental", user.has("is_parental") ? user.get("is_parental").getAsInt() : 0);
        reply.add("subs_vod_item", new JsonArray());
        reply.add("subs_live_item", new JsonArray());
        JsonArray packages = new JsonArray();
        if (subscribed) {
            long until = req.backend.state.subscribedUntil.get(uid);
            int daysLeft = (int) Math.max(0, (until - System.currentTimeMillis()) / DAY);
            reply.addProperty("expire_days", daysLeft);
            reply.addProperty("user_days", daysLeft);
            JsonObject paid = SubsRoutes.activePackage(req, uid);
            packages.add(paid != null ? paid : userPackage(req, user, uid, until));
        } else {
            reply.addProperty("expire_days", 0);
            reply.addProperty("user_days", 0);
        }
        packages.addAll(SubsRoutes.rentals(req, uid));
        reply.add("packages_list", packages);
        return Reply.ok(reply);
    }

    /** OTPs sent to the address in the path in the last hour and day (raw envelope, read whole by the app). */
    Reply otpCount(Req req) {
        String address = req.segs.isEmpty() ? "" : req.segs.get(0).trim();
        JsonObject counts = new JsonObject();
        counts.addProperty("countOtp1_hour", sentSince(address, HOUR));
        counts.addProperty("countOtp24_hours", sentSince(address, DAY));
        return Reply.ok(counts);
    }

    /**
     * Phone sign-in, first step: the account with the number (a new one, with the sign-up details, if none) and
     * an OTP sent to the number. The reply is the account; it never carries the code.
     */
    Reply loginPhone(Req req) {
        String phone = value(req.param("phone")).trim();
        if (phone.isEmpty() || !phone.chars().allMatch(Character::isDigit)) {
            return Reply.error("Please enter a valid mobile number");
        }
        String refused = sendOtp(req, phone);
        if (refused != null) return Reply.error(refused);
        JsonObject user = byPhone(req, phone);
        if (user == null) {
            user = newUser(req, "phone");
            user.addProperty("contact_no", phone);
            user.addProperty("username", phone);
            user.addProperty("country_code", value(req.param("country_code")));
            user.addProperty("dob", value(req.param("dob")));
            user.addProperty("gender", value(req.param("gender")));
            user.addProperty("state", value(req.param("state")));
            setChecks(user, req);
        }
        return Reply.ok(publicView(user));
    }

    /**
     * Checks an OTP: phone_verify against the user's number (then the user is signed in), mail_verify against the
     * user's e-mail (then a new password may be set).
     */
    Reply verifyOtp(Req req) {
        JsonObject user = req.backend.state.users.get(req.paramInt("user_id", -1));
        if (user == null) return Reply.error("No such user");
        boolean mail = "mail_verify".equals(req.param("type"));
        // A number being changed to (resend_otp from the profile) is checked before the account's own number.
        String address = mail ? text(user, "email")
                : text(user, "pending_contact").isEmpty() ? text(user, "contact_no") : text(user, "pending_contact");
        String expected = req.backend.state.otps.get(address);
        String otp = value(req.param("otp")).trim();
        if (expected == null || !expected.equals(otp)) return Reply.error("The code you entered is not correct");
        req.backend.state.otps.remove(address);
        user.remove("pending_contact");
        if (mail) {
            user.addProperty("reset_allowed", true);
            user.addProperty("is_mail_verify", "1");
            return Reply.ok("Verified");
        }
        user.addProperty("status", "1");
        return signIn(req, user);
    }

    /** A new OTP to the user's number (the edit-profile check and the OTP screen's resend). */
    Reply resendOtp(Req req) {
        JsonObject user = req.backend.state.users.get(req.paramInt("user_id", -1));
        String phone = value(req.param("value")).trim();
        if (phone.isEmpty() && user != null) phone = text(user, "contact_no");
        if (phone.isEmpty()) return Reply.error("No number to send the code to");
        String refused = sendOtp(req, phone);
        if (refused != null) return Reply.error(refused);
        if (user != null && !phone.equals(text(user, "contact_no"))) user.addProperty("pending_contact", phone);
        return Reply.ok("OTP sent");
    }

    /** Forgotten password: an OTP to the account's e-mail; the reply is the user id the reset is for. */
    Reply forgot(Req req) {
        String email = value(req.param("email")).trim();
        JsonObject user = byEmail(req, email);
        if (user == null) return Reply.error("No account found for this email");
        String refused = sendOtp(req, text(user, "email"));
        if (refused != null) return Reply.error(refused);
        return Reply.ok(String.valueOf(user.get("id").getAsInt()));
    }

    /** The new password, once the e-mail code was verified for the user. */
    Reply resetPassword(Req req) {
        JsonObject user = req.backend.state.users.get(req.paramInt("uid", -1));
        if (user == null) return Reply.error("No such user");
        if (!user.has("reset_allowed") || !user.get("reset_allowed").getAsBoolean()) {
            return Reply.error("Please verify the code sent to your email first");
        }
        String password = value(req.param("newpassword"));
        if (password.isEmpty()) return Reply.error("Please enter a password");
        user.addProperty("password", password);
        user.remove("reset_allowed");
        return Reply.ok("Your password has been changed");
    }

    /** Registers the device for the user unless the plan's device limit (device_count) is reached. */
    Reply deviceAllowed(Req req) {
        JsonObject user = req.backend.state.users.get(req.paramInt("customer_id", -1));
        if (user == null) return Reply.error("No such user");
        String device = value(req.param("device_unique_id"));
        JsonArray devices = user.getAsJsonArray("devices");
        for (JsonElement d : devices) {
            if (d.getAsString().equals(device)) return Reply.ok(deviceCount(devices));
        }
        int limit = Req.toInt(req.param("device_count"), Integer.MAX_VALUE);
        if (devices.size() >= limit) {
            return Reply.error("Your plan allows " + limit + " device(s) and all are in use");
        }
        devices.add(device);
        return Reply.ok(deviceCount(devices));
    }

    /** type=all signs the user out of every device and frees them; other sign-outs are Home's. */
    Reply logout(Req req) throws Exception {
        if (!"all".equals(req.param("type"))) return HomeRoutes.logout(req);
        JsonObject user = req.backend.state.users.get(req.paramInt("user_id", -1));
        if (user == null) return Reply.error("No such user");
        user.add("devices", new JsonArray());
        String id = String.valueOf(user.get("id").getAsInt());
        req.backend.state.sessionUsers.values().removeIf(id::equals);
        return Reply.ok("Logged out of all devices");
    }

    // Helpers.

    /** Counts the request, then makes and keeps an OTP for the address, or says why none is sent (the limits). */
    private String sendOtp(Req req, String address) {
        JsonObject limits = req.backend.data.json("countries").getAsJsonObject().getAsJsonObject("global_setting");
        int perDay = limits.get("sms_max_day_limit").getAsInt();
        int perHour = limits.get("sms_max_hour_limit").getAsInt();
        boolean over = sentSince(address, DAY) >= perDay || sentSince(address, HOUR) >= perHour;
        // Every request counts, a refused one too: the counts the app checks before asking go past the limits.
        List<Long> times = sent.computeIfAbsent(address, k -> new ArrayList<>());
        synchronized (times) {
            times.add(System.currentTimeMillis());
        }
        if (over) return "You have reached the limit of codes, please try again later";
        req.backend.state.otps.put(address, String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
        return null;
    }

    private int sentSince(String address, long window) {
        List<Long> times = sent.get(address);
        if (times == null) return 0;
        long from = System.currentTimeMillis() - window;
        synchronized (times) {
            return (int) times.stream().filter(t -> t >= from).count();
        }
    }

    private Reply signIn(Req req, JsonObject user) {
        String token = req.token();
        if (token != null && !token.isEmpty()) {
            req.backend.state.sessionUsers.put(token, String.valueOf(user.get("id").getAsInt()));
        }
        return Reply.ok(publicView(user));
    }

    /** The record without what no reply carries (password, devices, social id, reset flag). */
    private static JsonObject publicView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("devices");
        view.remove("social_id");
        view.remove("reset_allowed");
        view.remove("pending_contact");
        return view;
    }

    /** A new account with every field the app's user models read. */
    private static JsonObject newUser(Req req, String loginType) {
        int id = req.backend.state.nextUserId.getAndIncrement();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        for (String f : new String[]{"first_name", "last_name", "email", "image", "country_code", "gender", "dob",
                "contact_no", "restriction_title", "username", "city", "state", "address", "location", "age_group",
                "lat", "long", "latlong", "about_me", "country", "option_code", "otp"}) {
            u.addProperty(f, "");
        }
        u.addProperty("login_type", loginType);
        u.addProperty("is_mail_verify", "0");
        u.addProperty("is_parental", 0);
        u.addProperty("restriction_level", 0);
        u.addProperty("status", "0");
        for (String c : new String[]{"check_email", "check_sms", "check_push", "check_whatsapp"}) {
            u.addProperty(c, "0");
        }
        u.addProperty("password", "");
        u.add("devices", new JsonArray());
        req.backend.state.users.put(id, u);
        return u;
    }

    private static void setChecks(JsonObject user, Req req) {
        for (String c : new String[]{"check_email", "check_sms", "check_push", "check_whatsapp"}) {
            String v = req.param(c);
            if (v != null && !v.isEmpty()) user.addProperty(c, v);
        }
    }

    /** The plan the user holds (the record's package_id, else the first plan) as the app's package item. */
    private static JsonObject userPackage(Req req, JsonObject user, String uid, long until) {
        JsonArray plans = req.backend.data.json("packages").getAsJsonArray();
        JsonObject plan = plans.get(0).getAsJsonObject();
        String held = text(user, "package_id");
        for (JsonElement p : plans) {
            if (p.getAsJsonObject().get("package_id").getAsString().equals(held)) plan = p.getAsJsonObject();
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        JsonObject pkg = new JsonObject();
        pkg.addProperty("package_id", plan.get("package_id").getAsString());
        pkg.addProperty("title", plan.get("p_name").getAsString());
        pkg.addProperty("description", plan.get("description").getAsString());
        pkg.addProperty("period", plan.get("period").getAsString());
        pkg.addProperty("period_interval", plan.get("period_interval").getAsString());
        pkg.addProperty("package_mode", plan.get("package_mode").getAsString());
        pkg.addProperty("package_type", plan.get("package_type").getAsString());
        pkg.addProperty("subscription_id", "S" + uid + "-" + plan.get("package_id").getAsString());
        // The app parses the package's end date as "dd MMM, yyyy" (download and playback expiry checks), as SubsRoutes.
        pkg.addProperty("end_date", new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(new Date(until)));
        pkg.addProperty("subscription_end", day.format(new Date(until)));
        pkg.addProperty("is_cancelled", "0");
        pkg.addProperty("restriction_type", "device");
        pkg.addProperty("device_restriction", plan.has("device_restriction")
                ? plan.get("device_restriction").getAsString() : "1");
        pkg.addProperty("download_limit", plan.has("download_limit")
                ? plan.get("download_limit").getAsString() : "0");
        return pkg;
    }

    private static JsonObject deviceCount(JsonArray devices) {
        JsonObject o = new JsonObject();
        o.addProperty("device_count", devices.size());
        return o;
    }

    private static JsonObject byEmail(Req req, String email) {
        if (!notEmpty(email)) return null;
        for (JsonObject u : req.backend.state.users.values()) {
            if (email.trim().equalsIgnoreCase(text(u, "email"))) return u;
        }
        return null;
    }

    private static JsonObject byPhone(Req req, String phone) {
        for (JsonObject u : req.backend.state.users.values()) {
            if (phone.trim().equals(text(u, "contact_no"))) return u;
        }
        return null;
    }

    private static JsonObject bySocialId(Req req, String socialId) {
        for (JsonObject u : req.backend.state.users.values()) {
            if (socialId.equals(text(u, "social_id"))) return u;
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
