// Stand-in for ExoPlayer 2's media session extension ext.mediasession.MediaSessionConnector (the media player
// library is not served): connects a media session to the player, so that play/pause/seek commands from the
// session reach the player.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {
    public final MediaSessionCompat mediaSession;
    private Player player;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                if (player != null) {
                    player.play();
                }
            }

            @Override
            public void onPause() {
                if (player != null) {
                    player.pause();
                }
            }

            @Override
            public void onSeekTo(long positionMs) {
                if (player != null) {
                    player.seekTo(positionMs);
                }
            }

            @Override
            public void onStop() {
                if (player != null) {
                    player.stop();
                }
            }
        });
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
