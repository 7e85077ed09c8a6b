/*
 * Public fields carry a sign-up result, code, id, otp and a nested Info. The Integer fields start
 * null, not zero.
 */
package com.lanvevan.alu.model.model;

public class SignUpUserInfo {
    public String result;
    public Integer code;
    public Integer id;
    public String otp;
    public Info info;

    /**
     * Info is a non-static inner class, so constructing one needs an enclosing instance, as in
     * outer.new Info().
     */
    public class Info {
        public Integer id;
        public String last_name;
        public String first_name;
        public String contact_no;
        public String email;
        public String username;
        public String otp;
        public String image;

    }

}
