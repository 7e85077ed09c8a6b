/*
 * Binds the about screen layout. mapBindings fills an array with the layout's views, and the
 * constructor hands the typed views to the AboutBinding superclass. It also keeps the binding of
 * the included adapter_about layout as a contained binding, so that binding refreshes together
 * with this one. No variables are bound, so the only state is a dirty flag: the constructor
 * invalidates, requestRebind schedules executeBindings, and executeBindings clears the flag and
 * runs the included binding.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class AboutBinding2 extends AboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: index 0 is the root, 1 the content layout, 2 the included binding and 3 to
        // 7 the ids listed below; mapBindings is given the same count of 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at index 1 holds one include of adapter_about, and that include's binding is
        // stored at index 2 of the bindings array.
        sIncludes.setIncludes(
            1,
            new String[] {"adapter_about"},
            new int[] {2},
            new int[] {R.layout.adapter_about}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton_about_back, 3);
        sViewsWithIds.put(R.id.about_rate_btn, 4);
        sViewsWithIds.put(R.id.about_share_btn, 5);
        sViewsWithIds.put(R.id.version, 6);
        sViewsWithIds.put(R.id.rootProgressAbout, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    /**
     * Every bit is set at the start, so hasPendingBindings reports work before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public AboutBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included layout's pending bindings in the same pass as this one.
        ViewDataBinding.executeBindingsOn(adapter);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flag is nonzero; otherwise the answer comes from the
        // included binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any nonzero value counts as pending, because
            // hasPendingBindings only compares against zero.
            dirtyFlags = 2L;
        }
        adapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AboutBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            root,
            1,
            (com.lanvevan.alu.customviews.MediumTextView) bindings[4],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[5],
            (com.lanvevan.alu.databinding.PolicyLinksBinding) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (android.widget.RelativeLayout) bindings[7],
            (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
        );
        // Makes this binding the parent of the included one, so their rebinds are coordinated.
        this.setContainedBinding(adapter);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and marks the included binding dirty, then schedules the first
        // executeBindings.
        invalidateAll();
    }
}
