/*
 * Binds a mobile-number entry layout to the MobileVerificationBaseBinding fields. mapBindings
 * fills nine slots from the id table; slots 1 to 8 become the parent's view fields and slot 0, the
 * root, stays in rootLayout. No variables are bound, so mDirtyFlags only records whether a rebind
 * pass is due. invalidateAll sets it, and executeBindings clears it.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public class MobileLoginBinding3 extends MobileVerificationBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The second constructor reads these slots by number. Changing a slot here without changing
     * the matching cast there moves a view into the wrong field.
     */
    public static final SparseIntArray
            sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id
                .title, 2);
        sViewsWithIds.put(R.id.codePickerFrame, 3);
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id
                .mobileEditText, 5);
        sViewsWithIds.put(R.id.mobile_login, 6);
        sViewsWithIds.put(R.id.
                sendVerificationCode, 7);
        sViewsWithIds.put(R.id.alertDialog, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * All bits are set until the constructor body's invalidateAll call sets the value to 1.
     */
    public long mDirtyFlags = -1L;


    public MobileLoginBinding3(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // Nine slots: the root plus eight ids, the last of which is at slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 9, sIncludes, sViewsWithIds));
    }

    public MobileLoginBinding3(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order. Slot 8 (R.id.alertDialog) becomes
        // progressBar and slot 4 (R.id.ccp) becomes countryCodePicker. Slots 1 and 6 are both
        // AppCompatImageView and become closeButton and mobileLoginButton.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[8]

                , (CountryCodePicker) bindings[4]

                , (AppCompatImageView) bindings[1]

                , (FrameLayout) bindings[3]

                , (MediumEditText) bindings[5]

                , (AppCompatImageView) bindings[6]

                , (MediumTextView) bindings[7]

                , (MediumTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind so the scheduled pass finds the binding
            // dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
