/*
 * Binds a welcome dialog layout into StartWatchingBinding: a title, content text, a start_watching
 * control, a close button, a logo and a bottom line view. The id table maps these to slots 1 to 7,
 * mapBindings fills an 8-entry array, and the array constructor casts each slot into the
 * superclass. It keeps the root RelativeLayout itself and immediately requests a rebind that only
 * clears the dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class WelcomeDialogBinding extends StartWatchingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id; slot 0 is left for the root, hence 8 in the mapBindings call.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.start_watching, 5);
        sViewsWithIds.put(R.id.bottom_line_app, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WelcomeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WelcomeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, alphabetical by id: bottom_line_app (6), close (2), content (4), logo
        // (7), sign_up_layout_step_1 (1), start_watching (5), title (3). Only title is cast to
        // BoldTextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[3]
        );
        // Root RelativeLayout from slot 0; its mapping tag is cleared and the binding is attached
        // to the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass once all fields are set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing bound, so the pass just clears the flag.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
        // Lets the binding framework decide when executeBindings runs.
        requestRebind();
    }
}
