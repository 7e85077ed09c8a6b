/*
 * Binds a small dialog-style layout with a RelativeLayout root containing a close image, title,
 * content text, retry text, logo and bottom line. The single-argument constructor maps seven ids
 * into an 8-slot array and delegates to the array constructor. That constructor casts the slots
 * into the fields of SignUpStep1Binding2, clears the root tag and then calls invalidateAll.
 * mDirtyFlags holds one dirty bit, changed and read only under the object's lock by invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumTextView;

public class SignUpStep1Binding3 extends SignUpStep1Binding2 {
    @NonNull
    public final RelativeLayout mboundView0;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.sign_up_layout_step_1,1);
        sViewsWithIds.put(R.id.close,2);
        sViewsWithIds.put(R.id.title,3);
        sViewsWithIds.put(R.id.content,4);
        sViewsWithIds.put(R.id.retry,5);
        sViewsWithIds.put(R.id.bottom_line_app,6);
        sViewsWithIds.put(R.id.logo,7);
    }
    public SignUpStep1Binding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus ids in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SignUpStep1Binding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the alphabetical order of their ids (bottom_line_app, close,
        // content, logo, retry, sign_up_layout_step_1, title), which gives the slot order 6, 2, 4,
        // 7, 5, 1, 3.
        super(bindingComponent, root, 0,
                (View) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (MediumTextView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (MediumTextView) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (BoldTextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            // Sets the single bit to 1, so hasPendingBindings is true until executeBindings stores
            // 0.
            mDirtyFlags = 1<<0;
        }
        requestRebind();
    }

}
