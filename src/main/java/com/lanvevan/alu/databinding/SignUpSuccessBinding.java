/*
 * Binds a success alert layout that has a RelativeLayout root, nine tagged child views and no data
 * variables. The short constructor finds the views with mapBindings and the static id table. The
 * long constructor passes slots 1 to 9 up to AlertDialogBinding and keeps slot 0 as rootLayout.
 * invalidateAll sets the dirty flags, executeBindings clears them and hasPendingBindings reads
 * them, all under the same lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class SignUpSuccessBinding extends AlertDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child view ids map to slots 1 to 9; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.succesIcon, 3);
        sViewsWithIds.put(R.id.alertTitle, 4);
        sViewsWithIds.put(R.id.bottom_line_app, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
        sViewsWithIds.put(R.id.no, 7);
        sViewsWithIds.put(R.id.yes, 8);
        sViewsWithIds.put(R.id.alt_logo, 9);
    }

    public SignUpSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SignUpSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: 4, 9, 5, 6, 2,
        // 7, 1, 3, 8. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[5]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (MediumTextView) bindings[7]
                , (LinearLayoutCompat) bindings[1]
                , (ImageFilterView) bindings[3]
                , (MediumTextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root view so the binding can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind, so the binding reports pending
        // work until executeBindings runs.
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
