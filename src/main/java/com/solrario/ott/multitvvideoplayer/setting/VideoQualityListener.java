/*
 * One-method callback that passes an id string, a height and a width, and an integer position.
 */
package com.solrario.ott.multitvvideoplayer.setting;

public interface VideoQualityListener {
    void onVideoQualitySelected(String id, int height, int width, int position);
}
