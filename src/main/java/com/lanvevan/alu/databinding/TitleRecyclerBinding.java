/*
 * Binds a layout with a RelativeLayout root, a toolbar holding a back button and a title, a
 * RecyclerView and a progress bar, and passes the five views to the ToolbarRecyclerBinding
 * superclass. sViewsWithIds gives each view id a slot. The one-argument constructor has
 * mapBindings fill a 6-slot array, and the array constructor casts each slot to its type. One
 * dirty bit in mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings under the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class TitleRecyclerBinding extends ToolbarRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 5, below the 6 passed to mapBindings. Slot 0 is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }

    /**
     * -1 marks all bits dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // Superclass order is backButton (slot 2), progressbar (5), recyclerView (4), titleTv (3),
        // toolbarLayout (1). A view whose type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindingss[2]
            , (android.widget.ProgressBar) bindingss[5]
            , (androidx.recyclerview.widget.RecyclerView) bindingss[4]
            , (com.lanvevan.alu.customviews.NormalTextView) bindingss[3]
            , (android.widget.LinearLayout) bindingss[1]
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
}
