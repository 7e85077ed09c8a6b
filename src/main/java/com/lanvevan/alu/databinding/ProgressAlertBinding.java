/*
 * Binds a small alert layout whose root is a LinearLayoutCompat, holding a header, a close image,
 * a ProgressBar and a title. The single-argument constructor maps the four ids into a 5-slot array
 * and delegates to the array constructor. That constructor casts the slots into the fields of
 * AlertDialogBinding3 and then calls invalidateAll. mDirtyFlags holds one dirty bit, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the object's
 * lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public class ProgressAlertBinding extends AlertDialogBinding3 {
    @NonNull
    public final LinearLayoutCompat mboundView0;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Example: R.id.idPBLoading maps to slot 3, and bindings[3] is cast to ProgressBar as the
        // fourth view argument.
        sViewsWithIds.put(R.id.headerTv,1);
        sViewsWithIds.put(R.id.close,2);
        sViewsWithIds.put(R.id.idPBLoading,3);
        sViewsWithIds.put(R.id.alertTitle,4);
    }
    public ProgressAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0 plus ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProgressAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the parent's parameters (slots 4, 2, 1, 3), not by slot
        // number. A cast fails with ClassCastException if the layout's view at that slot has
        // another type.
        super(bindingComponent, root, 0,
                (MediumTextView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (BoldTextView) bindings[1]
                , (ProgressBar) bindings[3]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1<<0;
        }
        requestRebind();
    }

}
