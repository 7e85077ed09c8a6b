/*
 * Abstract holder for six final view references: an AppCompatImageView, two MediumTextView, an
 * AppCompatTextView, a LinearLayoutCompat and a BoldTextView. The constructor forwards the first
 * three arguments to ViewDataBinding and stores each view in the field of the same name. Instances
 * come from a subclass that supplies the views.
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

public abstract class LoginOtpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final MediumTextView login;

    @NonNull
    public final MediumTextView otpCountdown;

    /**
     * Typed AppCompatTextView here, whereas OtpVerifyBinding2's resend is a MediumTextView.
     */
    @NonNull
    public final AppCompatTextView resend;

    @NonNull
    public final LinearLayoutCompat signUpLayoutStep1;

    @NonNull
    public final BoldTextView title;

    /**
     * Views are stored as passed, in parameter order, without null checks.
     */
    public LoginOtpBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView close
        , MediumTextView login
        , MediumTextView otpCountdown
        , AppCompatTextView resend
        , LinearLayoutCompat signUpLayoutStep1
        , BoldTextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.login = login;
        this.otpCountdown = otpCountdown;
        this.resend = resend;
        this.signUpLayoutStep1 = signUpLayoutStep1;
        this.title = title;
    }

}
