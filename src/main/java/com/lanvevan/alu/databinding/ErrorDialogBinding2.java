/*
 * Holds final references to four views of one dialog layout, two AppCompatImageView and two
 * MediumTextView, which a subclass constructor passes in; the class is abstract and has no inflate
 * helper, so every instance comes from a subclass.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ErrorDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MediumTextView content;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MediumTextView retry;

  public ErrorDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, MediumTextView content, AppCompatImageView logo,
      MediumTextView retry) {
    // Java requires the super call first, so ViewDataBinding records the root and local field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.logo = logo;
    this.retry = retry;
  }
}
