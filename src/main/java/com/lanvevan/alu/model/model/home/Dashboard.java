/*
 * Home screen body: a list of featured banners and a list of categories, both starting empty.
 */
package com.lanvevan.alu.model.model.home;

import java.util.ArrayList;
import java.util.List;

public class Dashboard {

    public ArrayList<ContentHome> feature_banner = new ArrayList<>();
    public List<Home_category> home_category = new ArrayList<>();

}
