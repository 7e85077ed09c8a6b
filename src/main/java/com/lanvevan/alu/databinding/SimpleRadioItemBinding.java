/*
 * Binds a layout whose root is a LinearLayoutCompat holding one RadioButton, passing both views to
 * RadioListItemBinding. Unlike the other bindings here, it keeps no rootLayout field: slot 0 goes
 * to the superclass and is reached as parentalListLayout.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SimpleRadioItemBinding extends RadioListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleRadioButton, 1);
    }

    public long mDirtyFlags = -1L;

    public SimpleRadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 for the root and 1 for R.id.simpleRadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending flag without pushing any value into the radio button.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public SimpleRadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[0]
                , (RadioButton) bindings[1]
        );
        // The root is a superclass field here, so its tag is cleared through parentalListLayout
        // before setRootTag links the binding to root.
        this.parentalListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
