/*
 * Holds final references to four views of a single-button message layout, assigned once by a
 * concrete subclass through the constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class SignUpStepBinding extends ViewDataBinding {

  @NonNull
  public final MediumTextView contentText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MediumTextView okText;

  @NonNull
  public final LinearLayoutCompat signUpLayout;

  /**
   * Arguments are stored by position. contentText and okText share the MediumTextView type, and
   * signUpLayoutStep1 is kept as signUpLayout.
   */
  public SignUpStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView contentText, AppCompatImageView logoImage, MediumTextView okText,
      LinearLayoutCompat signUpLayoutStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.logoImage = logoImage;
    this.okText = okText;
    this.signUpLayout = signUpLayoutStep1;
  }
}
