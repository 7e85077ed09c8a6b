/*
 * Binds a layout with a RelativeLayout root and seven identified views, among them a CardView, a
 * RecyclerView and a ProgressBar, to the fields ParentalRestrictionBinding declares. The root-only
 * constructor runs mapBindings into an 8-slot array. The array constructor casts the slots, tags
 * root, and calls invalidateAll so a rebind is requested at once.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public class ParentalLockBinding4 extends ParentalRestrictionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7, and slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onback_parental, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.viewingTitle, 3);
        sViewsWithIds.put(R.id.otpLayout, 4);
        sViewsWithIds.put(R.id.restriction_list, 5);
        sViewsWithIds.put(R.id.set_parental_lock, 6);
        sViewsWithIds.put(R.id.progress_bar_activity_parental, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ParentalLockBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the 7 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the flag at 0x1.
            return mDirtyFlags != 0L;
        }
    }

    public ParentalLockBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts slot 1 (R.id.onback_parental) first and slot 3 last. Swapping
        // two MediumTextView slots would still compile but fill the wrong fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[4]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[5]
                , (MediumTextView) bindings[6]
                , (MediumTextView) bindings[2]
                , (MediumTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
