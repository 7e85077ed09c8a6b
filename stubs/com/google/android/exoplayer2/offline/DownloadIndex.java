// Stand-in for ExoPlayer 2's offline.DownloadIndex (the media player library is not served).
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public interface DownloadIndex {
    Download getDownload(String id) throws IOException;

    /** The downloads in the given states (all when none are given), newest first. */
    DownloadCursor getDownloads(int... states) throws IOException;
}
