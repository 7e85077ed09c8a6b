/*
 * Plain data holder for a list of content items with a total count, an offset and a response code.
 */
package com.lanvevan.alu.model.model.search;

import com.lanvevan.alu.model.model.home.ContentHome;

import java.util.List;

public class SearchData {
    public List<ContentHome> content = null;
    public Integer totalCount;
    public Integer offset;
    public Integer code;
}
