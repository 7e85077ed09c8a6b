/*
 * Holds typed references to the views of a subscription package screen: a logo and an ads logo, an
 * offer title and text, a step layout and six package buttons. Buttons 11, 12 and 13 each come
 * with a LinearLayoutCompat, while buttons 1, 2 and 3 come without one. Nothing is computed here;
 * a concrete subclass finds the views and passes them to the constructor in its parameter order.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class SubscriptionPackagesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adsLogo;

    @NonNull
    public final BoldTextView buttonPackage1;

    @NonNull
    public final BoldTextView buttonPackage11;

    @NonNull
    public final BoldTextView buttonPackage12;

    @NonNull
    public final BoldTextView buttonPackage13;

    @NonNull
    public final BoldTextView buttonPackage2;

    @NonNull
    public final BoldTextView buttonPackage3;

    @NonNull
    public final LinearLayoutCompat buttonPackageLayout11;

    @NonNull
    public final LinearLayoutCompat buttonPackageLayout12;

    @NonNull
    public final LinearLayoutCompat buttonPackageLayout13;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final NormalTextView offerTextTv;

    @NonNull
    public final BoldTextView offerTitleTv;

    @NonNull
    public final LinearLayoutCompat signUpLayoutStep1;

    /**
     * Every view argument lands in a final field exactly once. Many parameters share the
     * BoldTextView type, so a call that swaps buttonPackage2 and buttonPackage12 still compiles
     * but wires the wrong views, and only the argument order keeps them apart. _localFieldCount
     * goes to ViewDataBinding for tracking observable fields.
     */
    public SubscriptionPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adsLogo, BoldTextView buttonPackage1, BoldTextView buttonPackage11, BoldTextView buttonPackage12, BoldTextView buttonPackage13, BoldTextView buttonPackage2, BoldTextView buttonPackage3, LinearLayoutCompat buttonPackageLayout11, LinearLayoutCompat buttonPackageLayout12, LinearLayoutCompat buttonPackageLayout13, AppCompatImageView logo, NormalTextView offerTextTv, BoldTextView offerTitleTv, LinearLayoutCompat signUpLayoutStep1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLogo = adsLogo;
        this.buttonPackage1 = buttonPackage1;
        this.buttonPackage11 = buttonPackage11;
        this.buttonPackage12 = buttonPackage12;
        this.buttonPackage13 = buttonPackage13;
        this.buttonPackage2 = buttonPackage2;
        this.buttonPackage3 = buttonPackage3;
        this.buttonPackageLayout11 = buttonPackageLayout11;
        this.buttonPackageLayout12 = buttonPackageLayout12;
        this.buttonPackageLayout13 = buttonPackageLayout13;
        this.logo = logo;
        this.offerTextTv = offerTextTv;
        this.offerTitleTv = offerTitleTv;
        this.signUpLayoutStep1 = signUpLayoutStep1;
    }

}
