/*
 * Holds typed, final references to the views of an OTP verification screen: logo, back arrow,
 * continue button, the OTP input, countdown and resend texts, and their containers. A concrete
 * subclass resolves the views and passes them to the one constructor in order. Five of the fields
 * are MediumTextViews, so only argument position keeps them apart.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtpVerificationBinding3 extends ViewDataBinding{

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView altLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrowButton;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView continueButton;

    /**
     * Typed as the project's OtpEditText from the uttils package, so its own input methods are
     * reachable without a cast; it is filled from the parameter editTextOtp.
     */
    @NonNull
    public final com.lanvevan.alu.uttils.OtpEditText otpEditText;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView otpCountdownText;

    @NonNull
    public final androidx.cardview.widget.CardView otpLayout;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView phoneNumberIndicatorTv;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView resendOtpButton;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView resendOtpTextView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat resentRelativeLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1;

    /**
     * Several parameters are renamed on assignment: backArrowBtn, resendOtp, resendOtpText and
     * resentRelative fill backArrowButton, resendOtpButton, resendOtpTextView and
     * resentRelativeLayout. resendOtp comes before resendOtpText, so swapping those two same-typed
     * arguments would exchange the button and label fields.
     */
    public OtpVerificationBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView altLogo,
            androidx.appcompat.widget.AppCompatImageView backArrowBtn,
            com.lanvevan.alu.customviews.MediumTextView continueButton,
            com.lanvevan.alu.uttils.OtpEditText editTextOtp,
            com.lanvevan.alu.customviews.MediumTextView otpCountdownText,
            androidx.cardview.widget.CardView otpLayout,
            com.lanvevan.alu.customviews.MediumTextView phoneNumberIndicatorTv,
            com.lanvevan.alu.customviews.MediumTextView resendOtp,
            com.lanvevan.alu.customviews.MediumTextView resendOtpText,
            androidx.appcompat.widget.LinearLayoutCompat resentRelative,
            androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.backArrowButton = backArrowBtn;
        this.continueButton = continueButton;
        this.otpEditText = editTextOtp;
        this.otpCountdownText = otpCountdownText;
        this.otpLayout = otpLayout;
        this.phoneNumberIndicatorTv = phoneNumberIndicatorTv;
        this.resendOtpButton = resendOtp;
        this.resendOtpTextView = resendOtpText;
        this.resentRelativeLayout = resentRelative;
        this.signUpLayoutStep1 = signUpLayoutStep1;
    }

}
