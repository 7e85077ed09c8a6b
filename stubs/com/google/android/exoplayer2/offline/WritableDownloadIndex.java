// Stand-in for ExoPlayer 2's offline.WritableDownloadIndex (the media player library is not served).
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public interface WritableDownloadIndex extends DownloadIndex {
    void putDownload(Download download) throws IOException;

    void removeDownload(String id) throws IOException;
}
