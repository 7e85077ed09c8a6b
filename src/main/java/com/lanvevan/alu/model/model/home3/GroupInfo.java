/*
 * Group id and name with two LayoutThumb lists, thumbs and global_thumb, both starting empty
 * rather than null.
 */
package com.lanvevan.alu.model.model.home3;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {

    public String id;
    public String name;

    public List<LayoutThumb> thumbs = new ArrayList<>();

    public List<LayoutThumb> global_thumb = new ArrayList<>();

}
