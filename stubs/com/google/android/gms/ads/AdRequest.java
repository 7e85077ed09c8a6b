// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here): an ad request
// built with AdRequest.Builder and handed to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
