/*
 * One-method callback that passes a language id string and an integer position to its implementer.
 */
package com.solrario.ott.multitvvideoplayer.setting;

public interface SubtitleListener {
    void onSubtitleSelected(String langId, int position);
}
