package com.solrario.ott.multitvvideoplayer.previewseekbar;

/**
 * Loads the preview frame for a scrub position.
 */
public interface PreviewLoader {
    void loadPreview(long currentPosition, long max);
}
