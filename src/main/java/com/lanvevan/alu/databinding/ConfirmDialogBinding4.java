/*
 * Holds final references to six views of a dialog layout, filled once by a concrete subclass
 * through the constructor; the class has no behaviour beyond storing them.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ConfirmDialogBinding4 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MediumTextView noText;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final MediumTextView yesText;

  /**
   * Assignment is by position, so a subclass that passes noText and yesText in swapped order still
   * compiles, because both are MediumTextView. The signUpLayoutStep1 argument is stored as
   * signUpLayout.
   */
  public ConfirmDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, MediumTextView contentText, AppCompatImageView logoImage,
      MediumTextView noText, LinearLayoutCompat signUpLayoutStep1, MediumTextView yesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.logoImage = logoImage;
    this.noText = noText;
    this.signUpLayout = signUpLayoutStep1;
    this.yesText = yesText;
  }
}
