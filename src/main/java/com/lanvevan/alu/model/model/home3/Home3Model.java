/*
 * Home response whose counts are primitive ints that read 0 when unset, while code stays a
 * nullable Integer.
 */
package com.lanvevan.alu.model.model.home3;

public class Home3Model {

    public Integer code;

    public int display_count;

    public int display_offset;

    public Dashboard dashboard;

    public Version version;

}
