/*
 * Holds final references to the views of a layout built around a MediumEditText password field
 * with two eye images, text labels, a card and the surrounding layout. A concrete subclass finds
 * the views and passes them to the constructor once. This class adds no behaviour of its own.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class NewPasswordBinding extends ViewDataBinding {

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final AppCompatImageView eyeInvisibleImage;

  @NonNull
  public final AppCompatImageView eyeVisibleImage;

  @NonNull
  public final MediumTextView forgotPasswordText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final CardView newPasswordCard;

  @NonNull
  public final MediumEditText passwordEdit;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  @NonNull
  public final MediumTextView submitText;

  @NonNull
  public final BoldTextView titleText;

  /**
   * Arguments map to fields by position. The two eye images are adjacent and both
   * AppCompatImageView, so swapping them compiles but inverts which view is which.
   * signUpLayoutStep1 is stored as signUpLayout.
   */
  public NewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, AppCompatImageView closeButton, MediumTextView contentText,
      AppCompatImageView eyeInvisibleImage, AppCompatImageView eyeVisibleImage,
      MediumTextView forgotPasswordText, AppCompatImageView logoImage, CardView newPasswordCard,
      MediumEditText passwordEdit, LinearLayoutCompat signUpLayoutStep1, MediumTextView submitText,
      BoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.eyeInvisibleImage = eyeInvisibleImage;
    this.eyeVisibleImage = eyeVisibleImage;
    this.forgotPasswordText = forgotPasswordText;
    this.logoImage = logoImage;
    this.newPasswordCard = newPasswordCard;
    this.passwordEdit = passwordEdit;
    this.signUpLayout = signUpLayoutStep1;
    this.submitText = submitText;
    this.titleText = titleText;
  }
}
