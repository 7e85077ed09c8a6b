/*
 * Binds the edit-profile layout's views to typed fields. A static table maps 30 view ids to slots
 * 1–30 of a 31-slot array, mapBindings fills that array by walking the view tree, and the second
 * constructor passes each slot, cast to its view type, to the EditProfileBinding superclass. Slot
 * 0 holds the root RelativeLayout, kept here as rootLayout. The layout declares no variables and
 * no observable fields (field count 0), so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty bit.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ActivityEditProfileBinding extends EditProfileBinding {

    /**
     * Null because the layout has no include children, so mapBindings fills every slot from
     * viewsWithIds or from the root's layout tag.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array. Each slot must be unique, below the 31
     * given to mapBindings, and match the index the second constructor reads. For example,
     * R.id.calender maps to slot 27, which is cast to AppCompatImageView and passed as the first
     * view argument to the superclass.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageButton, 1);
        viewsWithIds.put(R.id.titleTv, 2);
        viewsWithIds.put(R.id.first_name_edit_text_activity_edit_profile, 3);
        viewsWithIds.put(R.id.current_password_edit_text_activity_edit_profile, 4);
        viewsWithIds.put(R.id.eye_visible_new, 5);
        viewsWithIds.put(R.id.eye_invisible_new, 6);
        viewsWithIds.put(R.id.new_password_edit_text_activity_edit_profile, 7);
        viewsWithIds.put(R.id.eye_visible_confirm, 8);
        viewsWithIds.put(R.id.eye_invisible_confirm, 9);
        viewsWithIds.put(R.id.email_edit, 10);
        viewsWithIds.put(R.id.email_edit_text_activity_edit_profile, 11);
        viewsWithIds.put(R.id.user_edit_state, 12);
        viewsWithIds.put(R.id.maleCard, 13);
        viewsWithIds.put(R.id.male, 14);
        viewsWithIds.put(R.id.femaleCard, 15);
        viewsWithIds.put(R.id.female, 16);
        viewsWithIds.put(R.id.otherCard, 17);
        viewsWithIds.put(R.id.neutral, 18);
        viewsWithIds.put(R.id.mobile_edit, 19);
        viewsWithIds.put(R.id.codePickerFrame, 20);
        viewsWithIds.put(R.id.countryCodeTextForProfile, 21);
        viewsWithIds.put(R.id.line, 22);
        viewsWithIds.put(R.id.mobileNumber, 23);
        viewsWithIds.put(R.id.mobile_verifyIcon, 24);
        viewsWithIds.put(R.id.dob, 25);
        viewsWithIds.put(R.id.date_of_birth, 26);
        viewsWithIds.put(R.id.calender, 27);
        viewsWithIds.put(R.id.save_button_activity_edit_profile, 28);
        viewsWithIds.put(R.id.progress_bar_activity_edit_profile, 29);
        viewsWithIds.put(R.id.rootProgressBarProfile, 30);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor calls invalidateAll, which narrows
     * it to 0x1; any non-zero value counts as a pending rebind.
     */
    public long dirtyFlags = -1;
    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: slot 0 for the root plus the 30 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order. Swapping two entries of
     * the same view type would still compile but would bind the wrong view to the field.
     */
    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[20]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[21]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[22]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[18]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[28]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the root, so
        // the view does not keep it after binding.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled bind pass sees a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All three methods read and write dirtyFlags under the same lock; a long is not written
        // atomically without it, so an unlocked check could see a half-updated value.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no included child
            // bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, executing bindings only clears the flag, so
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
