/*
 * One home category: id, name, layout, flags such as replay and auto_play held as text, plus its
 * content items and layouts.
 */
package com.lanvevan.alu.model.model.home3;

import java.util.ArrayList;

public class HomeCategory {

    public String cat_id;

    public String cat_name;

    public String layout;

    public String is_bingeit;

    public String replay;

    public String ad_type;

    public String thumb;

    public String auto_play;

    public String category_type;

    public String cid;


    /**
     * cat_cntn and multiple_layout start null while bingeit_image starts empty, so only the first
     * two need null checks; multiple_layout holds the top-level home3.MultipleLayout.
     */
    public ArrayList<HomeContentData> cat_cntn = null;

    public ArrayList<MultipleLayout> multiple_layout = null;

    public ArrayList<String> bingeit_image = new ArrayList<>();

}
