/*
 * Keeps typed, final references to seven views of one layout, supplied by a subclass that has
 * already found them; it adds no binding logic beyond the base class.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class CreateNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView altLogo;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MediumTextView createNewPassword;

    @NonNull
    public final MediumTextView description;

    @NonNull
    public final MediumTextView resendButton;

    @NonNull
    public final AppCompatImageView successIcon;

    @NonNull
    public final MediumTextView titleText;

    /**
     * Arguments are stored by position. Four MediumTextView and three AppCompatImageView
     * parameters share types, so reordering them still compiles but assigns the wrong views. Pass
     * non-null views, because nothing here checks them.
     */
    public CreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView altLogo, AppCompatImageView closeButton, MediumTextView createNewPassword,
            MediumTextView description, MediumTextView resendButton, AppCompatImageView successIcon,
            MediumTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.closeButton = closeButton;
        this.createNewPassword = createNewPassword;
        this.description = description;
        this.resendButton = resendButton;
        this.successIcon = successIcon;
        this.titleText = titleText;
    }
}
