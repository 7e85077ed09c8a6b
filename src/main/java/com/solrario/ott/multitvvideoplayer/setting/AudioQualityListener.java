/*
 * One-method callback that passes its implementer a language string and an integer position.
 */
package com.solrario.ott.multitvvideoplayer.setting;

public interface AudioQualityListener {
    void onQualitySelected(String language, int position);
}
