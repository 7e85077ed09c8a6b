/*
 * Binds a layout with a LinearLayout root holding a ProgressBar and a NormalTextView to the fields
 * of PasswordStrengthBinding. mapBindings fills a three-slot array. The array constructor casts
 * slots 2 and 1 into the superclass, keeps slot 0 as rootLayout, and then calls invalidateAll to
 * mark a pending rebind. With no variables or observed fields, executeBindings has nothing to
 * write and only clears mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.NormalTextView;

public class PasswordStrengthBinding2 extends PasswordStrengthBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Maps view ids to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.password_strength, 2);
    }

    public PasswordStrengthBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: progressBar at 1, password_strength at 2 and the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PasswordStrengthBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text view first, so slot 2 comes before slot 1 here; the order
        // follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (NormalTextView) bindings[2]
                , (ProgressBar) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed (the count passed to super is 0), so no field change is
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit under the same lock that invalidateAll() and hasPendingBindings() use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 1 set, replacing the constructor's -1. requestRebind() runs after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
