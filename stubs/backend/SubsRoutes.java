/*
 * Part of the stand-in for the app's own server (see Backend): subscriptions - the plan list per country
 * (data/packages.json), a rental's package, coupons (data/coupons.json), orders and their completion, the user's
 * billing history and an invoice per paid order.
 *
 * An order is made pending at the price the server works out itself (plan price for the country less the coupon);
 * it is paid only when its completion reports the gateway's paid status ("1"), and only then does the user get a
 * subscription (State.subscribedUntil, stacked after one still running). Orders live in State.orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class SubsRoutes {

    private static final long DAY = 24L * 3600 * 1000;

    private SubsRoutes() {
    }

    static void register(Backend b) {
        b.route("subs_package_list", SubsRoutes::packageList);
        b.route("package_detail", SubsRoutes::packageDetail);
        b.route("coupon_validate", SubsRoutes::validateCoupon);
        b.route("subs_create_order_onetime", SubsRoutes::createOrder);
        b.route("subs_create_order_tp", SubsRoutes::createOrder);
        b.route("subs_complete_order_onetime", SubsRoutes::completeOrder);
        b.route("billing_history", SubsRoutes::history);
        b.openRoute("invoice", SubsRoutes::invoice);
        b.openRoute("wallet", SubsRoutes::wallet);
    }

    /** Plans for the country in the path (.../android/loc/IN) as SubscriptionPackageListModel. */
    static Reply packageList(Req req) {
        String country = req.seg("loc");
        JsonArray list = new JsonArray();
        for (JsonElement e : plans(req)) {
            // A rental's package (it names its title) is bought from the title's page, not listed with the plans.
            if (!e.getAsJsonObject().has("content_id")) list.add(planItem(req, e.getAsJsonObject(), country));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("free_days", "0");
        reply.addProperty("version", "1");
        reply.add("package_list", list);
        return Reply.ok(reply);
    }

    /** The package of .../package_id/{id} as PackageDetails; an unknown id is an error. */
    static Reply packageDetail(Req req) {
        JsonObject plan = plan(req, req.param("package_id"));
        if (plan == null) return Reply.error("No such package");
        JsonArray list = new JsonArray();
        list.add(planItem(req, plan, req.param("loc")));
        JsonObject reply = new JsonObject();
        reply.add("package_list", list);
        return Reply.ok(reply);
    }

    /** A coupon for a plan: its value and the price after it (CouponResponse), or an error for a wrong code. */
    static Reply validateCoupon(Req req) {
        JsonObject plan = plan(req, req.param("package_id"));
        JsonObject coupon = coupon(req, req.param("coupon_code"), req.param("package_id"));
        if (plan == null || coupon == null) return Reply.error("Invalid coupon code");
        double price = price(plan, countryOf(req));
        double value = Double.parseDouble(coupon.get("value").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("package_id", plan.get("package_id").getAsString());
        data.addProperty("package_mode", plan.get("package_mode").getAsString());
        data.addProperty("period", plan.get("period").getAsString());
        data.addProperty("title", plan.get("p_name").getAsString());
        data.addProperty("price", Math.max(0, price - value));
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", "Coupon applied");
        reply.addProperty("value", coupon.get("value").getAsString());
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** A pending order for the signed-in user's plan at the server's own price (CreateOrderRazorPayResponse). */
    static Reply createOrder(Req req) {
        String uid = userOf(req);
        if (uid == null) return Reply.error("Please sign in to subscribe");
        JsonObject plan = plan(req, req.param("package_id"));
        if (plan == null) return Reply.error("No such package");
        String country = countryOf(req);
        double price = price(plan, country);
        double discount = 0;
        String code = text(req.param("coupon_code"));
        if (!code.isEmpty()) {
            JsonObject coupon = coupon(req, code, plan.get("package_id").getAsString());
            if (coupon == null) return Reply.error("Invalid coupon code");
            discount = Math.min(price, Double.parseDouble(coupon.get("value").getAsString()));
        }
        int id = req.backend.state.nextOrderId.getAndIncrement();
        String gateway = text(req.param("payment_method"));
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("user_id", uid);
        order.addProperty("package_id", plan.get("package_id").getAsString());
        order.addProperty("sub_total", price);
        order.addProperty("discount_amount", discount);
        order.addProperty("total", price - discount);
        order.addProperty("currency", currency(plan, country));
        order.addProperty("coupon_code", code);
        order.addProperty("pg_name", gateway);
        order.addProperty("gateway_type", gatewayType(gateway));
        order.addProperty("auto_renew", text(req.param("auto_renew")));
        order.addProperty("order_status", "pending");
        order.addProperty("payment_status", "0");
        order.addProperty("order_date", day(System.currentTimeMillis()));
        order.addProperty("created", System.currentTimeMillis());
        req.backend.state.orders.put(id, order);

        JsonObject reply = order.deepCopy();
        reply.remove("created");
        // Amounts go to the gateway in minor units (paise, pence), as whole numbers.
        for (String k : new String[]{"sub_total", "discount_amount", "total"}) {
            reply.addProperty(k, Math.round(order.get(k).getAsDouble() * 100));
        }
        JsonObject creds = new JsonObject();
        creds.addProperty("APP_KEY_PRODUCTION", "rzp_standin_key");
        creds.addProperty("is_allow", 1);
        reply.add("razorpay_creds", creds);
        reply.addProperty("paypal_token", "standin-paypal-" + id);
        reply.addProperty("consent_url", req.backend.baseUrl() + "wallet/order_id/" + id);
        return Reply.ok(reply);
    }

    /**
     * The gateway's answer for an order: status "1" (paid) completes it and subscribes the user from today, or
     * from the end of a subscription still running; anything else marks it failed. An order completes once.
     */
    static Reply completeOrder(Req req) {
        String uid = userOf(req);
        JsonObject order = req.backend.state.orders.get(Req.toInt(req.param("order_id"), -1));
        if (order == null || uid == null || !uid.equals(order.get("user_id").getAsString())) {
            return Reply.error("No such order");
        }
        if (!"0".equals(order.get("payment_status").getAsString())) return Reply.error("Order already completed");
        order.addProperty("transaction_id", text(req.param("trans_id")));
        if (!text(req.param("paymentgateway")).isEmpty()) order.addProperty("pg_name", req.param("paymentgateway"));
        if ("1".equals(req.param("status"))) {
            JsonObject plan = plan(req, order.get("package_id").getAsString());
            // A paid rental unlocks its own title for its period (rentals()), not a subscription.
            boolean rental = plan.has("content_id");
            long now = System.currentTimeMillis();
            long start = !rental && req.backend.state.subscribed(uid) ? req.backend.state.subscribedUntil.get(uid) : now;
            long end = start + periodMillis(plan);
            order.addProperty("payment_status", "1");
            order.addProperty("order_status", "complete");
            order.addProperty("start", start);
            order.addProperty("end", end);
            if (!rental) {
                req.backend.state.subscribedUntil.put(uid, end);
                JsonObject user = req.backend.state.users.get(Req.toInt(uid, -1));
                if (user != null) user.addProperty("package_id", order.get("package_id").getAsString());
            }
        } else {
            order.addProperty("payment_status", "2");
            order.addProperty("order_status", "failed");
        }
        JsonObject reply = order.deepCopy();
        reply.remove("start");
        reply.remove("end");
        reply.remove("created");
        for (String k : new String[]{"sub_total", "discount_amount", "total"}) {
            reply.addProperty(k, Math.round(order.get(k).getAsDouble() * 100));
        }
        return Reply.ok(reply);
    }

    /** The user's completed orders, newest first (TransactionHistoryResponse). */
    static Reply history(Req req) {
        String uid = req.param("u_id");
        if (uid == null && !req.segs.isEmpty()) uid = req.segs.get(0);
        if (uid == null) uid = userOf(req);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : req.backend.state.orders.values()) {
            if (o.get("user_id").getAsString().equals(uid) && !"0".equals(o.get("payment_status").getAsString())) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        JsonArray items = new JsonArray();
        for (JsonObject o : mine) items.add(billingItem(req, o));
        JsonObject reply = new JsonObject();
        reply.add("billing_history", items);
        return Reply.ok(reply);
    }

    /** A one-page PDF invoice for a paid order (.../order_id/{id}). */
    static Reply invoice(Req req) {
        JsonObject order = req.backend.state.orders.get(req.segInt("order_id", -1));
        if (order == null || !"1".equals(order.get("payment_status").getAsString())) {
            return Reply.status(404, Reply.errorJson("No such invoice"));
        }
        JsonObject plan = plan(req, order.get("package_id").getAsString());
        String line = "Invoice " + order.get("id").getAsString() + " - " + plan.get("p_name").getAsString() + " - "
                + order.get("currency").getAsString() + " " + order.get("total").getAsString();
        return Reply.binary("application/pdf", pdf(line));
    }

    /** The wallet page an order's consent_url opens; it has the gateway's cancel link only. */
    static Reply wallet(Req req) {
        String html = "<html><body><p>Wallet payment for order " + req.segInt("order_id", 0)
                + "</p><a href=\"https://uat.app.example/subscribe/payu-cancel\">Cancel</a></body></html>";
        return Reply.binary("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The user's latest paid order still running, as the app's package item (SubscriptionPackage), or null. */
    static JsonObject activePackage(Req req, String uid) {
        JsonObject latest = null;
        long now = System.currentTimeMillis();
        for (JsonObject o : req.backend.state.orders.values()) {
            if (o.get("user_id").getAsString().equals(uid) && "1".equals(o.get("payment_status").getAsString())
                    && o.get("end").getAsLong() > now && !rental(req, o)
                    && (latest == null || o.get("id").getAsInt() > latest.get("id").getAsInt())) {
                latest = o;
            }
        }
        if (latest == null) return null;
        JsonObject plan = plan(req, latest.get("package_id").getAsString());
        JsonObject pkg = new JsonObject();
        pkg.addProperty("package_id", plan.get("package_id").getAsString());
        pkg.addProperty("title", plan.get("p_name").getAsString());
        pkg.addProperty("description", plan.get("description").getAsString());
        pkg.addProperty("period", plan.get("period").getAsString());
        pkg.addProperty("period_interval", plan.get("period_interval").getAsString());
        pkg.addProperty("package_mode", plan.get("package_mode").getAsString());
        pkg.addProperty("package_type", plan.get("package_type").getAsString());
        pkg.addProperty("tax_value", plan.get("tax_value").getAsString());
        pkg.addProperty("order_id", latest.get("id").getAsString());
        pkg.addProperty("subscription_id", "S" + uid + "-" + latest.get("id").getAsString());
        pkg.addProperty("price", latest.get("sub_total").getAsBigDecimal().stripTrailingZeros().toPlainString());
        pkg.addProperty("discounted_price", latest.get("total").getAsBigDecimal().stripTrailingZeros().toPlainString());
        pkg.addProperty("currency", latest.get("currency").getAsString());
        pkg.addProperty("coupon_code", latest.get("coupon_code").getAsString());
        pkg.addProperty("gateway_type", latest.get("gateway_type").getAsInt());
        // The app parses the package's dates as "dd MMM, yyyy" (download and playback expiry checks).
        pkg.addProperty("start_date", shownDay(latest.get("start").getAsLong()));
        pkg.addProperty("end_date", shownDay(latest.get("end").getAsLong()));
        pkg.addProperty("subscription_start", day(latest.get("start").getAsLong()));
        pkg.addProperty("subscription_end", day(latest.get("end").getAsLong()));
        pkg.addProperty("autorenew", latest.get("auto_renew").getAsString());
        pkg.addProperty("invoice_url", req.backend.baseUrl() + "invoice/order_id/" + latest.get("id").getAsString());
        pkg.addProperty("status", "2");
        pkg.addProperty("is_cancelled", "0");
        pkg.addProperty("restriction_type", "device");
        pkg.addProperty("device_restriction", plan.has("device_restriction") ? plan.get("device_restriction").getAsString() : "1");
        pkg.addProperty("download_limit", plan.has("download_limit") ? plan.get("download_limit").getAsString() : "0");
        return pkg;
    }

    /** The user's paid rentals still running, as package items naming the rented title (content_id). */
    static JsonArray rentals(Req req, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject o : req.backend.state.orders.values()) {
            if (o.get("user_id").getAsString().equals(uid) && "1".equals(o.get("payment_status").getAsString())
                    && o.get("end").getAsLong() > System.currentTimeMillis() && rental(req, o)) {
                JsonObject plan = plan(req, o.get("package_id").getAsString());
                JsonObject pkg = new JsonObject();
                pkg.addProperty("package_id", plan.get("package_id").getAsString());
                pkg.addProperty("content_id", plan.get("content_id").getAsString());
                pkg.addProperty("title", plan.get("p_name").getAsString());
                pkg.addProperty("package_mode", plan.get("package_mode").getAsString());
                pkg.addProperty("order_id", o.get("id").getAsString());
                pkg.addProperty("end_date", shownDay(o.get("end").getAsLong()));
                out.add(pkg);
            }
        }
        return out;
    }

    /** An order for a rental's package (one that names its title). */
    private static boolean rental(Req req, JsonObject order) {
        JsonObject plan = plan(req, order.get("package_id").getAsString());
        return plan != null && plan.has("content_id");
    }

    private static JsonObject billingItem(Req req, JsonObject o) {
        JsonObject plan = plan(req, o.get("package_id").getAsString());
        boolean paid = "1".equals(o.get("payment_status").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("order_id", o.get("id").getAsString());
        item.addProperty("item_id", o.get("package_id").getAsString());
        item.addProperty("package_title", plan.get("p_name").getAsString());
        item.addProperty("package_mode", plan.get("package_mode").getAsString());
        item.addProperty("transaction_id", o.has("transaction_id") ? o.get("transaction_id").getAsString() : "");
        item.addProperty("pg_ref_id", o.has("transaction_id") ? o.get("transaction_id").getAsString() : "");
        item.addProperty("payment_mode", o.get("pg_name").getAsString());
        item.addProperty("amount", o.get("sub_total").getAsBigDecimal().stripTrailingZeros().toPlainString());
        item.addProperty("discounted_price", o.get("total").getAsBigDecimal().stripTrailingZeros().toPlainString());
        item.addProperty("currency", o.get("currency").getAsString());
        item.addProperty("auto_renew", o.get("auto_renew").getAsString());
        item.addProperty("created", o.get("order_date").getAsString());
        item.addProperty("payment_status", o.get("payment_status").getAsString());
        item.addProperty("is_cancelled", "0");
        if (paid) {
            long end = o.get("end").getAsLong();
            item.addProperty("start_date", day(o.get("start").getAsLong()));
            item.addProperty("exp_date", day(end));
            item.addProperty("status", end > System.currentTimeMillis() ? "2" : "7");
            item.addProperty("invoice_link", req.backend.baseUrl() + "invoice/order_id/" + o.get("id").getAsString());
        } else {
            item.addProperty("start_date", "");
            item.addProperty("exp_date", "");
            item.addProperty("status", "0");
            item.addProperty("invoice_link", "");
        }
        return item;
    }

    /** A plan as the app's PackageListItem, priced for the country, with its guest coupon if it has one. */
    private static JsonObject planItem(Req req, JsonObject plan, String country) {
        String id = plan.get("package_id").getAsString();
        double price = price(plan, country);
        JsonObject s = new JsonObject();
        for (String k : new String[]{"package_id", "p_name", "description", "period", "period_interval", "package_mode",
                "package_type", "recommend", "tax_value"}) {
            s.addProperty(k, plan.get(k).getAsString());
        }
        s.addProperty("p_price", plain(price));
        s.addProperty("p_currency", currency(plan, country));
        s.addProperty("price_without_discnt", plain(price));
        for (JsonElement e : req.backend.data.json("coupons").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("guest").getAsBoolean() && appliesTo(c, id)) {
                JsonObject guest = new JsonObject();
                guest.addProperty("coupon_code", c.get("code").getAsString());
                guest.addProperty("id", c.get("code").getAsString());
                guest.addProperty("discount_val", c.get("value").getAsString());
                s.add("guest_coupon", guest);
                s.addProperty("discounted_price", plain(Math.max(0, price - c.get("value").getAsDouble())));
                break;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("package_id", id);
        item.addProperty("s_id", id);
        item.addProperty("s_name", plan.get("p_name").getAsString());
        item.add("s_package", s);
        return item;
    }

    private static JsonArray plans(Req req) {
        return req.backend.data.json("packages").getAsJsonArray();
    }

    private static JsonObject plan(Req req, String packageId) {
        if (packageId == null) return null;
        for (JsonElement e : plans(req)) {
            if (e.getAsJsonObject().get("package_id").getAsString().equals(packageId.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject coupon(Req req, String code, String packageId) {
        if (code == null || packageId == null) return null;
        for (JsonElement e : req.backend.data.json("coupons").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equalsIgnoreCase(code.trim()) && appliesTo(c, packageId.trim())) return c;
        }
        return null;
    }

    private static boolean appliesTo(JsonObject coupon, String packageId) {
        for (JsonElement p : coupon.getAsJsonArray("packages")) {
            if (p.getAsString().equals(packageId)) return true;
        }
        return false;
    }

    /** The plan's price for a country; a country without its own price pays the IN price. */
    private static JsonObject priceEntry(JsonObject plan, String country) {
        JsonObject prices = plan.getAsJsonObject("prices");
        return country != null && prices.has(country) ? prices.getAsJsonObject(country) : prices.getAsJsonObject("IN");
    }

    private static double price(JsonObject plan, String country) {
        return Double.parseDouble(priceEntry(plan, country).get("p_price").getAsString());
    }

    private static String currency(JsonObject plan, String country) {
        return priceEntry(plan, country).get("p_currency").getAsString();
    }

    /** The caller's country: the path's loc, else the currency the app sends, else IN. */
    private static String countryOf(Req req) {
        String loc = req.param("loc");
        if (loc != null) return loc;
        return "GBP".equals(req.param("currency")) ? "GB" : "IN";
    }

    private static long periodMillis(JsonObject plan) {
        int n = Req.toInt(plan.get("period_interval").getAsString(), 1);
        switch (plan.get("period").getAsString().toLowerCase()) {
            case "year":
                return n * 365L * DAY;
            case "week":
                return n * 7L * DAY;
            case "day":
                return n * DAY;
            default:
                return n * 30L * DAY;
        }
    }

    private static int gatewayType(String gateway) {
        switch (gateway) {
            case "razorpay":
                return 1;
            case "paypal":
                return 2;
            case "mobikwik":
                return 3;
            case "google_inapp_purchase":
                return 4;
            default:
                return 0;
        }
    }

    private static String userOf(Req req) {
        String uid = req.backend.state.userOf(req.token());
        // Home's report of a Play purchase names the user c_id.
        String named = text(req.param("user_id")).isEmpty() ? text(req.param("c_id")) : req.param("user_id");
        return uid != null ? uid : named.isEmpty() ? null : named;
    }

    private static String text(String s) {
        return s == null ? "" : s.trim();
    }

    private static String plain(double d) {
        return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static String shownDay(long millis) {
        return new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    private static byte[] pdf(String line) {
        String text = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 14 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
