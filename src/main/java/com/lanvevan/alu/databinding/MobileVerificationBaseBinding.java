/*
 * Shared holder of the views for a mobile-number entry screen: a progress bar, a country code
 * picker and its frame, a number field, close and login images, a send-code text and a title. A
 * subclass such as MobileLoginBinding3 looks up the views and passes them to the constructor,
 * which keeps each in a public final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public abstract class MobileVerificationBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final FrameLayout codePickerFrame;

    @NonNull
    public final MediumEditText mobileEditText;

    @NonNull
    public final AppCompatImageView mobileLoginButton;

    @NonNull
    public final MediumTextView sendVerificationCodeButton;

    @NonNull
    public final MediumTextView titleText;

    /**
     * Arguments map to fields in order. The two AppCompatImageView and the two MediumTextView
     * parameters can be swapped without a compile error. That would leave closeButton pointing at
     * the login image, or titleText at the send-code text.
     */
    public MobileVerificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ProgressBar progressBar, CountryCodePicker countryCodePicker,
                                         AppCompatImageView closeButton, FrameLayout codePickerFrame, MediumEditText mobileEditText,
                                         AppCompatImageView mobileLoginButton, MediumTextView sendVerificationCodeButton, MediumTextView titleText) {
        // MobileLoginBinding3 passes 0 here, as it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.countryCodePicker = countryCodePicker;
        this.closeButton = closeButton;
        this.codePickerFrame = codePickerFrame;
        this.mobileEditText = mobileEditText;
        this.mobileLoginButton = mobileLoginButton;
        this.sendVerificationCodeButton = sendVerificationCodeButton;
        this.titleText = titleText;
    }
}
