// Stand-in for ExoPlayer 2's DefaultLoadControl (the media player library is not served): keeps the buffer
// settings the app gives; the stand-in player does not buffer media.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl implements LoadControl {
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final int backBufferDurationMs;
    public final boolean retainBackBufferFromKeyframe;
    public final DefaultAllocator allocator;

    private DefaultLoadControl(Builder builder) {
        minBufferMs = builder.minBufferMs;
        maxBufferMs = builder.maxBufferMs;
        bufferForPlaybackMs = builder.bufferForPlaybackMs;
        bufferForPlaybackAfterRebufferMs = builder.bufferForPlaybackAfterRebufferMs;
        targetBufferBytes = builder.targetBufferBytes;
        prioritizeTimeOverSizeThresholds = builder.prioritizeTimeOverSizeThresholds;
        backBufferDurationMs = builder.backBufferDurationMs;
        retainBackBufferFromKeyframe = builder.retainBackBufferFromKeyframe;
        allocator = builder.allocator != null ? builder.allocator : new DefaultAllocator(true, 65536);
    }

    public static final class Builder {
        private int minBufferMs = 50000;
        private int maxBufferMs = 50000;
        private int bufferForPlaybackMs = 2500;
        private int bufferForPlaybackAfterRebufferMs = 5000;
        private int targetBufferBytes = -1;
        private boolean prioritizeTimeOverSizeThresholds;
        private int backBufferDurationMs;
        private boolean retainBackBufferFromKeyframe;
        private DefaultAllocator allocator;

        public Builder setAllocator(DefaultAllocator allocator) {
            this.allocator = allocator;
            return this;
        }

        /**
         * Unlike ExoPlayer's builder, which rejects out-of-order durations with an
         * IllegalArgumentException (for example a negative bufferForPlaybackMs, a minBufferMs
         * below it, or a maxBufferMs below minBufferMs), this stub stores any values, and
         * setBackBuffer below likewise skips the check for a negative back-buffer duration.
         */
        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                                            int bufferForPlaybackAfterRebufferMs) {
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public Builder setTargetBufferBytes(int targetBufferBytes) {
            this.targetBufferBytes = targetBufferBytes;
            return this;
        }

        public Builder setPrioritizeTimeOverSizeThresholds(boolean prioritizeTimeOverSizeThresholds) {
            this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
            return this;
        }

        public Builder setBackBuffer(int backBufferDurationMs, boolean retainBackBufferFromKeyframe) {
            this.backBufferDurationMs = backBufferDurationMs;
            this.retainBackBufferFromKeyframe = retainBackBufferFromKeyframe;
            return this;
        }

        public DefaultLoadControl build() {
            return new DefaultLoadControl(this);
        }
    }
}
