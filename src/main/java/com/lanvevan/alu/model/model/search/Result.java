/*
 * Plain data holder for a page of content items with total counts, an offset and a version string.
 */
package com.lanvevan.alu.model.model.search;

import com.lanvevan.alu.model.model.home.ContentHome;

import java.util.List;

public class Result {

        public Integer totalCount;
        public Integer totalRecord;
        public Integer offset;
        public String version;
        public List<ContentHome> content = null;

}
