/*
 * Binds a layout with a LinearLayoutCompat root and six id-mapped views, including an OtpEditText,
 * to the fields of ParentalLockDialogBinding. Unlike the other bindings, the root goes to the
 * superclass rather than to a local rootLayout field. mapBindings fills seven slots, the
 * constructor casts and passes them, clears the root's tag, stores the binding and schedules a
 * rebind that only resets dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.lanvevan.alu.uttils.OtpEditText;

/**
 * The type Parental lock dialog binding 2.
 */
public class ParentalLockDialogBinding2 extends ParentalLockDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Six ids fill slots 1 to 6; for example R.id.parental_lock maps to 5 and is cast to
        // OtpEditText.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.alertTitle, 3);
        sViewsWithIds.put(R.id.parentalError, 4);
        sViewsWithIds.put(R.id.parental_lock, 5);
        sViewsWithIds.put(R.id.forget_parental, 6);
    }

    /**
     * Instantiates a new Parental lock dialog binding 2.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ParentalLockDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ParentalLockDialogBinding2(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // bindings[0], the root, is the last argument. Slots 2 and 1 are both AppCompatImageView,
        // and 6 and 4 are both NormalTextView, so only their position keeps each view on the right
        // field.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (NormalTextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (NormalTextView) bindings[4]
                , (OtpEditText) bindings[5]
                , (LinearLayoutCompat) bindings[0]
        );
        // There is no local rootLayout here. The tag is cleared through the inherited
        // signUpLayoutStep1 field before setRootTag runs.
        this.signUpLayoutStep1.setTag(null);

        setRootTag(root);
        // Runs last, after the superclass has all seven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded so the reset in executeBindings cannot interleave with it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change exists to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to evaluate and only clears the flag.
            dirtyFlags = 0;
        }
    }

}
