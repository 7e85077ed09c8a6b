/*
 * Home3Model without code; its counts are ints that read 0 when unset.
 */
package com.lanvevan.alu.model.model.home3;

public class Result {

    public int display_count;

    public int display_offset;

    public Dashboard dashboard;

    public Version version;

}
