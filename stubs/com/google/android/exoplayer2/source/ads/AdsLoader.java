// Stand-in for ExoPlayer 2's source.ads.AdsLoader (the media player library is not served).
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public interface AdsLoader {

    interface Provider {
        AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration);
    }

    void setPlayer(Player player);

    void release();
}
