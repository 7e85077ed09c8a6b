/*
 * Holds a user profile in the nested Info object alongside a message string, both as public
 * fields. Both classes implement Serializable so they can pass through Java serialization.
 */
package com.lanvevan.alu.model.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public Info info;
    public String msg;

    /**
     * Info is an inner, non-static class, so each instance keeps a reference to its enclosing
     * UserInfo, and serializing an Info also serializes that outer object. restriction_level and
     * is_parental_active are ints and read 0 until assigned.
     */
    public class Info implements Serializable {
        public int id;
        public String login_type;
        public String first_name;
        public String last_name;
        public String email;
        public String contact_no;
        public String username;
        public String country_code;
        public String check_push;
        public String check_email;
        public String check_sms;
        public String check_whatsapp;
        public String is_mail_verify;
        public String image;
        public String location;
        public String state;
        public String otp;
        public int restriction_level;
        public String age_group;
        public String is_parental;
        public int is_parental_active;
        public String gender;
        public String dob;
        public String about_me;
        public String address;
    }
}
