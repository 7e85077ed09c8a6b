package com.solrario.ott.multitvvideoplayer.models;

/**
 * One row of the playback speed list: its label and the speed and pitch it sets.
 */
public class SpeedControllModel {
    public String speedTitle;
    public float speed;
    public float pintch;

    public SpeedControllModel(String speedTitle, float speed, float pintch) {
        this.speedTitle = speedTitle;
        this.speed = speed;
        this.pintch = pintch;
    }
}
