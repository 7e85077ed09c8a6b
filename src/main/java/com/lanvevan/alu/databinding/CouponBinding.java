/*
 * Binds a dialog layout that has a RelativeLayout root and three text views with ids, passing
 * those views to RemoveCouponDialogBinding without binding any data. mapBindings fills a four-slot
 * array from sViewsWithIds, and the second constructor casts the slots into the parent's
 * constructor order. mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class CouponBinding extends RemoveCouponDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the three ids use indexes 1 to 3 and mapBindings is called with a
        // size of 4.
        sViewsWithIds.put(com.lanvevan.alu.R.id.title, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.switchPack, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.removeCoupon, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent's parameter order: removeCoupon (bindings[3]) comes first
        // and title (bindings[1]) last, so renumbering the ids above means redoing these casts.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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

    /**
     * Returns true from construction until the first executeBindings, because the constructor's
     * invalidateAll leaves the flag at 0x1.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Clears the flag and nothing else, since no variables exist to push into the three text
     * views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
