/*
 * Holds a subscription status: free_days and is_subscriber as Strings, day counts and parental as
 * ints, and a list of packages, each behind a plain getter and setter.
 */
package com.lanvevan.alu.model.model;

import java.util.List;

/**
 * With no constructor declared, a new instance has null Strings, a null list and 0 for every int
 * until the setters run.
 */
public class IsSubscribed {
    private String free_days;
    private String is_subscriber;
    private int expire_days;
    private int user_days;
    private int parental;
    private List<SubscriptionPackage> packages_list;

    public int getExpire_days() {
        return expire_days;
    }

    public String getFree_days() {
        return free_days;
    }

    public String getIs_subscriber() {
        return is_subscriber;
    }

    /**
     * Returns the stored list itself, not a copy, so callers adding or removing packages change
     * this object; it is null until set.
     */
    public List<SubscriptionPackage> getPackages_list() {
        return packages_list;
    }

    public int getParental() {
        return parental;
    }

    public int getUser_days() {
        return user_days;
    }

    public void setExpire_days(int expire_days) {
        this.expire_days = expire_days;
    }

    public void setFree_days(String free_days) {
        this.free_days = free_days;
    }

    public void setIs_subscriber(String is_subscriber) {
        this.is_subscriber = is_subscriber;
    }

    public void setPackages_list(List<SubscriptionPackage> packages_list) {
        this.packages_list = packages_list;
    }

    public void setParental(int parental) {
        this.parental = parental;
    }

    public void setUser_days(int user_days) {
        this.user_days = user_days;
    }
}
