/*
 * Binds the country-code login layout, which has a RelativeLayout root and nine views with ids;
 * each view is found once and handed to the MobileLoginBinding superclass. The static
 * sViewsWithIds table gives each view id a slot. The one-argument constructor has
 * ViewDataBinding.mapBindings fill a 10-slot array from the view tree, and the array constructor
 * casts each slot to its widget type. One dirty bit in mDirtyFlags tracks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class CountryCodeLoginBinding extends MobileLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 9 and must stay below the 10 passed to mapBindings. Slot 0 is read as
     * the root layout in the array constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.codePickerFrame, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.emailEditText, 6);
        sViewsWithIds.put(R.id.mobile_login, 7);
        sViewsWithIds.put(R.id.sendVerificationCode, 8);
        sViewsWithIds.put(R.id.alt_logo, 9);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public CountryCodeLoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CountryCodeLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindingss) {
        // Arguments follow the superclass parameter order, not slot order. For example, alt_logo
        // (slot 9) goes first and close (slot 1) third. A cast that does not match the inflated
        // view throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[9]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindingss[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[1]
            , (android.widget.FrameLayout) bindingss[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindingss[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[8]
            , (com.lanvevan.alu.customviews.MediumTextView) bindingss[2]
            );
        this.rootLayout = (RelativeLayout) bindingss[0];
        // Clearing the root's tag removes the marker mapBindings matched; setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // No view is written here, so executing only resets the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
