/*
 * Holds typed references to a dialog's content text, logo image and ok button; a subclass supplies
 * these after resolving them from its layout.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class SimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView contentView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final MediumTextView okButton;

  /**
   * Pairs parameters with fields by position: content goes to contentView, logo to logoView and ok
   * to okButton.
   */
  public SimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView content, AppCompatImageView logo, MediumTextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = content;
    this.logoView = logo;
    this.okButton = ok;
  }
}
