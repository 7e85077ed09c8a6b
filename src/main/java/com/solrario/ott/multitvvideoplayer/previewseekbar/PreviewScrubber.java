package com.solrario.ott.multitvvideoplayer.previewseekbar;

/**
 * A seek bar the user scrubs, showing a preview of the position under the thumb.
 */
public interface PreviewScrubber {

    interface OnScrubListener {
        void onScrubStart(PreviewScrubber previewScrubber);

        void onScrubMove(PreviewScrubber previewScrubber, int progress, boolean fromUser);

        void onScrubStop(PreviewScrubber previewScrubber);
    }

    int getProgress();

    int getMax();

    void addOnScrubListener(OnScrubListener listener);

    void setPreviewLoader(PreviewLoader previewLoader);

    void showPreview();

    void hidePreview();
}
