/*
 * Abstract holder for nine final view references: a plain View, several MediumTextView labels, one
 * AppCompatImageView and one CardView. The constructor stores them once, after passing the first
 * three arguments to ViewDataBinding. There is no inflate method, so instances come from a
 * subclass that supplies the views.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class BillingHistoryBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View billingActive;

    @NonNull
    public final MediumTextView billingDateEnd;

    @NonNull
    public final MediumTextView billingDateStart;

    @NonNull
    public final AppCompatImageView billingDownload;

    @NonNull
    public final MediumTextView billingOrderId;

    @NonNull
    public final MediumTextView discountedPrice;

    @NonNull
    public final MediumTextView monthpack;

    @NonNull
    public final CardView transHistoryLayout;

    @NonNull
    public final MediumTextView total;

    /**
     * Views are stored exactly as given, in parameter order, with no null or type checks beyond
     * the declared parameter types.
     */
    public BillingHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , View billingActive
        , MediumTextView billingDateEnd
        , MediumTextView billingDateStart
        , AppCompatImageView billingDownload
        , MediumTextView billingOrderId
        , MediumTextView discountedPrice
        , MediumTextView monthpack
        , CardView transHistoryLayout
        , MediumTextView total
        ) {
        super(bindingComponent, root, localFieldCount);
        this.billingActive = billingActive;
        this.billingDateEnd = billingDateEnd;
        this.billingDateStart = billingDateStart;
        this.billingDownload = billingDownload;
        this.billingOrderId = billingOrderId;
        this.discountedPrice = discountedPrice;
        this.monthpack = monthpack;
        this.transHistoryLayout = transHistoryLayout;
        this.total = total;
    }

}
