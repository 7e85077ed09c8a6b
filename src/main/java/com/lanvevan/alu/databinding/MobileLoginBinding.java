/*
 * Holds typed references to the mobile login layout's views, including a country code picker, for
 * subclasses that locate those views. The constructor passes the component, root and local field
 * count on to ViewDataBinding and stores each view argument in a final field. Every reference is
 * therefore fixed once construction ends, and callers read the fields directly instead of
 * searching the view tree.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MobileLoginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView altLogo;
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker countryCodePicker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final android.widget.FrameLayout codePickerFrame;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView content;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView emailEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mobileLogin;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView sendVerificationCode;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView title;

    public MobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView altLogo
        , com.rilixtech.widget.countrycodepicker.CountryCodePicker countryCodePicker
        , androidx.appcompat.widget.AppCompatImageView close
        , android.widget.FrameLayout codePickerFrame
        , com.lanvevan.alu.customviews.MediumTextView content
        , com.lanvevan.alu.customviews.MediumTextView emailEditText
        , androidx.appcompat.widget.AppCompatImageView mobileLogin
        , com.lanvevan.alu.customviews.MediumTextView sendVerificationCode
        , com.lanvevan.alu.customviews.MediumTextView title
    ) {
        // Must run before the fields are assigned. The base class takes the root and the number of
        // observable fields that a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.countryCodePicker = countryCodePicker;
        this.close = close;
        this.codePickerFrame = codePickerFrame;
        this.content = content;
        this.emailEditText = emailEditText;
        this.mobileLogin = mobileLogin;
        this.sendVerificationCode = sendVerificationCode;
        this.title = title;
    }

}
