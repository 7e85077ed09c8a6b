/*
 * Holds typed, final references to four views of one layout, passed in already located by a
 * subclass; the class adds no logic beyond storing them.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class WarningDialogBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView altLogo;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MediumTextView titleText;

    @NonNull
    public final ImageView warningIcon;

    /**
     * The two AppCompatImageView parameters come first and share a type, so swapping altLogo and
     * closeButton compiles but misassigns them.
     */
    public WarningDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView altLogo, AppCompatImageView closeButton, MediumTextView titleText,
            ImageView warningIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.warningIcon = warningIcon;
    }
}
