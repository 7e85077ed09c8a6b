/*
 * Abstract holder for six final view references: an AppCompatImageView, a NormalTextView, a
 * framework ImageView, a ProgressBar, a RecyclerView and a MediumTextView. The constructor hands
 * the first three arguments to ViewDataBinding and stores each view in the field of the same name.
 * A subclass must supply the views.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class NotificationBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView clearAll;

    @NonNull
    public final NormalTextView itemNotFound;

    /**
     * A framework ImageView, unlike clearAll, which is an AppCompatImageView.
     */
    @NonNull
    public final ImageView onbackNotification;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerViewNotification;

    @NonNull
    public final MediumTextView titleTv;

    /**
     * Each view is stored as passed; the distinct parameter types make a wrong argument order a
     * compile error, except between types that are subclasses of one another.
     */
    public NotificationBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView clearAll
            , NormalTextView itemNotFound
            , ImageView onbackNotification
            , ProgressBar progress
            , RecyclerView recyclerViewNotification
            , MediumTextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearAll = clearAll;
        this.itemNotFound = itemNotFound;
        this.onbackNotification = onbackNotification;
        this.progress = progress;
        this.recyclerViewNotification = recyclerViewNotification;
        this.titleTv = titleTv;
    }

}
