/*
 * Keeps final references to an error dialog's close icon, logo, title, message and retry text,
 * assigned once by a subclass constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ErrorDialogBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final MediumTextView retryText;

  @NonNull
  public final BoldTextView titleText;

  /**
   * The short parameter names (close, content, logo, retry, title) map one-to-one onto the Icon
   * and Text fields; order matters because close and logo share the AppCompatImageView type.
   */
  public ErrorDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, MediumTextView content, AppCompatImageView logo,
      MediumTextView retry, BoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = close;
    this.contentText = content;
    this.logoIcon = logo;
    this.retryText = retry;
    this.titleText = title;
  }
}
