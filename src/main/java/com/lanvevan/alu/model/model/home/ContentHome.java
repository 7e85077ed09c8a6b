/*
 * Describes one item in the home feed: title, links, counts, genre, access type, a thumbnail, a
 * thumbnail list and prices. Every nested type is a non-static inner class implementing
 * Serializable, so serialising one also serialises the ContentHome that encloses it.
 */
package com.lanvevan.alu.model.model.home;

import com.lanvevan.alu.model.model.home3.Price;

import java.io.Serializable;
import java.util.List;

public class ContentHome implements Serializable {

    public String duration;
    public String created;
    public String id;
    public String title;
    public String source;
    public String url;
    public String des;
    public String status;
    public String like_count;
    public String watch;
    public String banner_url;
    public String genre;
    public String access_type;
    public Thumbnail thumbnail;
    /**
     * thumbs and price start null, so readers must null-check; price holds the imported
     * home3.Price.
     */
    public List<Thumb>
            thumbs = null;
    public List<Price>
            price = null;

    public class Genre implements Serializable {

        public String id;
        public String genre_name;

        public Genre(String id, String genre_name) {
            this.id = id;
            this.genre_name = genre_name;
        }
    }


    public class Thumb implements Serializable {

        public String name;
        public Thumb_ thumb;

        public class Thumb_ implements Serializable {
            public String small;

            public String medium;
            public String large;


        }
    }

    public class Thumbnail implements Serializable {

        public String small;
        public String medium;


    }

    /**
     * Returns true unconditionally; no field such as access_type is consulted.
     */
    public boolean isPlaybackAllowed() {
            return true;

    }
}
