/*
 * Genre id and name, shared by the genre lists of ContentDetails.Content and HomeContentData.
 */
package com.lanvevan.alu.model.model.home3;

public class Genre {

    public String genre_name;
    public String id;

}
