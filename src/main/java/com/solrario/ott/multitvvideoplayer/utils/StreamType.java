/*
 * Distinguishes live streams from video on demand content.
 */
package com.solrario.ott.multitvvideoplayer.utils;

public enum  StreamType {
    LIVE,VOD
}
