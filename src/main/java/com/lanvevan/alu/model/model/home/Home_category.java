/*
 * One home category with id, name and its content items, which start empty.
 */
package com.lanvevan.alu.model.model.home;

import java.util.ArrayList;

public class Home_category {

    public String cat_id;
    public String cat_name;
    public ArrayList<ContentHome> cat_cntn = new ArrayList<>();

}
