/*
 * Binds a small confirm dialog layout into ConfirmDialogBinding3: a content text, a dismiss text,
 * a logo image and a LinearLayoutCompat container, with a RelativeLayout root held as rootLayout.
 * mapBindings fills five slots, the constructor casts them in the superclass's order, tags the
 * root and marks the binding dirty. executeBindings only clears that mark under this object's
 * lock.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class  SignUpStep1BindingImpl extends ConfirmDialogBinding3  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps slots 1 to 4; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray ();
        sViewsWithIds.put(com.lanvevan.alu.R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.content, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.dismiss, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.logo, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SignUpStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the four mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SignUpStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order 2, 3, 4, 1 to match the superclass constructor. The container from
        // slot 1 comes last.
        super(bindingComponent, root, 0, (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Slot 0 is the root, read as a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bit set and requests a rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags completes the rebind.
            dirtyFlags = 0L;
        }
    }
    /**
     * Starts fully set, then the constructor's invalidateAll replaces it with 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
