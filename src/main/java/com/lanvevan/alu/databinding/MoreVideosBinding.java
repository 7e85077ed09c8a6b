/*
 * Binds a layout with a RelativeLayout root to the four view fields of GenreFragmentBinding: a
 * RecyclerView, two ProgressBars and a LinearLayoutCompat. mapBindings fills a five-slot array by
 * the ids below. The long constructor casts the slots into the superclass, keeps the root, tags it
 * and schedules a rebind that only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;

/**
 * The type More videos binding.
 */
public class MoreVideosBinding extends GenreFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully dirty; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slot order here differs from the argument order below, where slot 2 is passed first and
        // slot 1 second.
        sViewsWithIds.put(R.id.moreVideoRecyclerView, 1);
        sViewsWithIds.put(R.id.loadMoreProgressbar, 2);
        sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 3);
        sViewsWithIds.put(R.id.rootProgressBarLayout, 4);
    }

    /**
     * Instantiates a new More videos binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public MoreVideosBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MoreVideosBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slots 2 and 4 are both ProgressBar, so swapping them would still compile and run, but
        // each field would hold the other view.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[1]
                , (LinearLayoutCompat) bindings[3]
                , (ProgressBar) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag below can store this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The last step, once rootLayout and the superclass fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with hasPendingBindings and executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the latest invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the rebind just marks itself done.
            dirtyFlags = 0;
        }
    }

}
