package com.lanvevan.alu.model.model.home3;

import java.util.List;

/**
 * One section of a search or grid result: its category and the rows under it.
 */
public class ContentItem {

    private String category;

    private List<ContentsItem> contents;

    public String getCategory() {
        return category;
    }

    public List<ContentsItem> getContents() {
        return contents;
    }
}
