/*
 * Reports watchlist toggles and clicks on a home content item, with its list position.
 */
package com.lanvevan.alu.listeners.watchlist;

import com.lanvevan.alu.model.model.home3.HomeContentData;

public interface WatchlistListener {
    public void onWatchlistToggled(HomeContentData model, int position, boolean isInWatchlist);

    public void onItemClicked(HomeContentData model, int position);
}
