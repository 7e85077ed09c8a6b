// Stand-in for ExoPlayer 2's trackselection.TrackSelector (the media player library is not served).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {

    public abstract TrackSelectionParameters getParameters();

    public abstract void setParameters(TrackSelectionParameters parameters);
}
