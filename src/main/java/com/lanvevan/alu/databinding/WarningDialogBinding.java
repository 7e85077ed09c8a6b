/*
 * Holds final references to six views of a warning dialog layout. The constructor sets them once,
 * after ViewDataBinding has received the component, root and local field count, and subclasses
 * supply the views.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WarningDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView altLogo;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView cancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final com.lanvevan.alu.customviews.NormalTextView content;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView reset;
    @NonNull
    public final ImageView warningIcon;

    /**
     * Parameters follow the field order. warningIcon is a plain ImageView while the other images
     * are AppCompatImageView, so a subclass must cast each slot to exactly these types.
     */
    public WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView altLogo
        , com.lanvevan.alu.customviews.MediumTextView cancel
        , androidx.appcompat.widget.AppCompatImageView close
        , com.lanvevan.alu.customviews.NormalTextView content
        , com.lanvevan.alu.customviews.MediumTextView reset
        , ImageView warningIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.altLogo = altLogo;
        this.cancel = cancel;
        this.close = close;
        this.content = content;
        this.reset = reset;
        this.warningIcon = warningIcon;
    }

}
