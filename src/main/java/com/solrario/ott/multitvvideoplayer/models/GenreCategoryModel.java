package com.solrario.ott.multitvvideoplayer.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The genre category reply: the genres that have content.
 */
public class GenreCategoryModel {
    public List<Category> category = new ArrayList<>();

    public List<Category> getCategory() {
        return category;
    }
}
