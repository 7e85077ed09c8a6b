/*
 * Holds four views of a dialog layout in public final fields so callers can reach them directly; a
 * subclass finds the views and passes them up through the constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final MediumTextView contentText;

    @NonNull
    public final MediumTextView dismissButton;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final LinearLayoutCompat signUpLayout;

    /**
     * Arguments are stored exactly as given. contentText and dismissButton share a type, so a
     * caller that swaps them still compiles, but each field then points at the other view.
     */
    public ConfirmDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 MediumTextView contentText, MediumTextView dismissButton, AppCompatImageView logoImage, LinearLayoutCompat signUpLayout) {
        // The local field count goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.dismissButton = dismissButton;
        this.logoImage = logoImage;
        this.signUpLayout = signUpLayout;
    }
}
