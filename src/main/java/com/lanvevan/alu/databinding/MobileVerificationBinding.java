/*
 * Binds a phone-entry layout with a RelativeLayout root and hands its child views to
 * MobileVerificationBaseBinding. The views are a close icon, a title, a frame holding a
 * CountryCodePicker, a number edit text, a login image, a send-code text and a progress bar.
 * Construction runs mapBindings over nine slots, casts them in the parent's order and calls
 * invalidateAll. After that, executeBindings only clears the dirty flag, because nothing is bound
 * to data.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class MobileVerificationBinding extends MobileVerificationBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root occupies index 0, and these eight ids take indexes 1 to 8.
        sViewsWithIds.put(com.lanvevan.alu.R.id.close, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.title, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.codePickerFrame, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.ccp, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.mobileEditText, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.mobile_login, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.sendVerificationCode, 7);
        // The view with the alertDialog id is cast to ProgressBar below as bindings[8]; each cast
        // follows the view's type in the layout, whatever its id is called.
        sViewsWithIds.put(com.lanvevan.alu.R.id.alertDialog, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MobileVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MobileVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[8], the ProgressBar, is the first argument and bindings[4] is the
        // CountryCodePicker, following the parent's parameter order. A wrong index that lands on a
        // view of another type fails with a ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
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

    /**
     * Always false, because the 0 given to the parent constructor means there are no observable
     * fields to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Clears the flag only, since no variables exist to apply to the views.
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
