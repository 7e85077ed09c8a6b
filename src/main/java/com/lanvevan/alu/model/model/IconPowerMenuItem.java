/*
 * Holds one menu entry: a private id and title plus public text and paging strings, read and
 * changed through plain getters and setters.
 */
package com.lanvevan.alu.model.model;

public class IconPowerMenuItem{

    private String id;
    private String title;
    /**
     * offset and limit are public Strings, so they can be set directly or through setters, with no
     * numeric check either way.
     */
    public String offset;
    public String long_title;
    public String short_title;
    public String limit;

    /**
     * Parameters arrive as id, title, long_title, offset, which is not field order; short_title
     * and limit stay null until their setters run.
     */
    public IconPowerMenuItem(String id, String title, String long_title, String offset) {
        this.id = id;
        this.title = title;
        this.long_title = long_title;
        this.offset = offset;
    }

    public String getId() {
        return id;
    }

    public String getLimit() {
        return limit;
    }

    public String getLong_title() {
        return long_title;
    }

    public String getOffset() {
        return offset;
    }

    public String getShort_title() {
        return short_title;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLong_title(String long_title) {
        this.long_title = long_title;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
