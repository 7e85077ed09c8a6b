/*
 * Reports a chosen home item with its title, build number, flag, content type, publish list and
 * details.
 */
package com.lanvevan.alu.listeners;

import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.util.ArrayList;

public interface HomeContentSelectionListener {
    void onHomeContentSelected(String title, String buildNo, String flag, String contentType, ArrayList<HomeContentData.ContentPublish> contentPublishList, HomeContentData contentDetails);
}
