/*
 * Plain data holder pairing content and feature item lists with paging counts, a version and a
 * response code; the inner Result repeats these fields without the code.
 */
package com.lanvevan.alu.model.model.session;

import com.lanvevan.alu.model.model.home.ContentHome;

import java.util.List;

public class SeasonDataModel {
    public List<ContentHome> content = null;
    public List<ContentHome> feature = null;
    public Integer totalCount;
    public Integer offset;
    public String version;
    public Integer code;

    /**
     * As a non-static inner class, each Result needs an enclosing SeasonDataModel instance to be
     * created.
     */
    public class Result {
        public Integer offset;
        public Integer totalCount;
        public String version;
        public List<ContentHome> content = null;
        public List<ContentHome> feature = null;
    }
}
