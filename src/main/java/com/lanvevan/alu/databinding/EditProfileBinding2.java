/*
 * Binds an inflated view tree to EditProfileBinding's fields. indexByViewId assigns each view id a
 * slot from 1 to 30, mapBindings fills a 31-entry array by those slots, and the three-argument
 * constructor casts the slots into the super constructor while slot 0 becomes rootLayout.
 * executeBindings() writes no view values. dirtyFlags only tracks whether a rebind is pending, set
 * to 1 by invalidateAll() and cleared to 0 by executeBindings().
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;

public class EditProfileBinding2 extends EditProfileBinding {

    public final static ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is not listed; the constructor takes bindings[0] as the root layout.
     */
    public final static SparseIntArray indexByViewId;

    static {
        // Built in the static initializer, so it is complete before either constructor runs.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.imageButton, 1);
        indexByViewId.put(R.id.titleTv, 2);
        indexByViewId.put(R.id.first_name_edit_text_activity_edit_profile, 3);
        indexByViewId.put(R.id.current_password_edit_text_activity_edit_profile, 4);
        indexByViewId.put(R.id.eye_visible_new, 5);
        indexByViewId.put(R.id.eye_invisible_new, 6);
        indexByViewId.put(R.id.new_password_edit_text_activity_edit_profile, 7);
        indexByViewId.put(R.id.eye_visible_confirm, 8);
        indexByViewId.put(R.id.eye_invisible_confirm, 9);
        indexByViewId.put(R.id.email_edit, 10);
        indexByViewId.put(R.id.email_edit_text_activity_edit_profile, 11);
        indexByViewId.put(R.id.user_edit_state, 12);
        indexByViewId.put(R.id.maleCard, 13);
        indexByViewId.put(R.id.male, 14);
        indexByViewId.put(R.id.femaleCard, 15);
        indexByViewId.put(R.id.female, 16);
        indexByViewId.put(R.id.otherCard, 17);
        indexByViewId.put(R.id.neutral, 18);
        indexByViewId.put(R.id.mobile_edit, 19);
        indexByViewId.put(R.id.codePickerFrame, 20);
        indexByViewId.put(R.id.countryCodeTextForProfile, 21);
        indexByViewId.put(R.id.line, 22);
        indexByViewId.put(R.id.mobileNumber, 23);
        indexByViewId.put(R.id.mobile_verifyIcon, 24);
        indexByViewId.put(R.id.dob, 25);
        indexByViewId.put(R.id.date_of_birth, 26);
        // Example: R.id.calender maps to slot 27, and bindings[27] becomes the first view argument
        // to the super constructor, cast to AppCompatImageView.
        indexByViewId.put(R.id.calender, 27);
        indexByViewId.put(R.id.save_button_activity_edit_profile, 28);
        indexByViewId.put(R.id.progress_bar_activity_edit_profile, 29);
        // Highest slot is 30, which is why mapBindings is given a length of 31.
        indexByViewId.put(R.id.rootProgressBarProfile, 30);
    }

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must stay greater than every slot in indexByViewId, or mapBindings would write past
        // the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, indexByViewId));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in executeBindings() and invalidateAll(), so updates from another thread
        // are visible.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // Reached only after executeBindings() has run and before any later invalidateAll().
        return false;
    }

    /**
     * changing the dirty flag to 1 for remaking the Updates
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, not while holding it.
        requestRebind();
    }

    /**
     * Expects the array from mapBindings; an id missing from the tree leaves its slot null, and a
     * view of a different class than its cast throws ClassCastException.
     */
    public EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. Slots 10, 13,
        // 15, 17 and 19 must be CardView, while slot 22 is cast to plain View and accepts any
        // view.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[27]
                , (FrameLayout) bindings[20]
                , (MediumTextView) bindings[21]
                , (MediumEditText) bindings[4]
                , (MediumTextView) bindings[26]
                , (LinearLayoutCompat) bindings[25]
                , (CardView) bindings[10]
                , (MediumEditText) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (MediumTextView) bindings[16]
                , (CardView) bindings[15]
                , (MediumEditText) bindings[3]
                , (ImageView) bindings[1]
                , (View) bindings[22]
                , (MediumTextView) bindings[14]
                , (CardView) bindings[13]
                , (CardView) bindings[19]
                , (MediumEditText) bindings[23]
                , (AppCompatImageView) bindings[24]
                , (MediumTextView) bindings[18]
                , (MediumEditText) bindings[7]
                , (CardView) bindings[17]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[30]
                , (MediumTextView) bindings[28]
                , (MediumTextView) bindings[2]
                , (MediumTextView) bindings[12]
        );
        // Slot 0 must be a RelativeLayout or this cast throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root view is already held in rootLayout, so its tag is cleared to null.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Called after all fields are set; it replaces the initial -1 with 1 and requests a
        // rebind.
        invalidateAll();
    }

}
