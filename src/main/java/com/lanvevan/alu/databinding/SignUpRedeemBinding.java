/*
 * Holds final, typed references to six views that a subclass passes to the constructor. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view in its field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class SignUpRedeemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatImageView imageAction;
    @NonNull
    public final View lineBar;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final MediumTextView redeemMessage;
    @NonNull
    public final LinearLayoutCompat signUpLayoutStep1;

    /**
     * Three arguments share the type AppCompatImageView, so their order must match exactly; a swap
     * among them still compiles.
     */
    public SignUpRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView close, AppCompatImageView imageAction, View lineBar, AppCompatImageView logo,
            MediumTextView redeemMessage, LinearLayoutCompat signUpLayoutStep1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.imageAction = imageAction;
        this.lineBar = lineBar;
        this.logo = logo;
        this.redeemMessage = redeemMessage;
        this.signUpLayoutStep1 = signUpLayoutStep1;
    }
}
