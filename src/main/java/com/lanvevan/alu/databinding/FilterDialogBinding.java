/*
 * Builds the filter dialog binding from a root view. mapBindings walks the tree and fills a
 * nine-slot array using the id table below, the slots are cast and handed to SearchFilterBinding,
 * and the root layout is kept here. One dirty-flag word drives the rebind cycle: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it without setting any view
 * values.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class FilterDialogBinding extends SearchFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * eight ids take slots 1 to 8.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBottom, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.yearSpinner, 3);
        viewsWithIds.put(R.id.genreSpinner, 4);
        viewsWithIds.put(R.id.languageSpinner, 5);
        viewsWithIds.put(R.id.categorySpinner, 6);
        viewsWithIds.put(R.id.clearFilter, 7);
        viewsWithIds.put(R.id.submitSearch, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FilterDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root slot plus the eight ids in viewsWithIds; for example R.id.close
        // lands in bindings[2] and is passed on as the AppCompatImageView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[6] (categorySpinner) goes first; a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[8]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to place the root in slot 0.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used, so any non-zero value means a rebind is pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
