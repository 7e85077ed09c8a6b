/*
 * Reports an action named by optionName on a ContentsItem, along with its title, permalink,
 * category and publish records.
 */
package com.lanvevan.alu.listeners;

import com.lanvevan.alu.model.model.home3.ContentsItem;
import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.util.ArrayList;

public interface ContentsItemActionListener {
    void onContentsItemAction(String title, String permalink, String optionName, String categoryStr,
                              ArrayList<HomeContentData.ContentPublish> contentPublished, ContentsItem contentsItem);
}
