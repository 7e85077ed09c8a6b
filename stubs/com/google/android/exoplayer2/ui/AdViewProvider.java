// Stand-in for ExoPlayer 2's ui.AdViewProvider (the media player library is not served).
package com.google.android.exoplayer2.ui;

import android.view.ViewGroup;

public interface AdViewProvider {
    ViewGroup getAdViewGroup();
}
