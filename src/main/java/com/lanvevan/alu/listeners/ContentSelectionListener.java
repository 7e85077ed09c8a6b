/*
 * Callback for a chosen content item, passing its build number, root and content names, a flag,
 * the publish list and the HomeContentData given as contentGenres.
 */
package com.lanvevan.alu.listeners;

import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.util.ArrayList;

public interface ContentSelectionListener {
    void onContentSelected(String buildNo,
                            String rootName,
                           String contentName,
                           String flagOfContent,
                           ArrayList<HomeContentData.ContentPublish> contentPublishList,
                           HomeContentData contentGenres);
}
