/*
 * Binds a small sign-up step layout with content text, a logo and an ok control into
 * SignUpStepBinding. mapBindings fills five slots from the id table, the array constructor casts
 * them into the superclass, and the dirty flag only records whether a pass has been requested
 * since the last executeBindings.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SignUpStepOneBinding2 extends SignUpStepBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4; slot 0 is the root, so 5 is passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ok, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SignUpStepOneBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SignUpStepOneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, alphabetical by id: content (2), logo (4), ok (3),
        // sign_up_layout_step_1 (1). Moving an entry hands a view to the wrong parameter or fails
        // its cast.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared and the binding is attached to the
        // root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues the first pass once every field is assigned.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions, so the pass only clears the mask.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
