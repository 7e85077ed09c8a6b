/*
 * Holds the views of a dialog-style layout as final fields assigned once in the constructor: close
 * and logo icons, title, message, retry text, a bottom line view and a LinearLayoutCompat.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class SignUpStep1Binding2 extends ViewDataBinding {
  /**
   * Declared as plain View, so any view type in the layout fits here.
   */
  @NonNull
  public final View bottomLineApp;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final MediumTextView retryText;

  @NonNull
  public final LinearLayoutCompat signUpLayoutStep1;

  public final BoldTextView titleText;

  /**
   * The short parameter names close, content, logo, retry and title map onto closeIcon,
   * contentText, logoIcon, retryText and titleText; bottomLineApp and signUpLayoutStep1 keep their
   * field names.
   */
  public SignUpStep1Binding2(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineApp, AppCompatImageView close, MediumTextView content,
      AppCompatImageView logo, MediumTextView retry, LinearLayoutCompat signUpLayoutStep1,
      BoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineApp = bottomLineApp;
    this.closeIcon = close;
    this.contentText = content;
    this.logoIcon = logo;
    this.retryText = retry;
    this.signUpLayoutStep1 = signUpLayoutStep1;
    this.titleText = title;
  }
}
