/*
 * Binds the layout for the first sign-up step: a RelativeLayout root holding a LinearLayoutCompat
 * section, content and dismiss texts, and a logo. The four views are passed to
 * ConfirmDialogBinding3. mapBindings fills five slots and the second constructor casts them into
 * the parent's order. mDirtyFlags is the only state: invalidateAll sets it to 0x1 and
 * executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class SignUpStepOneBinding extends ConfirmDialogBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sign_up_layout_step_1 at 1 through logo at 4, with the root at 0, give the size 5 used
        // in mapBindings.
        sViewsWithIds.put(com.lanvevan.alu.R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.content, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.dismiss, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.logo, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SignUpStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SignUpStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // In the parent's order, content (bindings[2]) comes first and the section layout
        // (bindings[1]) last; content and dismiss are both MediumTextView, so swapping their
        // indexes would go unnoticed at runtime.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with 0x1 and schedules the first rebind.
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
     * Stays true until executeBindings has cleared the flag.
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

    /**
     * Always false, because the binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so no id is accepted.
        return false;
    }

    /**
     * Clears the flag and binds nothing, as the layout declares no variables.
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
