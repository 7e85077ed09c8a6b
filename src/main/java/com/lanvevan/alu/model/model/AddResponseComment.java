/*
 * Holds a reply's int code and String result as public fields.
 */
package com.lanvevan.alu.model.model;

public class AddResponseComment {
    public int code;
    public String result;
}
