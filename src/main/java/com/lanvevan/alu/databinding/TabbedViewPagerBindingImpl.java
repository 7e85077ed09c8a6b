/*
 * Binds a layout that holds a TabLayout and a ViewPager to typed fields, with no variables and no
 * included layouts. mapBindings fills five slots: the root ConstraintLayout at 0 and the four
 * tagged views at 1 to 4. The constructor hands these to the superclass in its parameter order.
 * mDirtyFlags, guarded by this object's lock, is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class TabbedViewPagerBindingImpl extends TabsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four IDs plus the root in slot 0 give the slot count of 5 used by mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.boldTextView3, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TabbedViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabbedViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (boldTextView3) is passed before slot 1 (imageButton) to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts as pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 and then asks for a rebind, which ends with executeBindings clearing the
            // flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
