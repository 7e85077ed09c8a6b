/*
 * Binds the dismiss dialog's views to typed fields, with no variables and no included layouts. The
 * constructor maps the root into five slots, passes slots 1 to 4 to the superclass and keeps slot
 * 0 as rootLayout. After that, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test mDirtyFlags under this object's lock.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class DismissDialogBindingImpl extends DismissDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view ID goes to a fixed slot from 1 to 4. Slot 0 is the root, which is why mapBindings
     * is given a size of 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.dismiss, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DismissDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DismissDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed, so this class overrides no field-change
        // callback.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1L, so the binding reads as dirty before the invalidateAll() call in the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, clearing the flags is the whole pass, and
                // hasPendingBindings then returns false.
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, then requestRebind schedules a pass that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
