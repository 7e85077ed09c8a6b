/*
 * Holds final references to a dismiss dialog's views: a close image, a content text, a dismiss
 * text and a logo image.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class DismissDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final MediumTextView dismissButton;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Arguments are stored under renamed fields, so close becomes closeButton and logo becomes
   * logoImage.
   */
  public DismissDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, MediumTextView content, MediumTextView dismiss,
      AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = close;
    this.contentText = content;
    this.dismissButton = dismiss;
    this.logoImage = logo;
  }
}
