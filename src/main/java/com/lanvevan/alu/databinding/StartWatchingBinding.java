/*
 * Holds final references to seven views of a dialog-style layout with a title, a message, a close
 * button and an action text. A concrete subclass sets them once through the constructor, and the
 * class does nothing beyond storing them.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class StartWatchingBinding extends ViewDataBinding {

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final MediumTextView startWatchingText;

  @NonNull
  public final BoldTextView titleText;

  /**
   * Assignment is positional. contentText and startWatchingText are both MediumTextView, so
   * swapping them compiles; signUpLayoutStep1 is stored as signUpLayout.
   */
  public StartWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatImageView closeButton, MediumTextView contentText,
      AppCompatImageView logoImage, LinearLayoutCompat signUpLayoutStep1,
      MediumTextView startWatchingText, BoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.logoImage = logoImage;
    this.signUpLayout = signUpLayoutStep1;
    this.startWatchingText = startWatchingText;
    this.titleText = titleText;
  }
}
