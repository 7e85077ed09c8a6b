/*
 * Holds typed, final references to eight views of one layout, an OtpEditText input among them,
 * supplied by a subclass that has already located them; all other behaviour comes from
 * ViewDataBinding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public abstract class OtpVerificationBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MediumTextView content;

    @NonNull
    public final OtpEditText otpInput;

    @NonNull
    public final MediumTextView errorCode;

    @NonNull
    public final MediumTextView otpCountdown;

    @NonNull
    public final MediumTextView resendButton;

    @NonNull
    public final BoldTextView titleText;

    @NonNull
    public final MediumTextView verifyButton;

    /**
     * Parameters are matched by position, and five of them are MediumTextView, so swapping any two
     * still compiles yet points fields such as errorCode and otpCountdown at the wrong views.
     */
    public OtpVerificationBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeButton, MediumTextView content, OtpEditText otpInput, MediumTextView errorCode,
            MediumTextView otpCountdown, MediumTextView resendButton, BoldTextView titleText,
            MediumTextView verifyButton) {
        // The local field count sizes the table of observable fields the base class can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.content = content;
        this.otpInput = otpInput;
        this.errorCode = errorCode;
        this.otpCountdown = otpCountdown;
        this.resendButton = resendButton;
        this.titleText = titleText;
        this.verifyButton = verifyButton;
    }
}
