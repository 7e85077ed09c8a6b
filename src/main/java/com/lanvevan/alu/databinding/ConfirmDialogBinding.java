/*
 * Binds a confirm dialog layout that has no bound variables and no includes. mapBindings fills a
 * nine-slot array with the root at 0 and the mapped ids at 1 to 8. The constructor casts each slot
 * to its view type, passes the views to the superclass and then marks itself dirty.
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ConfirmDialogBinding extends ConfirmDialogBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index fixes the slot the constructor reads. For example, close maps to 2, so
        // bindings[2] is passed on as an AppCompatImageView; if the layout view is of another
        // type, that cast fails while the binding is being built.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.no, 5);
        sViewsWithIds.put(R.id.yes, 6);
        sViewsWithIds.put(R.id.bottom_line_app, 7);
        sViewsWithIds.put(R.id.logo, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * All bits are set, so the binding counts as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root plus the eight indices above, so the array has room for
        // index 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole of the binding work.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ConfirmDialogBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (android.view.View) bindings[7],
            (androidx.appcompat.widget.AppCompatImageView) bindings[2],
            (com.lanvevan.alu.customviews.NormalTextView) bindings[4],
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[5],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
            (com.lanvevan.alu.customviews.BoldTextView) bindings[3],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that it is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
