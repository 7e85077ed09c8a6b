// Stand-in for ExoPlayer 2's offline.DownloadCursor (the media player library is not served).
package com.google.android.exoplayer2.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    int getCount();

    int getPosition();

    boolean moveToPosition(int position);

    Download getDownload();

    default boolean moveToNext() {
        return moveToPosition(getPosition() + 1);
    }

    @Override
    void close();
}
