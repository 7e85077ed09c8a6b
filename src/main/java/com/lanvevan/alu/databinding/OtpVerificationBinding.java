/*
 * Holds final references to an OTP verification layout: an OtpEditText, title, content and error
 * texts, countdown, resend and verify texts, close and logo images, a bottom line view and the
 * root layout.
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

public abstract class OtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final NormalTextView contentText;

  @NonNull
  public final OtpEditText otpEditText;

  @NonNull
  public final NormalTextView errorText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MediumTextView otpCountdownText;

  @NonNull
  public final MediumTextView resendText;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final MediumTextView verifyText;

  /**
   * The eleven view arguments become fields under new names; for example, editTextOtp becomes
   * otpEditText, errorCode becomes errorText and signUpLayoutStep1 becomes rootLayout.
   * bottomLineApp is typed only as View.
   */
  public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineApp, AppCompatImageView close, NormalTextView content,
      OtpEditText editTextOtp, NormalTextView errorCode, AppCompatImageView logo,
      MediumTextView otpCountdown, MediumTextView resend, LinearLayoutCompat signUpLayoutStep1,
      MediumTextView title, MediumTextView verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLineApp;
    this.closeButton = close;
    this.contentText = content;
    this.otpEditText = editTextOtp;
    this.errorText = errorCode;
    this.logoImage = logo;
    this.otpCountdownText = otpCountdown;
    this.resendText = resend;
    this.rootLayout = signUpLayoutStep1;
    this.titleText = title;
    this.verifyText = verify;
  }
}
