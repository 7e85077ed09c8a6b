/*
 * Holds one order's data as plain fields: identifiers and transaction references, amounts and tax,
 * status strings, region and currency, coupon and discount data, and a set of gateway-related
 * tokens and responses. The all-field constructor fills every field once. After that, getters and
 * setters read or replace single fields without checks or side effects. No method computes one
 * value from another, so totals, discounts and statuses are only as consistent as the data put in.
 * toString renders everything on one line.
 */
package com.lanvevan.alu.model.model;

public class CreateOrderResponse {

    /**
     * id is an int while trans_id and gateway_ref_id are Strings, so the three identifiers are
     * kept and compared separately.
     */
    private int id;
    private String trans_id;
    private String gateway_ref_id;
    private String channel;
    private int app_id;
    private int subscriber_id;
    private String role_type;
    private String order_type;
    private int gateway_type;
    private String region_type;
    /**
     * sub_total, total, tax and ncf_amt are plain ints with no scale. total is stored as given and
     * never recomputed from sub_total, tax or the discount, so a caller changing one must update
     * the others itself.
     */
    private int sub_total;
    private int total;
    private int tax;
    private int ncf_amt;
    private String order_status;
    private String payment_status;
    private String order_date;
    /**
     * circle_id is a String here, unlike the int circle_id in CompleteOrderResultResponse, so
     * moving the value between the two needs a conversion that fails on non-numeric text.
     */
    private String circle_id;
    private String circle_name;
    private int currency_id;
    private String currency;

    /**
     * When not supplied, coupon_id and discount_amount are 0 and the Strings are null. Nothing
     * here tells a zero discount apart from no coupon, and discount_type is never used to
     * interpret discount_amount.
     */
    private int coupon_id;
    private String coupon_code;
    private int discount_amount;
    private String discount_type;

    private String paypal_token;
    /**
     * checksuminfo is typed Object, so any value, such as a map or a list, can be held there.
     * Callers must cast or inspect it, and toString prints it through its own toString.
     */
    private Object checksuminfo;
    private String consent_url;
    private String access_token;
    private String gateway_consent_id;
    private String payment_gateway_response;
    private String request_type;
    private String device_id;

    /**
     * totalcraditpackprice is an int and rzrpy_trans_id a String; both are stored and returned
     * unchanged and take no part in any total.
     */
    private int totalcraditpackprice;
    private String rzrpy_trans_id;

    /**
     * Sole constructor, so each instance starts here, with every field assigned from the parameter
     * of the same name in declaration order. There are long runs of same-typed parameters:
     * sub_total, total, tax and ncf_amt are four ints in a row. A swapped argument still compiles
     * and silently stores wrong amounts, so call sites must follow this exact order. Adding a
     * field means updating the parameter list, this body and every caller.
     */
    public CreateOrderResponse(int id, String trans_id, String gateway_ref_id, String channel,
                               int app_id, int subscriber_id, String role_type, String order_type,
                               int gateway_type, String region_type, int sub_total, int total, int tax,
                               int ncf_amt, String order_status,
                               String payment_status, String order_date, String circle_id, String circle_name,
                               int currency_id, String currency,
                               int coupon_id, String coupon_code, int discount_amount, String discount_type,
                               String paypal_token, Object checksuminfo, String consent_url, String access_token,
                               String gateway_consent_id, String payment_gateway_response, String request_type,
                               String device_id, int totalcraditpackprice, String rzrpy_trans_id) {
        this.id = id;
        this.trans_id = trans_id;
        this.gateway_ref_id = gateway_ref_id;
        this.channel = channel;
        this.app_id = app_id;
        this.subscriber_id = subscriber_id;
        this.role_type = role_type;
        this.order_type = order_type;
        this.gateway_type = gateway_type;
        this.region_type = region_type;
        this.sub_total = sub_total;
        this.total = total;
        this.tax = tax;
        this.ncf_amt = ncf_amt;
        this.order_status = order_status;
        this.payment_status = payment_status;
        this.order_date = order_date;
        this.circle_id = circle_id;
        this.circle_name = circle_name;
        this.currency_id = currency_id;
        this.currency = currency;
        this.coupon_id = coupon_id;
        this.coupon_code = coupon_code;
        this.discount_amount = discount_amount;
        this.discount_type = discount_type;
        this.paypal_token = paypal_token;
        this.checksuminfo = checksuminfo;
        this.consent_url = consent_url;
        this.access_token = access_token;
        this.gateway_consent_id = gateway_consent_id;
        this.payment_gateway_response = payment_gateway_response;
        this.request_type = request_type;
        this.device_id = device_id;
        this.totalcraditpackprice = totalcraditpackprice;
        this.rzrpy_trans_id = rzrpy_trans_id;
    }


    /**
     * Getters run alphabetically by field name and return the stored value itself. For
     * checksuminfo that is the same object passed in, so if it is mutable, changes made through it
     * are seen by this instance too.
     */
    public String getAccess_token() {
        return access_token;
    }

    public int getApp_id() {
        return app_id;
    }

    public String getChannel() {
        return channel;
    }

    public Object getChecksuminfo() {
        return checksuminfo;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getConsent_url() {
        return consent_url;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrency_id() {
        return currency_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public String getGateway_consent_id() {
        return gateway_consent_id;
    }

    public String getGateway_ref_id() {
        return gateway_ref_id;
    }

    public int getGateway_type() {
        return gateway_type;
    }

    public int getId() {
        return id;
    }

    public int getNcf_amt() {
        return ncf_amt;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPayment_gateway_response() {
        return payment_gateway_response;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public String getPaypal_token() {
        return paypal_token;
    }

    public String getRegion_type() {
        return region_type;
    }

    public String getRequest_type() {
        return request_type;
    }

    public String getRole_type() {
        return role_type;
    }

    public String getRzrpy_trans_id() {
        return rzrpy_trans_id;
    }

    public int getSub_total() {
        return sub_total;
    }

    public int getSubscriber_id() {
        return subscriber_id;
    }

    public int getTax() {
        return tax;
    }

    /**
     * Returns total as stored, without checking it against sub_total plus tax, so for example
     * sub_total 100 and tax 18 can sit beside any total.
     */
    public int getTotal() {
        return total;
    }

    public int getTotalcraditpackprice() {
        return totalcraditpackprice;
    }

    public String getTrans_id() {
        return trans_id;
    }

    /**
     * Setters, also alphabetical, replace one field each without validation and without touching
     * related fields, so setting a new coupon_code leaves coupon_id and discount_amount unchanged.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChecksuminfo(Object checksuminfo) {
        this.checksuminfo = checksuminfo;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setConsent_url(String consent_url) {
        this.consent_url = consent_url;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_id(int currency_id) {
        this.currency_id = currency_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public void setGateway_consent_id(String gateway_consent_id) {
        this.gateway_consent_id = gateway_consent_id;
    }

    public void setGateway_ref_id(String gateway_ref_id) {
        this.gateway_ref_id = gateway_ref_id;
    }

    public void setGateway_type(int gateway_type) {
        this.gateway_type = gateway_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNcf_amt(int ncf_amt) {
        this.ncf_amt = ncf_amt;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    /**
     * order_status and payment_status are set independently; any String is accepted, and no
     * transition between states is enforced.
     */
    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPayment_gateway_response(String payment_gateway_response) {
        this.payment_gateway_response = payment_gateway_response;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public void setPaypal_token(String paypal_token) {
        this.paypal_token = paypal_token;
    }

    public void setRegion_type(String region_type) {
        this.region_type = region_type;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public void setRzrpy_trans_id(String rzrpy_trans_id) {
        this.rzrpy_trans_id = rzrpy_trans_id;
    }

    public void setSub_total(int sub_total) {
        this.sub_total = sub_total;
    }

    public void setSubscriber_id(int subscriber_id) {
        this.subscriber_id = subscriber_id;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    /**
     * Accepts any int, including one that no longer matches sub_total, tax or discount_amount.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalcraditpackprice(int totalcraditpackprice) {
        this.totalcraditpackprice = totalcraditpackprice;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    /**
     * Builds one line in declaration order. Most String fields are wrapped in single quotes and
     * ints are printed bare, while checksuminfo and rzrpy_trans_id are appended without quotes, so
     * a null rzrpy_trans_id shows as bare null. For example, id 12 and order_status "pending"
     * render as id=12 and order_status='pending'. A field added to the class must be added here to
     * appear in the output.
     */
    @Override
    public String toString() {
        return "CreateOrderResponse{" +
                "id=" + id +
                ", trans_id='" + trans_id + '\'' +
                ", gateway_ref_id='" + gateway_ref_id + '\'' +
                ", channel='" + channel + '\'' +
                ", app_id=" + app_id +
                ", subscriber_id=" + subscriber_id +
                ", role_type='" + role_type + '\'' +
                ", order_type='" + order_type + '\'' +
                ", gateway_type=" + gateway_type +
                ", region_type='" + region_type + '\'' +
                ", sub_total=" + sub_total +
                ", total=" + total +
                ", tax=" + tax +
                ", ncf_amt=" + ncf_amt +
                ", order_status='" + order_status + '\'' +
                ", payment_status='" + payment_status + '\'' +
                ", order_date='" + order_date + '\'' +
                ", circle_id='" + circle_id + '\'' +
                ", circle_name='" + circle_name + '\'' +
                ", currency_id=" + currency_id +
                ", currency='" + currency + '\'' +
                ", coupon_id=" + coupon_id +
                ", coupon_code='" + coupon_code + '\'' +
                ", discount_amount=" + discount_amount +
                ", discount_type='" + discount_type + '\'' +
                ", paypal_token='" + paypal_token + '\'' +
                ", checksuminfo=" + checksuminfo +
                ", consent_url='" + consent_url + '\'' +
                ", access_token='" + access_token + '\'' +
                ", gateway_consent_id='" + gateway_consent_id + '\'' +
                ", payment_gateway_response='" + payment_gateway_response + '\'' +
                ", request_type='" + request_type + '\'' +
                ", device_id='" + device_id + '\'' +
                ", totalcraditpackprice=" + totalcraditpackprice +
                ", rzrpy_trans_id=" + rzrpy_trans_id +
                '}';
    }
}
