// Stand-in for ExoPlayer 2's offline.DownloadProgress (the media player library is not served): the live progress
// of one download, shared by every Download snapshot of it so that a held Download shows current progress.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.C;

public final class DownloadProgress {
    public volatile long bytesDownloaded;
    public volatile float percentDownloaded = C.LENGTH_UNSET;
}
