/*
 * Concrete binding for ParentalLockDialogBinding. It fills a seven-slot array with the root and
 * the six ids in viewsWithIds, then casts the entries into the parent's fields, including an
 * OtpEditText. It accepts no variables and watches no observable fields, so nothing outside
 * invalidateAll marks it dirty. executeBindings only resets the flag. A constructed binding starts
 * pending, and each later invalidateAll makes it pending again until the next rebind.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.lanvevan.alu.uttils.OtpEditText;

public class ParentalLockDialogBinding4 extends ParentalLockDialogBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1L marks everything pending at creation. invalidateAll sets 1 and executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public ParentalLockDialogBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Returns false for every id, so any variable a caller tries to set is rejected and no rebind
     * follows.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The constructor passes a local field count of 0, so there are no observable fields and a
     * change never marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers feed the array constructor; for example, parental_lock is 5, so bindings[5]
        // is cast to OtpEditText.
        viewsWithIds.put(com.lanvevan.alu.R.id.logo, 1);
        viewsWithIds.put(com.lanvevan.alu.R.id.close, 2);
        viewsWithIds.put(com.lanvevan.alu.R.id.alertTitle, 3);
        viewsWithIds.put(com.lanvevan.alu.R.id.parentalError, 4);
        viewsWithIds.put(com.lanvevan.alu.R.id.parental_lock, 5);
        viewsWithIds.put(com.lanvevan.alu.R.id.forget_parental, 6);
    }

    public ParentalLockDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is a LinearLayoutCompat that the parent stores as
        // signUpLayoutStep1. The other entries are passed in parameter order, not slot order.
        super(bindingComponent, root, 0, (MediumTextView)bindings[3], (AppCompatImageView)bindings[2], (NormalTextView)bindings[6], (AppCompatImageView)bindings[1], (NormalTextView)bindings[4], (OtpEditText)bindings[5], (LinearLayoutCompat)bindings[0]);
        // Clears the tag on the root view after mapBindings has read it.
        this.signUpLayoutStep1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
