/*
 * Binds a layout with a RelativeLayout root to the four views of ErrorDialogBinding2: two
 * AppCompatImageViews and two MediumTextViews. mapBindings fills five slots from sViewsWithIds.
 * The long constructor casts them into the superclass, keeps the root as rootLayout, tags it and
 * requests a rebind that only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class RetryDialogBinding extends ErrorDialogBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it starts with all bits set.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots run close, content, retry, logo, but the constructor passes them in the order 1,
        // 2, 4, 3.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.retry, 3);
        sViewsWithIds.put(R.id.logo, 4);
    }

    /**
     * Instantiates a new Retry dialog binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public RetryDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RetryDialogBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Two AppCompatImageView slots (1, 4) and two MediumTextView slots (2, 3): swapping either
        // pair compiles but wires the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MediumTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (MediumTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can then bind this object to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Kept after all assignments so the first rebind sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lock shared with hasPendingBindings and executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after the last invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so only the pending flag resets.
            dirtyFlags = 0;
        }
    }

}
