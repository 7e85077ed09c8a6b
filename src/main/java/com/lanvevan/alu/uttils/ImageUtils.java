/*
 * Turns a content item's thumbnail list into one image URL string, with one method for detail
 * content and one for home content. Both read only the first entry of thumbs and try large, then
 * medium, then small. When nothing usable is found they return an empty string rather than null.
 */
package com.lanvevan.alu.uttils;

import android.text.TextUtils;

import com.lanvevan.alu.model.model.contentdetail.ContentDetails;
import com.lanvevan.alu.model.model.home3.HomeContentData;

/**
 * Picks the first thumb's image URL, preferring large, then medium, then small.
 */
public class ImageUtils {

    public static String getContentThumb(ContentDetails.Content items) {
        // Stays empty when no size passes, so callers get "" and not null.
        String url = "";

        // Every branch repeats the list, size and thumb checks, so a missing list or thumb skips
        // all three and the result is "". For example, an empty large with a set medium yields
        // medium.
        if (items.thumbs != null && items.thumbs.size() != 0 && items.thumbs.get(0).thumb != null && items.thumbs.get(0).thumb.large != null && !TextUtils.isEmpty(items.thumbs.get(0).thumb.large)) {
            url = items.thumbs.get(0).thumb.large;
        } else if (items.thumbs != null && items.thumbs.size() != 0 && items.thumbs.get(0).thumb != null && items.thumbs.get(0).thumb.medium != null && !TextUtils.isEmpty(items.thumbs.get(0).thumb.medium)) {
            url = items.thumbs.get(0).thumb.medium;
        } else if (items.thumbs != null && items.thumbs.size() != 0 && items.thumbs.get(0).thumb != null && items.thumbs.get(0).thumb.small != null && !TextUtils.isEmpty(items.thumbs.get(0).thumb.small)) {
            url = items.thumbs.get(0).thumb.small;
        }

        return url;
    }

    /**
     * Same fallback as getContentThumb, applied to home data; items itself must not be null, or
     * the first check throws.
     */
    public static String getHomeContentThumb(HomeContentData items) {
        String url = "";

        if (items.thumbs != null && items.thumbs.size() != 0 && items.thumbs.get(0).thumb != null && items.thumbs.get(0).thumb.large != null && !TextUtils.isEmpty(items.thumbs.get(0).thumb.large)) {
            url = items.thumbs.get(0).thumb.large;
        } else if (items.thumbs != null && items.thumbs.size() != 0 && items.thumbs.get(0).thumb != null && items.thumbs.get(0).thumb.medium != null && !TextUtils.isEmpty(items.thumbs.get(0).thumb.medium)) {
            url = items.thumbs.get(0).thumb.medium;
        } else if (items.thumbs != null && items.thumbs.size() != 0 && items.thumbs.get(0).thumb != null && items.thumbs.get(0).thumb.small != null && !TextUtils.isEmpty(items.thumbs.get(0).thumb.small)) {
            url = items.thumbs.get(0).thumb.small;
        }

        return url;
    }

}
