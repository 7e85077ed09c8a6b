/*
 * Abstract holder for five final view references: two AppCompatImageView, two MediumTextView and
 * one LinearLayoutCompat. The constructor passes the first three arguments to ViewDataBinding and
 * then stores each view in the field of the same name. A subclass must supply the views.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class DismissDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final MediumTextView content;

    @NonNull
    public final MediumTextView dismiss;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final LinearLayoutCompat signUpLayoutStep1;

    /**
     * Argument order matches the field order; close and logo share a type, so swapping them would
     * compile.
     */
    public DismissDialogBinding3(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView close
        , MediumTextView content
        , MediumTextView dismiss
        , AppCompatImageView logo
        , LinearLayoutCompat signUpLayoutStep1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.content = content;
        this.dismiss = dismiss;
        this.logo = logo;
        this.signUpLayoutStep1 = signUpLayoutStep1;
    }

}
