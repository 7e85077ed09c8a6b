/*
 * Reports that a ContentsItem was selected, passing its title, permalink, option name, category
 * string and publish records along with it.
 */
package com.lanvevan.alu.listeners;

import com.lanvevan.alu.model.model.home3.ContentsItem;
import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.util.ArrayList;

public interface ContentsItemListener {
    void onContentsItemSelected(String title, String permalink, String optionName, String categoryStr,
                                ArrayList<HomeContentData.ContentPublish> contentPublished, ContentsItem
                                        contentPublish);
}
