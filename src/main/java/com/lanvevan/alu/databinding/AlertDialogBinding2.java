/*
 * Declares the view references for a dialog layout as an abstract data-binding class. A concrete
 * subclass inflates and maps the layout, then passes each view it found into the constructor. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and
 * stores the nine views in public final fields. Callers then reach the views through these fields
 * instead of looking them up by id.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogBinding2 extends ViewDataBinding {
    public AlertDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanvevan.alu.customviews.MediumTextView alertTitle
        , androidx.appcompat.widget.AppCompatImageView altLogo
        , androidx.appcompat.widget.LinearLayoutCompat buttonLayout
        , androidx.appcompat.widget.AppCompatImageView close
        , androidx.appcompat.widget.LinearLayoutCompat headerLayout
        , com.lanvevan.alu.customviews.BoldTextView headerTv
        , com.lanvevan.alu.customviews.MediumTextView no
        , androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1
        , com.lanvevan.alu.customviews.MediumTextView yes
    ) {
        // The superclass call has to come first, and it gets the local field count unchanged
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitle = alertTitle;
        this.altLogo = altLogo;
        this.buttonLayout = buttonLayout;
        this.close = close;
        this.headerLayout = headerLayout;
        this.headerTv = headerTv;
        this.no = no;
        this.signUpLayoutStep1 = signUpLayoutStep1;
        this.yes = yes;
    }
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView alertTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView altLogo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    @NonNull
    public final com.lanvevan.alu.customviews.BoldTextView headerTv;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView no;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView yes;
}
