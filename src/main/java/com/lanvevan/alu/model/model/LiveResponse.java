/*
 * Holds a live listing as nested non-static classes: a code and a Result with count, offset,
 * version and languages, whose live list holds Live entries made of mostly String attributes plus
 * empty Meta and Thumbnail objects.
 */
package com.lanvevan.alu.model.model;

import java.util.List;

public class LiveResponse {
    /**
     * code and the Result counts are boxed Integers, so an absent value stays null, and unboxing
     * it into an int throws NullPointerException.
     */
    public Integer code;
    public Result result;

    public class Result {
        public Integer totalcount;
        public Integer offset;
        public String version;
        public List<Object> languages;
        public List<Live> live;

        /**
         * As an inner class of Result, a Live can only be created with an enclosing Result
         * instance; its lists stay null until assigned.
         */
        public class Live {
            public String id;
            public String title;
            public Object packageInfo;
            public List<Object> keywords = null;
            public List<String> genres = null;
            public String rating;
            public String url;
            public List<Object> langauges = null;
            public String source;
            public String mediaType;
            public String duration;
            public String watch;
            public String likes;
            public String iscatchup;
            public String previewUrl;
            public String expiryDate;
            public Meta meta;
            public String status;
            public String publishDate;
            public String playurl;
            public String des;
            public String ishd;
            public List<Object> price = null;
            public String favorite;
            public Thumbnail thumbnail;
            public String channelNumber;
            public String currentDate;
            public String accessType;
            public String likes_count;
            public String drm;
            public String channelid;
            public Boolean secureurl;
            public String shareurl;

            /**
             * Meta and Thumbnail declare no fields, so their instances carry no data.
             */
            public class Meta {

            }

            public class Thumbnail {

            }

        }

    }

}
