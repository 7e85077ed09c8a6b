/*
 * Descriptive metadata for a title, such as cast, crew, ratings, runtime, plot and release
 * details, all held as text except drm.
 */
package com.lanvevan.alu.model.model.home;

import java.io.Serializable;

public class Meta implements Serializable {

    public String type;
    public String imbd_id;
    public String episodnumber;
    public String star_cast;
    public String music_director;
    public String country;
    public String imdb_vote;
    public String language;
    public String writer;
    public String producer;
    public String metascore;
    public String runtime;
    /**
     * Primitive boolean defaulting to false, whereas drm is a String in ContentDetails.Content and
     * HomeContentData.
     */
    public boolean drm;
    public String plot;
    public String poster;
    public String genre;
    public String rated;
    public String released;
    public String imdb_rating;
    public String director;
    public String year;
    public String award;

}
