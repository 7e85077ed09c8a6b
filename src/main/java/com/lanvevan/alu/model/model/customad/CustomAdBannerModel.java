/*
 * Holds a list of custom ad banners, each with title, source and campaign type, share URL, a cue
 * time defaulting to 0, image URLs and device names.
 */
package com.lanvevan.alu.model.model.customad;

import java.util.ArrayList;

public class CustomAdBannerModel {

    public ArrayList<AdData> ad_data = new ArrayList<>();

    public static class AdData {
        public String title;
        public String source_type;
        public String campaign_type;
        public String share_url;


        public long cueTimeTime = 0;
        public ArrayList<ImgUrl> img_url = new ArrayList<>();
        public ArrayList<String> device = new ArrayList<>();
    }

    /**
     * Non-static inner class, so each img_url entry needs a CustomAdBannerModel instance to
     * create, even though AdData itself is static.
     */
    public class ImgUrl {
        public String url;
        public String type;
    }
}
