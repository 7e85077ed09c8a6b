// Stand-in for ExoPlayer 2's scheduler.Scheduler (the media player library is not served).
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
    /** Cancels any scheduled restart of the download service. */
    boolean cancel();
}
