// Stand-in for ExoPlayer 2's ExoPlayer interface and its Builder (the media player library is not served).
// The built player accepts media, loads its manifest to learn the duration, keeps position, state and
// listeners and reports them; it decodes no video.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * An interface for a player plus a builder that fills in a default track selector, load control
 * and media source factory for any left unset and builds one player; unlike the library, the
 * setters do not throw once build() has run.
 */
public interface ExoPlayer extends Player {

    /** @deprecated Use the volume methods of {@link ExoPlayer} itself. */
    @Deprecated
    interface AudioComponent {
        void setVolume(float volume);

        float getVolume();
    }

    /** @deprecated Use the volume methods of {@link ExoPlayer} itself. */
    @Deprecated
    AudioComponent getAudioComponent();

    void setMediaSource(MediaSource mediaSource);

    void setMediaSource(MediaSource mediaSource, boolean resetPosition);

    TrackSelector getTrackSelector();

    long getSeekBackIncrement();

    long getSeekForwardIncrement();

    final class Builder {
        final Context context;
        TrackSelector trackSelector;
        LoadControl loadControl;
        MediaSource.Factory mediaSourceFactory;
        long seekBackIncrementMs = 5000;
        long seekForwardIncrementMs = 15000;
        private boolean built;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /**
         * The renderers factory is ignored here, while the library's player renders with it.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this(context);
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public Builder setSeekBackIncrementMs(long seekBackIncrementMs) {
            this.seekBackIncrementMs = seekBackIncrementMs;
            return this;
        }

        public Builder setSeekForwardIncrementMs(long seekForwardIncrementMs) {
            this.seekForwardIncrementMs = seekForwardIncrementMs;
            return this;
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException("build() already called");
            }
            built = true;
            if (trackSelector == null) {
                trackSelector = new DefaultTrackSelector(context);
            }
            if (loadControl == null) {
                loadControl = new DefaultLoadControl.Builder().build();
            }
            if (mediaSourceFactory == null) {
                mediaSourceFactory = new DefaultMediaSourceFactory(context);
            }
            return new ExoPlayerImpl(this);
        }
    }
}
