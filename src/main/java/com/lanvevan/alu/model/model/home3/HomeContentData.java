/*
 * Describes one content item in home lists: titles, season and series data, links, genre,
 * thumbnails, subtitles, group and layout info, and publish countries. Beside the data fields it
 * carries an isChecked flag, false by default, read through getCheckStatus and written through
 * setChecked. Thumbs reuse ContentDetails.Content.Thumb, so building one by hand needs a Content
 * instance as the enclosing object.
 */
package com.lanvevan.alu.model.model.home3;

import com.lanvevan.alu.model.model.contentdetail.ContentDetails;

import java.util.ArrayList;
import java.util.List;

public class HomeContentData {

    public boolean isChecked = false;

    public boolean getCheckStatus() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String age_group;
    public String ad_url;

    public String is_ad;

    public String language;

    public String source;

    public String episode_number;

    public String meta_language;

    public String season_number;
    public String season_title;
    public String season_des;
    public String trailer_url;
    public String season_id;
    public String duration;

    public String download_expiry;

    public String series_des;

    public String series_title;

    public List<Genre> genre = new ArrayList<>();
    public String year;
    public String created;
    public String categories;
    public String play_duration;
    public String k_id;
    public String publish_date;
    public String share_url;
    public String des;
    public String watch;
    public String title;

    /**
     * Starts null, unlike the lists around it; its element is an inner class of
     * ContentDetails.Content.
     */
    public List<ContentDetails.Content.Thumb> thumbs = null;

    public int rental;
    public String url;
    public String id;

    public String access_type;

    /**
     * Subtitle resolves to the nested class below, not ContentDetails.Subtitle, though both hold
     * lang, srt and langId.
     */
    public ArrayList<Subtitle> subtitle = new ArrayList<>();

    public String drm;

    public String is_favourite;

    /**
     * This is home3.GroupInfo, with thumbs and global_thumb, not ContentDetails.Content.GroupInfo
     * with its child list.
     */
    public GroupInfo groupInfo;

    public String is_group;

    public List<LayoutThumb> layout_thumbs = new ArrayList<>();

    /**
     * Inside this class MultipleLayout names the nested type below, which shadows
     * home3.MultipleLayout; HomeCategory.multiple_layout uses the top-level one, so entries are
     * not interchangeable.
     */
    public List<MultipleLayout> multiple_layout = new ArrayList<>();

    public ArrayList<ContentPublish> content_publish = new ArrayList<>();

    public class Subtitle {
        public
        String lang;
        public
        String srt;
        public
        String langId;
    }

    public class MultipleLayout {

        public String slider;

        public String layout;

        public String platform;

    }

    public class ContentPublish {

        public String country_name;

        public String country_code;


    }
}
