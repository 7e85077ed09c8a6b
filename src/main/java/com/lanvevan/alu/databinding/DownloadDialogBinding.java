/*
 * Holds typed references to a dialog's five views, two image views and three text views, so
 * callers reach them as fields instead of looking them up by id. The constructor passes the
 * component, root and field count to ViewDataBinding and stores each view once.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class DownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MediumTextView content;

  @NonNull
  public final MediumTextView downloadNow;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MediumTextView okButton;

  public DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, MediumTextView content, MediumTextView downloadNow,
      AppCompatImageView logo, MediumTextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.downloadNow = downloadNow;
    this.logo = logo;
    // The parameter ok is stored as okButton, and callers use the field name.
    this.okButton = ok;
  }
}
