/*
 * Wires the parental-lock dialog layout into ParentalLockDialogBinding. mapBindings fills a
 * seven-slot array from the id table, and the constructor casts each slot to the type the
 * superclass expects. The binding declares no variables or observed fields, so setVariable and
 * onFieldChange always return false and executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ParentalLockDialogBinding3 extends ParentalLockDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.alertTitle, 3);
        viewsWithIds.put(R.id.parentalError, 4);
        viewsWithIds.put(R.id.parental_lock, 5);
        viewsWithIds.put(R.id.forget_parental, 6);
    }

    public ParentalLockDialogBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root LinearLayoutCompat plus ids 1 to 6; for example
        // R.id.parental_lock in bindings[5] becomes the OtpEditText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ParentalLockDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // signUpLayoutStep1 is a superclass field; its tag is cleared here before setRootTag ties
        // this binding to the root view.
        this.signUpLayoutStep1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no variables whose values could be written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
