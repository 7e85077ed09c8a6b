/*
 * Holds three strings plus get and post ApiType entries, each with low, medium and high strings.
 */
package com.lanvevan.alu.model.model;

public class Master {
    public String subscription;
    public String analytics;
    public String acknowledgement;
    public ApiType get;
    public ApiType post;

    public class ApiType{
        public String low;
        public String medium;
        public String high;
    }
}
