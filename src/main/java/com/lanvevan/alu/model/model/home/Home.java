/*
 * Top-level home response with status code, display count and offset, dashboard and version; the
 * boxed Integers are null when unset.
 */
package com.lanvevan.alu.model.model.home;

import java.io.Serializable;

public class Home implements Serializable {

    public Integer code;
    public Integer display_count;
    public Integer display_offset;
    public Dashboard dashboard;
    public Version version;


}
