/*
 * Holds one subscription package record as plain mutable state. Thirty-four values arrive through
 * the constructor, while autorenew, content_id and download_limit can only be filled through their
 * setters. Each getter and setter reads or writes exactly one field directly, with no checks,
 * conversion or links between fields. Prices, dates, ids and most flags are kept as text; only
 * gateway_type, region_type and is_special are ints. toString renders a subset of the fields for
 * logging.
 */
package com.lanvevan.alu.model.model;

public class SubscriptionPackage {
    /**
     * autorenew, content_id and download_limit are not constructor parameters, so they hold null
     * until their setters run.
     */
    private String autorenew;
    private String content_id;
    private String download_limit;
    private String package_id;
    private String base_pkg_id;
    private String order_id;
    /**
     * Two date pairs sit side by side: subscription_start/subscription_end and
     * start_date/end_date. The constructor takes them as adjacent String arguments in that order,
     * so swapping any of them still compiles.
     */
    private String subscription_start;
    private String subscription_end;
    private String start_date;
    private String end_date;
    private String package_mode;
    private String subscription_id;
    /**
     * gateway_type and region_type are primitive ints, so unlike the String fields they can never
     * be null; an absent value has to arrive as some number chosen by whoever builds the object.
     */
    private int gateway_type;
    private int region_type;
    private String state_code;
    private String local_user;
    private String title;
    private String description;
    /**
     * price, tax_value, discounted_price and discount_val are stored as text. Nothing here parses
     * them or does arithmetic, so any total must be computed by callers after converting these
     * strings themselves.
     */
    private String price;
    private String tax_value;
    private String period;
    private String period_interval;
    private String package_type;
    private String currency;
    private String invoice_url;
    private String cancelled_at;
    /**
     * is_cancelled and have_discount are String flags rather than booleans, so callers compare
     * them as strings and have to allow for null.
     */
    private String is_cancelled;
    private String have_discount;
    private String discounted_price;
    private String discount_type;
    private String discount_val;
    /**
     * is_special is the only flag held as an int, and it defaults to whatever value the
     * constructor receives.
     */
    private int is_special;
    private String pg_ref_id;
    private String coupon_code;
    private String status;
    private String device_restriction;
    private String restriction_type;

    /**
     * Copies each of its 34 arguments straight into the field of the same name, with no validation
     * or null checks. Most parameters share the String type, so arguments passed in the wrong
     * position are not caught by the compiler. There is no no-argument constructor, so every
     * instance needs the full argument list.
     */
    public SubscriptionPackage(String package_id, String base_pkg_id, String order_id, String subscription_start, String subscription_end,
                               String start_date, String end_date, String package_mode, String subscription_id, int gateway_type, int region_type, String state_code, String local_user,
                               String title, String description, String price, String tax_value, String period, String period_interval, String package_type, String currency, String invoice_url,
                               String cancelled_at, String is_cancelled, String have_discount, String discounted_price, String discount_type, String discount_val, int is_special, String pg_ref_id,
                               String coupon_code, String status, String device_restriction, String restriction_type) {
        this.package_id = package_id;
        this.base_pkg_id = base_pkg_id;
        this.order_id = order_id;
        this.subscription_start = subscription_start;
        this.subscription_end = subscription_end;
        this.start_date = start_date;
        this.end_date = end_date;
        this.package_mode = package_mode;
        this.subscription_id = subscription_id;
        this.gateway_type = gateway_type;
        this.region_type = region_type;
        this.state_code = state_code;
        this.local_user = local_user;
        this.title = title;
        this.description = description;
        this.price = price;
        this.tax_value = tax_value;
        this.period = period;
        this.period_interval = period_interval;
        this.package_type = package_type;
        this.currency = currency;
        this.invoice_url = invoice_url;
        this.cancelled_at = cancelled_at;
        this.is_cancelled = is_cancelled;
        this.have_discount = have_discount;
        this.discounted_price = discounted_price;
        this.discount_type = discount_type;
        this.discount_val = discount_val;
        this.is_special = is_special;
        this.pg_ref_id = pg_ref_id;
        this.coupon_code = coupon_code;
        this.status = status;
        this.device_restriction = device_restriction;
        this.restriction_type = restriction_type;
    }

    /**
     * Returns null unless setAutorenew was called, because the constructor never assigns this
     * field.
     */
    public String getAutorenew() {
        return autorenew;
    }

    public String getBase_pkg_id() {
        return base_pkg_id;
    }

    public String getCancelled_at() {
        return cancelled_at;
    }

    /**
     * Returns null unless setContent_id was called, since the constructor leaves content_id unset.
     */
    public String getContent_id() {
        return content_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getDevice_restriction() {
        return device_restriction;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public String getDiscount_val() {
        return discount_val;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    /**
     * Returns null until setDownload_limit is called, since the constructor never assigns this
     * field.
     */
    public String getDownload_limit() {
        return download_limit;
    }

    public String getEnd_date() {
        return end_date;
    }

    /**
     * Returns the raw int given to the constructor or setter; nothing here maps it to a named
     * gateway.
     */
    public int getGateway_type() {
        return gateway_type;
    }

    public String getHave_discount() {
        return have_discount;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public String getIs_cancelled() {
        return is_cancelled;
    }

    public int getIs_special() {
        return is_special;
    }

    public String getLocal_user() {
        return local_user;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPackage_mode() {
        return package_mode;
    }

    public String getPackage_type() {
        return package_type;
    }

    public String getPeriod() {
        return period;
    }

    public String getPeriod_interval() {
        return period_interval;
    }

    public String getPg_ref_id() {
        return pg_ref_id;
    }

    public String getPrice() {
        return price;
    }

    public int getRegion_type() {
        return region_type;
    }

    public String getRestriction_type() {
        return restriction_type;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getState_code() {
        return state_code;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscription_end() {
        return subscription_end;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public String getSubscription_start() {
        return subscription_start;
    }

    public String getTax_value() {
        return tax_value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter overwrites one field and accepts null. Related fields are not kept in step; for
     * example, setting is_cancelled leaves cancelled_at unchanged.
     */
    public void setAutorenew(String autorenew) {
        this.autorenew = autorenew;
    }

    public void setBase_pkg_id(String base_pkg_id) {
        this.base_pkg_id = base_pkg_id;
    }

    public void setCancelled_at(String cancelled_at) {
        this.cancelled_at = cancelled_at;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevice_restriction(String device_restriction) {
        this.device_restriction = device_restriction;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public void setDiscount_val(String discount_val) {
        this.discount_val = discount_val;
    }

    /**
     * Setting discounted_price does not recompute it from price, discount_type or discount_val,
     * and it does not update have_discount; callers keep those values consistent themselves.
     */
    public void setDiscounted_price(String discounted_price) {
        this.discounted_price = discounted_price;
    }

    public void setDownload_limit(String download_limit) {
        this.download_limit = download_limit;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setGateway_type(int gateway_type) {
        this.gateway_type = gateway_type;
    }

    public void setHave_discount(String have_discount) {
        this.have_discount = have_discount;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    /**
     * Only this one flag changes here. status and cancelled_at keep whatever values they held
     * before.
     */
    public void setIs_cancelled(String is_cancelled) {
        this.is_cancelled = is_cancelled;
    }

    public void setIs_special(int is_special) {
        this.is_special = is_special;
    }

    public void setLocal_user(String local_user) {
        this.local_user = local_user;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPackage_mode(String package_mode) {
        this.package_mode = package_mode;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriod_interval(String period_interval) {
        this.period_interval = period_interval;
    }

    public void setPg_ref_id(String pg_ref_id) {
        this.pg_ref_id = pg_ref_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegion_type(int region_type) {
        this.region_type = region_type;
    }

    public void setRestriction_type(String restriction_type) {
        this.restriction_type = restriction_type;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscription_end(String subscription_end) {
        this.subscription_end = subscription_end;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public void setSubscription_start(String subscription_start) {
        this.subscription_start = subscription_start;
    }

    public void setTax_value(String tax_value) {
        this.tax_value = tax_value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints 30 of the 37 fields, leaving out autorenew, content_id, download_limit, pg_ref_id,
     * coupon_code, device_restriction and restriction_type. String values appear inside single
     * quotes, so a null title prints as title='null'. is_special is also quoted even though it is
     * an int, giving is_special='1' for a value of 1, while status, gateway_type and region_type
     * print without quotes.
     */
    @Override
    public String toString() {
        return "SubscriptionPackage{" +
                "package_id='" + package_id + '\'' +
                ", base_pkg_id='" + base_pkg_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", subscription_start='" + subscription_start + '\'' +
                ", subscription_end='" + subscription_end + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", package_mode='" + package_mode + '\'' +
                ", subscription_id='" + subscription_id + '\'' +
                ", gateway_type=" + gateway_type +
                ", region_type=" + region_type +
                ", state_code='" + state_code + '\'' +
                ", local_user='" + local_user + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", price='" + price + '\'' +
                ", tax_value='" + tax_value + '\'' +
                ", period='" + period + '\'' +
                ", period_interval='" + period_interval + '\'' +
                ", package_type='" + package_type + '\'' +
                ", currency='" + currency + '\'' +
                ", invoice_url='" + invoice_url + '\'' +
                ", cancelled_at='" + cancelled_at + '\'' +
                ", is_cancelled='" + is_cancelled + '\'' +
                ", have_discount='" + have_discount + '\'' +
                ", discounted_price='" + discounted_price + '\'' +
                ", discount_type='" + discount_type + '\'' +
                ", discount_val='" + discount_val + '\'' +
                ", is_special='" + is_special + '\'' +
                ", status=" + status +
                '}';
    }
}
