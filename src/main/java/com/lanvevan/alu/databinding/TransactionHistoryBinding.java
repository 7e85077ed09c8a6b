/*
 * Base binding for a transaction history layout: a back button and title, a RecyclerView for the
 * entries and a RelativeLayout used as the progress view. Its constructor stores these views for
 * callers to use directly.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.NormalTextView;

public abstract class TransactionHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout progressBarHistory;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final NormalTextView titleText;

    /**
     * Sets up the base binding first, then keeps each view.
     */
    public TransactionHistoryBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout progressBarHistory,
        RecyclerView recyclerView,
        AppCompatImageView backButton,
        NormalTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarHistory = progressBarHistory;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
