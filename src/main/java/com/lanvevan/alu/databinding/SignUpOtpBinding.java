/*
 * Holds final references to eleven views of a sign-up layout, among them an OtpEditText, several
 * text views and a LinearLayoutCompat. The constructor hands the component, root and local field
 * count to ViewDataBinding and then stores each view argument in its field. Subclasses must
 * therefore supply every view at construction, and none of them can be replaced later.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpOtpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView altLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView content;
    @NonNull
    public final com.lanvevan.alu.uttils.OtpEditText editTextOtp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorCode;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView otpCountdown;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView resend;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView resendText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat resentLayout;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView submit;
    @NonNull
    public final com.lanvevan.alu.customviews.BoldTextView title;

    /**
     * The eleven view parameters follow the alphabetical field order. A subclass must cast each
     * mapped slot to the declared type before passing it, or the cast fails.
     */
    public SignUpOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView altLogo
        , androidx.appcompat.widget.AppCompatImageView close
        , com.lanvevan.alu.customviews.MediumTextView content
        , com.lanvevan.alu.uttils.OtpEditText editTextOtp
        , androidx.appcompat.widget.AppCompatTextView errorCode
        , com.lanvevan.alu.customviews.MediumTextView otpCountdown
        , com.lanvevan.alu.customviews.MediumTextView resend
        , com.lanvevan.alu.customviews.MediumTextView resendText
        , androidx.appcompat.widget.LinearLayoutCompat resentLayout
        , com.lanvevan.alu.customviews.MediumTextView submit
        , com.lanvevan.alu.customviews.BoldTextView title
    ) {
        // Runs first, so the base class is set up with the root and the count of observable fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.close = close;
        this.content = content;
        this.editTextOtp = editTextOtp;
        this.errorCode = errorCode;
        this.otpCountdown = otpCountdown;
        this.resend = resend;
        this.resendText = resendText;
        this.resentLayout = resentLayout;
        this.submit = submit;
        this.title = title;
    }

}
