// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served here): the banner slot of the
// home rails. No ad network is reachable from this machine, so a loaded request leaves the slot empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
    }
}
