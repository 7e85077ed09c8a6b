/*
 * Binds a small dismiss dialog layout with no variables and no includes. mapBindings fills a
 * five-slot array (the root at 0, the four ids at 1 to 4), and the constructor casts each slot and
 * passes it to the DismissDialogBinding superclass. The only state is a dirty flag: set by
 * invalidateAll, cleared by executeBindings.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class DismissDialogBinding2 extends DismissDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indices pick the constructor slots: dismiss maps to 3, so bindings[3] becomes the
        // second MediumTextView argument.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.dismiss, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so a binding is pending before the first execution.
     */
    public long dirtyFlags = -1L;

    public DismissDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is reported as pending by hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DismissDialogBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[1],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[2],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings located the root by.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
