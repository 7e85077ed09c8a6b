package com.lanvevan.alu.model.model.home3;

import java.util.List;

/**
 * One page of sectioned results; offset and totalCount drive the next page request.
 */
public class ContentResult {

    private int offset;

    private int totalCount;

    private List<ContentItem> content;

    public int getOffset() {
        return offset;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ContentItem> getContent() {
        return content;
    }
}
