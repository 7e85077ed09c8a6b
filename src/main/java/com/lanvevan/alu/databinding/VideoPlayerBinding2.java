/*
 * Holds the views of a video player screen. These are a FullScreenVideoPlayer with its frame, a
 * placeholder frame, a thumbnail image, a play button, a FabButton progress view, padlock and
 * subscription views, back buttons, a top progress bar and a details layout. The class is abstract
 * and has no bind logic. A subclass supplies each view through the constructor, which stores it in
 * a public final field for callers to drive.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.NormalTextView;
import com.solrario.ott.multitvvideoplayer.FullScreenVideoPlayer;
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentDetailsLayout;

    @NonNull
    public final FrameLayout videoFrameLayout;

    @NonNull
    public final FrameLayout placeHolderLayout;

    @NonNull
    public final ImageView playButton;

    /**
     * Typed as FabButton rather than ProgressBar; the other progress view, topProgressBar, is a
     * plain ProgressBar.
     */
    @NonNull
    public final FabButton playerProgressBar;

    @NonNull
    public final ImageView rentalPadlock;

    /**
     * This class keeps only the reference to the player widget; it never starts, pauses or
     * releases playback.
     */
    @NonNull
    public final FullScreenVideoPlayer playerView;

    @NonNull
    public final LinearLayoutCompat subsLayout;

    @NonNull
    public final NormalTextView subscribeNowButton;

    @NonNull
    public final RelativeLayout subscriptionLayout;

    @NonNull
    public final LinearLayoutCompat subscriptionPadlockLayout;

    /**
     * Two separate back images are kept, one named for the subscription view and one for the
     * thumbnail; nothing here links them to those views.
     */
    @NonNull
    public final ImageView subscriptionBackButton;

    @NonNull
    public final ImageView thumbnailBackButton;

    @NonNull
    public final ProgressBar topProgressBar;

    @NonNull
    public final ImageView videoThumbnailIcon;

    /**
     * Fields are assigned in parameter order. Five parameters are ImageView, and two each are
     * FrameLayout and LinearLayoutCompat, so a misplaced argument compiles and leaves a field such
     * as playButton pointing at another image.
     */
    public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout contentDetailsLayout, FrameLayout videoFrameLayout, FrameLayout placeHolderLayout, ImageView playButton,
                               FabButton playerProgressBar, ImageView rentalPadlock, FullScreenVideoPlayer playerView,
                               LinearLayoutCompat subsLayout, NormalTextView subscribeNowButton, RelativeLayout subscriptionLayout,
                               LinearLayoutCompat subscriptionPadlockLayout, ImageView subscriptionBackButton, ImageView thumbnailBackButton,
                               ProgressBar topProgressBar, ImageView videoThumbnailIcon) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDetailsLayout = contentDetailsLayout;
        this.videoFrameLayout = videoFrameLayout;
        this.placeHolderLayout = placeHolderLayout;
        this.playButton = playButton;
        this.playerProgressBar = playerProgressBar;
        this.rentalPadlock = rentalPadlock;
        this.playerView = playerView;
        this.subsLayout = subsLayout;
        this.subscribeNowButton = subscribeNowButton;
        this.subscriptionLayout = subscriptionLayout;
        this.subscriptionPadlockLayout = subscriptionPadlockLayout;
        this.subscriptionBackButton = subscriptionBackButton;
        this.thumbnailBackButton = thumbnailBackButton;
        this.topProgressBar = topProgressBar;
        this.videoThumbnailIcon = videoThumbnailIcon;
    }
}
