/*
 * Holds final references to a force-update dialog's views: cancel and update texts, a content
 * text, a logo image and the root layout.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView cancelButton;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final MediumTextView forceUpdateButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * signUpLayoutStep1 is stored as rootLayout. The other arguments become cancelButton,
   * contentText, forceUpdateButton and logoImage.
   */
  public ForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView cancel, MediumTextView content, MediumTextView forceUpdate,
      AppCompatImageView logo, LinearLayoutCompat signUpLayoutStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancel;
    this.contentText = content;
    this.forceUpdateButton = forceUpdate;
    this.logoImage = logo;
    this.rootLayout = signUpLayoutStep1;
  }
}
