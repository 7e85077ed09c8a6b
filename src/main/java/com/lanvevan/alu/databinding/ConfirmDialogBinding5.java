/*
 * Collects the seven views of a dialog layout with close, yes and no controls into
 * ConfirmDialogBinding4's fields, and tracks a single dirty bit. mapBindings fills the array from
 * the id table, and the array constructor casts slots into the superclass. setVariable and
 * onFieldChange both return false, so no data ever reaches these views through binding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ConfirmDialogBinding5 extends ConfirmDialogBinding4 {

    /**
     * No included layouts, so no nested bindings are created.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Uses slots 1 to 6. The 7 passed to mapBindings covers these plus the root in slot 0.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.yes, 4);
        sViewsWithIds.put(R.id.no, 5);
        sViewsWithIds.put(R.id.logo, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ConfirmDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, which is alphabetical by id: close (2),
        // content (3), logo (6), no (5), sign_up_layout_step_1 (1), yes (4).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
        );
        // The root RelativeLayout sits in slot 0; its mapping tag is cleared and the binding is
        // attached to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and queues the first binding pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the mask, because the layout declares no expressions.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings pass.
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

    /**
     * The layout declares no variables, so every id is rejected with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered (local field count 0), so no change notification can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
