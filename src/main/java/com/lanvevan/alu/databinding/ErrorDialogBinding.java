/*
 * Declares, as an abstract ViewDataBinding, the six view references of a dialog layout. A concrete
 * subclass maps the inflated layout and passes the views in, and the constructor stores each one
 * in a public final field that callers read directly.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorDialogBinding extends ViewDataBinding {
    public ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLineApp
        , androidx.appcompat.widget.AppCompatImageView close
        , com.lanvevan.alu.customviews.MediumTextView goToDownload
        , com.lanvevan.alu.customviews.MediumTextView retry
        , androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1
        , com.lanvevan.alu.customviews.MediumTextView title
    ) {
        // ViewDataBinding receives the binding component, root view and local field count as
        // given, before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLineApp = bottomLineApp;
        this.close = close;
        this.goToDownload = goToDownload;
        this.retry = retry;
        this.signUpLayoutStep1 = signUpLayoutStep1;
        this.title = title;
    }
    @NonNull
    public final android.view.View bottomLineApp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView goToDownload;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView retry;
    public final androidx.appcompat.widget.LinearLayoutCompat signUpLayoutStep1;
    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView title;
}
