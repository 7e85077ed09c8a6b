/*
 * Binds a tabbed layout with a ConstraintLayout root and four views with ids, which are passed to
 * the TabsBinding superclass. sViewsWithIds gives each view id a slot. The one-argument
 * constructor has mapBindings fill a 5-slot array, and the array constructor casts each slot to
 * its widget type. One dirty bit in mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings under the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TabbedPagerFragmentBinding extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 4, below the 5 passed to mapBindings. Slot 0 is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.boldTextView3, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabbedPagerFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabbedPagerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // boldTextView3 (slot 2) is passed before imageButton (slot 1), in the superclass
        // parameter order. tabLayout and viewPager follow in slots 3 and 4.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[1]
            , (com.google.android.material.tabs.TabLayout) bindingss[3]
            , (androidx.viewpager.widget.ViewPager) bindingss[4]
            );
        this.rootLayout = (ConstraintLayout) bindingss[0];
        // Clearing the root's tag removes the marker mapBindings matched before setRootTag stores
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
