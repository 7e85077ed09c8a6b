/*
 * Plain data holder for a subscription response: a code plus a Result carrying subscriber, gift
 * and free-day values and a list of Packages, each describing one package's price, discount, tax,
 * period, gateway, currency and subscription dates. Every field is public, so the getters and
 * setters for code and result are just another way to reach the same two fields.
 */
package com.lanvevan.alu.model.model.subscription;

import java.util.List;

public class SubscriptionModel {

    public Integer code;
    public Result result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Flag-like values such as is_subscriber, have_discount and is_cancelled are held as strings,
     * while is_special is an Integer; both inner classes are non-static and need an enclosing
     * SubscriptionModel.
     */
    public class Result {

        public String is_subscriber;
        public String gift;
        public String free_days;
        public List<Packages> packages_list;

    }
    public class Packages {

        public String local_user;
        public Integer is_special;
        public Integer region_type;
        public String have_discount;
        public String discount_type;
        public String invoice_url;
        public String cancelled_at;
        public String state_code;
        public String tax_value;
        public String discount_val;
        public String discounted_price;
        public String package_mode;
        public Integer gateway_type;
        public String title;
        public String description;
        public String price;
        public String package_type;
        public String period;
        public String period_interval;
        public String currency;
        public String subscription_start;
        public String subscription_end;
        public String subscription_id;
        public String start_date;
        public String end_date;
        public String is_cancelled;
        public String order_id;
        public String package_id;
    }

}
