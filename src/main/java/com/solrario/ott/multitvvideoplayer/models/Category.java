package com.solrario.ott.multitvvideoplayer.models;

/**
 * One genre of the genre category reply.
 */
public class Category {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
