/*
 * Holds only the category list, starting empty; home.Dashboard also carries feature banners.
 */
package com.lanvevan.alu.model.model.home3;

import java.util.ArrayList;
import java.util.List;

public class Dashboard {

    public List<HomeCategory> home_category = new ArrayList<>();

}
