/*
 * Describes one selectable video quality and orders qualities by height: ascending through
 * compareTo and descending through DESCENDING_COMPARATOR.
 */
package com.lanvevan.alu.model.model;

import java.util.Comparator;

public class VideoQualityModel implements Comparable<VideoQualityModel> {
    public String id, title;
    public int height, width, bitrate;

    public VideoQualityModel(String id, int height, int width, int bitrate, String title) {
        this.id = id;
        this.height = height;
        this.width = width;
        this.bitrate = bitrate;
        this.title = title;
    }

    @Override
    public int compareTo(VideoQualityModel videoQualityModel) {
        // Subtracting heights is negative when this quality is shorter; for example, 480 compared
        // with 720 gives -240, so the 480 entry sorts first.
        return height-videoQualityModel.height;
    }

    /**
     * Compares qualities by their height.
     */
    public static final Comparator<VideoQualityModel> DESCENDING_COMPARATOR =
            new Comparator<VideoQualityModel>() {
                @Override
                public int compare(VideoQualityModel a, VideoQualityModel b) {
                    // Operands are reversed relative to compareTo, so 1080 minus 720 leaves 720
                    // after 1080 and the tallest quality comes first.
                    return b.height - a.height;
                }
            };
}
