package com.solrario.ott.multitvvideoplayer.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The double-tap seek overlay: a double tap on the left half of the player seeks back, on the right half
 * forward, by the player's seek increment, and shows how far for a moment.
 */
public class YouTubeOverlay extends FrameLayout {

    public interface PerformListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private static final long SHOW_MS = 650;

    private final TextView seekText;
    private ExoPlayer player;
    private PerformListener performListener;
    private long seekedMs;
    private final Runnable hideRunnable = this::finishAnimation;

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekText = new TextView(context);
        seekText.setTextColor(0xFFFFFFFF);
        addView(seekText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public void setPerformListener(PerformListener performListener) {
        this.performListener = performListener;
    }

    /**
     * Seeks for a double tap at x on a view of the given width: left half back, right half forward.
     */
    public void onDoubleTap(float x, int width) {
        if (player == null) {
            return;
        }
        boolean forward = x > width / 2f;
        long position = player.getCurrentPosition();
        long target = forward ? position + player.getSeekForwardIncrement() : position - player.getSeekBackIncrement();
        long duration = player.getDuration();
        if (target < 0) {
            target = 0;
        } else if (duration != C.TIME_UNSET && target > duration) {
            target = duration;
        }
        if (target == position) {
            return;
        }
        boolean running = seekedMs != 0 && (seekedMs > 0) == forward;
        seekedMs = running ? seekedMs + (target - position) : target - position;
        player.seekTo(target);
        seekText.setText((seekedMs > 0 ? "+" : "-") + Math.abs(seekedMs) / 1000 + "s");
        setForegroundGravity(forward ? Gravity.END : Gravity.START);
        if (!running && performListener != null) {
            performListener.onAnimationStart();
        }
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_MS);
    }

    private void finishAnimation() {
        seekedMs = 0;
        seekText.setText("");
        if (performListener != null) {
            performListener.onAnimationEnd();
        }
    }
}
