package com.lanvevan.alu.model.model.watchlist;

import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.util.List;

/**
 * Watch list reply: the list tabs (category) or one page of a tab's content with its paging
 * values.
 */
public class WatchListModel {

    private List<WatchList> category;

    private List<HomeContentData> content;

    private Integer offset;

    private Integer totalCount;

    public List<WatchList> getCategory() {
        return category;
    }

    public List<HomeContentData> getContent() {
        return content;
    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public static class WatchList {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
