/*
 * Plain data holder for a user profile: identity, contact, location, login and verification
 * details, parental and restriction settings, an OTP and per-channel check flags.
 */
package com.lanvevan.alu.model.model.userInfo;

public class UserData {

    public int id;
    public String first_name;
    public String last_name;
    public String email;
    public String image;
    public String country_code;
    public String gender;
    public String dob;
    public String contact_no;
    public String restriction_title;
    public String username;

    public String city;
    public String state;
    public String address;
    public String location;
    public String login_type;
    public String age_group;
    public String is_mail_verify;
    public Integer is_parental;
    public String lat;
    /**
     * id and restriction_level are primitive ints and default to 0 when unset, while the Integer
     * is_parental stays null.
     */
    public int restriction_level;
    public String otp;
    public String check_email;
    public String check_whatsapp;
    public String check_sms;
    public String check_push;
}
