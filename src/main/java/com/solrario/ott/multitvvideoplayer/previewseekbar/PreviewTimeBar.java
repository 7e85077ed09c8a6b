/*
 * Installs its own seek bar listener in the constructor and passes each callback to every scrub
 * listener, in the order they were added. Only moves the user makes reach the listeners and the
 * preview loader. showPreview sets the preview flag when a touch starts, and only hidePreview
 * clears it.
 */
package com.solrario.ott.multitvvideoplayer.previewseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's time bar (progress in milliseconds): scrubbing tells the scrub listeners and asks the preview
 * loader for the frame under the thumb.
 */
public class PreviewTimeBar extends SeekBar implements PreviewScrubber {
    private final List<OnScrubListener> listeners = new ArrayList<>();
    private PreviewLoader previewLoader;
    private boolean previewShown;

    public PreviewTimeBar(Context context) {
        this(context, null);
    }

    public PreviewTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any later setOnSeekBarChangeListener call replaces this one and stops all scrub
        // callbacks and preview loads.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set in code, such as playback ticks, returns here and requests no
                // frames.
                if (!fromUser) {
                    return;
                }
                for (OnScrubListener listener : listeners) {
                    listener.onScrubMove(PreviewTimeBar.this, progress, true);
                }
                if (previewLoader != null) {
                    // The loader gets the raw values, for example 95000 of 600000.
                    previewLoader.loadPreview(progress, getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag is set before the listeners run, so they already see isShowingPreview
                // as true.
                showPreview();
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStart(PreviewTimeBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                for (OnScrubListener listener : listeners) {
                    listener.onScrubStop(PreviewTimeBar.this);
                }
            }
        });
    }

    @Override
    public void addOnScrubListener(OnScrubListener listener) {
        // There is no duplicate check, so a listener added twice hears each event twice.
        listeners.add(listener);
    }

    @Override
    public void setPreviewLoader(PreviewLoader previewLoader) {
        this.previewLoader = previewLoader;
    }

    @Override
    public void showPreview() {
        previewShown = true;
    }

    @Override
    public void hidePreview() {
        previewShown = false;
    }

    public boolean isShowingPreview() {
        return previewShown;
    }
}
