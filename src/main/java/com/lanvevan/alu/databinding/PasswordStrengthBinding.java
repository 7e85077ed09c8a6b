/*
 * Holds two views, a strength label and a ProgressBar. Its constructor stores them after passing
 * the binding component, the root and the observable-field count to ViewDataBinding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanvevan.alu.customviews.NormalTextView;

public abstract class PasswordStrengthBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final NormalTextView passwordStrength;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses must pass the label first and the bar second; both fields are final, so this is the
   * only place they are set.
   */
  public PasswordStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTextView passwordStrength, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordStrength = passwordStrength;
    this.progressBar = progressBar;
  }
}
