/*
 * Holds the views of a mobile-number form: a logo, a close image, a code picker frame with a
 * country-code text, a divider line, the number field, a submit text and a bold title. A subclass
 * resolves them and passes them to the constructor, which keeps each in a public final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class VerifyMobileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView altLogoImage;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final FrameLayout codePickerFrame;

    @NonNull
    public final MediumTextView countryCodeText;

    /**
     * Typed as plain View; this class only stores it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final MediumEditText mobileNumberEditText;

    @NonNull
    public final MediumTextView submitButton;

    @NonNull
    public final BoldTextView titleText;

    /**
     * Arguments map to fields in order. altLogoImage and closeButton are both AppCompatImageView,
     * and countryCodeText and submitButton are both MediumTextView, so swapping either pair
     * compiles but attaches the wrong views.
     */
    public VerifyMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView altLogoImage, AppCompatImageView closeButton, FrameLayout codePickerFrame, MediumTextView countryCodeText,
                               View line, MediumEditText
                                       mobileNumberEditText, MediumTextView submitButton, BoldTextView titleText) {
        // The local field count passes through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogoImage = altLogoImage;
        this.closeButton = closeButton;
        this.codePickerFrame = codePickerFrame;
        this.countryCodeText = countryCodeText;
        this.line = line;
        this.mobileNumberEditText = mobileNumberEditText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
