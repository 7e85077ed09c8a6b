/*
 * Holds one short-video item as public mutable fields, with thumbnails reusing the Thumb type from
 * ContentDetails.
 */
package com.lanvevan.alu.model.model;

import com.lanvevan.alu.model.model.contentdetail.ContentDetails;

import java.util.List;

public class TictocContent {
    public String ad_url;
    public String hls_url;
    public String id;
    public String is_ad;
    public String mapping_id;
    public String share_url;
    public String title;
    /**
     * Stays null until assigned, so readers must check it before iterating.
     */
    public List<ContentDetails.Content.Thumb> thumbs = null;
}
