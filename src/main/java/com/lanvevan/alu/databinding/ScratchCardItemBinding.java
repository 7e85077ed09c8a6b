/*
 * Holds direct references to the views of a scratch-card item: a CardView container, a
 * ScratchCard, title, discount and description text views, a claimNowButton text view and one
 * further View. Subclasses supply these views to the constructor. It passes the binding component,
 * root and local field count on to ViewDataBinding and stores each view in a final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.NormalTextView;

import in.myinnos.androidscratchcard.ScratchCard;

public abstract class ScratchCardItemBinding extends ViewDataBinding {

    @NonNull
    public final NormalTextView claimNowButton;

    @NonNull
    public final BoldTextView discountPriceTv;

    @NonNull
    public final CardView rootLayoutSubscriptionItemLayout;

    @NonNull
    public final ScratchCard scratchCard;

    @NonNull
    public final BoldTextView titleTextView;

    @NonNull
    public final NormalTextView tvDescription;

    @NonNull
    public final View itemView;

    /**
     * The last parameter, view, is stored as itemView. The fields are marked NonNull, so callers
     * are expected to pass real views.
     */
    public ScratchCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NormalTextView claimNowButton, BoldTextView discountPriceTv
        , CardView rootLayoutSubscriptionItemLayout, ScratchCard scratchCard, BoldTextView titleTextView
        , NormalTextView tvDescription, View view) {
        // Must run first, as Java requires, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimNowButton = claimNowButton;
        this.discountPriceTv = discountPriceTv;
        this.rootLayoutSubscriptionItemLayout = rootLayoutSubscriptionItemLayout;
        this.scratchCard = scratchCard;
        this.titleTextView = titleTextView;
        this.tvDescription = tvDescription;
        this.itemView = view;
    }
}
