/*
 * Holds a base path and a thumbnail path as separate strings; nothing here joins them.
 */
package com.lanvevan.alu.model.model.home;

import java.io.Serializable;

public class ThumbUrl implements Serializable {

    public String base_path;
    public String thumb_path;

}
