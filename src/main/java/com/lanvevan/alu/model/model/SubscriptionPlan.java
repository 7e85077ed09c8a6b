/*
 * Carries the display values of one subscription plan: title, description, original price,
 * discount price and validity. All five are Strings, set together by the constructor and changed
 * one at a time by setters. No getter or setter converts or checks its value, so prices and
 * validity reach callers exactly as passed in.
 */
package com.lanvevan.alu.model.model;

public class SubscriptionPlan {
    private String title;
    private String description;
    private String originalPrice;
    private String discountPrice;
    private String validity;

    /**
     * Stores each argument unvalidated; any of them may be null, and the matching getter then
     * returns null.
     */
    public SubscriptionPlan(String title, String description, String originalPrice, String discountPrice, String validity) {
        this.title = title;
        this.description = description;
        this.originalPrice = originalPrice;
        this.discountPrice = discountPrice;
        this.validity = validity;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getValidity() {
        return validity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
