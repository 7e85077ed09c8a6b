/*
 * Binds a layout with a RelativeLayout root and seven identified views to the image and text
 * fields CreateNewPasswordBinding declares. mapBindings gathers the views into an 8-slot array,
 * they are cast in the superclass's parameter order, and the binding is attached to its root. A
 * single dirty bit tracks pending work; invalidateAll sets it and executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class ResetPasswordSuccessBinding extends CreateNewPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot number for each of the seven ids; slot 0 is kept for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.successIcon, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.resend, 5);
        sViewsWithIds.put(R.id.createNewPassword, 6);
        sViewsWithIds.put(R.id.alt_logo, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ResetPasswordSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public ResetPasswordSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 7 (R.id.alt_logo), followed by slot 1 (R.id.close). There are
        // three AppCompatImageView slots and four MediumTextView slots, so a type change in the
        // layout makes a cast throw.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (MediumTextView) bindings[6]
                , (MediumTextView) bindings[4]
                , (MediumTextView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (MediumTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
