/*
 * Holds the three text views of a dialog, removeCouponText, switchPackText and titleText, which a
 * subclass passes to the constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class RemoveCouponDialogBinding extends ViewDataBinding {

    @NonNull
    public final MediumTextView
            removeCouponText;

    @NonNull
    public final MediumTextView
            switchPackText;

    @NonNull
    public final MediumTextView
            titleText;

    /**
     * All three parameters are MediumTextView, so only their position decides which field gets
     * which view. localFieldCount passes straight to ViewDataBinding.
     */
    public RemoveCouponDialogBinding(
            Object bindingComponent, View root, int localFieldCount, MediumTextView
            removeCouponText, MediumTextView
                                             switchPackText, MediumTextView
                                             titleText) {
        super(bindingComponent, root, localFieldCount);
        this.removeCouponText = removeCouponText;
        this.switchPackText = switchPackText;
        this.titleText = titleText;
    }
}
