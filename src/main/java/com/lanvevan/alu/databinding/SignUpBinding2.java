/*
 * Concrete binding for SignUpStep1Binding2 over a RelativeLayout root. It maps the root and six
 * ids into a seven-slot array, passes six cast views and a null to the parent, and keeps the root
 * in rootLayout. As in the other concrete bindings here, the dirty flag starts fully set, becomes
 * 1 after invalidateAll and 0 after executeBindings.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.customviews.MediumTextView;

public class SignUpBinding2 extends SignUpStep1Binding2 {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1L marks a new binding as pending until its first executeBindings resets the flag to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public SignUpBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at 0 and the six ids from viewsWithIds at 1 to 6.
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

    static {
        // For example, bottom_line_app is 5, so bindings[5] reaches the parent as a plain View.
        viewsWithIds.put(com.lanvevan.alu.R.id.sign_up_layout_step_1, 1);
        viewsWithIds.put(com.lanvevan.alu.R.id.close, 2);
        viewsWithIds.put(com.lanvevan.alu.R.id.content, 3);
        viewsWithIds.put(com.lanvevan.alu.R.id.retry, 4);
        viewsWithIds.put(com.lanvevan.alu.R.id.bottom_line_app, 5);
        viewsWithIds.put(com.lanvevan.alu.R.id.logo, 6);
    }

    public SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last view argument is null, so the matching parent field holds null for this layout,
        // and code reading it through this binding must allow for that.
        super(bindingComponent, root, 0, (View)bindings[5], (AppCompatImageView)bindings[2], (MediumTextView)bindings[3], (AppCompatImageView)bindings[6], (MediumTextView)bindings[4], (LinearLayoutCompat)bindings[1], null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after the root is tagged so the requested rebind sees a complete binding.
        this.invalidateAll();
    }
}
