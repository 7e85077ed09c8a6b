/*
 * Binds a toolbar-and-list layout to typed fields, with no variables and no included layouts.
 * mapBindings fills six slots: the root RelativeLayout at 0 and the five tagged views at 1 to 5.
 * The constructor hands the tagged views to the superclass in its parameter order. mDirtyFlags,
 * held under this object's lock, is the only state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five IDs plus the root in slot 0 make the 6 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ToolbarRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's: slot 2 comes first and slot 1, the LinearLayout,
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions exist, so clearing the flags completes the pass.
                mDirtyFlags = 0L;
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
            // Marks the binding dirty. hasPendingBindings() then returns true until executeBindings() clears the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
