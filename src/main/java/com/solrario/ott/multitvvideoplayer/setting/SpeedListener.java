/*
 * One-method callback that passes a speed and a pitch as floats, with an integer position.
 */
package com.solrario.ott.multitvvideoplayer.setting;

public interface SpeedListener {
    void onSpeedSelected(float speed, float pitch, int position);
}
