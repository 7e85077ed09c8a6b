/*
 * Holds seven views of a dialog: an OtpEditText for entry, a title, an error text, a forgot-link
 * text, close and logo images and a LinearLayoutCompat container. A subclass passes them in, and
 * each is stored in a public final field after ViewDataBinding records the root.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public abstract class ParentalLockDialogBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView alertTitle;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final NormalTextView forgetParental;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final NormalTextView parentalError;

  /**
   * parentalLock is the OtpEditText input and parentalError is a NormalTextView; the names start
   * alike but hold different view types.
   */
  @NonNull
  public final OtpEditText parentalLock;

  @NonNull
  public final LinearLayoutCompat signUpLayoutStep1;

  /**
   * Two AppCompatImageView and two NormalTextView parameters sit in the list, so swapped arguments
   * of one type compile and cross the fields.
   */
  public ParentalLockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView alertTitle, AppCompatImageView close, NormalTextView forgetParental,
      AppCompatImageView logo, NormalTextView parentalError, OtpEditText parentalLock,
      LinearLayoutCompat signUpLayoutStep1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.close = close;
    this.forgetParental = forgetParental;
    this.logo = logo;
    this.parentalError = parentalError;
    this.parentalLock = parentalLock;
    this.signUpLayoutStep1 = signUpLayoutStep1;
  }
}
