/*
 * Binds a layout with a LinearLayoutCompat root to SearchFilterBinding's eight views: four
 * AppCompatSpinners, two NormalTextViews, an AppCompatImageView and a BoldTextView. mapBindings
 * fills nine slots from sViewsWithIds. The long constructor casts and passes them, keeps the root
 * as rootLayout, tags it and schedules a rebind. With no variables, the rebind only resets
 * dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.NormalTextView;

/**
 * The type Search filter binding 2.
 */
public class SearchFilterBinding2 extends SearchFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Eight ids fill slots 1 to 8; for example R.id.yearSpinner maps to 3, which is passed as
        // the last argument below.
        sViewsWithIds.put(R.id.titleBottom, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.yearSpinner, 3);
        sViewsWithIds.put(R.id.genreSpinner, 4);
        sViewsWithIds.put(R.id.languageSpinner, 5);
        sViewsWithIds.put(R.id.categorySpinner, 6);
        sViewsWithIds.put(R.id.clearFilter, 7);
        sViewsWithIds.put(R.id.submitSearch, 8);
    }

    /**
     * Instantiates a new Search filter binding 2.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public SearchFilterBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchFilterBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The four spinners arrive from slots 6, 4, 5, 3, in alphabetical order of their ids.
        // Because they share a type, only this position keeps each spinner on its own field.
        super(bindingComponent, root, 0
                , (AppCompatSpinner) bindings[6]
                , (NormalTextView) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatSpinner) bindings[5]
                , (NormalTextView) bindings[8]
                , (BoldTextView) bindings[1]
                , (AppCompatSpinner) bindings[3]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Placed last so the rebind it schedules sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings also takes.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until the scheduled rebind clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so nothing can change and call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing else to bind.
            dirtyFlags = 0;
        }
    }

}
