/*
 * Binds an alert layout that has a RelativeLayout root, three tagged child views and no data
 * variables. The short constructor finds the views through mapBindings and the static id table.
 * The long constructor passes slots 1 to 3 up to SimpleDialogBinding and keeps slot 0 as
 * rootLayout. The dirty flags only mark pending work and are read and written under the binding's
 * own lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class AlertOkBinding extends SimpleDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Every bit is set at start, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ok, 2);
        sViewsWithIds.put(R.id.logo, 3);
    }

    public AlertOkBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlertOkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: slot 1, then 3, then
        // 2. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (MediumTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at -1; this call sets it to 1 and requests a
        // rebind, so the binding still reports pending work after construction.
        invalidateAll();
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
