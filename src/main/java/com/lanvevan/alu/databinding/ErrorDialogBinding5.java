/*
 * Maps an error dialog layout onto the view fields declared by ErrorDialogBinding3 and keeps its
 * RelativeLayout root in rootLayout. The views are found once through a six-slot array. The root
 * is untagged, this binding is stored on it, and invalidateAll schedules a rebind. That rebind's
 * executeBindings only resets mDirtyFlags, so nothing on screen changes when it runs.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class ErrorDialogBinding5 extends ErrorDialogBinding3  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.retry, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ErrorDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root and slots 1 to 5 follow the ids registered in the static
        // block, for example retry lands in slot 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ErrorDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget types in the layout, because a different widget at one
        // of these ids throws ClassCastException here. The arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
