/*
 * Binds a force update dialog layout with no variables and no includes. mapBindings fills a
 * six-slot array: the root at 0 and the five ids at 1 to 5. The constructor casts each slot,
 * passes the views to the ForceUpdateBinding superclass, keeps the root as rootLayout2 and marks
 * itself dirty. The only state is the dirty flag: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ForceUpdateDialogBinding extends ForceUpdateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads slots out of index order. For example, cancel maps to 4 but is the
        // first view argument, and content maps to 2 but is the second.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.forceUpdate, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout2;

    /**
     * All bits are set, so hasPendingBindings is true until executeBindings has run once.
     */
    public long dirtyFlags = -1L;

    public ForceUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root plus the five indices above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag is the whole of the work.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, which reports no change; the local field count of 0 means no observable
        // fields are registered.
        return false;
    }

    public ForceUpdateDialogBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            0,
            (com.lanvevan.alu.customviews.MediumTextView) bindings[4],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[2],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[5],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout2.setTag(null);
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }
}
