/*
 * Carries one completed order's record as plain fields: order and package identifiers, prices and
 * tax, subscription period and dates, currency, quota strings, overage costs and renewal settings.
 * An instance is built once through the all-field constructor. After that, getters and setters
 * only return or assign one field each. No method checks, converts or relates values, so any rule
 * between fields, such as price against discounted_price, is left to the code that fills or reads
 * the object. toString prints every field on one line.
 */
package com.lanvevan.alu.model.model;

public class CompleteOrderResultResponse {

    /**
     * gateway_type, like package_type, circle_id and currency_id, is an int code whose meaning
     * this class never interprets.
     */
    private int gateway_type;
    private String msisdn;
    private String channel;
    private String region_type;
    private String package_title;
    private String local_user;
    private String state_code;
    private int app_id;
    private int order_id;
    /**
     * price, discounted_price and tax_amt are ints with no scale attached, so a fractional amount
     * cannot be held here, and their unit is whatever the builder of the object used.
     */
    private int price;
    private int discounted_price;
    private int tax_amt;
    private int subscription_id;
    /**
     * period is a String while period_interval is an int; the two are stored independently, and
     * nothing combines them into a length of time.
     */
    private String period;
    private int period_interval;
    private int output_video_limit;
    private int additional_cost_per_unit;
    private int package_id;
    private int package_type;
    private String package_mode;
    private String status;
    /**
     * Dates here, and created and renewal_date below, are kept as Strings with no parsing or
     * format check, so comparing or ordering them needs parsing by the caller.
     */
    private String subscription_date;
    private String subscription_end;
    /**
     * gateway_subscription_id is a String while subscription_id is an int, so the two identifiers
     * cannot be compared without a conversion.
     */
    private String gateway_subscription_id;
    private String created;
    private int circle_id;
    private int currency_id;
    private String currency;

    /**
     * Quota and overage values are Strings, unlike the int price fields, so any arithmetic on them
     * needs parsing first, and a malformed or null value only causes trouble at that point.
     */
    private String bandwidth;
    private String storage;
    private String hd_overage_cost;
    private String sd_overage_cost;
    private String content_overage_cost;
    private String storage_overage_cost;

    /**
     * autorenew is an int rather than a boolean and is stored and returned exactly as given, so
     * any value, not just 0 or 1, passes through.
     */
    private int autorenew;
    private String renewal_date;

    /**
     * The only constructor, so every instance comes from here: it assigns each parameter to the
     * field of the same name, in declaration order. Many neighbouring parameters share a type, in
     * runs of ints and of Strings. Swapping two of them, say price and discounted_price, still
     * compiles and silently stores the wrong values, so keep call sites aligned with this order
     * when adding or moving a field. Null Strings and zero ints are accepted unchanged.
     */
    public CompleteOrderResultResponse(int gateway_type, String msisdn, String channel,
                               String region_type, String package_title, String local_user, String state_code,
                               int app_id, int order_id, int price, int discounted_price, int tax_amt,
                               int subscription_id, String period, int period_interval, int output_video_limit,
                               int additional_cost_per_unit, int package_id, int package_type, String package_mode,
                               String status, String subscription_date, String subscription_end, String gateway_subscription_id,
                               String created, int circle_id, int currency_id, String currency, String bandwidth, String storage,
                               String hd_overage_cost, String sd_overage_cost, String content_overage_cost,
                               String storage_overage_cost, int autorenew, String renewal_date) {
        this.gateway_type = gateway_type;
        this.msisdn = msisdn;
        this.channel = channel;
        this.region_type = region_type;
        this.package_title = package_title;
        this.local_user = local_user;
        this.state_code = state_code;
        this.app_id = app_id;
        this.order_id = order_id;
        this.price = price;
        this.discounted_price = discounted_price;
        this.tax_amt = tax_amt;
        this.subscription_id = subscription_id;
        this.period = period;
        this.period_interval = period_interval;
        this.output_video_limit = output_video_limit;
        this.additional_cost_per_unit = additional_cost_per_unit;
        this.package_id = package_id;
        this.package_type = package_type;
        this.package_mode = package_mode;
        this.status = status;
        this.subscription_date = subscription_date;
        this.subscription_end = subscription_end;
        this.gateway_subscription_id = gateway_subscription_id;
        this.created = created;
        this.circle_id = circle_id;
        this.currency_id = currency_id;
        this.currency = currency;
        this.bandwidth = bandwidth;
        this.storage = storage;
        this.hd_overage_cost = hd_overage_cost;
        this.sd_overage_cost = sd_overage_cost;
        this.content_overage_cost = content_overage_cost;
        this.storage_overage_cost = storage_overage_cost;
        this.autorenew = autorenew;
        this.renewal_date = renewal_date;
    }

    /**
     * Getters are listed alphabetically by field name rather than in declaration order, and each
     * returns its field as stored, including null Strings.
     */
    public int getAdditional_cost_per_unit() {
        return additional_cost_per_unit;
    }

    public int getApp_id() {
        return app_id;
    }

    public int getAutorenew() {
        return autorenew;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public String getChannel() {
        return channel;
    }

    public int getCircle_id() {
        return circle_id;
    }

    public String getContent_overage_cost() {
        return content_overage_cost;
    }

    public String getCreated() {
        return created;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrency_id() {
        return currency_id;
    }

    public int getDiscounted_price() {
        return discounted_price;
    }

    public String getGateway_subscription_id() {
        return gateway_subscription_id;
    }

    public int getGateway_type() {
        return gateway_type;
    }

    /**
     * Overage getters hand back the raw String, so a caller wanting a number must parse it and
     * handle null or non-numeric text.
     */
    public String getHd_overage_cost() {
        return hd_overage_cost;
    }

    public String getLocal_user() {
        return local_user;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOutput_video_limit() {
        return output_video_limit;
    }

    public int getPackage_id() {
        return package_id;
    }

    public String getPackage_mode() {
        return package_mode;
    }

    public String getPackage_title() {
        return package_title;
    }

    public int getPackage_type() {
        return package_type;
    }

    public String getPeriod() {
        return period;
    }

    public int getPeriod_interval() {
        return period_interval;
    }

    public int getPrice() {
        return price;
    }

    public String getRegion_type() {
        return region_type;
    }

    /**
     * renewal_date is returned as the stored String; nothing derives it from subscription_end or
     * period.
     */
    public String getRenewal_date() {
        return renewal_date;
    }

    public String getSd_overage_cost() {
        return sd_overage_cost;
    }

    public String getState_code() {
        return state_code;
    }

    public String getStatus() {
        return status;
    }

    public String getStorage() {
        return storage;
    }

    public String getStorage_overage_cost() {
        return storage_overage_cost;
    }

    public String getSubscription_date() {
        return subscription_date;
    }

    public String getSubscription_end() {
        return subscription_end;
    }

    public int getSubscription_id() {
        return subscription_id;
    }

    public int getTax_amt() {
        return tax_amt;
    }

    /**
     * Setters, also alphabetical, assign one field each with no validation. Other fields keep
     * their old values, so changing price, for instance, leaves discounted_price and tax_amt as
     * they were.
     */
    public void setAdditional_cost_per_unit(int additional_cost_per_unit) {
        this.additional_cost_per_unit = additional_cost_per_unit;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setAutorenew(int autorenew) {
        this.autorenew = autorenew;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCircle_id(int circle_id) {
        this.circle_id = circle_id;
    }

    public void setContent_overage_cost(String content_overage_cost) {
        this.content_overage_cost = content_overage_cost;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }

    public void setDiscounted_price(int discounted_price) {
        this.discounted_price = discounted_price;
    }

    public void setGateway_subscription_id(String gateway_subscription_id) {
        this.gateway_subscription_id = gateway_subscription_id;
    }

    public void setGateway_type(int gateway_type) {
        this.gateway_type = gateway_type;
    }

    public void setHd_overage_cost(String hd_overage_cost) {
        this.hd_overage_cost = hd_overage_cost;
    }

    public void setLocal_user(String local_user) {
        this.local_user = local_user;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Identifiers such as order_id can be reassigned freely; nothing ties them to the
     * subscription_id or package_id held alongside.
     */
    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOutput_video_limit(int output_video_limit) {
        this.output_video_limit = output_video_limit;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public void setPackage_mode(String package_mode) {
        this.package_mode = package_mode;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public void setPackage_type(int package_type) {
        this.package_type = package_type;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriod_interval(int period_interval) {
        this.period_interval = period_interval;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public void setRenewal_date(String renewal_date) {
        this.renewal_date = renewal_date;
    }

    public void setSd_overage_cost(String sd_overage_cost) {
        this.sd_overage_cost = sd_overage_cost;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setStorage_overage_cost(String storage_overage_cost) {
        this.storage_overage_cost = storage_overage_cost;
    }

    public void setSubscription_date(String subscription_date) {
        this.subscription_date = subscription_date;
    }

    /**
     * subscription_end accepts any String, including one earlier than subscription_date, since no
     * comparison is made.
     */
    public void setSubscription_end(String subscription_end) {
        this.subscription_end = subscription_end;
    }

    public void setSubscription_id(int subscription_id) {
        this.subscription_id = subscription_id;
    }

    public void setTax_amt(int tax_amt) {
        this.tax_amt = tax_amt;
    }

    /**
     * Builds a single line with the fields in declaration order. String fields are wrapped in
     * single quotes and ints are printed bare, so a null String shows as 'null' and an unset int
     * as 0. For example, price 499 and status "paid" appear as price=499 and status='paid'. A
     * field added to the class must be added here too, or it is left out of the output.
     */
    @Override
    public String toString() {
        return "CompleteOrderResultResponse{" +
                "gateway_type=" + gateway_type +
                ", msisdn='" + msisdn + '\'' +
                ", channel='" + channel + '\'' +
                ", region_type='" + region_type + '\'' +
                ", package_title='" + package_title + '\'' +
                ", local_user='" + local_user + '\'' +
                ", state_code='" + state_code + '\'' +
                ", app_id=" + app_id +
                ", order_id=" + order_id +
                ", price=" + price +
                ", discounted_price=" + discounted_price +
                ", tax_amt=" + tax_amt +
                ", subscription_id=" + subscription_id +
                ", period='" + period + '\'' +
                ", period_interval=" + period_interval +
                ", output_video_limit=" + output_video_limit +
                ", additional_cost_per_unit=" + additional_cost_per_unit +
                ", package_id=" + package_id +
                ", package_type=" + package_type +
                ", package_mode='" + package_mode + '\'' +
                ", status='" + status + '\'' +
                ", subscription_date='" + subscription_date + '\'' +
                ", subscription_end='" + subscription_end + '\'' +
                ", gateway_subscription_id='" + gateway_subscription_id + '\'' +
                ", created='" + created + '\'' +
                ", circle_id=" + circle_id +
                ", currency_id=" + currency_id +
                ", currency='" + currency + '\'' +
                ", bandwidth='" + bandwidth + '\'' +
                ", storage='" + storage + '\'' +
                ", hd_overage_cost='" + hd_overage_cost + '\'' +
                ", sd_overage_cost='" + sd_overage_cost + '\'' +
                ", content_overage_cost='" + content_overage_cost + '\'' +
                ", storage_overage_cost='" + storage_overage_cost + '\'' +
                ", autorenew=" + autorenew +
                ", renewal_date='" + renewal_date + '\'' +
                '}';
    }
}
