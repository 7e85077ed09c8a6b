// Stand-in for NPAW Youbora lib6's exoplayer2.Exoplayer2Adapter (the Youbora SDK is not served): ties the plugin to a player.
package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.ExoPlayer;

public class Exoplayer2Adapter {
    private final ExoPlayer player;
    private boolean stopped;

    public Exoplayer2Adapter(ExoPlayer player) {
        this.player = player;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void fireStop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
