/*
 * Binds a layout whose only id-mapped child is a RecyclerView. mapBindings fills a two-slot array:
 * slot 0 holds the root RelativeLayout and slot 1 the faq_recyc view. The second constructor hands
 * the RecyclerView to the superclass and keeps the root as rootLayout. The binding has no
 * variables, so a binding pass only clears the dirty flags that invalidateAll set.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class FaqBinding2 extends FaqFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.faq_recyc, 1);
    }
    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
     * runs; the constructor then sets it to 1.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public FaqBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is one slot for the root plus one slot for each entry in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public FaqBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so no variable id is accepted and nothing is stored.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
