/*
 * Binds a single-radio-button list item. mapBindings fills two slots, the root in slot 0 and the
 * button in slot 1, and both go to the RadioListItemBinding constructor. No variables are bound,
 * so mDirtyFlags only marks a pending rebind pass: invalidateAll sets it, and executeBindings
 * clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SimpleRadioBinding extends RadioListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray
            sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.simpleRadioButton, 1);
    }

    public long mDirtyFlags = -1L;


    public SimpleRadioBinding(DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // Two slots: the root at 0 plus simpleRadioButton at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SimpleRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed up rather than kept in a field here. The cast to LinearLayoutCompat
        // throws at runtime if the layout's root is of another type.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[0]
                , (RadioButton) bindings[1]
        );
        // parentalListLayout is a parent field. Its tag is cleared before setRootTag stores this
        // binding on root.
        this.parentalListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind so the scheduled pass sees pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
