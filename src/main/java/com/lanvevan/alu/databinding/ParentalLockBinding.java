/*
 * Maps the parental lock settings screen, a RelativeLayout root with fifteen id-mapped views, onto
 * the fields of ParentalLockSettingsBinding and stores the root in rootLayout. Construction walks
 * the view tree once, clears the root's tag, tags the root with this binding and schedules a first
 * rebind. No variables are bound, so the dirty-flag methods only track whether that scheduled
 * rebind has run yet.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class ParentalLockBinding extends ParentalLockSettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 15, and the constructor reads each view back from
        // that same slot. Renumbering an id here therefore needs the matching index change in the
        // cast list.
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.onback_parental, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.enableParentalLockCard, 4);
        sViewsWithIds.put(R.id.parentalLock, 5);
        sViewsWithIds.put(R.id.enableStatus, 6);
        sViewsWithIds.put(R.id.parentalLockSwitch, 7);
        sViewsWithIds.put(R.id.parentalLockLine, 8);
        sViewsWithIds.put(R.id.changePinCard, 9);
        sViewsWithIds.put(R.id.changePin, 10);
        sViewsWithIds.put(R.id.changePinStatus, 11);
        sViewsWithIds.put(R.id.changePinLine, 12);
        sViewsWithIds.put(R.id.changeViewingRestrictionCard, 13);
        sViewsWithIds.put(R.id.changeViewing, 14);
        sViewsWithIds.put(R.id.changeViewingStatus, 15);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ParentalLockBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root at 0 plus the fifteen ids at 1 to 15.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ParentalLockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the superclass parameter order. For example, the SwitchCompat comes
        // from slot 7 (parentalLockSwitch) and the ImageView from slot 2 (onback_parental).
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.view.View) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is removed once mapping is done; setRootTag then makes the root
        // point back to this binding.
        this.rootLayout.setTag(null);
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
        // Returns true from construction until executeBindings runs, because invalidateAll leaves
        // 0x1 in the flags.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
