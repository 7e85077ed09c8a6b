/*
 * Holds final references to sixteen views of a subscription-plans screen for a concrete subclass
 * to supply. It has no inflate factory, so instances only come from a subclass constructor, which
 * must pass the views in parameter order. The constructor forwards the component, root and
 * local-field count to ViewDataBinding and then assigns each field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumTextView;
import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class SubscriptionPlansBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView banner;
    @NonNull
    public final MediumTextView boldTextView3;
    @NonNull
    public final MediumTextView content;
    @NonNull
    public final LinearLayoutCompat continueFree;
    @NonNull
    public final MediumTextView faqs;
    @NonNull
    public final AppCompatImageView imageButton;
    @NonNull
    public final FrameLayout memberContent;
    @NonNull
    public final LinearLayoutCompat mobileSubscriptionView;
    @NonNull
    public final MediumTextView or;
    @NonNull
    public final RecyclerView recyclerViewSubscriptions;
    @NonNull
    public final RelativeLayout subscriptionPlansActivity;
    /**
     * Typed only as View, so callers must cast it to use layout-specific methods.
     */
    @NonNull
    public final View toolbarLayout;
    @NonNull
    public final LinearLayout toolbarLayoutWeb;
    @NonNull
    public final LinearLayoutCompat webSubscriptionView;
    /**
     * The StateProgressBar comes from the kofigyan stateprogressbar library.
     */
    @NonNull
    public final StateProgressBar yourStateProgressBarId;

    /**
     * The parameter named back is stored in backButton; every other parameter shares its field's
     * name. The views need no particular order in the layout, but they must arrive in this exact
     * parameter order.
     */
    public SubscriptionPlansBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView back
            , AppCompatImageView banner
            , MediumTextView boldTextView3
            , MediumTextView content
            , LinearLayoutCompat continueFree
            , MediumTextView faqs
            , AppCompatImageView imageButton
            , FrameLayout memberContent
            , LinearLayoutCompat mobileSubscriptionView
            , MediumTextView or
            , RecyclerView recyclerViewSubscriptions
            , RelativeLayout subscriptionPlansActivity
            , View toolbarLayout
            , LinearLayout toolbarLayoutWeb
            , LinearLayoutCompat webSubscriptionView
            , StateProgressBar yourStateProgressBarId
    ) {
        // Must run first, because Java requires the superclass constructor before any field
        // assignment. localFieldCount sets how many observable fields ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.backButton = back;
        this.banner = banner;
        this.boldTextView3 = boldTextView3;
        this.content = content;
        this.continueFree = continueFree;
        this.faqs = faqs;
        this.imageButton = imageButton;
        this.memberContent = memberContent;
        this.mobileSubscriptionView = mobileSubscriptionView;
        this.or = or;
        this.recyclerViewSubscriptions = recyclerViewSubscriptions;
        this.subscriptionPlansActivity = subscriptionPlansActivity;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLayoutWeb = toolbarLayoutWeb;
        this.webSubscriptionView = webSubscriptionView;
        // Fields are final, so each one is assigned exactly once here and cannot be replaced
        // later.
        this.yourStateProgressBarId = yourStateProgressBarId;

    }
}
