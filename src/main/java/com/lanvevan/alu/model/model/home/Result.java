/*
 * Same fields as Home minus code, pairing the dashboard with its version data.
 */
package com.lanvevan.alu.model.model.home;

public class Result {
    public Integer display_count;
    public Integer display_offset;
    public Dashboard dashboard;
    public Version version;
}
