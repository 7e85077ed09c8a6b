/*
 * Concrete binding over a layout whose root is a RelativeLayout. mapBindings fills an array with
 * the root and the views listed in viewsWithIds. The array constructor casts five of those views
 * into ErrorDialogBinding3, keeps the root in rootLayout and ends with invalidateAll. There are no
 * variables to bind, so the dirty flag only moves between pending and done.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public class ErrorDialogBinding4 extends ErrorDialogBinding3 {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit, so a fresh binding reports pending work. invalidateAll sets it to 1, and
     * executeBindings clears it to 0 without writing any view value.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ErrorDialogBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: slot 0 is the root and slots 1 to 5 come from viewsWithIds. For
        // example, R.id.retry maps to 4, so bindings[4] becomes the retry view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Each read and write of dirtyFlags locks on this binding, so a reset here cannot
        // interleave with invalidateAll setting the flag.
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

        // Runs after the lock is released, so dirtyFlags is already 1 by the time a rebind is
        // requested.
        requestRebind();
    }

    static {
        viewsWithIds.put(com.lanvevan.alu.R.id.close, 1);
        viewsWithIds.put(com.lanvevan.alu.R.id.title, 2);
        viewsWithIds.put(com.lanvevan.alu.R.id.content, 3);
        viewsWithIds.put(com.lanvevan.alu.R.id.retry, 4);
        viewsWithIds.put(com.lanvevan.alu.R.id.logo, 5);
    }

    public ErrorDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers. bindings[1] comes
        // first and bindings[2] last as a BoldTextView. A cast throws ClassCastException if the
        // view with that id has another type.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (MediumTextView)bindings[3], (AppCompatImageView)bindings[5], (MediumTextView)bindings[4], (BoldTextView)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Comes last, after setRootTag, so the first rebind sees a fully built binding.
        this.invalidateAll();
    }
}
