/*
 * Binds a mobile-number verification layout with a RelativeLayout root and passes its child views
 * to VerifyMobileBinding. The views are a close icon, a title, a frame for a country-code picker
 * with a country-code text, an edit text for the number, a divider, a submit text and a logo.
 * mapBindings fills nine slots and the second constructor casts them into the parent's order.
 * mDirtyFlags only records whether a rebind is pending, since there are no variables or observed
 * fields.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class MobileNumberVerifyBinding extends VerifyMobileBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 8, with the root at 0, account for the size 9 given to mapBindings; a new
        // id needs the next index and a larger size.
        sViewsWithIds.put(com.lanvevan.alu.R.id.close, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.title, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.codePickerFrame, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.countryCodeTextForProfile, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.mobileNumberverify, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.submit, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.alt_logo, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MobileNumberVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MobileNumberVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[8] (alt_logo) comes first because the parent's parameters are ordered by its
        // own field names, not by index. bindings[6], the mobileNumberverify view, is the only
        // MediumEditText cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until the scheduled
        // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables, which tells the caller
     * its value was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
