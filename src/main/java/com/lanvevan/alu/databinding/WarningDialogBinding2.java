/*
 * Binds a warning dialog layout with a RelativeLayout root and six views with ids: close and logo
 * images, a warning icon, a content text, and cancel and reset texts. They are passed to the
 * WarningDialogBinding superclass. sViewsWithIds gives each view id a slot. The one-argument
 * constructor has mapBindings fill a 7-slot array, and the array constructor casts each slot. One
 * dirty bit is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 * setVariable and onFieldChange accept nothing.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class WarningDialogBinding2 extends WarningDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 6, below the 7 passed to mapBindings. Slot 0 is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.warningIcon, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.reset, 5);
        sViewsWithIds.put(R.id.alt_logo, 6);
    }

    /**
     * -1 marks all bits dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public WarningDialogBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WarningDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // Superclass order is alt_logo (6), cancel (4), close (1), content (3), reset (5),
        // warningIcon (2). warningIcon is cast to a plain ImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[1]
            , (com.lanvevan.alu.customviews.NormalTextView) bindingss[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[5]
            , (android.widget.ImageView) bindingss[2]
            );
        this.rootLayout = (RelativeLayout) bindingss[0];
        // Clearing the root's tag removes the marker mapBindings matched before setRootTag stores
        // this binding.
        this.rootLayout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id reports that this binding takes no variables. Values passed
        // in are ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change marks this binding dirty or schedules a
        // rebind.
        return false;
    }
}
