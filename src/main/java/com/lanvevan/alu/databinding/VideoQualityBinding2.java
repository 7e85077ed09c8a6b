/*
 * Maps the video quality chooser layout onto QualityOptionsBinding fields and keeps its
 * ConstraintLayout root in rootLayout. The layout holds cards, icons and labels for the hd and sd
 * entries, a checkbox and a done label. The views are found once through a nine-slot array, the
 * root is retagged with this binding and a first rebind is scheduled. executeBindings only clears
 * the dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvevan.alu.R;

public class VideoQualityBinding2 extends QualityOptionsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHd, 1);
        sViewsWithIds.put(R.id.hdIcon, 2);
        sViewsWithIds.put(R.id.hd_quality, 3);
        sViewsWithIds.put(R.id.cardSd, 4);
        sViewsWithIds.put(R.id.sdIcon, 5);
        sViewsWithIds.put(R.id.sd_quality, 6);
        sViewsWithIds.put(R.id.setDefaultCheckbox, 7);
        sViewsWithIds.put(R.id.done, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoQualityBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the ids cardHd through done at 1 to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoQualityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so both CardViews come first (slots 1 and
        // 4) and the CheckBox from slot 7 comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        synchronized(this) {
            // Stays true from construction until the scheduled rebind clears the 0x1 set by
            // invalidateAll.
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
