/*
 * Holds typed references to the views of a parental PIN dialog: two OtpEditText fields for the new
 * and confirmed PIN, a submit text, a close image, a bottom line image and two layout containers.
 * The constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view argument in a final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

/**
 * Abstract, so instances come only from a subclass that finds the views and passes them in, in
 * this parameter order.
 */
public abstract class ParentalPinBinding2 extends ViewDataBinding {
    @NonNull
    public final MediumTextView alertDailog;
    @NonNull
    public final AppCompatImageView bottomLine;
    @NonNull
    public final LinearLayoutCompat buttonLayout;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final com.lanvevan.alu.uttils.OtpEditText confirmParental;
    @NonNull
    public final com.lanvevan.alu.uttils.OtpEditText newParental;
    @NonNull
    public final MediumTextView parentalSubmit;
    @NonNull
    public final LinearLayoutCompat signUpLayoutStep1;
    /**
     * The first view parameter is named alertDailogFirst but is stored in the field alertDailog.
     * Callers must pass views in this exact order, because several parameters share a type, such
     * as the two OtpEditText ones.
     */
    public ParentalPinBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MediumTextView alertDailogFirst
        , AppCompatImageView bottomLine
        , LinearLayoutCompat buttonLayout
        , AppCompatImageView close
        , com.lanvevan.alu.uttils.OtpEditText confirmParental
        , com.lanvevan.alu.uttils.OtpEditText newParental
        , MediumTextView parentalSubmit
        , LinearLayoutCompat signUpLayoutStep1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertDailog = alertDailogFirst;
        this.bottomLine = bottomLine;
        this.buttonLayout = buttonLayout;
        this.close = close;
        this.confirmParental = confirmParental;
        this.newParental = newParental;
        this.parentalSubmit = parentalSubmit;
        this.signUpLayoutStep1 = signUpLayoutStep1;
    }
}
