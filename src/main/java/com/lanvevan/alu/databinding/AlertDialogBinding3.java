/*
 * Abstract holder for four views (a MediumTextView, an AppCompatImageView, a BoldTextView and a
 * ProgressBar), each stored once by the constructor in a final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class AlertDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final MediumTextView alertTitle;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final BoldTextView headerTv;
    @NonNull
    public final ProgressBar idPBLoading;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding, then fills the
     * fields; a subclass has to supply both the views and the binding methods.
     */
    public AlertDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount, MediumTextView alertTitle, AppCompatImageView close, BoldTextView headerTv, ProgressBar idPBLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitle = alertTitle;
        this.close = close;
        this.headerTv = headerTv;
        this.idPBLoading = idPBLoading;
    }
}
