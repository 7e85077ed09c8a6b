/*
 * Holds typed, final references to five views of one layout so callers reach them without lookups;
 * a subclass passes them in already located, and this class adds only the fields.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;

public abstract class ApplyCouponBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView altLogo;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final NormalEditText couponCode;

    @NonNull
    public final MediumTextView submitButton;

    @NonNull
    public final MediumTextView titleText;

    /**
     * Views arrive by position, and two pairs share a type (two AppCompatImageView, two
     * MediumTextView), so a swapped call still compiles but wires the wrong view without any
     * error.
     */
    public ApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView altLogo,
            AppCompatImageView closeButton, NormalEditText couponCode, MediumTextView submitButton,
            MediumTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.closeButton = closeButton;
        this.couponCode = couponCode;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
}
