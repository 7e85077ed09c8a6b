/*
 * Base binding for a screen with a title, a back button, and a TabLayout above a ViewPager; it
 * only holds these four views for a subclass to supply.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.alu.customviews.MediumTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final MediumTextView titleText;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Sets up the base binding with the root and the local field count, then keeps the four views
     * it is given.
     */
    public TabsBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MediumTextView titleText,
        AppCompatImageView backButton,
        TabLayout tabLayout,
        ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
