/*
 * Binds a parental-lock settings layout with a RelativeLayout root and 15 views that have ids, and
 * no included layouts. The single-argument constructor builds a 16-slot array with mapBindings and
 * delegates to the array constructor. That constructor casts each slot into a field of
 * ParentalLockSettingsBinding and then calls invalidateAll. mDirtyFlags holds one dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. All three touch the field only under the object's lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class ParentalControlBinding2 extends ParentalLockSettingsBinding {
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Null means there are no includes, so every slot is filled by a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        // Each put maps an id to a slot. For example, R.id.parentalLockSwitch maps to 7, and
        // bindings[7] is cast to SwitchCompat as the fourteenth view argument.
        sViewsWithIds.put(R.id.parentView,1);
        sViewsWithIds.put(R.id.onback_parental,2);
        sViewsWithIds.put(R.id.titleTv,3);
        sViewsWithIds.put(R.id.enableParentalLockCard,4);
        sViewsWithIds.put(R.id.parentalLock,5);
        sViewsWithIds.put(R.id.enableStatus,6);
        sViewsWithIds.put(R.id.parentalLockSwitch,7);
        sViewsWithIds.put(R.id.parentalLockLine,8);
        sViewsWithIds.put(R.id.changePinCard,9);
        sViewsWithIds.put(R.id.changePin,10);
        sViewsWithIds.put(R.id.changePinStatus,11);
        sViewsWithIds.put(R.id.changePinLine,12);
        sViewsWithIds.put(R.id.changeViewingRestrictionCard,13);
        sViewsWithIds.put(R.id.changeViewing,14);
        sViewsWithIds.put(R.id.changeViewingStatus,15);
    }
    public ParentalControlBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the root in slot 0 plus the 15 ids mapped in slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ParentalControlBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MediumTextView) bindings[10]
                , (LinearLayoutCompat) bindings[9]
                , (View) bindings[12]
                , (MediumTextView) bindings[11]
                , (MediumTextView) bindings[14]
                , (LinearLayoutCompat) bindings[13]
                , (MediumTextView) bindings[15]
                , (LinearLayoutCompat) bindings[4]
                , (MediumTextView) bindings[6]
                , (ImageView) bindings[2]
                , (LinearLayoutCompat) bindings[1]
                , (MediumTextView) bindings[5]
                , (View) bindings[8]
                , (SwitchCompat) bindings[7]
                , (MediumTextView) bindings[3]
        );
        // The root in slot 0 has no id entry in sViewsWithIds and is not a parent constructor
        // argument, so it is kept in mboundView0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the bit is all this pass does.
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
            // 1<<0 is 1, the only flag bit used. executeBindings later sets the field back to 0.
            mDirtyFlags = 1<<0;
        }
        requestRebind();
    }

}
