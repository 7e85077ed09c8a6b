/*
 * Binds the views of an alert dialog layout to the AlertDialogBinding4 fields. The short
 * constructor has mapBindings fill a 9-slot array using the id table, and the long one casts slots
 * 1 to 8 into the parent constructor and keeps slot 0, the root, in rootLayout. No variables or
 * watched fields are bound. mDirtyFlags only records whether a rebind pass is due: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class AlertDialogSuccessBinding extends AlertDialogBinding4 {

    /**
     * Null means the layout includes no other layouts, so mapBindings creates no included
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 8, sets the array size of 9 given to mapBindings.
     */
    public static final SparseIntArray
            sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.succesIcon, 2);

        sViewsWithIds.put(R.id.alertTitle, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.yes, 5);
        sViewsWithIds.put(R.id.no, 6);
        sViewsWithIds.put(R.id.bottom_line_app, 7);
        sViewsWithIds.put(R.id.alt_logo, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Initialised to -1, with every bit set, until the constructor body calls invalidateAll, which
     * sets it to 1. hasPendingBindings treats only 0 as clean.
     */
    public long mDirtyFlags = -1L;


    public AlertDialogSuccessBinding(DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 9 must be the highest slot plus one, or mapBindings has no place for the alt_logo view
        // in slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AlertDialogSuccessBinding(DataBindingComponent bindingComponent, View root, Object
            [] bindings) {
        // The casts must follow the parent constructor's parameter order, not the slot order.
        // Slots 5 and 6 are both MediumTextView, so swapping them would still compile and attach
        // the yes and no views to each other's fields.
        super(bindingComponent, root, 0
                , (MediumTextView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (View) bindings[7]
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (MediumTextView) bindings[6]
                , (ImageFilterView) bindings[2]
                , (MediumTextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root so it can be
        // found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass sets nothing on the views; it only marks the binding clean under the same lock as
        // the other two methods.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that a pass scheduled by it sees the binding
            // as dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
