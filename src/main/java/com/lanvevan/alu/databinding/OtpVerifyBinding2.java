/*
 * Abstract holder for eleven final view references, including the OtpEditText from the uttils
 * package, a BoldTextView title and several MediumTextView labels. The constructor forwards the
 * first three arguments to ViewDataBinding, then stores each view in the field of the same name.
 * Instances come from a subclass that supplies the views.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public abstract class OtpVerifyBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView altLogo;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final MediumTextView content;

    /**
     * The only field typed OtpEditText, so code that needs its own methods uses this field without
     * a cast.
     */
    @NonNull
    public final OtpEditText editTextOtp;

    @NonNull
    public final AppCompatTextView errorCode;

    @NonNull
    public final MediumTextView otpCountdown;

    @NonNull
    public final MediumTextView resend;

    @NonNull
    public final MediumTextView resendText;

    @NonNull
    public final LinearLayoutCompat resentLayout;

    @NonNull
    public final BoldTextView title;

    @NonNull
    public final MediumTextView verify;

    /**
     * Argument order must match the parameter list. Several parameters share a type (two
     * AppCompatImageView and five MediumTextView), so swapping any two of them would compile and
     * attach the wrong views.
     */
    public OtpVerifyBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView altLogo
        , AppCompatImageView close
        , MediumTextView content
        , OtpEditText editTextOtp
        , AppCompatTextView errorCode
        , MediumTextView otpCountdown
        , MediumTextView resend
        , MediumTextView resendText
        , LinearLayoutCompat resentLayout
        , BoldTextView title
        , MediumTextView verify
        ) {
        super(bindingComponent, root, localFieldCount);
        this.altLogo = altLogo;
        this.close = close;
        this.content = content;
        this.editTextOtp = editTextOtp;
        this.errorCode = errorCode;
        this.otpCountdown = otpCountdown;
        this.resend = resend;
        this.resendText = resendText;
        this.resentLayout = resentLayout;
        this.title = title;
        this.verify = verify;
    }

}
