/*
 * Holds typed, final references to seven views of one layout, among them a RecyclerView, a
 * ProgressBar and a CardView, supplied by a subclass that has already found them; nothing beyond
 * storing them happens here.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ParentalRestrictionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView onbackParental;

    @NonNull
    public final CardView otpLayout;

    @NonNull
    public final ProgressBar progressBarActivityParental;

    @NonNull
    public final RecyclerView restrictionList;

    @NonNull
    public final MediumTextView setParentalLock;

    @NonNull
    public final MediumTextView titleTv;

    @NonNull
    public final MediumTextView viewingTitle;

    /**
     * Views bind by position, and the three MediumTextView parameters can be swapped without a
     * compile error, leaving setParentalLock, titleTv and viewingTitle pointing at each other's
     * views.
     */
    public ParentalRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView onbackParental, CardView otpLayout, ProgressBar progressBarActivityParental,
            RecyclerView restrictionList, MediumTextView setParentalLock, MediumTextView titleTv,
            MediumTextView viewingTitle) {
        // The subclass chooses _localFieldCount, which fixes how many observable fields the base
        // class can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.onbackParental = onbackParental;
        this.otpLayout = otpLayout;
        this.progressBarActivityParental = progressBarActivityParental;
        this.restrictionList = restrictionList;
        this.setParentalLock = setParentalLock;
        this.titleTv = titleTv;
        this.viewingTitle = viewingTitle;
    }
}
