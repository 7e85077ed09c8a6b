/*
 * Connects a one-view layout that shows a version text to the field declared in VersionBinding.
 * mapBindings fills a 2-slot array, slot 1 being the text view and slot 0 the root RelativeLayout.
 * The second constructor passes slot 1 to the superclass and keeps the root. No variables are
 * bound, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.R;

public class VersionBindingImpl extends VersionBinding {

    public static final IncludedLayouts sVersionIncludes = null;
    public static final SparseIntArray sVersionViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    // View id -> index in the bindings array
    static {
        // Only one id is mapped; with the root in slot 0, this gives the array size of 2 used by
        // the constructor below.
        sVersionViewsWithIds.put(R.id.version, 1);
    }

    public VersionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sVersionIncludes, sVersionViewsWithIds));
    }

    public VersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0


                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]

        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind right away, so hasPendingBindings
        // reports true until executeBindings has run once.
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
            mDirtyFlags = 0;
        }
    }
}
