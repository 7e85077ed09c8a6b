/*
 * Holds final references to one layout's views: a title text, a logo image, an image-filter icon,
 * a close image, a divider view, a button container, and yes and no texts. Subclasses look the
 * views up and pass them to the constructor, which stores each one in a public field. Callers then
 * reach the views without findViewById. The first three constructor arguments go unchanged to
 * ViewDataBinding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class AlertDialogBinding4 extends ViewDataBinding {

    @NonNull
    public final MediumTextView alertTitle;

    @NonNull
    public final AppCompatImageView altLogo;

    @NonNull
    public final View bottomLineView;

    @NonNull
    public final LinearLayoutCompat buttonLayout;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MediumTextView noButton;

    @NonNull
    public final ImageFilterView successIcon;

    @NonNull
    public final MediumTextView yesButton;

    /**
     * Some parameter names differ from the fields they fill: bottomLineApp fills bottomLineView,
     * close fills closeButton, and no and yes fill noButton and yesButton. Subclasses must pass
     * arguments in exactly this order.
     */
    public AlertDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , MediumTextView alertTitle
            , AppCompatImageView altLogo
            , View bottomLineApp
            , LinearLayoutCompat buttonLayout
            , AppCompatImageView close
            , MediumTextView no
            , ImageFilterView succesIcon
            , MediumTextView yes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitle = alertTitle;
        this.altLogo = altLogo;
        this.bottomLineView = bottomLineApp;
        this.buttonLayout = buttonLayout;
        this.closeButton = close;
        this.noButton = no;
        this.successIcon = succesIcon;
        this.yesButton = yes;
    }

}
