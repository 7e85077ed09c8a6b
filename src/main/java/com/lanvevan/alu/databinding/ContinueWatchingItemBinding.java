/*
 * Holds typed references to the views of a continue-watching list item (poster image, placeholder
 * frame, inline player, top progress bar, replay icon and several ad banner images) so callers
 * reach them through fields instead of view lookups. The class is abstract, so a concrete subclass
 * passes the views into the constructor, which stores each one in a final field; this class adds
 * no binding logic of its own.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrario.ott.multitvvideoplayer.ContinueWatchingVideoPlayer;

public abstract class ContinueWatchingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView astonAdBannerIc;

  @NonNull
  public final FrameLayout astonAdBannerLinearLayout;

  @NonNull
  public final ImageView astonBandClearButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView landscapeAdBanner;

  @NonNull
  public final FrameLayout placeHolderImageLayout;

  @NonNull
  public final ImageView posterImageView;

  @NonNull
  public final ContinueWatchingVideoPlayer styledPlayerView;

  @NonNull
  public final ProgressBar topProgressBar;

  @NonNull
  public final ImageView verticalAdBanner;

  @NonNull
  public final ImageView videoReplayImageView;

  /**
   * Each view argument is assigned to the field of the same name. The only check is the Java
   * types, so adjacent ImageView or FrameLayout parameters can be swapped without a compile error
   * and would then be stored under the wrong field.
   */
  public ContinueWatchingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView astonAdBannerIc, FrameLayout astonAdBannerLinearLayout,
      ImageView astonBandClearButton, FrameLayout frameLayout, ImageView landscapeAdBanner,
      FrameLayout placeHolderImageLayout, ImageView posterImageView,
      ContinueWatchingVideoPlayer styledPlayerView, ProgressBar topProgressBar,
      ImageView verticalAdBanner, ImageView videoReplayImageView) {
    // In Java the superclass call must come first; _localFieldCount tells ViewDataBinding how many
    // observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.astonAdBannerIc = astonAdBannerIc;
    this.astonAdBannerLinearLayout = astonAdBannerLinearLayout;
    this.astonBandClearButton = astonBandClearButton;
    this.frameLayout = frameLayout;
    this.landscapeAdBanner = landscapeAdBanner;
    this.placeHolderImageLayout = placeHolderImageLayout;
    this.posterImageView = posterImageView;
    this.styledPlayerView = styledPlayerView;
    this.topProgressBar = topProgressBar;
    this.verticalAdBanner = verticalAdBanner;
    this.videoReplayImageView = videoReplayImageView;
  }
}
