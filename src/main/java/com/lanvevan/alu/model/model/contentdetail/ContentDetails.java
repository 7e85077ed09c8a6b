/*
 * Holds a content-detail response: a numeric code plus one Content record with titles, season and
 * episode data, stream URLs, prices, ad tags, subtitles, skip ranges, thumbnails, metadata and
 * group information. Every type is plain public fields. Every nested type except Subtitle is a
 * non-static inner class, so building one by hand needs an enclosing instance, for example
 * details.new Content() and then content.new Meta(). Content reuses Genre and LayoutThumb from the
 * home3 model, so those records are shared with the home list types.
 */
package com.lanvevan.alu.model.model.contentdetail;

import com.lanvevan.alu.model.model.home3.Genre;
import com.lanvevan.alu.model.model.home3.LayoutThumb;

import java.util.ArrayList;
import java.util.List;

public class ContentDetails {
        /**
         * Boxed Integer, so it reads null rather than 0 when no value was set.
         */
        public Integer code;
        public Content content;

        public class AdTag {

            public String network;
            /**
             * Starts null rather than empty, so callers must null-check before iterating.
             */
            public List<String> tags = null;
            public String cuePoint;
            public String url;
            public String type;
            public String skip;
            public String overlay;
            public String vpaidMode;

        }

        /**
         * Declared static, unlike its siblings, so it can be created without a ContentDetails
         * instance; HomeContentData.Subtitle has the same three fields but is a separate type, so
         * values must be copied field by field between them.
         */
        public static class Subtitle {

            public String lang;
            public String srt;
            public String langId;

        }

        /**
         * Start and end are held as text, so comparing or subtracting them needs parsing first.
         */
        public class SkipDuration {

            public String start;
            public String end;
            public String title;

        }

        public class Result {

            public Content content;
        }

        public class Content {

            public String language;
            public String created;
            public String title;
            public String des;
            public String url;
            public String theme;
            public String impact;
            public String target_audience;
            public String context;
            public String content_advisory;
            public String season_des;
            public String season_title;
            public String season_id;
            /**
             * Primitive int, so it is 0 when unset, while the String fields around it stay null.
             */
            public int rental;
            /**
             * Season and episode numbers are kept as text; ordering or arithmetic needs parsing,
             * and Integer.parseInt throws on null or non-numeric values.
             */
            public String season_number;
            public String episode_number;

            public String age_group;
            public String agegroup_player_title;
            public String agegroup_description;
            public String replay;
            public String series_title;
            public String is_group;
            public String id;
            public String k_id;
            public String share_url;

            /**
             * Unlike the lists below, price has no initialiser and is null until assigned; its
             * element is the nested Content.Price, not home3.Price, which adds durationType and
             * discountAmt.
             */
            public List<Price> price;
            public String duration;
            /**
             * These collections start empty, so a loop over them runs zero times instead of
             * throwing when nothing was assigned.
             */
            public List<AdTag> ad_tag = new ArrayList<>();
            /**
             * Genre resolves to the imported home3.Genre, the same type HomeContentData.genre
             * uses, so entries move between the two models without conversion.
             */
            public List<Genre> genre = new ArrayList<>();
            public ArrayList<Subtitle> subtitle = new ArrayList<>();
            public List<SkipDuration> skip_duration = new ArrayList<>();
            public String hls_url;
            public String download_expiry;
            public String trailer_url;
            public String categories;
            public List<String> category_ids =
                    new ArrayList<>();
            public String watch;
            public String drm;
            public String access_type;
            /**
             * Thumb here is the nested Content.Thumb, whose sizes sit in Thumb__1;
             * HomeContentData.thumbs uses this same type.
             */
            public List<Thumb> thumbs =
                    new ArrayList<>();
            public SpriteUrl sprite_url;

            public String is_watchlist;

            /**
             * Meta and GroupInfo resolve to the nested classes below, not to the top-level Meta
             * and GroupInfo types elsewhere in the model.
             */
            public Meta meta;

            public GroupInfo groupInfo;

            public List<LayoutThumb> layout_thumbs = new ArrayList<>();

            public class EpsodeData {

                public String long_title;
                public String short_title;
                public String offset;
                public String limit;

            }

            public class Meta {

                public String genre;
                public String star_cast;
                public String language;
                public String director;
                public String contentAdvisory;
                public String country;
                public String year;
                public String type;
                /**
                 * Starts null, unlike most lists in Content, so readers need a null check.
                 */
                public List<AllCast> all_cast =
                        null;

                public class AllCast {

                    public String name;
                    public String type;
                    public String image;
                    public String description;

                    public String banner;

                    /**
                     * Parameters run image, name, type, description, banner, which differs from
                     * the field order, so positional callers must pass image first; as an inner
                     * class of Meta it is created as meta.new AllCast(...).
                     */
                    public AllCast(String image, String name, String type, String description,String banner) {
                        this.image = image;
                        this.name = name;
                        this.type = type;
                        this.description = description;
                        this.banner = banner;
                    }

                    /**
                     * Getters cover only image, name and type; description and banner are read
                     * through the fields.
                     */
                    public String getImage() {
                        return image;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getType() {
                        return type;
                    }
                }
            }

            public class Thumb {

                public String name;
                public Thumb__1 thumb;

            }

            /**
             * Content's own group view: child lists members and thumbs their layout images, both
             * null until assigned; home3.GroupInfo differs, with global_thumb and no child list.
             */
            public class GroupInfo {

                public String id;

                public String name;
                public List<Child> child = null;

                public List<LayoutThumb> thumbs = null;

            }

            public class ThumbChild {

                public String name;
                public String thumb;

            }

            public class Thumb__1 {

                public String small;
                public String medium;
                public String large;

            }

            public class Child {

                public String id;
                public String title;
                public int total_episode;
                public List<EpsodeData> episode_arrays = new ArrayList<>();
                public List<ThumbChild> thumbs =
                        null;
                public List<LayoutThumb> banner = null;

                /**
                 * Sets only id and title; total_episode stays 0, episode_arrays starts empty, and
                 * thumbs and banner stay null.
                 */
                public Child(String id, String title) {
                    this.id = id;
                    this.title = title;
                }

            }

            public class SpriteUrl {

                public String web;
                public String tv;

            }

            /**
             * Amount and duration are text, so totals or comparisons need parsing.
             */
            public class Price {

                public String type;
                public String amount;
                public String currency;
                public String duration;

            }


        }


    /**
     * Nested directly in ContentDetails rather than Content, and no field in ContentDetails or
     * Content has this type.
     */
    public class Preview {

        public String free_preview_duration;

    }

}
