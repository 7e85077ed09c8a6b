/*
 * Binds a layout with a LinearLayoutCompat root and two id-mapped views to the fields of
 * LinkAmazonPayBinding. mapBindings fills a three-slot array. The long constructor passes slots 2
 * and 1 to the superclass, keeps slot 0 as rootLayout, tags the root and requests a rebind that
 * only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

/**
 * The type Link account binding.
 */
public class LinkAccountBinding extends LinkAmazonPayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty. invalidateAll lowers it to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.onBackLink, 1);
        // Only two ids are mapped. Below, slot 2 is cast to CardView and slot 1 to
        // AppCompatImageView.
        sViewsWithIds.put(R.id.linkAmazonPayAccount, 2);
    }

    /**
     * Instantiates a new Link account binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public LinkAccountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LinkAccountBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The third superclass view is given as null because no id in sViewsWithIds supplies a
        // view for it.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , null
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Scheduled after all fields are assigned, so the rebind runs against a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so it never races with the reset in executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            dirtyFlags = 0;
        }
    }

}
