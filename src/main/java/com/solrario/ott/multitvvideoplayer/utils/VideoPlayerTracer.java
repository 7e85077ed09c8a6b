/*
 * Flattens an ExoPlayer TrackGroupArray into one shared static list of Format objects, covering
 * every track of every group in order.
 */
package com.solrario.ott.multitvvideoplayer.utils;

import android.text.TextUtils;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerTracer {
    public static final Boolean enabled = true;
    public static final List<Format> trackFormats = new ArrayList<>();

    public static void logMessage(String TAG, String message) {
        if (enabled && !TextUtils.isEmpty(message)) {
        }
    }

    /**
     * The non-empty result is the static trackFormats list itself, cleared at the start of each
     * call, so a list kept from an earlier call changes on the next one. An empty array gives a
     * new empty list instead. If an exception occurs, the formats collected so far are returned.
     */
    public static List<Format> extractFormats(TrackGroupArray trackGroupArray) {
        if (trackFormats.size() > 0) {
            trackFormats.clear();
        }
        if (trackGroupArray.length == 0) {
            return new ArrayList<>();
        }
        try {
            for (int trackGroupIndex = 0; trackGroupIndex < trackGroupArray.length; trackGroupIndex++) {
                TrackGroup trackGroup = trackGroupArray.get(trackGroupIndex);
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    trackFormats.add(trackGroup.getFormat(trackIndex));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return trackFormats;
    }
}
